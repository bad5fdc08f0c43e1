/*
 * Connects an OilFilterEditOrShowActivity to its inflated layout through ButterKnife. The
 * constructor looks up each view under the given source by resource id, casts it and stores it in
 * the activity's matching field. It also attaches debounced click listeners that forward to the
 * activity's btn_mate() and lookMoreTv(View). unbind() reverses this: it nulls every stored field
 * and detaches both listeners. The binding keeps the target and the two clickable views as state
 * between these calls, so the constructor must run before unbind(), and unbind() can succeed only
 * once per binding.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OilFilterEditOrShowActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind(). A null value marks the binding as
     * already released.
     */
    private OilFilterEditOrShowActivity target;

    /**
     * Kept only so unbind() can remove the click listener from the match button. The activity's
     * own matchButton field is nulled separately.
     */
    private View matchButtonView;

    /**
     * The look-more view gets a click handler but no activity field, so this reference is the only
     * handle unbind() has for detaching that listener.
     */
    private View lookMoreView;

    /**
     * Must run on the UI thread. Each findRequiredViewAsType call throws when the id is absent
     * from source or the view is not of the stated class. The quoted string names the field or
     * method in that error message.
     */
    @UiThread
    public OilFilterEditOrShowActivity_ViewBinding(OilFilterEditOrShowActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyUploadImg = Utils.findRequiredViewAsType(source, R.id.recy_upload_image, "field 'recyUploadImg'", RecyclerView.class);
        target.Rl_Stort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'Rl_Stort'", RelativeLayout.class);
        target.SortTv = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'SortTv'", TextView.class);
        target.goodcodeET = Utils.findRequiredViewAsType(source, R.id.et_goodcode, "field 'goodcodeET'", EditText.class);
        // The match button needs both a field and a click handler. It is fetched untyped once,
        // cast for the field, and kept as a plain View for the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_match, "field 'matchButton' and method 'btn_mate'");
        target.matchButton = Utils.castView(view, R.id.btn_match, "field 'matchButton'", Button.class);
        matchButtonView = view;
        // DebouncingOnClickListener drops further clicks until its reset runs on the main thread,
        // so a burst of rapid taps reaches btn_mate() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_mate();
            }
        });
        target.goodNameET = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'goodNameET'", EditText.class);
        target.selfCodeET = Utils.findRequiredViewAsType(source, R.id.et_self_code, "field 'selfCodeET'", EditText.class);
        target.Rl_brand = Utils.findRequiredViewAsType(source, R.id.rl_brand, "field 'Rl_brand'", RelativeLayout.class);
        target.brandNameTV = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'brandNameTV'", TextView.class);
        target.Rl_QA = Utils.findRequiredViewAsType(source, R.id.rl_QA, "field 'Rl_QA'", RelativeLayout.class);
        target.QATV = Utils.findRequiredViewAsType(source, R.id.tv_QA, "field 'QATV'", TextView.class);
        target.goodBarCodeTV = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'goodBarCodeTV'", EditText.class);
        target.goodBarCodeIM = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'goodBarCodeIM'", ImageView.class);
        target.QtyET = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'QtyET'", EditText.class);
        target.RlProductType = Utils.findRequiredViewAsType(source, R.id.rl_product_type, "field 'RlProductType'", RelativeLayout.class);
        target.productTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'productTypeTV'", TextView.class);
        target.productTypeIM = Utils.findRequiredViewAsType(source, R.id.iv_product_TV, "field 'productTypeIM'", ImageView.class);
        target.et_diameter = Utils.findRequiredViewAsType(source, R.id.et_Outer_Diameter, "field 'et_diameter'", EditText.class);
        target.et_height = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'et_height'", EditText.class);
        target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
        target.et_package_size = Utils.findRequiredViewAsType(source, R.id.et_package_size, "field 'et_package_size'", EditText.class);
        target.Rl_seal_outer_diameter = Utils.findRequiredViewAsType(source, R.id.rl_seal_outer_diameter, "field 'Rl_seal_outer_diameter'", RelativeLayout.class);
        target.et_seal_outer_diameter = Utils.findRequiredViewAsType(source, R.id.et_seal_outer_diameter, "field 'et_seal_outer_diameter'", EditText.class);
        target.Rl_seal_inner_diameter = Utils.findRequiredViewAsType(source, R.id.rl_seal_inner_diameter, "field 'Rl_seal_inner_diameter'", RelativeLayout.class);
        target.et_seal_inner_diameter = Utils.findRequiredViewAsType(source, R.id.et_seal_inner_diameter, "field 'et_seal_inner_diameter'", EditText.class);
        target.Rl_install_size = Utils.findRequiredViewAsType(source, R.id.rl_install_size, "field 'Rl_install_size'", RelativeLayout.class);
        target.et_install_size = Utils.findRequiredViewAsType(source, R.id.et_install_size, "field 'et_install_size'", EditText.class);
        target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
        target.RlAdapterCarType = Utils.findRequiredViewAsType(source, R.id.rl_adapter_car_type, "field 'RlAdapterCarType'", RelativeLayout.class);
        target.adapterCarTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_adapter_car_type, "field 'adapterCarTypeTv'", TextView.class);
        target.RlRelevanceBrand = Utils.findRequiredViewAsType(source, R.id.rl_relevance_brand, "field 'RlRelevanceBrand'", RelativeLayout.class);
        target.relevanceBrandTv = Utils.findRequiredViewAsType(source, R.id.tv_relevance_brand, "field 'relevanceBrandTv'", TextView.class);
        target.storeHouseET = Utils.findRequiredViewAsType(source, R.id.et_storehouse, "field 'storeHouseET'", EditText.class);
        target.goodsLocationET = Utils.findRequiredViewAsType(source, R.id.et_goods_location, "field 'goodsLocationET'", EditText.class);
        target.productAreaET = Utils.findRequiredViewAsType(source, R.id.et_productarea, "field 'productAreaET'", EditText.class);
        target.zhibaoET = Utils.findRequiredViewAsType(source, R.id.et_zhibao, "field 'zhibaoET'", EditText.class);
        target.zhibaoIM = Utils.findRequiredViewAsType(source, R.id.iv_zhibaobianma, "field 'zhibaoIM'", ImageView.class);
        target.unitET = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'unitET'", EditText.class);
        target.RlSendGuige = Utils.findRequiredViewAsType(source, R.id.rl_send_guige, "field 'RlSendGuige'", RelativeLayout.class);
        target.sendGuigeTV = Utils.findRequiredViewAsType(source, R.id.et_send_guige, "field 'sendGuigeTV'", TextView.class);
        target.chengbenPriceET = Utils.findRequiredViewAsType(source, R.id.et_chengben_price, "field 'chengbenPriceET'", EditText.class);
        target.otpriceET = Utils.findRequiredViewAsType(source, R.id.et_otprice, "field 'otpriceET'", EditText.class);
        target.RlPriceTactics = Utils.findRequiredViewAsType(source, R.id.rl_price_tactics, "field 'RlPriceTactics'", RelativeLayout.class);
        target.confirmTV = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirmTV'", TextView.class);
        target.createTV = Utils.findRequiredViewAsType(source, R.id.tv_createGoods, "field 'createTV'", TextView.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.goodOilFilterFlodLl = Utils.findRequiredViewAsType(source, R.id.fold_linear_layout, "field 'goodOilFilterFlodLl'", LinearLayout.class);
        // Only a method is bound here, so the view is found without a type cast and no activity
        // field receives it.
        view = Utils.findRequiredView(source, R.id.lookmore, "method 'lookMoreTv'");
        lookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike btn_mate(), lookMoreTv is handed the clicked view.
                target.lookMoreTv(p0);
            }
        });
    }

    /**
     * Releases the activity's views. The first call nulls this.target before anything else, so a
     * second call finds null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        OilFilterEditOrShowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so that any later call to unbind() hits the guard above.
            this.target = null;
            target.toolbar = null;
            target.recyUploadImg = null;
            target.Rl_Stort = null;
            target.SortTv = null;
            target.goodcodeET = null;
            target.matchButton = null;
            target.goodNameET = null;
            target.selfCodeET = null;
            target.Rl_brand = null;
            target.brandNameTV = null;
            target.Rl_QA = null;
            target.QATV = null;
            target.goodBarCodeTV = null;
            target.goodBarCodeIM = null;
            target.QtyET = null;
            target.RlProductType = null;
            target.productTypeTV = null;
            target.productTypeIM = null;
            target.et_diameter = null;
            target.et_height = null;
            target.et_weight = null;
            target.et_package_size = null;
            target.Rl_seal_outer_diameter = null;
            target.et_seal_outer_diameter = null;
            target.Rl_seal_inner_diameter = null;
            target.et_seal_inner_diameter = null;
            target.Rl_install_size = null;
            target.et_install_size = null;
            target.et_model = null;
            target.RlAdapterCarType = null;
            target.adapterCarTypeTv = null;
            target.RlRelevanceBrand = null;
            target.relevanceBrandTv = null;
            target.storeHouseET = null;
            target.goodsLocationET = null;
            target.productAreaET = null;
            target.zhibaoET = null;
            target.zhibaoIM = null;
            target.unitET = null;
            target.RlSendGuige = null;
            target.sendGuigeTV = null;
            target.chengbenPriceET = null;
            target.otpriceET = null;
            target.RlPriceTactics = null;
            target.confirmTV = null;
            target.createTV = null;
            target.llSubmit = null;
            target.goodOilFilterFlodLl = null;
            // The anonymous listeners capture the activity, so removing them ends the views'
            // references to it before the saved views are dropped.
            matchButtonView.setOnClickListener(null);
            matchButtonView = null;
            lookMoreView.setOnClickListener(null);
            lookMoreView = null;
        }
    }
}
