/*
 * Shows a form for shipping the still-unshipped goods of an order passed in the launching Intent,
 * collects logistics details and waybill photos, and submits the shipment to the server.
 * initEventAndData trims the goods list to lines with a pending quantity, wires the goods,
 * logistics-input and receiver lists, and sets up the photo grid; changeNum keeps the send total
 * in step as quantities are edited. The carrier is picked through onArrowClick and comes back in
 * onActivityResult with request code 200; photos come back with codes 1 or 2 and go to
 * uploadImage4, whose returned attachment ids fill logisticsImages. submitShipment checks these
 * shared fields, builds a parameter map and posts it, finishing with RESULT_OK when the server
 * answers code "00000".
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.UpLoadImageBean;
import com.valvaria.qplandgrafpertz.common.NumberChangeListner;
import com.valvaria.qplandgrafpertz.common.adapter.SendGoodsListAdapter;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.retrofit.response.JavaHttpResponse;
import com.valvaria.qplandgrafpertz.common.utils.BitmapUtil;
import com.valvaria.qplandgrafpertz.common.utils.CommDatas;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.ListViewForScrollView;
import com.valvaria.qplandgrafpertz.modules.order.adapter.InputItemAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.InputModel;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderDetailsBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.SendOrderInfoBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.activity.CustomerAddressAdministrationActivity2;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.AddressListBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.ThirdExpressBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements NumberChangeListner so SendGoodsListAdapter can report quantity edits, and
 * ArrowClickListener so the carrier row's arrow opens the carrier picker.
 */
