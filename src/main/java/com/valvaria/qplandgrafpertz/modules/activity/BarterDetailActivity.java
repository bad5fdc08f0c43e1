/*
 * Shows one order's details, fetched by the "id" extra. The "type" extra picks the endpoint and
 * data shape: type 1 loads an auction order, and any other value loads an export sale order. After
 * a successful fetch, populateDetails fills two title/value lists and an HTML description view,
 * then wires the action button. The button either posts status 50 to confirm receipt or opens a
 * bottom popup for choosing a payment channel. submitPayment asks the server for signing data and
 * hands it to Alipay on a worker thread (result returned through payHandler) or to WeChat (result
 * returned as a broadcast to WxPayReceiver). selectedPayChannel is shared by the channel grid,
 * submitPayment and startPay.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.codingending.popuplayout.PopupLayout;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.PayInfoModel;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.ParamsAddSystemInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.ListViewForScrollView;
import com.valvaria.qplandgrafpertz.easeui.utils.PayResult;
import com.valvaria.qplandgrafpertz.modules.bean.AuctionOrderBean;
import com.valvaria.qplandgrafpertz.modules.bean.ExportOrderDetailBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericModel;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.order.activity.TimeLineActivity;
import com.valvaria.qplandgrafpertz.modules.order.bean.InputModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;


import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every view and listener depends on orderType and on whichever of auctionOrder or exportOrder the
 * fetch stored, so the display methods may only run after loadOrderDetail's success callback has
 * set that field.
 */
public class BarterDetailActivity extends BaseActivity {

