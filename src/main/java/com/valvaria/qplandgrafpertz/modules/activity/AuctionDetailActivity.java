/*
 * Shows the detail page for either an auction (type 1) or an export sale (type 2), identified by
 * an id passed in the launching Intent. initEventAndData reads the type and id, sets the toolbar
 * title and record sections, then calls loadData. loadData posts to one of two endpoints. On the
 * success code "000000" it fills barterInfo and barterCompanies or saleInfo and saleCompanies, and
 * showDetail then fills the views. For auctions the bid button opens a bottom popup that is built
 * once and reused. submitBid posts the bid and either closes the page or dismisses the popup and
 * reloads, which, with firstLoad now false, reopens the popup with fresh prices instead of
 * redrawing the page.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.codingending.popuplayout.PopupLayout;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.BarterInfoModel;
import com.valvaria.qplandgrafpertz.common.utils.GridSpacingItemDecoration;
import com.valvaria.qplandgrafpertz.common.utils.ParamsAddSystemInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.bean.ExportPartBean;
import com.valvaria.qplandgrafpertz.modules.bean.ExportPartModel;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 竞拍详情页
 */

public class AuctionDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_goods_imagee)
    ImageView ivGoodsImagee;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.right1)
    TextView right1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.right2)
    TextView right2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.right3)
    TextView right3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.right4)
    TextView right4;
    @BindView(R.id.start_price_tv)
    TextView startPriceTv;
    @BindView(R.id.raise_price_tv)
    TextView raisePriceTv;
    @BindView(R.id.file_name_tv)
    TextView fileNameTv;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.title_summary)
    TextView titleSummary;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.auction_status_tv)
    TextView auctionStatusTv;
    @BindView(R.id.auctionView)
    LinearLayout auctionView;
    @BindView(R.id.startView)
    LinearLayout startView;
    @BindView(R.id.warningView)//预警信息
    LinearLayout warningView;

    /**
     * Read from the "type" extra. 0 means the extra was absent and stops setup before any request
     * is made.
     */
    private int dealType;//1-竞拍，2-外销
    /**
     * Sent as the "id" parameter on both detail requests and on the bid request.
     */
    private String barterId;
    /**
     * Set only by a successful auction response and null until then. The auction branches of
     * onClick and showDetail check it before reading it.
     */
    private BarterInfoModel.BarterInfoBean barterInfo;
    /**
     * Set only by a successful export response. The image click and showDetail check it for null.
     */
    private ExportPartBean saleInfo;
    /**
     * Bid records shown in the horizontal list and passed whole to AuctionRecordActivity.
     */
    private List<BarterInfoModel.BarterCompanyInfo> barterCompanies;
    /**
     * Only the first entry is shown, in the right1_1 to right3_3 rows, and it also supplies the
     * export attachment URL.
     */
    private List<ExportPartModel.SaleCompanyInfo> saleCompanies;

    @BindView(R.id.view_all_record_tv)
    TextView view_all_record_tv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.auction_record)
    RelativeLayout auction_record;
    @BindView(R.id.buy_record)
    RelativeLayout buy_record;

    @BindView(R.id.right1_1)
    TextView right11;
    @BindView(R.id.right2_2)
    TextView right22;
    @BindView(R.id.right3_3)
    TextView right33;

    @Override
    protected int getLayout() {
        return R.layout.activity_auction_detail;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "竞拍详情");

        // getIntExtra falls back to 0 when "type" is missing, which the next check treats as
        // nothing to load.
        dealType = getIntent().getIntExtra("type", 0);
        barterId = getIntent().getStringExtra("id");

        if (dealType == 0)
            return;

        // Type 2 swaps the toolbar title and hides the auction record block, and type 1 hides the
        // buy record block. Any other nonzero value keeps both blocks and is still sent down the
        // export request in loadData.
        if (dealType == 2) {
            setToolBar(toolbar, "外销详情");
            auction_record.setVisibility(View.GONE);
        }

        if (dealType == 1) {
            buy_record.setVisibility(View.GONE);
        }


        loadData();

    }

    /**
     * Picks the endpoint by dealType: only 1 uses the auction request, and every other value uses
     * the export request. The "id" parameter and the shared headers are the same for both.
     */
    void loadData() {
        if (dealType == 1) {
            PostRequest<GenericModel<BarterInfoModel>> request = OkGo.post(ApiUrls.barterBacklogByIdUrl);
            request.headers(ParamsAddSystemInfo.getHeaders(this));
            request.params("id", barterId);
            request.execute(new JsonCallback<GenericModel<BarterInfoModel>>() {
                @Override
                public void onSuccess(Response<GenericModel<BarterInfoModel>> response) {
                    // Only code "000000" counts as success. Any other code shows the server's
                    // message and leaves the stored data unchanged.
                    if (TextUtils.equals(response.body().getCode(), "000000")) {
                        barterInfo = response.body().getData().getBarterInfo();
                        barterCompanies = response.body().getData().getBarterCompanyInfo();
                        // The first success draws the whole page. Later successes come only from a
                        // failed bid's reload, so they just reopen the bid popup with the
                        // refreshed prices and leave the page as drawn.
                        if (firstLoad) {
                            showDetail();
                            firstLoad = false;
                        } else {
                            showBidPopup();
                        }

                    } else {
                        ToastUtil.show(AuctionDetailActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onError(Response<GenericModel<BarterInfoModel>> response) {
                    ToastUtil.show(AuctionDetailActivity.this, "网络请求失败");
                }
            });
        } else {
            // The export branch has no firstLoad check and always calls showDetail, since no bid
            // flow reloads it.
            PostRequest<GenericModel<ExportPartModel>> request = OkGo.post(ApiUrls.wmsSaleExportByIdUrl);
            request.headers(ParamsAddSystemInfo.getHeaders(this));
            request.params("id", barterId);
            request.execute(new JsonCallback<GenericModel<ExportPartModel>>() {
                @Override
                public void onSuccess(Response<GenericModel<ExportPartModel>> response) {
                    if (TextUtils.equals(response.body().getCode(), "000000")) {
                        saleInfo = response.body().getData().getSaleInfo();
                        saleCompanies = response.body().getData().getSaleCompanyInfo();
                        showDetail();

                    } else {
                        ToastUtil.show(AuctionDetailActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onError(Response<GenericModel<ExportPartModel>> response) {
                    ToastUtil.show(AuctionDetailActivity.this, "网络请求失败");
                }
            });
        }

    }

    /**
     * Cleared after the first auction load, so loadData knows later responses belong to the bid
     * popup.
     */
    private boolean firstLoad = true;

    /**
     * Fills the shared views and then the type-specific ones. It returns early with a toast when
     * the object for the current type is still null. endTime and imageId are set in each branch
     * and used at the end for the end-time text and the goods image.
     */
    void showDetail() {
        if (barterInfo == null && dealType == 1) {
            ToastUtil.show(this, "请求数据失败，请稍后重试");
            return;
        }

        if (saleInfo == null && dealType == 2) {
            ToastUtil.show(this, "请求数据失败，请稍后重试");
            return;
        }


        String endTime, imageId;

        if (dealType == 1) {
            endTime = barterInfo.getExpiration_date();
            imageId = barterInfo.getPictuer_id();

            right1.setText(barterInfo.getBrand());
            right2.setText(barterInfo.getAuction_title());
            // right3 shows the current top price, and showBidPopup rewrites it whenever the popup
            // opens.
            right3.setText(barterInfo.getTop_price());
            startPriceTv.setText("起拍价：¥" + barterInfo.getStart_price());
            raisePriceTv.setText("加价幅度：¥" + barterInfo.getRaise_price());
            fileNameTv.setText(barterInfo.getAuction_file_name());
            // The description is HTML loaded with an empty base URL, so it renders as inline
            // markup rather than as a page address.
            webView.loadDataWithBaseURL("", barterInfo.getAuction_description(), "text/html", "UTF-8", "");
            auctionStatusTv.setText(barterInfo.getAuction_status());

            //竞拍记录
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);

            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 30, true, true));

            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);

            // The first record's title is drawn red and the rest in black_five. A record whose
            // Is_my is "1" shows "我的出价" instead of its bid number.
            mRecyclerView.setAdapter(new CommonAdapter<BarterInfoModel.BarterCompanyInfo>(this, R.layout.detail_auction_record_item, barterCompanies) {
                @Override
                protected void convert(ViewHolder holder, BarterInfoModel.BarterCompanyInfo barterCompanyInfo, int position) {

                    if (position == 0) {
                        holder.setTextColorRes(R.id.title, R.color.red);
                    } else {
                        holder.setTextColorRes(R.id.title, R.color.black_five);
                    }

                    if (TextUtils.equals(barterCompanyInfo.getIs_my(), "1"))
                        holder.setText(R.id.biddingNumber, "我的出价");
                    else
                        holder.setText(R.id.biddingNumber, barterCompanyInfo.getBid_number());
                    holder.setText(R.id.biddingPrice, "¥" + barterCompanyInfo.getBid_amount());
                }
            });

            //查看所有竞拍记录
            view_all_record_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(AuctionDetailActivity.this, AuctionRecordActivity.class);
                    intent.putExtra("dataSource", (Serializable) barterCompanies);
                    startActivity(intent);
                }
            });
        } else {
            // The export layout reuses the auction rows: the third row is relabelled, the fourth
            // row shows the discount with "折", and the auction-only blocks and the bid button are
            // hidden.
            endTime = saleInfo.getExpiration_date();
            imageId = saleInfo.getImage_id();

            right1.setText(saleInfo.getBrand());
            right2.setText(saleInfo.getTitle());
            right3.setText(saleInfo.getSale_amount());
            title3.setText("外销额");
            title4.setVisibility(View.VISIBLE);
            right4.setText(saleInfo.getPurchase_discount() + "折");

            auctionView.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            startView.setVisibility(View.GONE);
            warningView.setVisibility(View.VISIBLE);
            buy.setVisibility(View.GONE);

            // Only the first sale company is shown. An empty list hides the buy record block
            // entirely.
            if (saleCompanies.size() > 0) {
                ExportPartModel.SaleCompanyInfo saleCompanyInfo = saleCompanies.get(0);
                right11.setText(saleCompanyInfo.getPurchase_discount() + "折");
                right22.setText(saleCompanyInfo.getArrive_time());
                right33.setText(saleCompanyInfo.getPurchase_file_name());
            } else {
                buy_record.setVisibility(View.GONE);
            }

            webView.loadDataWithBaseURL("", saleInfo.getDescription(), "text/html", "UTF-8", "");

            String status = "";
            // sale_status is parsed as an integer, so a non-numeric value throws
            // NumberFormatException. Codes 0 to 3 map to labels, and any other code leaves the
            // status text empty.
            Integer auctionStatus = Integer.valueOf(saleInfo.getSale_status());
            switch (auctionStatus) {
                case 0:
                    status = "未销售";
                    break;
                case 1:
                    status = "销售中";
                    break;
                case 2:
                    status = "已销售";
                    break;
                case 3:
                    status = "已取消";
                    break;
                default:
                    break;
            }

            auctionStatusTv.setText(status);
            titleSummary.setText("外销简介");
        }

        endTimeTv.setText("结束时间：" + endTime);
        // The placeholder shows until Glide finishes loading imageId as a bitmap into the goods
        // image.
        RequestBuilder requestBuilder = Glide.with(this).asBitmap().placeholder(R.drawable.rc_default_portrait);
        requestBuilder.load(imageId);
        requestBuilder.into(ivGoodsImagee);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.file_name_tv, R.id.buy, R.id.iv_goods_imagee, R.id.right3_3})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the auction attachment URL with ACTION_VIEW, which lets any app that handles
            // the link take it. Nothing happens before barterInfo loads.
            case R.id.file_name_tv://下载竞拍附件
                if (barterInfo == null)
                    break;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(barterInfo.getAuction_file_url());
                intent.setData(content_url);
                startActivity(intent);

                break;
            case R.id.buy://出价
                if (barterInfo != null)
                    showBidPopup();

                break;

            // Opens the full-size image viewer with the image id passed as "remotepath". The id
            // comes from the object that matches dealType.
            case R.id.iv_goods_imagee:
                if (barterInfo == null && saleInfo == null)
                    break;
                String imageId;
                if (dealType == 1)
                    imageId = barterInfo.getPictuer_id();
                else
                    imageId = saleInfo.getImage_id();

                Intent intent2 = new Intent();
                intent2.setClass(AuctionDetailActivity.this, EaseShowBigImageActivity.class);
                intent2.putExtra("remotepath", imageId);
                startActivity(intent2);
                break;

            // Opens the first sale company's purchase attachment. Nothing happens while the list
            // is null or empty.
            case R.id.right3_3://下载外销附件
                if (saleCompanies == null || saleCompanies.isEmpty())
                    break;
                Intent intent3 = new Intent();
                intent3.setAction(Intent.ACTION_VIEW);
                Uri content_url2 = Uri.parse(saleCompanies.get(0).getPurchase_file_url());
                intent3.setData(content_url2);
                startActivity(intent3);
                break;
        }
    }


    /**
     * The popup views are created on the first showBidPopup call and kept for every later call.
     */
    private PopupLayout popupLayout;
    private View popupView;
    private TextView popupTopPriceTv;
    private TextView popupRaisePriceTv;
    private TextView popupFinalPriceTv;
    private TextView popupCancelTv;
    private TextView popupBuyTv;

    /**
     * 展示竞拍
     */
    void showBidPopup() {
        // Inflation and listener setup happen only once, so reopening the popup never stacks click
        // listeners.
        if (popupView == null) {
            popupView = View.inflate(mContext, R.layout.item_auction_detail_popup, null);
            popupTopPriceTv = popupView.findViewById(R.id.right1);
            popupRaisePriceTv = popupView.findViewById(R.id.right2);
            popupFinalPriceTv = popupView.findViewById(R.id.right3);
            popupCancelTv = popupView.findViewById(R.id.cancel);
            popupBuyTv = popupView.findViewById(R.id.buy);


            //出价
            popupBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitBid();
                }
            });

            //取消
            popupCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissBidPopup();
                }
            });
        }

        if (popupLayout == null)
            popupLayout = PopupLayout.init(mContext, popupView);


        popupLayout.show(PopupLayout.POSITION_BOTTOM);

        popupTopPriceTv.setText(barterInfo.getTop_price());
        // With no earlier offer time, the first bid equals the current top price. Otherwise the
        // top price and the raise are added as floats: top "100" plus raise "10" displays "110.0".
        if (TextUtils.isEmpty(barterInfo.getLastoffer_time())) {
            popupRaisePriceTv.setText("首次出价价格为初始价");
            popupFinalPriceTv.setText(barterInfo.getTop_price());
        } else {
            popupRaisePriceTv.setText(barterInfo.getRaise_price());
            float finalP = Float.valueOf(barterInfo.getTop_price()) + Float.valueOf(barterInfo.getRaise_price());
            popupFinalPriceTv.setText(finalP + "");
        }

        // Keeps the page's price row in step with the price shown in the popup.
        right3.setText(barterInfo.getTop_price());

    }

    /**
     * Safe to call before the popup has ever been created.
     */
    void dismissBidPopup() {
        if (popupLayout != null)
            popupLayout.dismiss();
    }

    /**
     * 出价
     */
    void submitBid() {
        // Uses the same rule as the popup. A first bid sends the top price with raiseAmount "0".
        // Later bids send top plus raise and the raise itself: top "100" and raise "10" send
        // bidAmount 110.0 and raiseAmount "10".
        float bidAmount;
        String raiseAmount = "0";
        if (TextUtils.isEmpty(barterInfo.getLastoffer_time())) {
            bidAmount = Float.valueOf(barterInfo.getTop_price());
        } else {
            bidAmount = Float.valueOf(barterInfo.getTop_price()) + Float.valueOf(barterInfo.getRaise_price());
            raiseAmount = barterInfo.getRaise_price();
        }

        PostRequest<GenericModel<Map<String, String>>> request = OkGo.post(ApiUrls.barterBacklogAuctionBidUrl);
        request.headers(ParamsAddSystemInfo.getHeaders(this));
        request.params("id", barterId);
        // currentAmount carries the top price the user saw when the bid was built.
        request.params("currentAmount", barterInfo.getTop_price());
        request.params("bidAmount", bidAmount);
        request.params("raiseAmount", raiseAmount);
        request.execute(new JsonCallback<GenericModel<Map<String, String>>>() {
            @Override
            public void onSuccess(Response<GenericModel<Map<String, String>>> response) {
                // Success closes the page. Failure shows the message, closes the popup and
                // reloads, and that reload reopens the popup with current prices because firstLoad
                // is false.
                if (TextUtils.equals(response.body().getCode(), "000000")) {
                    ToastUtil.show(AuctionDetailActivity.this, "出价成功");
                    AuctionDetailActivity.this.finish();
                } else {
                    ToastUtil.show(AuctionDetailActivity.this, response.body().getMessage());
                    AuctionDetailActivity.this.dismissBidPopup();
                    AuctionDetailActivity.this.loadData();
                }
            }

            @Override
            public void onError(Response<GenericModel<Map<String, String>>> response) {
            }
        });
    }
}
