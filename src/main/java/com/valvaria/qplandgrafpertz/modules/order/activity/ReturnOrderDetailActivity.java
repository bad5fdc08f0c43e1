/*
 * Shows one return order and lets the user act on it while it moves through its statuses.
 * initEventAndData reads the "orderId" extra and starts loadReturnDetail, which posts to the
 * server. On success, bindData fills the header fields and builds a per-goods list whose steppers
 * and watchers write counts into goodsList through changeNum. Depending on order_status, a button
 * may appear that calls confirmReturn or receiveGoods; a per-item confirm button sends a partial
 * receipt. Both return requests read returnDetail and companyAddressId, which onActivityResult can
 * replace after the address picker returns.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.ScreenSizeUtil;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.ListViewForScrollView;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.order.bean.ReturnDetailModel;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.activity.CustomerAddressAdministrationActivity2;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.ThirdExpressBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 退货单详情
 */
public class ReturnOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Id of the return order taken from the launching intent; it is sent as the "id" parameter
     * when loading details.
     */
    private String orderId;

    /**
     * Last detail response; null until loadReturnDetail succeeds, so bindData and every action
     * that reads it must run after that callback.
     */
    private ReturnDetailModel returnDetail;
    /**
     * The same list object held by returnDetail and handed to the adapter, so current_num values
     * written by changeNum are what each row and the confirm buttons read.
     */
    private List<ReturnDetailModel.GoodsListBean> goodsList;
    private CommonAdapter<ReturnDetailModel.GoodsListBean> goodsAdapter;

    @BindView(R.id.tv_order_sn)
    TextView tvOrderSN;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_order_contact)
    TextView tvOrderContact;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_ordertime)
    TextView tvOrdertime;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.image_iv1)
    ImageView imageIv1;
    @BindView(R.id.image_iv2)
    ImageView imageIv2;
    @BindView(R.id.image_iv3)
    ImageView imageIv3;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.actall_tv_all_money)
    TextView actallTvAllMoney;
    @BindView(R.id.tv_logs)
    LinearLayout tvLogs;
    @BindView(R.id.ensure_btn)
    TextView ensureBtn;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.ll_logs)
    LinearLayout llLogs;
    @BindView(R.id.return_order_wuliu_info)
    LinearLayout returnOrderWuliuInfo;
    @BindView(R.id.tv_wuliu_order)
    TextView tvWuliuOrder;
    @BindView(R.id.tv_wuliu_name)
    TextView tvWuliuName;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.tv_ordr_copy)
    TextView tvOrdrCopy;
    @BindView(R.id.tv_copy_return_sn)
    TextView tvCopyReturnSn;
    @BindView(R.id.tv_copy_sn)
    TextView tvCopySn;
    @BindView(R.id.receiver_address)
    TextView receiverAddress;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.return_order_address_info)
    LinearLayout returnOrderAddressInfo;
    @BindView(R.id.status_lin)
    LinearLayout status_lin;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_return_detail;
    }

    @Override
    protected void initEventAndData() {
        // Only the title and click wiring happen here; all content waits for the network response.
        setToolBar(toolbar, "退货单详情");
        orderId = getIntent().getStringExtra("orderId");
        tvCopyReturnSn.setOnClickListener(this);
        tvCopySn.setOnClickListener(this);
        loadReturnDetail();
    }

    private void loadReturnDetail() {
        // Every request in this activity sends platformId, companyId and token read from SpUtil,
        // with "" as the default when a value is not stored.
        PostRequest request = (PostRequest) OkGo.<ReturnDetailModel>post(ApiUrls.orderTertiaryUrl).params("id", orderId);
        request.params("method", "getOrderReturnById");
        request.params("platformId", SpUtil.getString(this, Constant.PLATFORMID,""));
        request.params("companyId", SpUtil.getString(this, Constant.COMPANYID, ""));
        request.params("token",SpUtil.getString(this,Constant.ACCESSTOKEN,""))
                .execute(new JsonCallback<ReturnDetailModel>() {
                    @Override
                    public void onSuccess(Response<ReturnDetailModel> response) {
                        // Each item's current_num starts at its requested goods_num, so a
                        // goods_num of 4 shows 4 in the stepper. If the list is null, the method
                        // returns before bindData and the screen stays unfilled.
                        returnDetail = response.body();
                        goodsList = returnDetail.getGoodsList();
                        if (goodsList == null) return;
                        for (int i = 0; i < goodsList.size(); i++) {
                            goodsList.get(i).setCurrent_num(goodsList.get(i).getGoods_num());
                        }
                        bindData();
                    }

                    @Override
                    public void onError(Response<ReturnDetailModel> response) {

                    }
                });
    }

    private void bindData() {

        // Rows are built by this anonymous adapter. Every value shown or edited comes from the
        // item at that position and from the order-level returnDetail.
        goodsAdapter = new CommonAdapter<ReturnDetailModel.GoodsListBean>(this, R.layout.item_return_detail_goods, goodsList) {
            @Override
            protected void convert(ViewHolder viewHolder, ReturnDetailModel.GoodsListBean item, int position) {
                viewHolder.setText(R.id.title, item.getGoods_name());
                viewHolder.setText(R.id.tv_order_code, item.getGoods_oe());
                viewHolder.setText(R.id.tv_goods_sn, item.getGood_code());
                viewHolder.setText(R.id.tv_apply_count, "申请退货数量：" + item.getGoods_num());
                viewHolder.setText(R.id.tv_receive_count, "实际签收数量：" + item.getComp_receive_number());
                viewHolder.setText(R.id.tv_real_confirm_count, "实际退货数量：" + item.getActual_receive_number());
                // A recycled row still carries the watcher from its previous item under this tag.
                // It is removed before setText, which would otherwise fire that watcher and write
                // this item's count into the old position.
                Object oldWatcher = viewHolder.getView(R.id.tv_number).getTag(R.id.tv_number);
                if (oldWatcher != null) {
                    ((EditText) viewHolder.getView(R.id.tv_number)).removeTextChangedListener((TextWatcher) oldWatcher);
                }
                viewHolder.setText(R.id.tv_number, item.getCurrent_num() + "");
                viewHolder.setText(R.id.tv_apply_price, "申请退货金额：" + item.getInprice());
                // The subtotal is computed as a float from the price string times goods_num. Price
                // "12.5" with goods_num 4 prints "50.0".
                viewHolder.setText(R.id.tv_subtotal, "申请退货小计：" + Float.valueOf(item.getInprice()) * item.getGoods_num());
                String comp_goods_refund_money;
                // Statuses 25 and 30 show the real refund price and its subtotal.
                // comp_goods_refund_money falls back to "0" when null, so the subtotal becomes 0.0
                // instead of failing to parse.
                int order_status = Integer.parseInt(returnDetail.getOrder_status());
                if (order_status == 25 || order_status == 30) {
                    comp_goods_refund_money = item.getComp_goods_refund_money();
                    if (comp_goods_refund_money == null) {
                        comp_goods_refund_money = "0";
                    }
                    viewHolder.setText(R.id.tv_real_price, "实际退货金额：" + comp_goods_refund_money);
                    viewHolder.setText(R.id.tv_real_subtotal, "实际退货小计：" + Float.valueOf(comp_goods_refund_money) * item.getActual_receive_number());
                } else {
                    viewHolder.getView(R.id.tv_real_price).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_real_subtotal).setVisibility(View.GONE);
                }

                viewHolder.setText(R.id.tv_reason, "原因：" + item.getReason());
                viewHolder.setText(R.id.tv_remark, "备注：" + item.getRemark());
                viewHolder.setText(R.id.tv_relevance_sn, "关联订单号：" + item.getOrder_sn());
                viewHolder.setText(R.id.tv_img, "退货产品图片:");
                EditText numberEdit = (EditText) viewHolder.getView(R.id.tv_number);
                viewHolder.getView(R.id.add_num).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is read from goodsList instead of the text field. At the cap,
                        // for example current 3 with goods_num 3, a toast appears and nothing
                        // changes.
                        int currentNum = goodsList.get(position).getCurrent_num();
                        long totalNum = item.getGoods_num();
                        if (currentNum == totalNum) {
                            ToastUtil.show(ReturnOrderDetailActivity.this, "已达到最大签收数");
                            return;
                        }
                        // setText also fires this row's watcher, which calls changeNum with the
                        // same value; the direct call after it sets the same number again.
                        numberEdit.setText(currentNum + 1 + "");
                        changeNum(position, currentNum + 1);
                    }
                });
                viewHolder.getView(R.id.reduce_num).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentNum = goodsList.get(position).getCurrent_num();
                        // The count never goes below zero. At 0 the click does nothing and shows
                        // no message.
                        if (currentNum == 0) return;
                        numberEdit.setText(currentNum - 1 + "");
                        changeNum(position, currentNum - 1);
                    }
                });

                TextWatcher numberWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every character that is not a digit is stripped. If anything was
                        // removed, the cleaned text is written back and the cursor moves to the
                        // end; that write re-enters the watcher with digits only.
                        String editable = numberEdit.getText().toString();
                        String regEx = "[^0-9]";
                        Pattern p = Pattern.compile(regEx);
                        String newString = p.matcher(editable).replaceAll("").trim();
                        if (!editable.equals(newString)) {
                            numberEdit.setText(newString);
                            numberEdit.setSelection(newString.length());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field is turned into "0". A number above goods_num is clamped
                        // to it, so typing 8 when 5 were requested shows 5 and stores 5. Otherwise
                        // the typed value is stored through changeNum.
                        String string = numberEdit.getText().toString();
                        if (string.length() == 0) {
                            string = "0";
                            numberEdit.setText(string);
                            changeNum(position, Integer.valueOf(string));
                        } else {
                            long totalNum = item.getGoods_num();
                            if (Integer.valueOf(string) > totalNum) {
                                numberEdit.setText(totalNum + "");
                                changeNum(position, (int) totalNum);
                            } else {
                                changeNum(position, Integer.valueOf(string));
                            }
                        }
                    }
                };
                // Storing the watcher on the view lets a later bind of this recycled row find and
                // detach it.
                numberEdit.setTag(R.id.tv_number, numberWatcher);
                numberEdit.addTextChangedListener(numberWatcher);

                // Status 20 switches between two row layouts using each item's receive_status.
                // Statuses 25 and 30 show all three count lines. Any other status shows only the
                // requested count.
                int status = Integer.valueOf(returnDetail.getOrder_status());

                // Which count rows are shown depends on the order status
                if (status == 20) {

                    if(item.getReceive_status() == 0){
                        viewHolder.getView(2131296723).setVisibility(View.VISIBLE);
                        viewHolder.getView(R.id.tv_apply_count).setVisibility(View.GONE);
                        viewHolder.getView(R.id.tv_receive_count).setVisibility(View.GONE);
                        viewHolder.getView(R.id.tv_real_confirm_count).setVisibility(View.GONE);
                    }else {
                        viewHolder.getView(2131296723).setVisibility(View.GONE);
                        viewHolder.getView(R.id.tv_receive_count).setVisibility(View.VISIBLE);
                        viewHolder.getView(R.id.tv_real_confirm_count).setVisibility(View.GONE);
                        viewHolder.getView(R.id.tv_apply_count).setVisibility(View.VISIBLE);
                    }
                }
                else if (status == 25 || status == 30) {
                    viewHolder.getView(2131296723).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_apply_count).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_receive_count).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_real_confirm_count).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(2131296723).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_apply_count).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_receive_count).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_real_confirm_count).setVisibility(View.GONE);
                }

                // Confirms one item as a partial receipt. It sends a JSON object with the item id,
                // its current count and status "3", built from the values the stepper has written.
                viewHolder.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("returnGoodsId", item.getId() + "");
                        map.put("actualReceiveNum", item.getCurrent_num() + "");
                        map.put("status", "3");
                        receiveGoods(false, new Gson().toJson(map));
                    }
                });

                // Product image URLs come as one comma-separated string. Indexes 0 and 1 get their
                // own views and every later index goes to the third. Each click opens the URL of
                // the index that set it.
                final String imageUrls = item.getImageArray();
                if (imageUrls != null) {
                    final String imageArray[] = imageUrls.split(",");
                    for (int i = 0; i < imageArray.length; i++) {
                        ImageView iv;
                        if (i == 0) {
                            iv = (ImageView) viewHolder.getView(R.id.image_iv1);
                        } else if (i == 1) {
                            iv = (ImageView) viewHolder.getView(R.id.image_iv2);
                        } else {
                            iv = (ImageView) viewHolder.getView(R.id.image_iv3);
                        }
                        iv.setVisibility(View.VISIBLE);
                        Glide.with(ReturnOrderDetailActivity.this).asBitmap().load(imageArray[i]).into(iv);
                        int finalI = i;
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showBigImage(imageArray[finalI]);
                            }
                        });
                    }
                }
            }

        };
        listView.setAdapter(goodsAdapter);

        // Header fields are filled directly from returnDetail. The invoice text is always the same
        // fixed value whatever the response holds.
        tvOrderSN.setText(returnDetail.getOrder_return_sn());
        tvOrderCustomer.setText(returnDetail.getBuyer_name());
        tvInvoice.setText("是");
        tvOrderContact.setText(returnDetail.getBuyer_phone());
        tvOrdertime.setText(returnDetail.getCreate_time());

        // goods_status null leaves the field blank, 1 shows not received, and any other value
        // shows received.
        if (returnDetail.getGoods_status()==null){
            tvOrderStatus.setText("");
        }else {
            tvOrderStatus.setText(returnDetail.getGoods_status() == 1 ? "未收到货" : "已收到货");
        }
        tvOrderRemark.setText(returnDetail.getRemark());

        // The order's own images use the three header views. Index 0 and 1 each get one view, and
        // every index from 2 on loads into the third, whose click always opens the URL at index 2.
        String imageUrls = returnDetail.getImageArray();
        if (imageUrls != null) {
            final String imageArray[] = imageUrls.split(",");
            for (int i = 0; i < imageArray.length; i++) {
                if (i == 0) {
                    imageIv1.setVisibility(View.VISIBLE);
                    Glide.with(ReturnOrderDetailActivity.this).asBitmap().load(imageArray[i]).into(imageIv1);

                    imageIv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showBigImage(imageArray[0]);
                        }
                    });
                } else if (i == 1) {
                    imageIv2.setVisibility(View.VISIBLE);
                    Glide.with(ReturnOrderDetailActivity.this).asBitmap().load(imageArray[i]).into(imageIv2);

                    imageIv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showBigImage(imageArray[1]);
                        }
                    });
                } else {
                    imageIv3.setVisibility(View.VISIBLE);
                    Glide.with(ReturnOrderDetailActivity.this).asBitmap().load(imageArray[i]).into(imageIv3);

                    imageIv3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showBigImage(imageArray[2]);
                        }
                    });
                }
            }
        }

        String type = "";
        // return_type values 1 to 5 map to fixed labels, and anything else shows "未知".
        switch (returnDetail.getReturn_type()) {
            case 1:
                type = "退货退款";
                break;
            case 2:
                type = "仅退款";
                break;
            case 3:
                type = "换货";
                break;
            case 4:
                type = "快速退货";
                break;
            case 5:
                type = "仅退货";
                break;
            default:
                type = "未知";
                break;
        }

        tvOrdrCopy.setText(type);
        // A money value of exactly 0 is shown as an empty field instead of "0.0".
        tvAllMoney.setText(returnDetail.getComp_apply_money() == 0 ? "" : returnDetail.getComp_apply_money() + "");
        actallTvAllMoney.setText(returnDetail.getComp_refund_money() == 0 ? "" : returnDetail.getComp_refund_money() + "");
        tvLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timeline receives the return sn and the log body as a Serializable extra. It
                // depends on getLogs() being non-null when tapped.
                Intent intent = new Intent(ReturnOrderDetailActivity.this, TimeLineActivity.class);
                intent.putExtra("orderSn", returnDetail.getOrder_return_sn());
                intent.putExtra("dataSource", (Serializable) returnDetail.getLogs().getBody());
                startActivity(intent);
            }
        });
        // curStatus picks the highlighted progress dot and the status label. It keeps 5 for
        // unmatched statuses, which selects the last label. "40" and "50" set 4 and then fall into
        // default, which hides the button again.
        int curStatus = 5;
        ensureBtn.setVisibility(View.GONE);
        switch (returnDetail.getOrder_status()) {
            case "5":
            case "10":
                curStatus = 0;
                break;
            case "12": //全部确认退货
                curStatus = 0;
                // Only status 12 shows the button for confirmReturn, and only status 20 relabels
                // it to receive all goods through receiveGoods(true).
                ensureBtn.setVisibility(View.VISIBLE);
                ensureBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmReturn();
                    }
                });
                break;
            case "15":
                curStatus = 1;
                break;
            case "20":
                curStatus = 1;
                ensureBtn.setVisibility(View.VISIBLE);
                ensureBtn.setText("全部签收");
                ensureBtn.setBackgroundColor(getResources().getColor(R.color.material_purple, null));
                ensureBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        receiveGoods(true, "");
                    }
                });
                break;
            case "25":
            case "30":
                curStatus = 2;
                break;
            case "40":
            case "50":
                curStatus = 4;    //已完成或已取消
            default:
                ensureBtn.setVisibility(View.GONE);
                break;
        }

        tvWuliuName.setText(returnDetail.getLogistics_name());
        tvWuliuOrder.setText(returnDetail.getLogistics_num());

        tvSender.setText(returnDetail.getDelivery_person());
        tvSendTime.setText(returnDetail.getDelivery_tel());

        // Six labels exist, but only five dots are drawn. curStatus 5 therefore highlights no dot
        // while still choosing a label.
        String statusString[] = new String[]{"待退货确认", "待签收", "待平台审核", "退款中", "已完成", "已取消或已完成"};

        for (int i = 0; i < 5; i++) {
            RelativeLayout.LayoutParams lp;

            TextView textView = new TextView(this);
            textView.setBackgroundColor(getResources().getColor(R.color.color_red_e8, null));

            // The highlighted dot is 20 px instead of 10 px and sits 5 px higher, so both sizes
            // share the same vertical centre.
            int topPadding = 155;
            if (i == curStatus) {
                lp = new RelativeLayout.LayoutParams(20, 20);
                topPadding = 150;
            } else {
                lp = new RelativeLayout.LayoutParams(10, 10);
            }
            lp.addRule(RelativeLayout.ABOVE, RelativeLayout.TRUE);

            // Dots are spread evenly across the width with integer division. For a 1080 px window,
            // (1080 + 80 - 32) / 5 = 225, so dot 2 sits at 225 * 2 + 40 = 490.
            int leftPadding = (ScreenSizeUtil.getWindowWidth(this) + 80 - 32) / 5 * i + 40;
            lp.setMargins(leftPadding, topPadding, 0, 0);
            textView.setLayoutParams(lp);
            topView.addView(textView);
        }
        statusTv.setText(statusString[curStatus]);
        // The logistics block is hidden for statuses below 20, since no shipment data is shown
        // before receipt.
        if (Integer.valueOf(returnDetail.getOrder_status()) < 20) {
            returnOrderWuliuInfo.setVisibility(View.GONE);
        }


        // The return address is shown for status 12 and later unless return_type is 2. It can only
        // be changed at status 12, through the picker whose result returns under request code
        // 1010.
        if(Integer.valueOf(returnDetail.getOrder_status()) >= 12 && (returnDetail.getReturn_type() != 2)){
            if(Integer.valueOf(returnDetail.getOrder_status()) == 12){
                returnOrderAddressInfo.setOnClickListener(view -> {

                    Intent intent = new Intent(ReturnOrderDetailActivity.this, CustomerAddressAdministrationActivity2.class);
                    intent.putExtra("isReturn",true);

                    startActivityForResult(intent,1010);
                });
            }

            receiverName.setText(returnDetail.getCompany_reciver_name() + " " + returnDetail.getCompany_reciver_phone());
            receiverAddress.setText(returnDetail.getCompany_reciver_address());

            // The server's address id replaces the empty default only when present, so
            // confirmReturn sends "" if neither the server nor the picker supplied one.
            if(returnDetail.getCompany_address_id() != null){

                companyAddressId = returnDetail.getCompany_address_id();
            }

        }else {
            returnOrderAddressInfo.setVisibility(View.GONE);
        }

    }


    /**
     * Address id sent with confirmReturn. It is set from the detail response and overwritten by
     * the picker result.
     */
    private String companyAddressId = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1010 with result code 100 is handled. The picked item replaces the shown
        // receiver name, phone and address and the id used by confirmReturn.
        if(requestCode == 1010 && resultCode == 100){

            ThirdExpressBean.ThirdExpressData.ThirdExpressListItem item = (ThirdExpressBean.ThirdExpressData.ThirdExpressListItem) data.getSerializableExtra("item");

            this.receiverName.setText(item.getContact_name() + " " +item.getContact_phone());
            this.receiverAddress.setText(item.getArea_name() + " "+ item.getContact_address());
            companyAddressId = item.getId();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are filled only once ButterKnife.bind runs after super.onCreate.
        // Code that uses them must not run before that point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Copies the text currently shown, so an empty field copies an empty string.
        switch (v.getId()) {
            case R.id.tv_copy_return_sn:
                copyToClipboard(tvOrderSN.getText().toString());
                break;
            case R.id.tv_copy_sn:
                copyToClipboard(tvWuliuOrder.getText().toString());
                break;
        }
    }

    void copyToClipboard(String content) {
        // The "已复制" toast is shown before the clipboard is written.
        ToastUtil.show(this, "已复制");
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * isAll chooses between two actions. all_receive_goods sends receiveRemark "1" and no goods.
     * part_receive_goods sends the per-item JSON built in the row's confirm handler.
     */
    private void receiveGoods(boolean isAll, String goodsJson) {

        String action;
        String partReceiveGoods;
        String goodsReceiveRemark;
        String receiveRemark;
        if (isAll) {
            action = "all_receive_goods";
            partReceiveGoods = "";
            goodsReceiveRemark = "";
            receiveRemark = "1";
        } else {
            action = "part_receive_goods";
            partReceiveGoods = goodsJson;
            goodsReceiveRemark = "";
            receiveRemark = "";
        }
        PostRequest request = (PostRequest) OkGo.<ApiResult>post(ApiUrls.orderQuaternaryUrl).params("method", "updatePlatformReturnByAction");
        request.params("orderReturnSn",returnDetail.getOrder_return_sn());
        request.params("action", action);
        request.params("partReceiveGoods", partReceiveGoods);
        request.params("goodsReceiveRemark", goodsReceiveRemark);
        request.params("receiveRemark", receiveRemark);
        request.params("platformId", SpUtil.getString(this, Constant.PLATFORMID, ""));
        request.params("companyId", SpUtil.getString(this, Constant.COMPANYID, ""));
        request.params("token",SpUtil.getString(this,Constant.ACCESSTOKEN,""))
                .execute(new JsonCallback<ApiResult>() {
                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        // "000000" is the success code. A full receipt closes the screen and posts
                        // RefreshEvent so listeners can reload. A partial receipt leaves the
                        // screen open and does not reload the detail.
                        if (response.body().code.equals("000000")) {
                            ToastUtil.show(ReturnOrderDetailActivity.this, "签收完成");
                            if(isAll){
                                finish();
                                EventBus.getDefault().post(new RefreshEvent());
                            }else {
                                response.body().getData().getValue();
                            }
                        } else {
                            ToastUtil.show(ReturnOrderDetailActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<ApiResult> response) {
                        ToastUtil.show(ReturnOrderDetailActivity.this, "网络请求失败");
                    }
                });

    }

    /**
     * Event posted on EventBus after a successful full receipt or a confirmed return.
     */
    public class RefreshEvent {

    }

    /**
     * Response shape for both return actions: a code string, a message shown on failure, and a
     * data object with a single value.
     */
    class ApiResult {
        private String code;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public ResultData getData() {
            return data;
        }

        private String message;
        private ResultData data;

        class ResultData {
            public String getValue() {
                return value;
            }

            private String value;
        }
    }

    /**
     * Records the count for one row. Every stepper and watcher path funnels through here, and the
     * confirm button reads the stored value.
     */
    public void changeNum(int position, int num) {
        goodsList.get(position).setCurrent_num(num);
    }

    private void confirmReturn(){
        // Confirms the return at status 12 and sends companyAddressId as company_address_id.
        // Success closes the screen and posts RefreshEvent.
        PostRequest request = (PostRequest) OkGo.<ApiResult>post(ApiUrls.orderQuaternaryUrl).params("action", "sale_return_confirm");
        request.params("orderReturnSn",returnDetail.getOrder_return_sn());
        request.params("method", "updateOrderReturnByAction");
        request.params("company_address_id", companyAddressId);

        request.params("platformId", SpUtil.getString(this, Constant.PLATFORMID, ""));
        request.params("companyId", SpUtil.getString(this, Constant.COMPANYID, ""));
        request.params("token",SpUtil.getString(this,Constant.ACCESSTOKEN,""))
                .execute(new JsonCallback<ApiResult>() {
                    @Override
                    public void onSuccess(Response<ApiResult> response) {
                        if(TextUtils.equals(response.body().getCode(),"000000")){
                            ToastUtil.show(ReturnOrderDetailActivity.this,"确认退货成功");
                            finish();
                            EventBus.getDefault().post(new RefreshEvent());
                        }else {
                            ToastUtil.show(ReturnOrderDetailActivity.this,response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<ApiResult> response) {
                        ToastUtil.show(ReturnOrderDetailActivity.this,"网络请求失败");
                    }
                });
    }

    void showBigImage(String imagePath) {
        // The image viewer receives the remote URL under the "remotepath" key.
        Intent intent = new Intent(BaseActivity.getActivity(), EaseShowBigImageActivity.class);
        intent.putExtra("remotepath", imagePath);
        startActivity(intent);
    }
}