    @BindView(R.id.order_log)
    TextView order_log;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.top_lv)
    ListViewForScrollView top_lv;

    @BindView(R.id.bottom_lv)
    ListViewForScrollView bottom_lv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.header1)
    TextView header1;
    private View popupView;
    private PopupLayout popupLayout;
    /**
     * 1 means an auction order and everything else means an export order. Some colouring and click
     * rules check specifically for 2, so with any other non-1 value the export data still loads
     * but those export-only highlights stay off.
     */
    private int orderType;
    private String orderId;
    /**
     * 外销订单
     */
    private ExportOrderDetailBean exportOrder;
    /**
     * 竞拍订单
     */
    private AuctionOrderBean auctionOrder;
    /**
     * Filled by populateDetails in the same order as its title arrays, so a row's list position
     * equals its array index; adapters and click handlers rely on that index (position 3).
     */
    private List<InputModel> topItems=new ArrayList<>();
    private List<InputModel> bottomItems=new ArrayList<>();
    private CommonAdapter<InputModel> topAdapter;
    private CommonAdapter<InputModel> bottomAdapter;
    /**
     * Starts as "alipay" to match the first grid entry, which is drawn highlighted before any tap.
     * Its value is sent as payment_code, and it decides whether a successful payment response
     * finishes the screen directly ("offline") or goes to startPay.
     */
    private String selectedPayChannel="alipay";
    @Override
    protected int getLayout() {
        return R.layout.activity_barter_order_detail;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"订单详情");
        // A missing "type" extra gives 0, which takes the export-order path in every branch that
        // tests orderType==1.
        orderType=getIntent().getIntExtra("type",0);
        orderId=getIntent().getStringExtra("id");
        loadOrderDetail();
    }

    /**
     * 查看订单详情
     */
    private void loadOrderDetail(){
        //竞拍订单
        if (orderType==1){
            header1.setText("订单信息");
            // The raw PostRequest from OkGo is cast to the typed request so JsonCallback can parse
            // the body into GenericModel<AuctionOrderBean>; the headers come from
            // ParamsAddSystemInfo for every request in this screen.
            PostRequest<GenericModel<AuctionOrderBean>> request=(PostRequest)OkGo.post(ApiUrls.barterBacklogByOrdersIdUrl).headers(ParamsAddSystemInfo.getHeaders(this));
            request.params("id",orderId);
            request.execute(new JsonCallback<GenericModel<AuctionOrderBean>>() {
                @Override
                public void onSuccess(Response<GenericModel<AuctionOrderBean>> response) {
                    // Only the code "000000" counts as success; any other code shows the server's
                    // message and leaves the screen unpopulated.
                    if (TextUtils.equals(response.body().getCode(),"000000")){
                        auctionOrder=response.body().getData();
                        // With a success code but no data, the method stops silently: no rows are
                        // added and the pay button keeps its layout visibility.
                        if (auctionOrder==null){
                            return;
                        }
                        populateDetails();

                    }else {
                        ToastUtil.show(BarterDetailActivity.this,response.body().getMessage());
                    }
                }

                @Override
                public void onError(Response<GenericModel<AuctionOrderBean>> response) {
                    ToastUtil.show(BarterDetailActivity.this,"网络请求失败");
                }
            });
        }else {
            // Export orders use a separate endpoint and bean, but they follow the same
            // success-code and null-data handling as the auction branch.
            PostRequest<GenericModel<ExportOrderDetailBean>> request=(PostRequest)OkGo.post(ApiUrls.wmsSaleExportOrderByIdUrl).headers(ParamsAddSystemInfo.getHeaders(this));
            request.params("id",orderId);
            request.execute(new JsonCallback<GenericModel<ExportOrderDetailBean>>() {
                @Override
                public void onSuccess(Response<GenericModel<ExportOrderDetailBean>> response) {
                    if (TextUtils.equals(response.body().getCode(),"000000")){
                        exportOrder=response.body().getData();
                        if (exportOrder==null){
                            return;
                        }
                        populateDetails();
                    }else {
                        ToastUtil.show(BarterDetailActivity.this,response.body().getMessage());
                    }
                }

                @Override
                public void onError(Response<GenericModel<ExportOrderDetailBean>> response) {
                    ToastUtil.show(BarterDetailActivity.this,"网络请求失败");
                }
            });
        }
    }
    /**
     * Builds parallel title and detail arrays whose element i form one row, so each pair must have
     * equal length (auction: 4 and 4, 4 and 4; export: 7 and 7, 3 and 3). It then creates both
     * adapters, loads the description HTML and attaches the row and button click handlers.
     */
    void populateDetails(){
        String[] title1=null;
        String[] detail1=null;
        String[] title2=null;
        String[] detail2=null;
        if (orderType==1){
            title1=new String[]{"订单状态","积压件单号","创建时间","订单金额"};
            detail1=new String[]{auctionOrder.getOrderInfo().getOrder_status_name(),
                    auctionOrder.getOrderInfo().getOrder_sn(),
                    auctionOrder.getOrderInfo().getCreate_time(),
                    auctionOrder.getOrderInfo().getOrder_money()};
            // Auction status "10" shows the button with its layout text. Auction orders never get
            // the "确认收货" label, so for them the button always opens the payment popup.
            if (TextUtils.equals(auctionOrder.getOrderInfo().getOrder_status(),"10")){
                pay.setVisibility(View.VISIBLE);
            }
            // The literal detail "image" marks the row where the bottom adapter hides the text and
            // shows a thumbnail loaded from the order's picture id.
            title2=new String[]{"标题","品牌","竞拍图片", "竞拍明细"};
            detail2=new String[]{auctionOrder.getOrderInfo().getAuction_title(),
                    auctionOrder.getOrderInfo().getBrand(),
                    "image",
                    auctionOrder.getOrderInfo().getAuction_file_name()};
            // Opens the timeline screen with the order number and the auction log list; the list
            // is passed as a Serializable extra, so its runtime type must be serializable.
            order_log.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(BarterDetailActivity.this, TimeLineActivity.class);
                    intent.putExtra("orderSn",auctionOrder.getOrderInfo().getOrder_sn());
                    intent.putExtra("auctionOrderlog",(Serializable) auctionOrder.getLogInfo());
                    startActivity(intent);
                }
            });
        }else {
            ExportOrderDetailBean.SaleInfoBean saleInfoBean=exportOrder.getSaleInfo();
            // Without sale info the method returns before any rows, adapters or listeners are set,
            // so the lists and the web view stay empty.
            if (saleInfoBean==null){
                return;
            }
            order_log.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(BarterDetailActivity.this, TimeLineActivity.class);
                    intent.putExtra("orderSn",saleInfoBean.getSale_order_sn());
                    intent.putExtra("exportOrderlog",(Serializable) saleInfoBean.getOrder_log());
                    startActivity(intent);
                }
            });
            title1=new String[]{"订单状态","外销单号","创建时间","竞拍明细","外销金额","外销折扣","实际结算金额"};
            title2=new String[]{"标题","品牌", "外销图片"};
            //外销订单状态
            String statusStr="";
            // The status string is parsed as an int, so a non-numeric value throws here. A code
            // not listed below leaves statusStr empty and the button hidden.
            switch (Integer.parseInt(saleInfoBean.getOrder_status())) {
                case 50:
                    statusStr = "已完成";
                    break;
                // Status 30 relabels the button "确认收货". The pay click handler compares that exact
                // text to choose the confirm-receipt request instead of the payment popup.
                case 30:
                    statusStr = "待收货";
                    pay.setVisibility(View.VISIBLE);
                    pay.setText("确认收货");
                    pay.setTextColor(getResources().getColor(R.color.green_31cb82,null));
                    break;
                case 15:
                    statusStr = "待付款确认";
                    break;
                // Status 10 shows the button with its layout text, so a tap opens the payment
                // popup.
                case 10:
                    statusStr = "未付款";
                    //待付款
                    pay.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    statusStr = "已取消";
                    break;
            }
            // Index 3 here is the sale file name shown under "竞拍明细". It is the row the top adapter
            // colours red and the top list opens as a URL when orderType is 2.
            detail1=new String[]{statusStr,
                    saleInfoBean.getSale_order_sn(),
                    formatDate(saleInfoBean.getCreate_time()),
                    saleInfoBean.getSale_file_name(),
                    saleInfoBean.getTotal_amount(),
                    saleInfoBean.getPurchase_discount()+"折",
                    saleInfoBean.getComp_order_amount()};
            detail2=new String[]{saleInfoBean.getSale_export().getTitle(),
                    saleInfoBean.getSale_export().getBrand(),
                    "image"};
        }
        // Wraps each title/detail pair in an InputModel so both lists can share the same item
        // layout.
        for (int i = 0; i <title1.length ; i++) {
            InputModel model=new InputModel();
            model.setTitle(title1[i]);
            model.setDetail(detail1[i]);
            topItems.add(model);
        }
        for (int i = 0; i <title2.length ; i++) {
            InputModel model=new InputModel();
            model.setTitle(title2[i]);
            model.setDetail(detail2[i]);
            bottomItems.add(model);
        }
        // Rows are recycled, so every branch sets the value colour explicitly. For export orders
        // (type 2), row 3 turns red to mark the clickable file row, and all other rows are black.
        topAdapter=new CommonAdapter<InputModel>(this,R.layout.item_list_base_left,topItems){

            @Override
            protected void convert(ViewHolder viewHolder, InputModel item, int position) {
                viewHolder.setText(R.id.title,item.getTitle());
                viewHolder.setText(R.id.value,item.getDetail());
                if (orderType==2){
                    if (position==3){
                        viewHolder.setTextColor(R.id.value,BarterDetailActivity.this.getResources().getColor(R.color.red_ff6d5f,null));
                    }else {
                        viewHolder.setTextColor(R.id.value,BarterDetailActivity.this.getResources().getColor(R.color.text_color_black,null));

                    }
                }else {
                    viewHolder.setTextColor(R.id.value,BarterDetailActivity.this.getResources().getColor(R.color.text_color_black,null));
                }
            }
        };
        top_lv.setAdapter(topAdapter);
        // Handles the "image" marker row and colours the auction file row. The thumbnail URL is
        // read again from the order bean rather than from the row item.
        bottomAdapter=new CommonAdapter<InputModel>(this,R.layout.item_list_base_left,bottomItems){
            @Override
            protected void convert(ViewHolder viewHolder, InputModel item, int position) {
                viewHolder.setText(R.id.title,item.getTitle());
                viewHolder.setText(R.id.value,item.getDetail());
                // A null detail skips both branches, leaving the icon visibility as the layout or
                // the recycled view last set it.
                if (item.getDetail()!=null){
                    if (TextUtils.equals("image",item.getDetail())){
                        viewHolder.setText(R.id.value,"");
                        viewHolder.getView(R.id.icon).setVisibility(View.VISIBLE);
                        String image_id;
                        if (orderType==1){
                            image_id=auctionOrder.getOrderInfo().getPictuer_id();
                        }else {
                            image_id=exportOrder.getSaleInfo().getSale_export().getImage_id();
                        }
                        // The id is copied into a final local so the click listener can capture
                        // it.
                        final String finalImage_id = image_id;
                        //点击看大图
                        viewHolder.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(BarterDetailActivity.this, EaseShowBigImageActivity.class);
                                intent.putExtra("remotepath", finalImage_id);
                                startActivity(intent);
                            }
                        });
                        // Glide loads the id string as a bitmap directly into the row's icon; the
                        // same id goes to the full-size viewer as "remotepath".
                        RequestBuilder<Bitmap> bitmapRequest = Glide.with(BarterDetailActivity.this).asBitmap();
                        bitmapRequest.load(image_id);
                        bitmapRequest.into((ImageView)viewHolder.getView(R.id.icon));
                    }else {
                        viewHolder.getView(R.id.icon).setVisibility(View.GONE);
                    }
                }
                // For auction orders, bottom row 3 is "竞拍明细", which shows the file name and
                // matches the bottom list's click handler that opens the auction file URL.
                if (orderType==1){
                    if (position==3){
                        viewHolder.setTextColor(R.id.value,BarterDetailActivity.this.getResources().getColor(R.color.red_ff6d5f,null));
                    }else {
                        viewHolder.setTextColor(R.id.value,BarterDetailActivity.this.getResources().getColor(R.color.text_color_black,null));
                    }
                }else {
                    viewHolder.setTextColor(R.id.value,BarterDetailActivity.this.getResources().getColor(R.color.text_color_black,null));
                }


            }
        };
        bottom_lv.setAdapter(bottomAdapter);
        //富文本显示
        if (orderType==1){
            // The description is HTML loaded with an empty base URL, so relative links or
            // resources in it have no base to resolve against.
            webView.loadDataWithBaseURL("", auctionOrder.getOrderInfo().getAuction_description(), "text/html", "UTF-8", "");

        }else {
            webView.loadDataWithBaseURL("", exportOrder.getSaleInfo().getSale_export().getDescription(), "text/html", "UTF-8", "");
        }



        //竞拍明细
        top_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only export row 3 reacts: its sale file URL is opened through a chooser for any
                // app that handles ACTION_VIEW.
                if (orderType==2&&position==3){
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(exportOrder.getSaleInfo().getSale_file_url());
                    intent.setData(content_url);
                    startActivity(Intent.createChooser(intent,"请选择浏览器"));
                }
            }
        });
        bottom_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The auction counterpart sits in the bottom list, because the auction's "竞拍明细"
                // row is at index 3 of the bottom titles.
                if (orderType==1&&position==3){
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(auctionOrder.getOrderInfo().getAuction_file_url());
                    intent.setData(content_url);
                    startActivity(Intent.createChooser(intent,"请选择浏览器"));
                }
            }
        });
        //确认收货或去付款
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen by the button's current text, which only the export
                // status-30 branch changes.
                if (TextUtils.equals(pay.getText(),"确认收货")){
                    String url;
                    if (orderType==1){
                        url=ApiUrls.updateBacklogOrdersStatusUrl;
                    }else {
                        url=ApiUrls.updateWmsSaleExportOrderUrl;
                    }
                    // Confirming receipt posts the page's order id with order_status "50", the
                    // same code the export switch shows as "已完成". On success the screen closes.
                    PostRequest<GenericModel<Map<String,String>>> request1=(PostRequest) OkGo.post(url).headers(ParamsAddSystemInfo.getHeaders(BarterDetailActivity.this));
                    request1.params("id",orderId);
                    request1.params("order_status","50");
                    request1.execute(new JsonCallback<GenericModel<Map<String, String>>>() {
                        @Override
                        public void onSuccess(Response<GenericModel<Map<String, String>>> response) {
                            if (TextUtils.equals(response.body().getCode(),"000000")){
                                ToastUtil.show(BarterDetailActivity.this,"确认成功");
                                finish();
                            }else {
                                ToastUtil.show(BarterDetailActivity.this,response.body().getMessage());
                            }
                        }

                        @Override
                        public void onError(Response<GenericModel<Map<String, String>>> response) {
                        }
                    });
                }else {
                    showPayPopup();
                }
            }
        });


    }

    /**
     * 选择支付方式
     */
    void showPayPopup(){
        // The popup view is built once and cached. Later calls reuse it, so the price label holds
        // the amount set at the first show and the grid keeps its last selection.
        if (popupView == null) {
            popupView = View.inflate(mContext, R.layout.layout_pay_popup, null);
            TextView all_price=popupView.findViewById(R.id.all_price);
            GridView pay_type_gd=popupView.findViewById(R.id.pay_type_gd);
            LinearLayout bank_info=popupView.findViewById(R.id.bank_info);
            TextView ensure=popupView.findViewById(R.id.ensure);
            TextView bank_number=popupView.findViewById(R.id.bank_number);
            if (orderType==1){
                // The amount shown is order_money for auctions and comp_order_amount (the actual
                // settlement amount) for export orders.
                all_price.setText(auctionOrder.getOrderInfo().getOrder_money());
            }else {
                all_price.setText(exportOrder.getSaleInfo().getComp_order_amount());
            }
            // The three channels are always in this order. Index 2 is the offline entry, which the
            // grid's click handler recognises by position.
            List<PaymentBean> paymentList=new ArrayList<>();
            PaymentBean aliPay=new PaymentBean();
            aliPay.setCode("alipay");
            aliPay.setName("支付宝");
            aliPay.setSelected(true);
            aliPay.setImageRes(R.mipmap.alipay);
            paymentList.add(aliPay);
            PaymentBean wxpay=new PaymentBean();
            wxpay.setCode("wxpay");
            wxpay.setName("微信支付");
            wxpay.setImageRes(R.mipmap.wxpay);
            paymentList.add(wxpay);
            PaymentBean offlinepay=new PaymentBean();
            offlinepay.setCode("offline");
            offlinepay.setName("线下支付");
            offlinepay.setImageRes(R.mipmap.ic_bank_card_pay);
            paymentList.add(offlinepay);
            CommonAdapter<PaymentBean> gridViewAdapter=new CommonAdapter<PaymentBean>(mContext,R.layout.item_payment_type,paymentList) {
                @Override
                protected void convert(ViewHolder viewHolder, PaymentBean item, int position) {
                    viewHolder.setText(R.id.payment_name,item.getName());
                    Glide.with(mContext).asBitmap().load(item.getImageRes()).into((ImageView) viewHolder.getView(R.id.payment_image));
                    // The highlight depends only on whether item.code equals selectedPayChannel.
                    // The selected entry is drawn fully opaque (alpha 255 and 1f) and the others
                    // dimmed (75 and 0.3f).
                    if (TextUtils.equals(item.getCode(),selectedPayChannel)){
                        viewHolder.getView(R.id.bg_box).getBackground().setAlpha(255);
                        viewHolder.getView(R.id.payment_image).setAlpha(1f);
                        viewHolder.getView(R.id.payment_name).setAlpha(1f);
                    }else {
                        viewHolder.getView(R.id.bg_box).getBackground().setAlpha(75);
                        viewHolder.getView(R.id.payment_image).setAlpha(0.3f);
                        viewHolder.getView(R.id.payment_name).setAlpha(0.3f);
                    }
                }
            };
            AdapterView.OnItemClickListener payTypeListener;
            pay_type_gd.setOnItemClickListener(payTypeListener=new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the tapped channel, then notifyDataSetChanged rebinds the grid so
                    // convert moves the highlight to the new entry.
                    selectedPayChannel=paymentList.get(position).getCode();
                    for (int i = 0; i <paymentList.size() ; i++) {
                        if (i==position){
                            paymentList.get(i).setSelected(true);
                        }else {
                            paymentList.get(i).setSelected(false);
                        }
                    }
                    // Choosing offline shows the bank info panel and relabels the confirm button
                    // "我已线下付款"; any other channel hides the panel and restores "付款".
                    if (position==2){
                        bank_info.setVisibility(View.VISIBLE);
                        ensure.setText("我已线下付款");
                    }else {
                        bank_info.setVisibility(View.GONE);
                        ensure.setText("付款");
                    }
                    gridViewAdapter.notifyDataSetChanged();
                }
            });
            pay_type_gd.setAdapter(gridViewAdapter);
            bank_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies this fixed string to the clipboard and confirms with a toast.
                    copyToClipboard("6200 0000 0000 0000 0");

                }
            });
            ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the request is sent, so the server response arrives
                    // with the popup already gone.
                    dismissPopup();
                    submitPayment();
                }
            });
        }

        if (popupLayout == null) {
            popupLayout = PopupLayout.init(mContext, popupView);
        }

        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    /**
     * 提交支付
     */
    void submitPayment(){
        // This local orderId shadows the field. The id sent comes from the loaded order data
        // rather than from the intent extra; the export id is turned into a String by
        // concatenating it with "".
        String url,orderId;
        if (orderType==1){
            url=ApiUrls.backlogOrdersPayUrl;
            orderId=auctionOrder.getOrderInfo().getId();
        }else {
            url=ApiUrls.wmsSaleExportOrderPayUrl;
            orderId=""+exportOrder.getSaleInfo().getId();
        }
        PostRequest<GenericModel<PayInfoModel>> request1=(PostRequest) OkGo.post(url).headers(ParamsAddSystemInfo.getHeaders(BarterDetailActivity.this));
        request1.params("payment_code",selectedPayChannel);
        request1.params("id",orderId);
        // Every payment request sends payment_code, the order id and the fixed type "yapp".
        request1.params("type","yapp");

        request1.execute(new JsonCallback<GenericModel<PayInfoModel>>() {
            @Override
            public void onSuccess(Response<GenericModel<PayInfoModel>> response) {
                if (TextUtils.equals(response.body().getCode(),"000000")){
                    // For offline payment, a success code alone is treated as paid and the screen
                    // closes. Other channels pass the returned signing data to startPay.
                    if (TextUtils.equals("offline",selectedPayChannel)){
                        ToastUtil.show(BarterDetailActivity.this,"付款成功");
                        finish();
                    }else {
                        startPay(selectedPayChannel,response.body().getData().getPayInfo());
                    }
                }
            }

            @Override
            public void onError(Response<GenericModel<PayInfoModel>> response) {
            }
        });
    }
    /**
     * Created lazily in onResume; it receives the WeChat payment result broadcasts described
     * below.
     */
    private WxPayReceiver wxReceiver;
    /**
     * 启动支付
     */
    private void startPay(String payChannel,PayInfoModel.PayInfoBean paySignInfo) {
        // The WeChat request is assembled from the server's partner id, prepay id, nonce and sign.
        // The app id comes from Constant, the package value is fixed, and the timestamp is taken
        // from the device clock rather than from the server data.
        if ("wxpay".equals(payChannel)) {
            PayReq req = new PayReq();
            req.appId = Constant.WX_APP_ID;
            req.partnerId = paySignInfo.getPartnerid();
            req.prepayId = paySignInfo.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = paySignInfo.getNoncestr();
            req.timeStamp = System.currentTimeMillis() + "";
            req.sign = paySignInfo.getSign();
            //调起微信 判断是否安装微信
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext,null);
            // If WeChat is missing, only a toast is shown. Otherwise the app registers with its id
            // and sends the request, and the outcome later arrives as a broadcast.
            boolean isInstallWX = msgApi.isWXAppInstalled();
            if (isInstallWX) {
                //如果安装了微信 就支付
                msgApi.registerApp(Constant.WX_APP_ID);
                msgApi.sendReq(req);
            } else {
                Toast.makeText(mContext, "亲，你还没安装微信呢", Toast.LENGTH_LONG).show();
            }
        } else if ("alipay".equals(payChannel)) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
            // is posted as message 1 to payHandler, which shows toasts and finishes the screen on
            // the handler's thread.
            final String orderInfo = paySignInfo.getAlipayKey();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mContext);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    @SuppressLint("HandlerLeak")
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    String message = "";
                    // Only status "9000" closes the screen. "8000", "4000", "6001" and "6002" each
                    // map to their own toast text, and any other status shows "未知错误".
                    if (TextUtils.equals(resultStatus, "9000")) {
                        message = "支付成功";

                        ToastUtil.show(mContext, message);

                        finish();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            message = "正在处理";
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            message = "支付失败";
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            message = "取消支付";
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            message = "网络连接错误";
                        } else {
                            message = "未知错误";
                        }

                        ToastUtil.show(mContext, message);

                    }

                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Puts the string on the clipboard as plain text with a null label, then confirms with a
     * toast.
     */
    private void copyToClipboard(String data) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ClipData clip = ClipData.newPlainText(null, data);
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(this,"复制成功");
    }
    /**
     * The null check lets this run before the popup has ever been shown.
     */
    void dismissPopup() {
        if (popupLayout != null)
            popupLayout.dismiss();
    }

    /**
     * 格式化时间
     */
    public static String formatDate(long milSecond){
        String pattern="yyyy-MM-dd HH:mm:ss";
        Date date=new Date(milSecond);
        SimpleDateFormat format=new SimpleDateFormat(pattern);
        return format.format(date);

    }
    /**
     * 微信支付广播接收
     */
    class WxPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("wxSuccess".equals(action)) {
                ToastUtil.show(BarterDetailActivity.this,"支付成功");

                finish();
            } else if ("wxpayPause".equals(action)) {
                ToastUtil.show(BarterDetailActivity.this,"取消支付");

            } else {
                ToastUtil.show(BarterDetailActivity.this,"支付失败");
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check registers the receiver only on the first resume, so it is not registered
        // again each time the screen returns to the foreground. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        if (wxReceiver == null) {
            wxReceiver = new WxPayReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("wxSuccess");
            filter.addAction("wxpayPause");
            filter.addAction("wxpayfail");
            registerReceiver(wxReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }
    /**
     * One entry in the payment-channel grid. code holds the value compared against
     * selectedPayChannel and sent as payment_code, and imageRes is a drawable resource id that
     * Glide loads into the grid cell.
     */
    public class PaymentBean{
        String code;
        String name;
        int imageRes;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getImageRes() {
            return imageRes;
        }

        public void setImageRes(int payment_image) {
            this.imageRes = payment_image;
        }

        public void setSelected(boolean b) {
        }
    }
}