public class OutboundShipmentsActivity extends BaseActivity implements NumberChangeListner, InputItemAdapter.ArrowClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.basic_info_lv)
    ListViewForScrollView basicInfoLv;
    @BindView(R.id.receiver_info_lv)
    ListViewForScrollView receiverInfoLv;
    @BindView(R.id.shop_listview)
    ListViewForScrollView shopListview;
    @BindView(R.id.tv_conform)
    TextView tv_conform;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.send_number)
    TextView send_number;
    @BindView(R.id.add_picture)
    ImageView add_picture;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Replaced in initEventAndData by the list from orderBean.getOrderGoods(); its entries are
     * edited in place (goods_num) and the same list backs sendGoodsAdapter.
     */
    private List<OrderGoodsBean> orderGoods = new ArrayList<>();

    private SendGoodsListAdapter sendGoodsAdapter;
    private InputItemAdapter inputAdapter;
    private OrderDetailsBean.DataBean.OrderBean orderBean;
    private com.zhy.adapter.abslistview.CommonAdapter<InputModel> receiverAdapter;
    private com.zhy.adapter.recyclerview.CommonAdapter<String> pictureAdapter;
    /**
     * Fixed row order: 0 delivery mode, 1 box count, 2 carrier, 3 contact phone, 4 waybill number;
     * onActivityResult and submitShipment read and write rows by these positions.
     */
    private ArrayList<InputModel> inputModels;
    /**
     * Set only when the carrier picker returns; submitShipment requires its id when orderType is
     * 3.
     */
    private SendOrderInfoBean.DataBean.OrderBean.ThirdExpress thirdExpress;

    /**
     * Passed to Integer.parseInt in submitShipment, so it must hold a numeric string.
     */
    String orderId;
    /**
     * Falls back to 3 when the extra is absent, which makes the carrier mandatory.
     */
    int orderType;
    /**
     * Attachment ids returned by uploadImage4, sent as one comma-separated string.
     */
    private List<String> logisticsImages = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_outbound_shipments;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "出库发货");

        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("orderType", 3);
        orderBean = (OrderDetailsBean.DataBean.OrderBean) getIntent().getSerializableExtra("dataSource");
        // orderBean is dereferenced without a null check, so the "dataSource" extra must be
        // present.
        orderGoods = orderBean.getOrderGoods();

        int allCount = 0;
        // Drops lines with nothing left to ship; i-- keeps the index on the element that shifted
        // into the removed slot. Example: pending [0,0,5] removes index 0, rechecks index 0 (the
        // second 0), removes it, then keeps 5 with allCount 5.
        for (int i =0;i<orderGoods.size();i++) {
            if (orderGoods.get(i).getWait_out_storage_number() == 0L){ // 待出库数量为0则不显示，移除订单商品组
                orderGoods.remove(i);
                i--;
            }else {
                allCount += orderGoods.get(i).getWait_out_storage_number();
                // Presetting goods_num to the pending amount makes the default shipment cover
                // everything still outstanding.
                orderGoods.get(i).setGoods_num(orderGoods.get(i).getWait_out_storage_number()); //预设值
                orderGoods.get(i).setTotal_num(orderGoods.get(i).getWait_out_storage_number());
            }
        }

        // Both totals start equal; the confirm click compares these two texts as strings to tell
        // whether everything is being shipped.
        tv_total_num.setText(""+allCount);
        send_number.setText(""+allCount);

        sendGoodsAdapter = new SendGoodsListAdapter(getContext(), orderGoods, true);
        sendGoodsAdapter.numberApi = this;
        shopListview.setAdapter(sendGoodsAdapter);

        tv_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one waybill photo is required before any other check runs.
                if(logisticsImages.size() == 0) {
                    ToastUtil.show(OutboundShipmentsActivity.this, "请上传至少一张物流单号图片");
                    return;
                }

                // Equal texts submit at once; otherwise a dialog asks whether to ship a partial
                // selection, and only its positive button submits, while cancel just closes it.
                if (TextUtils.equals(send_number.getText().toString(), tv_total_num.getText().toString())) {
                    submitShipment();
                } else {
                    //出现弹窗
                    MaterialDialog.Builder dialogBuilder=new MaterialDialog.Builder(OutboundShipmentsActivity.this);
                    dialogBuilder.title("提示");
                    dialogBuilder.content("您此次发货未选择全部配件，请问是否继续发货？");
                    dialogBuilder.positiveText("继续");
                    dialogBuilder.negativeText("取消");
                    dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            submitShipment();
                        }
                    });

                    dialogBuilder.build().show();
                }
            }
        });

        initInputFields();
        initReceiverInfo();

        // The adapter is built over logisticsImages itself, so notifyDataSetChanged after any
        // change to that list redraws the grid.
        pictureAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<String>(this, R.layout.item_publish_picture, logisticsImages) {
            @Override
            protected void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, final String s, final int position) {

                // Builds the download URL by appending the stored attachment id to a fixed
                // endpoint.
                String url = "https://www.shop.example/uplus//fileController.do?method=download&attachId=" + s;

                RequestBuilder<Bitmap> requestBuilder = Glide.with(OutboundShipmentsActivity.this)
                        .asBitmap();
                requestBuilder.load(url);
                requestBuilder.into((ImageView) holder.getView(R.id.image));

                holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time; notifyDataSetChanged rebinds
                        // the rows so later deletes get current positions.
                        logisticsImages.remove(position); //移除图片数据
                        pictureAdapter.notifyDataSetChanged();//改变界面
                        //添加按钮显示出来
                        if (logisticsImages.size() < 3) {
                            add_picture.setVisibility(View.VISIBLE);
                        }
                    }
                });

                //跳转到大图显示
                holder.setOnClickListener(R.id.image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OutboundShipmentsActivity.this, EaseShowBigImageActivity.class);
                        // Hands the attachment id, not the full URL, to the viewer as
                        // "remotepath".
                        intent.putExtra("remotepath", s);
                        startActivity(intent);
                    }
                });

            }
        };
        // Photos are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseActivity.getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(pictureAdapter);

        add_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickImageDialog();
            }
        });

    }

    /**
     * 初始化物流信息输入项
     */
    private void initInputFields(){
        // A leading * marks required rows; rows 2 and 3 share a placeholder because both are
        // filled from the chosen carrier.
        String[] titles = new String[]{"配送方式", "包装箱数", "*物流公司", "*联系方式","*物流单号"};
        String[] placeholds = new String[]{"请输入配送方式", "请输入包装箱数", "选择物流公司", "选择物流公司","请输入物流单号并拍摄物流图片"};

        inputModels = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            InputModel inputModel = new InputModel();
            inputModel.setTitle(titles[i]);
            inputModel.setPlaceholder(placeholds[i]);

            // Row 0 is a fixed label "third-party logistics", row 1 an editable box count
            // defaulting to "1", row 2 a label with the arrow that triggers onArrowClick, row 3 a
            // label filled from the carrier, row 4 an editable waybill number starting empty.
            if(i == 0) {
                inputModel.setAsLabel(true);
                inputModel.setDetail("第三方物流");
            }
            if(i == 1) {
                inputModel.setDetail("1");
            }
            if(i == 2) {
                inputModel.setAsLabel(true);
                inputModel.setShowArrow(true);
            }
            if(i == 3) {
                inputModel.setAsLabel(true);
            }
            if(i == 4) {
                inputModel.setDetail("");
            }
            inputModels.add(inputModel);

        }

        inputAdapter = new InputItemAdapter(this, inputModels);
        inputAdapter.setOnArrowClickListener(this);
        basicInfoLv.setAdapter(inputAdapter);
    }
    /**
     * Stores trimmed text for a row; since submitShipment tests rows 1 and 4 with
     * TextUtils.isEmpty, whitespace-only input counts as empty.
     */
    public void updateDetail(int position, String detail) {
        inputModels.get(position).setDetail(detail.trim());
    }

    /**
     * 初始化收货方信息
     */
    private void initReceiverInfo() {
        // Four read-only rows taken from the order's store and buyer fields; convert also disables
        // each detail view so it cannot be edited.
        String[] titles = new String[]{"收货方", "接收人", "联系电话", "联系地址"};
        String[] details = new String[]{orderBean.getStore_title(), orderBean.getBuyer_name(), orderBean.getBuyer_phone(), orderBean.getBuyer_address()};

        List<InputModel> arr = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            InputModel inputModel = new InputModel();
            inputModel.setTitle(titles[i]);
            inputModel.setDetail(details[i]);
            inputModel.setAsLabel(true);
            arr.add(inputModel);
        }

        receiverAdapter = new com.zhy.adapter.abslistview.CommonAdapter<InputModel>(this, R.layout.item_input, arr) {
            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, InputModel inputModel, final int position) {
                holder.setText(R.id.title, inputModel.getTitle());
                holder.setText(R.id.detail, inputModel.getDetail());
                holder.getView(R.id.detail).setEnabled(false);
            }
        };

        receiverInfoLv.setAdapter(receiverAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are handled only on RESULT_OK; a cancelled camera or gallery leaves
        // logisticsImages unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍照
                case 1:
                    // Camera path: reads image.jpg in the external storage root, the EXTRA_OUTPUT
                    // set in showPickImageDialog, decodes it with 900 by 900 bounds and saves it,
                    // then uploads the file at CommDatas.xmPicPath.
                    String imagePath0 = Environment.getExternalStorageDirectory() + "/image.jpg";
                    Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(imagePath0,900, 900);
                    BitmapUtil.savePic(this, bitmap, imagePath0);
                    uploadImage4(CommDatas.xmPicPath);//上传图片
                    break;
                //相册
                case 2:
                    // Gallery path: opens the picked Uri through the ContentResolver, passes the
                    // Uri string as savePic's path argument, then uploads the file at
                    // CommDatas.xmPicPath like the camera case.
                    Uri uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    Bitmap bitmap1 = null;
                    try {
                        InputStream inputStream = cr.openInputStream(uri);
                        bitmap1 = BitmapUtil.decodeSampledBitmapFromStream(inputStream,900,900);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    String imagePath1 = uri.toString();
                    BitmapUtil.savePic(this, bitmap1, imagePath1);
                    uploadImage4(CommDatas.xmPicPath);//上传图片

                    break;
            }
        }
        // Runs for every result, whatever its resultCode; the carrier picker signals a choice with
        // resultCode 100 and a serializable "item" extra.
        switch (requestCode) {
            case 200:
                if (resultCode == 100) {
                    ThirdExpressBean.ThirdExpressData.ThirdExpressListItem item = (ThirdExpressBean.ThirdExpressData.ThirdExpressListItem) data.getSerializableExtra("item");
                    thirdExpress = new SendOrderInfoBean.DataBean.OrderBean.ThirdExpress();

                    // Copies the chosen carrier's id, contact, name and phone into thirdExpress,
                    // then shows the name in row 2 and the phone in row 3.
                    thirdExpress.setId(item.getId());
                    thirdExpress.setContract_people(item.getContract_people());
                    thirdExpress.setExpress_name(item.getExpress_name());
                    thirdExpress.setPhone(item.getPhone());

                    inputModels.get(2).setDetail(item.getExpress_name());
                    inputModels.get(3).setDetail(item.getPhone());
                    inputAdapter.notifyDataSetChanged();
                }
                // 继续执行收货地址的处理
            case 2001: //收货地址
                // Case 200 has no break, so it flows into this check; RESULT_OK is -1, so a
                // carrier result of 100 fails it and reaches the break below.
                if (resultCode == RESULT_OK && null != data) {
                    AddressListBean addressBean = data.getParcelableExtra("addressBean");
                    /** 获取更新后的地址对象 */
                    if (null != addressBean) {
                        String linkMan = addressBean.getRelation();
                        String linkPhone = addressBean.getMobile();
                        String address = addressBean.getAddress();
                    }
                    return;
                }
                break;
        }
    }
    /**
     * Each check below stops the loading indicator and returns before any request is made; the
     * order is carrier (only for orderType 3), box count, waybill number, then selected goods.
     */
    public void submitShipment() {
        startLoading("加载中...");
        //组装发货
        Map<String, Object> params = new HashMap<>();
        // The shipment type is always sent as 3.
        params.put("type", 3);
        params.put("orderId", Integer.parseInt(orderId));
        if (orderType == 3) {
            if(thirdExpress == null || thirdExpress.getId() == null) {
                tv_conform.setEnabled(true);
                ToastUtil.show(this, "请选择物流");
                stopLoading();
                return;
            }
            params.put("thirdId", Integer.parseInt(thirdExpress.getId()));
        }
        params.put("collection_payment", "0");

        String fee_goods_count = inputModels.get(1).getDetail(); //包装箱数
        // Both an empty box count and "0" are rejected; "2" is sent as the integer 2.
        if (!TextUtils.isEmpty(fee_goods_count) && !TextUtils.equals(fee_goods_count,"0")) {
            params.put("fee_goods_count", Integer.parseInt(fee_goods_count));
        } else {
            ToastUtil.show(this, "请输入包装数量");
            stopLoading();
            return;
        }

        String order_sn_tpos = inputModels.get(4).getDetail(); //物流单号
        if (TextUtils.isEmpty(order_sn_tpos)) {
            ToastUtil.show(this, "请输入物流单号");
            stopLoading();
            return;
        }
        params.put("order_sn_tpos", order_sn_tpos); //物流单号

        //发货总金额
        float sendMoney = 0;
        // Sums price times quantity over every line, zero-quantity ones adding nothing; e.g. 12.5
        // × 2 + 4 × 0 gives 25.
        for (int i = 0; i < orderGoods.size(); i++) {
            sendMoney += orderGoods.get(i).getGoods_price() * orderGoods.get(i).getGoods_num();
        }
        params.put("sendMoney", sendMoney);

        // The selected total is read back from send_number's text, which changeNum keeps current.
        if (orderGoods.size() == 0 || Integer.valueOf(send_number.getText().toString()) == 0) {
            tv_conform.setEnabled(true);
            ToastUtil.show(this, "请选择商品");
            stopLoading();
            return;
        }
        // Every id gets a leading comma and substring(1) drops the first, e.g. "a","b" becomes
        // ",a,b" then "a,b"; this needs at least one image, which the confirm click checks first.
        String logistics_image  = "";
        for(int i=0;i<logisticsImages.size();i++){
            logistics_image += "," + logisticsImages.get(i);
        }
        params.put("logistics_image",logistics_image.substring(1));

        //orderGoods
        List<Map<String, Object>> orderGoodsList = new ArrayList<>();
        // Lines set to zero are left out; subtotal is quantity times pay price, e.g. 3 × 9.5 gives
        // 28.5.
        for (OrderGoodsBean orderGoodsItem : orderGoods) {
            //本次发货数量为0的订单商品不传回后台
            if(orderGoodsItem.getGoods_num() == 0L)
                continue;
            Map<String, Object> map = new HashMap<>();
            map.put("id", Long.parseLong(orderGoodsItem.getId()));
            map.put("goods_id", Integer.parseInt(orderGoodsItem.getGoods_id()));
            map.put("goods_name", orderGoodsItem.getGoods_name());
            map.put("goods_price", orderGoodsItem.getGoods_price());
            map.put("goods_pay_price", orderGoodsItem.getGoods_pay_price());
            map.put("goods_num", orderGoodsItem.getGoods_num());
            map.put("goods_image", orderGoodsItem.getGoods_image());
            map.put("oe", orderGoodsItem.getOe());
            double subtotal = orderGoodsItem.getGoods_num() * orderGoodsItem.getGoods_pay_price();
            map.put("subtotal", subtotal);

            orderGoodsList.add(map);
        }
        params.put("orderGoods", orderGoodsList);

        //发货提交
        Observable<JavaHttpResponse<Object>> observable = RetrofitHelper.getBaseApis().sendGoods(params);
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // they can touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JavaHttpResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The confirm button is re-enabled as soon as the request is subscribed.
                        tv_conform.setEnabled(true);
                    }

                    @Override
                    public void onNext(JavaHttpResponse<Object> objectJavaHttpResponse) {
                        stopLoading();
                        if (tv_conform != null) {
                            tv_conform.setEnabled(true);
                        }
                        String code = objectJavaHttpResponse.getCode();
                        // "00000" means success: the caller receives RESULT_OK and this screen
                        // finishes; any other code shows the server's message and stays open.
                        if ("00000".equals(code)) {
                            ToastUtil.show(getContext(), "发货成功");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtil.showShort(getContext(), objectJavaHttpResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure stops loading and shows a generic retry
                        // message; the form keeps its data for another attempt.
                        stopLoading();
                        if (tv_conform != null) {
                            tv_conform.setEnabled(true);
                        }
                        e.printStackTrace();
                        ToastUtil.showShort(getContext(), "请求失败, 请重试");
                    }

                    @Override
                    public void onComplete() {
                        if (tv_conform != null) {
                            tv_conform.setEnabled(true);
                        }
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

    //选择商品数量跳转返回监听
    @Override
    public void changeNum(int position, int number) {

        OrderGoodsBean orderGoodsBean = orderGoods.get(position);
        orderGoodsBean.setGoods_num(number); //改变数据

        int allCount = 0;
        for (int i =0;i<orderGoods.size();i++) {
            allCount += orderGoods.get(i).getGoods_num();
        }
        send_number.setText(""+allCount);
    }

    /**
     * The position is ignored; the arrow always opens the carrier picker with request code 200,
     * answered in onActivityResult.
     */
    @Override
    public void onArrowClick(int position) {
        Intent i = new Intent(this, CustomerAddressAdministrationActivity2.class);
        startActivityForResult(i, 200);
    }

    /*
     * 上传图片功能
     */

    //弹出对话框，选择上传方式
    public void showPickImageDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片");
        builder.setNegativeButton("取消", null);

        // Item 0 takes a photo with request code 1, item 1 picks from the gallery with request
        // code 2.
        builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whitch) {
                switch (whitch) {
                    case 0:
                        String cameraPermission = Manifest.permission.CAMERA;
                        // Without camera permission only an explanatory dialog is shown, whose OK
                        // button does nothing; no permission request is made here.
                        int hasCameraPermisson = getBaseContext().checkCallingOrSelfPermission(cameraPermission);
                        if (hasCameraPermisson != PackageManager.PERMISSION_GRANTED) {  //没有相机权限
                            AlertDialog.Builder builder = new AlertDialog.Builder(OutboundShipmentsActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("相机功能好像有问题哦~您可以去设置里检查是否开启相机权限！");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whitch) {

                                }
                            });
                            builder.create();
                            builder.show();
                        } else {
                            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            //下面这句指定调用相机拍照后的照片存储的路径
                            File file = new File(Environment.getExternalStorageDirectory(), "image.jpg");
                            Uri imageUri;
                            // From Android N on, the output location must be a content Uri from
                            // the FileProvider authority with read permission granted; older
                            // versions take a plain file Uri.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //授予相机应用读取该 URI 的临时权限
                                it.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                imageUri = FileProvider.getUriForFile(
                                        OutboundShipmentsActivity.this.getContext(),
                                        "com.valvaria.qplandgrafpertz.fileProvider",
                                        file);
                            } else {
                                imageUri = Uri.fromFile(file);
                            }
                            //下面这句指定调用相机拍照后的照片存储的路径
                            it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(it, 1);
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 2);
                        break;

                    default:
                        break;
                }
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * 上传图片
     */
    private void uploadImage4(String filePath) {
        // Nothing happens when the file is missing, so no upload and no change to the photo list.
        final File file = new File(filePath);

        if (file.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            Call<UpLoadImageBean> upLoadCall4 = RetrofitHelper.getBaseApis().uploadImage(body);
            upLoadCall4.enqueue(new Callback<UpLoadImageBean>() {
                @Override
                public void onResponse(Call<UpLoadImageBean> call, Response<UpLoadImageBean> response) {

                    stopLoading();
                    UpLoadImageBean upLoadImageBean = response.body();
                    String state = upLoadImageBean != null ? upLoadImageBean.getState() : null;
                    UpLoadImageBean upLoadImage = response.body();
                    // Success requires a body whose state is "SUCCESS"; its attachment id is
                    // appended as text.
                    if (upLoadImage != null && "SUCCESS".equals(state)) {
                        ToastUtil.show(getContext(), "图片上传成功！");
                        //把上传后的图片附件 id 放进去
                        String attachId = upLoadImageBean.getAttachId() + "";
                        // Hides the add button just before the third id is added, capping the add
                        // button at three photos.
                        if(logisticsImages.size() == 2)
                            add_picture.setVisibility(View.GONE);

                        logisticsImages.add(attachId);
                        pictureAdapter.notifyDataSetChanged();

                    }
                }

                @Override
                public void onFailure(Call<UpLoadImageBean> call, Throwable t) {
                    // A failed upload only stops the loading indicator; no id is added and no
                    // message is shown.
                    stopLoading();
                }
            });
        }

    }
}
