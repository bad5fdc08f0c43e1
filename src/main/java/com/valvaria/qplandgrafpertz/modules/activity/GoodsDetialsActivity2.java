/*
 * Shows the full detail of one goods record, identified by the "goodId" intent extra. initView
 * registers for EventBus events, inflates the layout, looks up every view in bindViews and then
 * starts the load in requestGoodsDetail, which hands the base class's mHandler to TZDataBase. The
 * reply comes back through onHandlerThread. There, message 1010 carries a GoodsDetialEntity that
 * fills the picture grid, the vehicle model list and each text field, and 1011 carries an error
 * text that is shown as a toast. The activity closes on the back button or when a
 * GoodsDetialsActivity2FinishEvent is posted, and it unregisters from EventBus in onDestroy.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.PictureAdapter;
import com.valvaria.qplandgrafpertz.common.adapter.carStylrDetialAdapter;
import com.valvaria.qplandgrafpertz.common.entity.GoodsDetialEntity;
import com.valvaria.qplandgrafpertz.common.event.GoodsDetialsActivity2FinishEvent;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.String.StringUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.MyGridView;
import com.valvaria.qplandgrafpertz.common.view.MyListView;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetialsActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the last detail received with message 1010; it is set only in onHandlerThread.
     */
    private GoodsDetialEntity detail;
    /**
     * The id passed by the caller under the "goodId" extra, sent unchanged to the detail request.
     */
    private String goodId;
    //GridView
    private MyGridView pictureGrid;
    private PictureAdapter pictureAdapter;
    /**
     * Backing list shared with pictureAdapter. onHandlerThread appends download URLs to this same
     * instance and then notifies the adapter, so the adapter must keep wrapping this exact list.
     */
    private ArrayList<String> pictureUrls;
    //以下为详情信息
    private TextView goodNameView;
    private TextView goodCodeView;
    private TextView qtyView;
    private TextView categoryView;
    private TextView brandView;
    private TextView scbmView;
    private TextView oembmView;
    private TextView priceView;
    private TextView otPriceView;
    private TextView vipPriceView;
    private TextView price4sView;
    private TextView industryPriceView;
    private TextView itemTmView;
    private TextView gjbmView;
    private TextView specView;
    private TextView pzNameView;
    private TextView carModelView;
    private TextView productAreaView;
    private TextView csmcView;
    private TextView procurementView;
    private TextView packView;
    private TextView shelfLifeView;
    private TextView goodName2View;
    private TextView unitView;
    private TextView remarkView;
    private LinearLayout modelLayout;
    private TextView tycxView;
    private TextView promotionTypeView;
    private TextView vatView;
    private TextView provAreaView;
    private TextView freightView;
    private CheckBox clztCheckBox;
    private TextView toggleText;//切换显示隐藏车型Text

    //车型
    private carStylrDetialAdapter modelAdapter;
    private MyListView modelListView;
    /**
     * Backing list of modelAdapter, filled from detail.getModelName() in onHandlerThread.
     * Replacing this instance instead of adding to it would leave the adapter showing the old
     * list.
     */
    private List<GoodsDetialEntity.ModelNameEntity> modelNames;

    //滞销
    private LinearLayout overstockedLayout;
    /**
     * These two views sit inside overstockedLayout and are filled whether or not that section is
     * visible.
     */
    private TextView overstockedTelView;
    private TextView overstockedDiscountView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered first so that a finish event posted while the screen is still loading already
        // reaches onGoodsDetialsActivity2FinishEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_shangpin_xiangqing2);
        // Read before requestGoodsDetail, which sends it as the id; if the extra is missing this
        // stays null.
        goodId = getIntent().getStringExtra("goodId");
        // Views must be bound before the request starts, because the handler reply writes straight
        // into these fields and the adapters' lists.
        bindViews();
        requestGoodsDetail();
    }

    /**
     * Looks up every view once and sets up the title bar with the back button, the title "商品详情"
     * and the right-hand "修改" action. It also attaches both adapters to their still-empty backing
     * lists.
     */
    private void bindViews() {

        LinearLayout common_title_back = (LinearLayout) findViewById(R.id.common_title_back);
        common_title_back.setVisibility(View.VISIBLE);
        common_title_back.setOnClickListener(this);

        TextView common_title_text = (TextView) findViewById(R.id.common_title_text);
        common_title_text.setText("商品详情");

        // Tapping this row toggles the model list in onClick. Its label starts empty and only gets
        // text when models arrive or the row is tapped.
        findViewById(R.id.rl_detail).setOnClickListener(this);//隐藏车型
        toggleText = (TextView) findViewById(R.id.tv_detail);
        toggleText.setText("");

        LinearLayout common_title_right = (LinearLayout) findViewById(R.id.common_title_right);
        common_title_right.setVisibility(View.VISIBLE);
        common_title_right.setOnClickListener(this);
        TextView common_title_right_text = (TextView) findViewById(R.id.common_title_right_text);
        common_title_right_text.setText("修改");

        pictureGrid = (MyGridView) findViewById(R.id.gv_gallery);
        pictureUrls = new ArrayList<>();
        // The adapter wraps pictureUrls by reference, so URLs appended later appear after
        // notifyDataSetChanged.
        pictureAdapter = new PictureAdapter(this, pictureUrls);
        pictureGrid.setAdapter(pictureAdapter);
        pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        goodNameView = (TextView) findViewById(R.id.btn_goods_name);
        goodCodeView = (TextView) findViewById(R.id.btn_goods_code);
        qtyView = (TextView) findViewById(R.id.btn_goods_qty);
        categoryView = (TextView) findViewById(R.id.btn_category);
        brandView = (TextView) findViewById(R.id.btn_brand);
        scbmView = (TextView) findViewById(R.id.btn_scbm);
        oembmView = (TextView) findViewById(R.id.btn_oembm);
        priceView = (TextView) findViewById(R.id.btn_price_zhuce);
        otPriceView = (TextView) findViewById(R.id.btn_price_all);
        vipPriceView = (TextView) findViewById(R.id.btn_price_vip);
        price4sView = (TextView) findViewById(R.id.btn_price_4s);
        industryPriceView = (TextView) findViewById(R.id.btn_price_industry);
        itemTmView = (TextView) findViewById(R.id.btn_item_tm);
        gjbmView = (TextView) findViewById(R.id.btn_gjbm);
        specView = (TextView) findViewById(R.id.btn_spec);
        pzNameView = (TextView) findViewById(R.id.btn_pzname);
        carModelView = (TextView) findViewById(R.id.btn_car_model);
        productAreaView = (TextView) findViewById(R.id.btn_product_area);
        csmcView = (TextView) findViewById(R.id.btn_csmc);
        procurementView = (TextView) findViewById(R.id.btn_procurement);
        packView = (TextView) findViewById(R.id.btn_pack);
        shelfLifeView = (TextView) findViewById(R.id.btn_shelf_life);
        goodName2View = (TextView) findViewById(R.id.btn_goods_name2);
        unitView = (TextView) findViewById(R.id.btn_unit);
        remarkView = (TextView) findViewById(R.id.btn_remark);
        tycxView = (TextView) findViewById(R.id.btn_tycx);
        modelLayout = (LinearLayout) findViewById(R.id.lin_car_model);
        modelListView = (MyListView) findViewById(R.id.lv_car_model);
        modelNames = new ArrayList<>();
        modelAdapter = new carStylrDetialAdapter(this, modelNames);
        modelListView.setAdapter(modelAdapter);
        promotionTypeView = (TextView) findViewById(R.id.btn_promotion_type);
        vatView = (TextView) findViewById(R.id.btn_vat);
        provAreaView = (TextView) findViewById(R.id.btn_prov_area);
        freightView = (TextView) findViewById(R.id.btn_freight);
        clztCheckBox = (CheckBox) findViewById(me.zhanghai.android.materialprogressbar.R.id.checkbox);
        overstockedLayout = (LinearLayout) findViewById(R.id.lin_overstocked);
        overstockedTelView = (TextView) findViewById(R.id.tv_overstocked_tel);
        overstockedDiscountView = (TextView) findViewById(R.id.tv_overstocked_discount);
    }

    /**
     * Without a connection it only shows the network error toast and sends nothing, so the fields
     * stay empty. Otherwise it posts message 666 to mHandler before the call, and TZDataBase
     * answers through that same handler with 1010 or 1011.
     */
    private void requestGoodsDetail() {
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.network_error);
            return;
        }
        mHandler.sendEmptyMessage(666);
        TZDataBase.getInstance().getWmsGoodsById(this, mHandler, goodId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.rl_detail://显示或隐藏车型详情
                // 8 is the value of View.GONE. A gone list is shown with the collapse label, and a
                // visible list is hidden with the expand label. An INVISIBLE list matches neither
                // branch and is left as it is.
                if (8 == modelListView.getVisibility()) {
                    toggleText.setText("隐藏车型(点击折叠)");
                    modelListView.setVisibility(View.VISIBLE);
                } else if (modelListView.getVisibility() == (View.VISIBLE)) {
                    toggleText.setText("显示车型(点击展开)");
                    modelListView.setVisibility(View.GONE);
                }
                break;
            case R.id.common_title_right:
                // The edit action in the title bar only shows a short toast saying the feature is
                // not open yet.
                ToastUtil.showShort(getContext(), "暂时未开通");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandlerThread(Message msg) {
        // Calls super first so the base activity still sees every message. For both 1010 and 1011,
        // message 888 is posted to mHandler before the result is handled, after the 666 posted
        // when the request started.
        super.onHandlerThread(msg);
        switch (msg.what) {
            case 1010://商品详情加载成功
                mHandler.sendEmptyMessage(888);
                // Every field below is read through detail.getData(), so the entity must carry a
                // data object.
                detail = (GoodsDetialEntity) msg.obj;
                String picture = detail.getAttachId();
                // attachId holds comma-separated attachment ids, and each id is appended to the
                // fixed download address. For example, "a1,b2" yields two URLs in that order. The
                // entries are added after whatever pictureUrls already holds.
                if (!StringUtils.isEmpty(picture)) {
                    String[] pictureList = picture.split(",");
                    for (int i = 0; i < pictureList.length; i++) {
                        String imag = "https://www.files.example/uplus//fileController.do?method=download&attachId=" + pictureList[i];
                        imag.replace("\\", "//");
                        pictureUrls.add(imag);
                        Log.e("TAG", "pictureList[i]" + pictureList[i]);
                        Log.e("TAG", "imag=" + imag);
                    }
                    pictureAdapter.notifyDataSetChanged();
                }
                // The model list and its label change only when at least one model name is
                // present. Otherwise the label keeps the empty text set in bindViews.
                if (detail.getModelName() != null && detail.getModelName().size() > 0) {
                    modelNames.addAll(detail.getModelName());
                    modelAdapter.notifyDataSetChanged();
                    if (modelNames.size() > 0) {
                        toggleText.setText("隐藏车型(点击折叠)");
                    } else {
                        toggleText.setText("暂无匹配车型");
                    }
                }
                goodNameView = (TextView) findViewById(R.id.btn_goods_name);
                if (StringUtils.isEmpty(detail.getData().getGoodname())) {
                    goodNameView.setText("");
                } else {
                    goodNameView.setText(detail.getData().getGoodname());
                }
                if (StringUtils.isEmpty(detail.getData().getGoodcode())) {
                    goodCodeView.setText("");
                } else {
                    goodCodeView.setText(detail.getData().getGoodcode());
                }
                // qty is turned into text by concatenating it with "", and that same text is both
                // checked and shown.
                if (StringUtils.isEmpty("" + detail.getData().getQty())) {
                    qtyView.setText("");
                } else {
                    qtyView.setText(detail.getData().getQty() + "");
                }

                String s = detail.getData().getOperatingitems_class3_name();
                // The concatenation with "" happens before the check, so a null value reaches
                // isEmpty as the text "null" rather than as null; the same holds for each field
                // below built this way.
                if (StringUtils.isEmpty("" + s)) {
                    categoryView.setText("");
                } else {
                    categoryView.setText(s);

                }
                if (StringUtils.isEmpty("" + detail.getData().getBrand_name())) {
                    brandView.setText("");
                } else {
                    brandView.setText(detail.getData().getBrand_name());
                }
                if (StringUtils.isEmpty("" + detail.getData().getScbm())) {
                    scbmView.setText("");
                } else {
                    scbmView.setText(detail.getData().getScbm());
                }
                if (StringUtils.isEmpty("" + detail.getData().getOembm())) {
                    oembmView.setText("");
                } else {
                    oembmView.setText(detail.getData().getOembm());
                }
                // price and otprice are primitive doubles, so the view shows Java's double text
                // form: 12.5 becomes "12.5" and 30 becomes "30.0".
                double price = detail.getData().getPrice();
                if (StringUtils.isEmpty(price + "")) {
                    priceView.setText("");
                } else {
                    priceView.setText(price + "");
                }
                double otprice = detail.getData().getOtprice();

                if (StringUtils.isEmpty(otprice + "")) {
                    otPriceView.setText("");
                } else {
                    otPriceView.setText(otprice + "");
                }
                if (StringUtils.isEmpty(detail.getData().getVipPrice() + "")) {
                    vipPriceView.setText("");
                } else {
                    vipPriceView.setText(detail.getData().getVipPrice() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getPrice4s() + "")) {
                    price4sView.setText("");
                } else {
                    price4sView.setText(detail.getData().getPrice4s() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getIndustryPrice() + "")) {
                    industryPriceView.setText("");
                } else {
                    industryPriceView.setText(detail.getData().getIndustryPrice() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getItemtm() + "")) {
                    itemTmView.setText("");
                } else {
                    itemTmView.setText(detail.getData().getItemtm() + "");
                }

                if (StringUtils.isEmpty(detail.getData().getGjbm() + "")) {
                    gjbmView.setText("");
                } else {
                    gjbmView.setText(detail.getData().getGjbm() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getSpec() + "")) {
                    specView.setText("");
                } else {
                    specView.setText(detail.getData().getSpec() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getPzname() + "")) {
                    pzNameView.setText("");
                } else {
                    pzNameView.setText(detail.getData().getPzname() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getCarModel() + "")) {
                    carModelView.setText("");
                } else {
                    carModelView.setText(detail.getData().getCarModel() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getProductarea() + "")) {
                    productAreaView.setText("");
                } else {
                    productAreaView.setText(detail.getData().getProductarea() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getCsmc() + "")) {
                    csmcView.setText("");
                } else {
                    csmcView.setText(detail.getData().getCsmc() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getProcurement() + "")) {
                    procurementView.setText("");
                } else {
                    procurementView.setText(detail.getData().getProcurement() + "");
                }
                packView = (TextView) findViewById(R.id.btn_pack);
                if (StringUtils.isEmpty(detail.getData().getPack() + "")) {
                    packView.setText("");
                } else {
                    packView.setText(detail.getData().getPack() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getShelf_life() + "")) {
                    shelfLifeView.setText("");
                } else {
                    shelfLifeView.setText(detail.getData().getShelf_life() + "");
                }

                if (StringUtils.isEmpty(detail.getData().getGoodname2() + "")) {
                    goodName2View.setText("");
                } else {
                    goodName2View.setText(detail.getData().getGoodname2() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getUnit() + "")) {
                    unitView.setText("");
                } else {
                    unitView.setText(detail.getData().getUnit() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getRemark() + "")) {
                    remarkView.setText("");
                } else {
                    remarkView.setText(detail.getData().getRemark() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getTycx() + "")) {
                    tycxView.setText("");
                } else {
                    tycxView.setText(detail.getData().getTycx() + "");
                }


                if (StringUtils.isEmpty(detail.getData().getPromotionType() + "")) {
                    promotionTypeView.setText("");
                } else {
                    promotionTypeView.setText(detail.getData().getPromotionType() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getVat() + "")) {
                    vatView.setText("");
                } else {
                    vatView.setText(detail.getData().getVat() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getProvarea() + "")) {
                    provAreaView.setText("");
                } else {
                    provAreaView.setText(detail.getData().getProvarea() + "");
                }
                if (StringUtils.isEmpty(detail.getData().getFreight() + "")) {
                    freightView.setText("");
                } else {
                    freightView.setText(detail.getData().getFreight() + "");
                }
                // clzt drives the checkbox. An empty value or "0" leaves it unchecked, and any
                // other value, such as "1", checks it.
                if (StringUtils.isEmpty(detail.getData().getClzt())) {
                    clztCheckBox.setChecked(false);
                } else {
                    if ("0".equals(detail.getData().getClzt())) {
                        clztCheckBox.setChecked(false);
                    } else {
                        clztCheckBox.setChecked(true);
                    }
                }
                String isOverstocked = detail.getData().getIsOverstocked();
                // The comparison is done with "1".equals, so a null value simply hides the
                // section.
                if ("1".equals(isOverstocked)) {//是否滞销，1 为是
                    overstockedLayout.setVisibility(View.VISIBLE);
                } else {
                    overstockedLayout.setVisibility(View.GONE);
                }

                // The overstock phone and discount are written regardless of the section's
                // visibility.
                String overstockedTel = detail.getData().getOverstockedTel();
                if (StringUtils.isEmpty(overstockedTel)) {
                    overstockedTelView.setText("");
                } else {
                    overstockedTelView.setText(overstockedTel);
                }

                String overstockedDiscount = detail.getData().getOverstockedDiscount();
                if (StringUtils.isEmpty(overstockedDiscount)) {
                    overstockedDiscountView.setText("");
                } else {
                    overstockedDiscountView.setText(overstockedDiscount);
                }

                break;
            case 1011://加载失败，msg.obj 为错误信息
                // Posts 888 just as the success branch does, then shows the error text from
                // msg.obj as a toast.
                mHandler.sendEmptyMessage(888);
                String stemp = (String) msg.obj;
                ToastUtil.show(this, stemp);
                break;

            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posted the event; any
     * part of the app can close this screen by posting the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsDetialsActivity2FinishEvent(GoodsDetialsActivity2FinishEvent goodsDetialsActivity2FinishEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so that no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
