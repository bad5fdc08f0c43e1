/*
 * Displays a detail screen for one vehicle record handed over in the launching intent. getLayout
 * supplies the layout. initEventAndData sets the toolbar title, reads the intent extras and fills
 * a fixed set of labelled rows. Each row is a layout holding two TextViews, and setInfoRow writes
 * a label into one and a value into the other. Labels come from carInfoTitles by index and values
 * come from CarDataBean getters, so the two lists must stay in the same order. The parts-purchase
 * button is routed to onViewClicked through the @OnClick binding.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarDataBean;

public class CarDetailActivity extends BaseActivity {

private static final String TAG = CarDetailActivity.class.getSimpleName();
/**
 * Launch mode passed in as the "boot_type" extra. initEventAndData replaces a missing extra with
 * an empty string, so the field is not null after setup.
 */
private String bootType = "";

@BindView(R.id.toolbar)
Toolbar toolbar;
@BindView(R.id.iv_car_img)
ImageView ivCarImg;
@BindView(R.id.btn_go_parts_purchase)
Button btnGoPartsPurchase;

/**
 * Row labels: eighteen entries, addressed by index 0 to 17 in initEventAndData. Inserting or
 * removing one shifts the label shown for every later row.
 */
private String[] carInfoTitles = {"品牌", "车系", "出厂日期", "车辆配置", "底盘号", "排放标准", "厂家名称", "车厢形式", "发动机", "燃油标号", "变速箱", "驱动方式", "变速器类型", "新车价", "上市年月", "停产年份", "前轮规格", "后轮规格"};


@Override
protected int getLayout() {
    return R.layout.activity_car_detail;
}

@Override
protected void initEventAndData() {
    setToolBar(toolbar, "车辆详情");

    Intent intent = getIntent();
    bootType = intent.getStringExtra("boot_type");
    if (bootType == null) {
        bootType = "";
    }
    // The sender must put a CarDataBean under "carInfoBean". If it is absent, the cast yields null
    // and the first getter call below throws NullPointerException.
    CarDataBean carInfoBean = (CarDataBean) intent.getSerializableExtra("carInfoBean");

    SpUtil.getString(this, Constant.access_token, "");

    if (!TextUtils.isEmpty("")) {
        Glide.with(mContext).load("modepath").dontAnimate()
                .placeholder(R.drawable.ic_photo_dafult)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivCarImg);
    }


    setInfoRow(R.id.layout_oem_brand, carInfoTitles[0], carInfoBean.getC_oem_brand());
    setInfoRow(R.id.layout_series, carInfoTitles[1], carInfoBean.getC_series());
    setInfoRow(R.id.layout_manufacturing, carInfoTitles[2], carInfoBean.getT_car_year());
    setInfoRow(R.id.layout_model, carInfoTitles[3], carInfoBean.getC_timer_model_name());
    setInfoRow(R.id.layout_underpan, carInfoTitles[4], "");
    setInfoRow(R.id.layout_emission, carInfoTitles[5], carInfoBean.getT_env_standard());
    setInfoRow(R.id.layout_manufacturer, carInfoTitles[6], carInfoBean.getC_oem_abbrebiation());
    setInfoRow(R.id.layout_car_body, carInfoTitles[7], carInfoBean.getC_car_body());
    setInfoRow(R.id.layout_engine, carInfoTitles[8], carInfoBean.getC_engine_model());
    setInfoRow(R.id.layout_fuel, carInfoTitles[9], carInfoBean.getC_fuel_type());
    setInfoRow(R.id.layout_gear_box, carInfoTitles[10], carInfoBean.getT_transmission());
    setInfoRow(R.id.layout_drive, carInfoTitles[11], carInfoBean.getC_drive_form());
    setInfoRow(R.id.layout_gearbox_type, carInfoTitles[12], carInfoBean.getC_transmission_type());
    setInfoRow(R.id.layout_price, carInfoTitles[13], carInfoBean.getC_MSRP_newest());
    setInfoRow(R.id.layout_production_date, carInfoTitles[14], carInfoBean.getC_variant_sop());
    setInfoRow(R.id.layout_front, carInfoTitles[15], carInfoBean.getC_platform());
    setInfoRow(R.id.layout_after, carInfoTitles[16], "");
    setInfoRow(R.id.layout_back, carInfoTitles[17], "");

}


/**
 * Finds the row container by the id in the first parameter, then its children title_front and
 * title_behind, and writes the label s into the first and the value into the second. Every row
 * layout must contain both ids; otherwise the lookup returns null and setText throws.
 */
private void setInfoRow(int layout_oem_brand, String s, String carInfoBean) {
    LinearLayout lay_item = findViewById(layout_oem_brand);
    TextView title_front = lay_item.findViewById(R.id.title_front);
    title_front.setText(s);
    TextView title_behind = lay_item.findViewById(R.id.title_behind);
    title_behind.setText(carInfoBean);
}


@OnClick(R.id.btn_go_parts_purchase)
public void onViewClicked() {

}
}
