/*
 * Shows one screen that adds, edits or displays an oil-filter product, and its behaviour depends
 * on the GoodsPageType held in pageType. On start it reads the page type and ids from the
 * launching Intent, then sets which rows respond to clicks and which fields can be edited. In
 * detail mode it also loads the product from the server and fills every field. Sub-screens for
 * quality source, brand, price tactics, car models, related brands, camera, gallery and cropping
 * report back through onActivityResult by request code, and update shared state such as carModels,
 * brandNumbers, customerLevels and uploadImages. The match button fetches reference filter
 * parameters for the entered brand and product code. submitGoods checks the form, turns it into a
 * JSON array and posts it as an add or an update, after which the screen either finishes or
 * switches to detail mode.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.entity.GoodsDetialEntity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.DialogUtils;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.utils.ImageUtils;
import com.valvaria.qplandgrafpertz.common.utils.String.StringUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.ActionSheetDialog;
import com.valvaria.qplandgrafpertz.modules.activity.CropImageActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.adapter.UpImageAdapter;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.UpImageBean;
import com.valvaria.qplandgrafpertz.modules.goods.activity.SelectGoodsBrandActivity;
import com.valvaria.qplandgrafpertz.modules.goods.activity.SelectQAFromActivity;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.AddGoodResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.BrandNumber;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodDetaisResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodLevelsBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodOilFilterBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsMateBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ModelListBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.SubmitGoodsEntity;
import com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity.RelevantBrandActivity;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;
import com.valvaria.qplandgrafpertz.modules.upload.ImageUploader;
import com.valvaria.qplandgrafpertz.modules.upload.UploadCallback;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity is its own click listener for the selector rows and buttons, and onClick dispatches
 * by view id. Passing null to bindClickListeners detaches the rows for read-only display.
 */
public class OilFilterEditOrShowActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = OilFilterEditOrShowActivity.class.getSimpleName();

    /**
     * Starts as ADD. It is replaced only by the intent extra, by the menu toggle between DETIALDS
     * and UPDATE, or by a successful update, which sets DETIALDS. Every mode-dependent branch
     * reads it at the moment that branch runs.
     */
    @NonNull
    private GoodsPageType pageType = GoodsPageType.ADD;

    /**
     * Category code kept as a string. The brand row, the related-brand row and submitGoods require
     * it, and the last two parse it as an int. It comes from the ADD intent extras or from the
     * loaded product record.
     */
    private String goodType;
    /**
     * Product id from the intent. Detail loading replaces it with the record's id, it is passed to
     * the price-tactics screen, and submitGoods sends it only when updating.
     */
    private String goodId;
    /**
     * Id of the product's oil-filter parameter record. It is set from the loaded detail and
     * attached to the submitted filter bean only in UPDATE mode.
     */
    private String oilFilterId;
    /**
     * Set from the isforResult extra. When true, a successful add hands the new product back to
     * the caller instead of opening the finish screen.
     */
    private boolean fromResult = false;
    /**
     * Product type from the last successful match. It stays null until a match succeeds.
     */
    private String productType;//产品类型
    /**
     * Parameters from the last match. onProductTypeSelected refills the form from them when the
     * chosen type equals productType.
     */
    private GoodOilFilterBean oilFilterParams;

    @BindView(R.id.rl_sort)
    RelativeLayout Rl_Stort;
    @BindView(R.id.rl_QA)
    RelativeLayout Rl_QA;
    @BindView(R.id.rl_brand)
    RelativeLayout Rl_brand;
    @BindView(R.id.rl_adapter_car_type)
    RelativeLayout RlAdapterCarType;
    @BindView(R.id.rl_relevance_brand)
    RelativeLayout RlRelevanceBrand;
    @BindView(R.id.rl_price_tactics)
    RelativeLayout RlPriceTactics;
    @BindView(R.id.rl_send_guige)
    RelativeLayout RlSendGuige;


    @BindView(R.id.iv_zhibaobianma)
    ImageView zhibaoIM;
    @BindView(R.id.iv_barcode)
    ImageView goodBarCodeIM;


    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_confirm)
    TextView confirmTV;
    @BindView(R.id.tv_createGoods)
    TextView createTV;
    @BindView(R.id.btn_match)
    Button matchButton;
    @BindView(R.id.et_goodcode)
    EditText goodcodeET;
    @BindView(R.id.et_self_code)
    EditText selfCodeET;

    @BindView(R.id.et_qty)
    EditText QtyET;
    @BindView(R.id.et_send_guige)
    TextView sendGuigeTV;
    @BindView(R.id.et_barcode)
    EditText goodBarCodeTV;

    @BindView(R.id.tv_sort)
    TextView SortTv;
    @BindView(R.id.tv_QA)
    TextView QATV;//品质来源
    @BindView(R.id.tv_brand_name)
    TextView brandNameTV;
    @BindView(R.id.et_good_name)
    EditText goodNameET;
    @BindView(R.id.et_storehouse)
    EditText storeHouseET;
    @BindView(R.id.et_goods_location)
    EditText goodsLocationET;
    @BindView(R.id.et_productarea)
    EditText productAreaET;
    @BindView(R.id.et_zhibao)
    EditText zhibaoET;
    @BindView(R.id.et_unit)
    EditText unitET;
    @BindView(R.id.et_chengben_price)
    EditText chengbenPriceET;
    @BindView(R.id.et_otprice)
    EditText otpriceET;
    @BindView(R.id.fold_linear_layout)
    LinearLayout goodOilFilterFlodLl;
    @BindView(R.id.rl_seal_outer_diameter)
    RelativeLayout Rl_seal_outer_diameter;
    @BindView(R.id.rl_seal_inner_diameter)
    RelativeLayout Rl_seal_inner_diameter;
    @BindView(R.id.rl_install_size)
    RelativeLayout Rl_install_size;

    @BindView(R.id.et_Outer_Diameter)
    EditText et_diameter;
    @BindView(R.id.et_height)
    EditText et_height;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_package_size)
    EditText et_package_size;
    @BindView(R.id.et_model)
    EditText et_model;
    @BindView(R.id.et_seal_outer_diameter)
    EditText et_seal_outer_diameter;
    @BindView(R.id.et_seal_inner_diameter)
    EditText et_seal_inner_diameter;
    @BindView(R.id.et_install_size)
    EditText et_install_size;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //适用于车型
    @BindView(R.id.tv_adapter_car_type)
    TextView adapterCarTypeTv;
    //关联品牌
    @BindView(R.id.tv_relevance_brand)
    TextView relevanceBrandTv;

    @BindView(R.id.recy_upload_image)
    RecyclerView recyUploadImg;
    @BindView(R.id.tv_product_type)
    TextView productTypeTV;

    @BindView(R.id.iv_product_TV)
    ImageView productTypeIM;

    @BindView(R.id.rl_product_type)
    RelativeLayout RlProductType;

    /**
     * Price-tier data. It is replaced as a whole by the price-tactics result under request 60 and
     * submitted as it stands, so it is empty until that screen returns data.
     */
    private List<GoodLevelsBean> customerLevels = new ArrayList<>();
    /**
     * Quality-source name and code. ADD preloads a default pair, detail loading overwrites it, and
     * request 50 replaces it.
     */
    private String qaName;
    private String qaId;

    /**
     * Media store entry created just before the camera starts. The request 10 result crops from
     * this Uri because the camera was told to write there.
     */
    Uri photoUri;

    /**
     * Attached pictures in display order. The adapter is built over this list, so every change is
     * followed by notifyDataSetChanged. joinImageIds turns the list into the comma-separated id
     * string that is submitted.
     */
    List<UpImageBean> uploadImages = new ArrayList<>();
    /**
     * Applicable car-model groups. A match, detail loading and request 90 replace the contents,
     * clearFieldsForMatch empties the list, and updateCarModelSummary totals it.
     */
    List<ModelListBean> carModels = new ArrayList<>();
    UpImageAdapter imageAdapter;
    /**
     * Related brands passed to the related-brand screen and replaced by its result under request
     * 100. The list object is kept and only its contents change.
     */
    ArrayList<BrandNumber> brandNumbers = new ArrayList<>();
    @Override

    protected int getLayout() {
        return R.layout.activity_new_add_good_suanzi__detial;
    }

    @Override
    protected void initEventAndData() {
        // The order of steps matters. refreshViewsForPageType runs before setupImageAdapter, so
        // imageAdapter is still null during that first refresh, which is why the refresh checks
        // for null. loadGoodDetail must come after setupImageAdapter because fillGoodDetail uses
        // the adapter.
        Intent intent = getIntent();
        fromResult = getIntent().getBooleanExtra("isforResult", false);
        goodId = intent.getStringExtra("goodId");
        // Replaces the ADD default with the type the caller passed; the category levels pass none.
        if (intent.hasExtra("mPageType")) {
            pageType = (GoodsPageType) intent.getSerializableExtra("mPageType");
        }

        // The extra-parameter panel starts folded, and only lookMoreTv opens it.
        goodOilFilterFlodLl.setVisibility(View.GONE);

        //页面类型初始化，页面赋值，监听
        refreshViewsForPageType();
        setupImageAdapter();
        // Only DETIALDS fetches a product here. Within this screen, UPDATE is otherwise reached
        // from DETIALDS through the edit menu, by which time the data has already been loaded.
        if (pageType == GoodsPageType.DETIALDS) {
            loadGoodDetail(goodId);
        } else if (pageType == GoodsPageType.ADD) {
            //ADD界面为进入分类添加界面传递过来的分类名称和分类编码需要从intent中取出来
            if (intent.hasExtra("分类名称") && intent.hasExtra("分类编码")) {
                // Both extras must be present, or neither is used. The name is only displayed,
                // while the code becomes goodType, which later requests and the submission depend
                // on.
                String classfiyName = intent.getStringExtra("分类名称");
                 goodType =  intent.getStringExtra("分类编码");
                SortTv.setText(classfiyName);
            }
            //新增页面品质来源默认为品牌件
            qaName = "品牌件";
            // Default quality-source pair for a new product. It is submitted unchanged unless
            // request 50 returns another pair.
            qaId = "2";
            QATV.setText(qaName);
            //初始化默认产品类型
            productTypeTV.setText("旋装式");
            // Spin-on is the default type, so the seal outer diameter, seal inner diameter and
            // install-size rows are visible from the start.
            updateSealFieldsVisibility("旋装式");
        }

    }

    /**
     * 根据商品id加载商品详情
     *
     * @param goodId
     */
    private void loadGoodDetail(String goodId) {
        // Shows the loading indicator, queries on the io scheduler and delivers on the main
        // thread, and bindToLifecycle ties the subscription to the activity. A code of 000000
        // fills the form. Any other code shows the server message, and a null response leaves the
        // form as it is.
        startLoading("");
        Observable<GoodDetaisResponseBean> goodsListCall = RetrofitHelper.getBaseApis().getGoodDetails(null, goodId);
        goodsListCall
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodDetaisResponseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GoodDetaisResponseBean goodDetaisResponseBean) {
                        stopLoading();
                        if (null != goodDetaisResponseBean) {
                            String code = goodDetaisResponseBean.getCode();
                            String message = goodDetaisResponseBean.getMessage();
                            if (TextUtils.equals(code, "000000")) {
                                GoodsDetialEntity goodsDetialBean = goodDetaisResponseBean.getResult();
                                fillGoodDetail(goodsDetialBean);
                            } else {
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the indicator is closed and the error is only logged. No
                        // toast is shown and the form stays as initialised.
                        stopLoading();
                        e.printStackTrace();
                        Log.e(TAG, "onError" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    /**
     * 将查询得到的商品详情填入到对应的页面字段中
     *
     * @param goodsDetialBean
     */
    private void fillGoodDetail(GoodsDetialEntity goodsDetialBean) {
        // Expects getData() to be non-null. The attachment ids, model list and brand list sit on
        // the wrapper beside data, not inside it.
        GoodsDetialEntity.DataEntity data = goodsDetialBean.getData();
        String attachId = goodsDetialBean.getAttachId();
        if (!StringUtils.isEmpty(attachId)) {
            // attachId is a comma-separated id list. For example, "a1,b2" gives two entries with
            // ids a1 and b2, each with a URL from getReportURL. Entries are appended to whatever
            // uploadImages already holds.
            String[] picture = attachId.split(",");
            for (int i = 0; i < picture.length; i++) {
                String imagUrl = ImageLoaderUtil.getReportURL(picture[i]);
                UpImageBean upImageBean = new UpImageBean();
                upImageBean.setId(picture[i]);
                upImageBean.setUrl(imagUrl);
                uploadImages.add(upImageBean);
            }
        }
        //更新图片展示
        imageAdapter.setPageType(pageType);
        // The adapter receives the page type here because it was created after the first
        // refreshViewsForPageType call, and that call skipped it.
        imageAdapter.notifyDataSetChanged();


        // goodId and goodType come from the server record, so later brand lookups, related-brand
        // requests and updates use the stored values.
        goodId = data.getId();
        String goodTypeName = data.getGoodTypeName();

        goodType = data.getGood_type();
        SortTv.setText(TextUtils.isEmpty(goodTypeName) ? "" : goodTypeName);

        String product_number = data.getProduct_number();
        goodcodeET.setText(TextUtils.isEmpty(product_number) ? "" : product_number);

        String goodname = data.getGoodname();
        goodNameET.setText(TextUtils.isEmpty(goodname) ? "" : goodname);

        String goodcode = data.getGoodcode();
        selfCodeET.setText(TextUtils.isEmpty(goodcode) ? "" : goodcode);

        String brand_name = data.getBrand_name();//品牌名称
        int brand_id = data.getBrand_id();//品牌ID
        brandNameTV.setText(TextUtils.isEmpty(brand_name) ? "" : brand_name);


        //滤芯参数填充
        GoodOilFilterBean wmsGoodsOilFilter = data.getWmsGoodsOilFilter();
        // oilFilterId is kept only when the record has a parameter object, and fillOilFilterFields
        // returns early on null. When the object exists it also overwrites the brand text with the
        // object's brand.
        if(wmsGoodsOilFilter!=null){
            oilFilterId = wmsGoodsOilFilter.getId();
        }
        fillOilFilterFields(wmsGoodsOilFilter);


        List<ModelListBean> modelList = goodsDetialBean.getModelList();//适用车型
        // An empty or missing list leaves carModels untouched rather than clearing it, and the
        // summary is refreshed either way.
        if (modelList != null && modelList.size() > 0) {
            //1.显示车型个数
            carModels.clear();
            carModels.addAll(modelList);
        }
        updateCarModelSummary();

        List<BrandNumber> relevancyBrand = goodsDetialBean.getBrandnumbers();//关联品牌
        if (relevancyBrand != null && relevancyBrand.size() > 0) {
            //1.显示品牌数量
            brandNumbers.clear();
            brandNumbers.addAll(relevancyBrand);

        }
        updateBrandSummary();


        // The quality source is copied from the record even when it is empty, which replaces any
        // earlier value.
        qaName = data.getPzname();
        qaId = data.getPzid();
        QATV.setText(TextUtils.isEmpty(qaName) ? "" : qaName);
        String itemtm = data.getItemtm();
        goodBarCodeTV.setText(TextUtils.isEmpty(itemtm) ? "" : itemtm);
        // qty and price are primitives, so they are always written as text through concatenation.
        // For example, a price of 12.0 shows as "12.0".
        int qty = data.getQty();
        QtyET.setText(qty + "");
        String depot_name = data.getDepot_name();
        storeHouseET.setText(TextUtils.isEmpty(depot_name) ? "" : depot_name);
        String allocation = data.getAllocation();
        goodsLocationET.setText(TextUtils.isEmpty(allocation) ? "" : allocation);
        String productarea = data.getProductarea();
        productAreaET.setText(TextUtils.isEmpty(productarea) ? "" : productarea);
        String shelf_life = data.getShelf_life();
        zhibaoET.setText(TextUtils.isEmpty(shelf_life) ? "" : shelf_life);
        String unit = data.getUnit();
        unitET.setText(TextUtils.isEmpty(unit) ? "" : unit);
        String package_spec = data.getPackage_spec();
        if (TextUtils.isEmpty(package_spec)) {
            sendGuigeTV.setText("");
        } else {
            // The last two characters of the spec are coloured red. For example, in "6个/箱" the
            // "/箱" part is red. A string shorter than two characters is shown plain, because the
            // span start would otherwise be negative.
            if (package_spec.length() >= 2) {
                SpannableString spannableString = new SpannableString(package_spec);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), spannableString.length() - 2,
                        spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sendGuigeTV.setText(spannableString);
            } else {
                sendGuigeTV.setText(package_spec);
            }
        }
        String inprice = data.getInprice();
        chengbenPriceET.setText(TextUtils.isEmpty(inprice) ? "" : inprice);
        double price = data.getPrice();
        otpriceET.setText(price + "");
    }

    /**
     * 根据页面类型刷新各字段的状态值
     */

    private void refreshViewsForPageType() {
        // ADD shows the create button, UPDATE shows the confirm button, and DETIALDS hides the
        // whole submit bar. Each mode also decides whether the selector rows respond and whether
        // the text fields accept input. This method is called again whenever pageType changes.
        switch (pageType) {
            case ADD:
                setToolBar(toolbar, "新增商品");

                llSubmit.setVisibility(View.VISIBLE);
                matchButton.setVisibility(View.VISIBLE);
                confirmTV.setVisibility(View.GONE);
                createTV.setVisibility(View.VISIBLE);

                // The activity itself becomes the listener for every selector row, and clicks are
                // routed through onClick by view id.
                bindClickListeners(OilFilterEditOrShowActivity.this);
                setFieldsEnabled(true);

                //默认规格为1个/箱 设置默认规格颜色
                SpannableString spannableString = new SpannableString("1个/箱");
                // Default package spec for a new product, with its last two characters "/箱"
                // coloured red like the other spec texts. UPDATE keeps whatever text is already
                // shown.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), spannableString.length() - 2,
                        spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sendGuigeTV.setText(spannableString);
                break;
            case UPDATE:
                setToolBar(toolbar, "详情编辑");
                llSubmit.setVisibility(View.VISIBLE);
                matchButton.setVisibility(View.VISIBLE);
                confirmTV.setVisibility(View.VISIBLE);
                createTV.setVisibility(View.GONE);

                bindClickListeners(OilFilterEditOrShowActivity.this);
                setFieldsEnabled(true);
                break;
            case DETIALDS:
                setToolBar(toolbar, "商品详情");
                llSubmit.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the match button's space in the layout, so the
                // rows around it do not shift.
                matchButton.setVisibility(View.INVISIBLE);
                confirmTV.setVisibility(View.GONE);
                createTV.setVisibility(View.GONE);
                // Passing null detaches the selector rows and hides their arrow icons, which makes
                // the page read-only.
                bindClickListeners(null);

                setFieldsEnabled(false);
                break;
            default:
                break;
        }
        //价格策略可以点击
        RlPriceTactics.setOnClickListener(this);
        // These three listeners are set in every mode after the switch. Price tactics therefore
        // stays reachable in detail mode, and that screen receives pageType. Confirm and create
        // keep listeners even while they are hidden.
        confirmTV.setOnClickListener(this);
        createTV.setOnClickListener(this);

        //刷新图片显示
        if (imageAdapter != null) {
            // imageAdapter is still null on the first call from initEventAndData, so the adapter
            // is only updated on later mode changes.
            imageAdapter.setPageType(pageType);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets or clears the same listener on every selector row and shows or hides the arrow icons to
     * match. Row clickability and icon visibility therefore always agree.
     */
    private void bindClickListeners(OilFilterEditOrShowActivity listener) {
        Rl_Stort.setOnClickListener(listener);
        Rl_brand.setOnClickListener(listener);
        RlAdapterCarType.setOnClickListener(listener);
        RlRelevanceBrand.setOnClickListener(listener);
        Rl_QA.setOnClickListener(listener);
        RlProductType.setOnClickListener(listener);

        goodBarCodeIM.setOnClickListener(listener);
        zhibaoIM.setOnClickListener(listener);
        RlSendGuige.setOnClickListener(listener);

        if (listener == null) {
            zhibaoIM.setVisibility(View.INVISIBLE);
            goodBarCodeIM.setVisibility(View.INVISIBLE);
            productTypeIM.setVisibility(View.INVISIBLE);
        } else {
            zhibaoIM.setVisibility(View.VISIBLE);
            goodBarCodeIM.setVisibility(View.VISIBLE);
            productTypeIM.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置页面各文本输入框的可编辑状态
     * @param flag
     */
    private void setFieldsEnabled(boolean flag) {
        // Covers every text input, including the folded filter parameters. Display-only texts such
        // as category, brand and package spec are controlled through the row listeners instead.
        goodcodeET.setEnabled(flag);
        goodNameET.setEnabled(flag);
        selfCodeET.setEnabled(flag);
        goodBarCodeTV.setEnabled(flag);

        QtyET.setEnabled(flag);
        storeHouseET.setEnabled(flag);
        goodsLocationET.setEnabled(flag);
        productAreaET.setEnabled(flag);
        zhibaoET.setEnabled(flag);
        unitET.setEnabled(flag);
        chengbenPriceET.setEnabled(flag);
        otpriceET.setEnabled(flag);


        et_diameter.setEnabled(flag);
        et_height.setEnabled(flag);
        et_weight.setEnabled(flag);
        et_package_size.setEnabled(flag);
        et_seal_outer_diameter.setEnabled(flag);
        et_seal_inner_diameter.setEnabled(flag);
        et_install_size.setEnabled(flag);
        et_model.setEnabled(flag);

    }

    /**
     * 初始化图片列表适配器相关
     */
    private void setupImageAdapter() {
        // Builds a four-column grid over uploadImages. A successful update calls this again, which
        // replaces the adapter and its listener with new ones over the same list.
        imageAdapter = new UpImageAdapter(mContext, uploadImages, 4);
        recyUploadImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyUploadImg.setAdapter(imageAdapter);

        imageAdapter.setOnImageActionListener(new UpImageAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(int subPosition) {
                //显示上传图片对话框
                showImageSourceDialog(subPosition);
            }

            @Override
            public void onPhotoClick(int position) {
                //进入查看大图页面
                UpImageBean upImageBean = uploadImages.get(position);
                String id = upImageBean.getId();
                //将图片地址列表传递给新页面
                List<String> mUrlList = new ArrayList<>();
                String reportURL = ImageLoaderUtil.getReportURL(id);
                mUrlList.add(reportURL);
                Navigator.openSharePhoto(getContext(), mUrlList);
            }

            // Deletion only removes the entry locally. Because joinImageIds reads uploadImages,
            // the id is left out of the next submission.
            @Override
            public void onDeleteClick(int position) {
                //删除对应的数据
                uploadImages.remove(position);
                imageAdapter.notifyDataSetChanged();

            }

        });
    }

    /**
     * 选择图片来源：拍照或相册
     *
     * @param position
     */
    private void showImageSourceDialog(final int position) {
        // Camera results arrive under request 10 and gallery picks under request 20. Both continue
        // to the crop screen and then to the upload in onActivityResult.
        ActionSheetDialog sheetDialog = new ActionSheetDialog(OilFilterEditOrShowActivity.this).builder();
        sheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Back, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                String permission = "android.permission.CAMERA";
                // Camera permission is checked at click time. If it is missing, pressing OK in the
                // dialog requests it while the form stays open with what was typed.
                int res = OilFilterEditOrShowActivity.this.getBaseContext().checkCallingOrSelfPermission(permission);
                if (res != PackageManager.PERMISSION_GRANTED) {

                    AlertDialog.Builder builderT = DialogUtils.getAlertDialog(OilFilterEditOrShowActivity.this, true);
                    builderT.setTitle("提示")
                            .setMessage("相机功能好像有问题哦~您可以去设置里检查是否开启相机权限！")
                            .setIcon(android.R.drawable.ic_dialog_alert)

                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int whitch) {
                                    // Request code 10 here belongs to the permission request,
                                    // which is separate from the activity-result code 10 used for
                                    // the camera.
                                    ActivityCompat.requestPermissions(OilFilterEditOrShowActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
                                }
                            })
                            .create();
                    builderT.show();

                } else {
                    //  指定开启系统相机的Action
                    Intent photographIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Each capture is written to a new media store entry.
                    // onActivityResult reads the image from photoUri, not from the returned
                    // Intent.
                    photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    photographIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(photographIntent, 10);
                }
            }
        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Back, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                startActivityForResult(pickIntent, 20);
            }
        }).show();

    }


    @Override
    public void onClick(View v) {
        // Rows that need a category (brand and related brands) show a toast and return early while
        // goodType is empty, so no screen is opened.
        switch (v.getId()) {
            case R.id.rl_QA:
                Intent QAIntent = new Intent(this, SelectQAFromActivity.class);
                // Request 50 returns the quality-source name and code, which onActivityResult
                // stores in qaName and qaId.
                startActivityForResult(QAIntent, 50);
                break;
            case R.id.rl_brand:
                Intent brandIntent = new Intent(this, SelectGoodsBrandActivity.class);
                //每次进入品牌界面都要传递商品分类给品牌界面
                if (TextUtils.isEmpty(goodType)) {
                    ToastUtil.showShort(getContext(), "请先选择分类");
                    return;
                }
                // The brand list depends on the category. The chosen name returns under request 40
                // and only the displayed brand text is updated.
                brandIntent.putExtra("goodsType", goodType);
                startActivityForResult(brandIntent, 40);
                break;
            case R.id.rl_price_tactics:
                String inprice = chengbenPriceET.getText().toString();
                String price = otpriceET.getText().toString();
                // The sale price is required before price tactics can open, but the cost price may
                // be empty. The tiers come back under request 60 into customerLevels.
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.showShort(getContext(), "销售价不能为空");
                    return;
                }
                Navigator.openGoodsPriceTactics(getContext(), price, inprice, goodId, pageType, 60);

                break;
            case R.id.tv_confirm:
            case R.id.tv_createGoods:
                // Both buttons run the same submission, and postGoods later chooses add or update
                // from pageType.
                submitGoods();

                break;
            case R.id.rl_relevance_brand:
                //详情页只可查看，其它页面可修改
                String product_type1 = productTypeTV.getText().toString();
                if (TextUtils.isEmpty(goodType)) {
                    ToastUtil.showShort(getContext(), "请先选择分类");
                    return;
                }
                // goodType must parse as an int here. The product type currently shown is passed
                // so that the related-brand screen receives it together with the current
                // brandNumbers.
                int goodsType1 = Integer.valueOf(goodType);
                if (pageType == GoodsPageType.DETIALDS) {
                    Navigator.openRelevantBrand(getContext(), RelevantBrandActivity.PageType.SHOW, goodsType1, product_type1, brandNumbers);
                } else {
                    // In editable modes the screen opens for result 100, and that result replaces
                    // the contents of brandNumbers.
                    Navigator.openRelevantBrandForResult(getContext(), RelevantBrandActivity.PageType.UPDATE, goodsType1, product_type1, brandNumbers, 100);
                }


                break;
            case R.id.iv_zhibaobianma:
                showWarrantyDialog();
                break;
            case R.id.rl_product_type:
                //显示产品类型对话框
                showProductTypeDialog();
                break;

            case R.id.rl_send_guige:
                //包装规格选择

                //弹出自定义对话框
                showPackageSpecDialog();

                break;
            default:
                break;
        }
    }


    /**
     * 选择产品类型后，与匹配结果的类型相同则回填匹配参数，否则清空参数
     */

    private void onProductTypeSelected(String productType) {
        // For example, if a match returned 滤芯式, choosing 滤芯式 refills the matched values, while
        // choosing 旋装式 clears the parameters and car models. Before any match productType is null,
        // so every choice clears.
        productTypeTV.setText(productType);
        if (productType.equals(this.productType)) {
            fillOilFilterFields(oilFilterParams);
        } else {
            clearFieldsForMatch();
        }
    }

    /**
     * 弹出产品类型选择对话框
     */
    private void showProductTypeDialog() {
        // A choice first sets the text and the seal-row visibility. onProductTypeSelected may then
        // set both again from the matched parameters, so the final state follows the chosen type
        // or the matched type.
        final String[] items = {"旋装式", "滤芯式"};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setTitle("产品类型");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String item = items[which];
                productTypeTV.setText(item);
                updateSealFieldsVisibility(item);
                onProductTypeSelected(item);
                dialog.dismiss();
            }

        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 根据不同的滤芯类型 显示或隐藏RelativeLayout控件
     */
    private void updateSealFieldsVisibility(String productType) {
        // Only the two known types change visibility. Any other value, including null, leaves the
        // three rows as they were.
        if ("旋装式".equals(productType)) {
            Rl_seal_outer_diameter.setVisibility(View.VISIBLE);
            Rl_seal_inner_diameter.setVisibility(View.VISIBLE);
            Rl_install_size.setVisibility(View.VISIBLE);
        } else if ("滤芯式".equals(productType)) {
            Rl_seal_outer_diameter.setVisibility(View.GONE);
            Rl_seal_inner_diameter.setVisibility(View.GONE);
            Rl_install_size.setVisibility(View.GONE);
        }
    }

    /**
     * 包装规格编辑弹框
     */
    private void showPackageSpecDialog() {
        // The confirmed count and text are joined, for example num 2 with guige "盒/箱" gives
        // "2盒/箱", and the last two characters are coloured red. submitGoods later parses this text
        // back into its own format.
        final SpecDialog customberDialog;
        customberDialog = new SpecDialog(getContext());
        customberDialog.setClickListener(new SpecDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(int num, String guige) {
                //在此处实现输入改变事件
                String guigeStr = num + guige;


                SpannableString spannableString = new SpannableString(guigeStr);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), spannableString.length() - 2,
                        spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sendGuigeTV.setText(spannableString);
            }

            @Override
            public void onCancel() {
            }
        });
        customberDialog.show();
    }


    /**
     * Checks fields in a fixed order: category, product code, name, brand, stock quantity, then
     * sale price. On the first empty one it shows a toast and returns without posting, and the
     * partly filled bean is discarded.
     */
    private void submitGoods() {

        SubmitGoodsEntity submitGoodsEntity = new SubmitGoodsEntity();
        SubmitGoodsEntity.GoodDataBean goodDataBean = new SubmitGoodsEntity.GoodDataBean();
        // Only updates carry the product id. Adds leave it unset.
        if (pageType == GoodsPageType.UPDATE) {
            goodDataBean.setId(goodId);
        }

        //添加图片id
        String imageIds = joinImageIds();

        goodDataBean.setPictuerId(imageIds);
        if(TextUtils.isEmpty(goodType)){
            Toast.makeText(getContext(), "商品分类不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // goodType is sent as an Integer, so it must contain digits only.
        Integer classfiyCodeInt = Integer.valueOf(goodType);
        goodDataBean.setGood_type(classfiyCodeInt);

        //产品编码
        String Productcode = goodcodeET.getText().toString();

        if (StringUtils.isEmpty(Productcode)) {
            Toast.makeText(getContext(), "产品编码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        goodDataBean.setProduct_number(Productcode);

        //商品名字
        String goodName = goodNameET.getText().toString();
        if (StringUtils.isEmpty(goodName)) {
            Toast.makeText(getContext(), "商品名称不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        goodDataBean.setGoodname(goodName);



        //产品代码
        goodDataBean.setGoodcode(selfCodeET.getText().toString());

        //品牌名称
        String brandName = brandNameTV.getText().toString();
        if (TextUtils.isEmpty(brandName)) {
            Toast.makeText(getContext(), "品牌名称不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        goodDataBean.setBrand_name(brandName);

        //品质来源
        if (!TextUtils.isEmpty(qaId)) {
            // The quality pair is sent only when qaId is non-empty, and the name is taken from the
            // displayed text rather than from qaName.
            String pzname = QATV.getText().toString();
            goodDataBean.setPzname(pzname);
            goodDataBean.setPzid(qaId);
        }
        goodDataBean.setItemtm(goodBarCodeTV.getText().toString());
        //数量
        if (StringUtils.isEmpty(QtyET.getText().toString())) {
            Toast.makeText(getContext(), "库存不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stock quantity is required by the check just above, but it is sent as raw text without
        // numeric parsing.
        goodDataBean.setQty(QtyET.getText().toString());
        goodDataBean.setDepot_name(storeHouseET.getText().toString());
        goodDataBean.setAllocation(goodsLocationET.getText().toString());
        goodDataBean.setProductarea(productAreaET.getText().toString());
        goodDataBean.setShelf_life(zhibaoET.getText().toString());

        goodDataBean.setUnit(unitET.getText().toString());

        String sendGuiGe = sendGuigeTV.getText().toString();
        if (!StringUtils.isEmpty(sendGuiGe)) {
            StringBuffer stringBuffer = new StringBuffer();
            //提取规格字段 处理成格式：2@@盒@@箱 需要正则表达式处理
            String regEx = "[^0-9]";
            // Worked example for "1个/箱". The non-digit regex leaves "1", and removing that gives
            // "个/箱". Splitting on "/" gives ["个","箱"], so the buffer becomes "1@@个@@箱". The last
            // unit is always written as 箱, and text without "/" keeps only the number and "@@箱".
            Pattern p = Pattern.compile(regEx);
            String number = p.matcher(sendGuiGe).replaceAll("").trim();
            Log.e(TAG, "number" + number);
            stringBuffer.append(number);
            // replace removes every occurrence of the digit string from the text, not only the
            // leading one.
            String replace = sendGuiGe.replace(number, "");
            String[] split = replace.split("/");
            if (split.length >= 2) {
                stringBuffer.append("@@" + split[0]);
            }
            stringBuffer.append("@@箱");
            Log.e(TAG, "stringBuffer" + stringBuffer);

            goodDataBean.setPackage_spec(stringBuffer.toString());
        }


        //商品成本价格
        String inprice = chengbenPriceET.getText().toString();
        goodDataBean.setInprice(inprice);

        //销售价格otpriceET
        String otprice = otpriceET.getText().toString();
        if (StringUtils.isEmpty(otprice)) {
            Toast.makeText(getContext(), "销售价格不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        goodDataBean.setPrice(otprice);

        //价格策略
        goodDataBean.setCustomerLevelData(customerLevels);
        //适用车型
        goodDataBean.setModelList(carModels);
        //关联品牌
        goodDataBean.setBrandNumbers(brandNumbers);

        //---------------------滤芯参数-------------------------
        GoodOilFilterBean goodOilFilterBean = new GoodOilFilterBean();
        // Filter parameters are always read from the text fields. This includes the hidden seal
        // rows, which keep any earlier text when the type is 滤芯式.
        goodOilFilterBean.setBrand(brandName);
        goodOilFilterBean.setInstall_size(et_install_size.getText().toString());//安装尺寸
        goodOilFilterBean.setSeal_inner_diameter(et_seal_inner_diameter.getText().toString());//密封内径
        goodOilFilterBean.setSeal_outer_diameter(et_seal_outer_diameter.getText().toString());//密封外径
        goodOilFilterBean.setProduct_type(productTypeTV.getText().toString());//产品类型
        goodOilFilterBean.setOuter_circle_diameter(et_diameter.getText().toString());//外圆直径
        goodOilFilterBean.setWeight(et_weight.getText().toString());//重量
        goodOilFilterBean.setHeight(et_height.getText().toString());//高度
        goodOilFilterBean.setPackage_size(et_package_size.getText().toString());//包装尺寸
        goodOilFilterBean.setSize(et_model.getText().toString());//机型
        // The parameter record id is attached only for updates, using the value saved from the
        // loaded detail.
        if(pageType==GoodsPageType.UPDATE){
            goodOilFilterBean.setId(oilFilterId);
        }
        goodDataBean.setWmsGoodsOilFilter(goodOilFilterBean);


        List<SubmitGoodsEntity.GoodDataBean> goodList = new ArrayList<>();
        goodList.add(goodDataBean);

        // serializeNulls keeps unset fields in the JSON as null instead of leaving them out. The
        // payload is a one-element JSON array.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        String jsonData = gson.toJson(goodList);


        postGoods(jsonData, pageType);
    }

    /**
     * Joins the ids with commas and no trailing comma. For example, ["a","b","c"] gives "a,b,c",
     * and an empty list gives an empty string.
     */
    private String joinImageIds() {
        String attachIdtemps = "";
        for (int i = 0; i < uploadImages.size(); i++) {
            UpImageBean upImageBean = uploadImages.get(i);
            String id = upImageBean.getId();
            if (i == uploadImages.size() - 1) {
                attachIdtemps += id;
            } else {
                attachIdtemps += id + ",";
            }
        }
        return attachIdtemps;

    }

    private void postGoods(String data, GoodsPageType mPageType) {
        // Sends the JSON as the request body. ADD and UPDATE go to different endpoints but share
        // submitObserver, and any other page type sends nothing.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        if (mPageType == GoodsPageType.ADD) {
            Observable<AddGoodResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().addGoodForNet(body);
            newEnquiryListCall
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(submitObserver);
        } else if (mPageType == GoodsPageType.UPDATE) {
            Observable<AddGoodResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().upDateGoodForNet(body);
            newEnquiryListCall
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(submitObserver);
        }

    }

    /**
     * Shared result handler for add and update. It reads pageType when the response arrives to
     * decide between finishing and switching to detail mode.
     */
    Observer<AddGoodResponseBean> submitObserver = new Observer<AddGoodResponseBean>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(AddGoodResponseBean enquiryDetialsResponseBean) {
            stopLoading();
            if (null != enquiryDetialsResponseBean) {
                String code = enquiryDetialsResponseBean.getCode();
                String message = enquiryDetialsResponseBean.getMessage();
                // On 000000 the handler expects data and appInfo to be present. The app-info
                // message is the one shown afterwards.
                if ("000000".equals(code)) {

                    AddGoodResponseBean.DataBean data = enquiryDetialsResponseBean.getData();
                    AddGoodResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                    String message1 = appInfo.getMessage();
                    int goodsId = appInfo.getGoodsId();
                    int goodsType = appInfo.getGoodsType();
                    String goodsTypeStr = String.valueOf(goodsId);
                    if (pageType == GoodsPageType.ADD) {
                        if (fromResult) {
                            //商品添加成功界面返回到订单列表，并存储商品信息到订单中
                            SelectedGoodsListBean selectedGoodsListBean = new SelectedGoodsListBean();
                            // The new product goes back through the screen's own Intent with
                            // goods_num 1, and both price and sell price are set to the returned
                            // price.
                            selectedGoodsListBean.setId("" + appInfo.getGoodsId());
                            selectedGoodsListBean.setGoodname(appInfo.getGoodname());

                            selectedGoodsListBean.setPrice(appInfo.getPrice());
                            selectedGoodsListBean.setSellPrice(appInfo.getPrice());
                            selectedGoodsListBean.setOembm(appInfo.getOembm());
                            selectedGoodsListBean.setPictuerId(appInfo.getPictuerId());
                            selectedGoodsListBean.setProduct_number(appInfo.getProduct_number());
                            selectedGoodsListBean.setGoodcode(appInfo.getGoodcode());
                            selectedGoodsListBean.setGood_type(goodsType + "");

                            selectedGoodsListBean.setGoods_num(1);
                            selectedGoodsListBean.setQty(appInfo.getQty());
                            Intent intent = getIntent();
                            intent.putExtra("newGooodData", selectedGoodsListBean);
                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            // With no waiting caller the finish screen is opened instead. In both
                            // cases this screen then closes.
                            Navigator.openNewAddGoodsFinish(getContext());
                        }
                        finish();
                    } else {
                        // After an update the form becomes read-only and the image adapter is
                        // rebuilt, while the entered values stay on screen.
                        pageType = GoodsPageType.DETIALDS;
                        refreshViewsForPageType();

                        //重新创建图片适配器，切换为详情显示模式
                        setupImageAdapter();
                    }
                    ToastUtil.showShort(getContext(), message1);

                } else {
                    ToastUtil.showShort(getContext(), message);
                }
            }
        }


        @Override
        public void onError(Throwable e) {
            // A failed request closes the indicator and shows a retry toast. The form keeps its
            // content, so the user can submit again.
            stopLoading();
            Log.e(TAG, "onError" + e.getMessage());
            e.printStackTrace();
            ToastUtil.show(getContext(), "请求失败请重试");
        }

        @Override
        public void onComplete() {
            stopLoading();
            Log.e(TAG, "onCompleted");

        }
    };



    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        final String MSG = "onActivityResult()";
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes: 10 camera, 20 gallery, 40 brand, 50 quality source, 60 price tactics, 90
        // car models, 100 related brands. Crop results are handled after the switch, where their
        // code falls to default.
        switch (requestCode) {

            case 20://从相册选择一张

                // Cropping starts only when the result Intent is present, and the image Uri is
                // taken from that Intent's data.
                if (data != null) {
                    Uri uri = data.getData();
                    startImageCrop(uri);
                }

                break;
            case 10://从摄像机获取照片
                // The camera wrote to photoUri, so cropping starts from that Uri without reading
                // the result Intent or checking resultCode.
                startImageCrop(photoUri);
                break;
            case 40:
                //品牌选择回调
                if (data != null) {
                    // Brand, quality and price results are accepted whenever an Intent comes back,
                    // without checking resultCode.
                    String brandname = data.getStringExtra("品牌名称");
                    brandNameTV.setText(brandname.toString());
                }
                break;
            case 50:
                //品质来源
                if (data != null) {
                    qaName = data.getStringExtra("品质来源名称");
                    qaId = data.getStringExtra("品质来源编码");
                    QATV.setText(qaName + "");
                }
                break;
            case 60:
                //价格策略回调
                if (data != null) {
                    // customerLevels is replaced by the returned list, not merged with the old
                    // one.
                    customerLevels = (List<GoodLevelsBean>) data.getSerializableExtra("customerLevelData");
                }
                break;
            case 90:
                //适用车型回调
                if (RESULT_OK == resultCode) {
                    // 将其显示在页面上

                    if (data != null) {
                        //适用于车型
                        List<ModelListBean> modelList = (List<ModelListBean>) data.getSerializableExtra("mCartypeList");
                        // A null list keeps the current models, but the summary is still
                        // refreshed.
                        if (modelList != null) {
                            carModels.clear();
                            carModels.addAll(modelList);
                        }
                        updateCarModelSummary();

                    } else {
                        ToastUtil.show(this, "dd");
                    }

                }

                break;
            case 100:
                //关联品牌
                if (RESULT_OK == resultCode) {
                    // 将其显示在页面上
                    if (data != null) {
                        ArrayList<BrandNumber> brandNumberBeanList = (ArrayList<BrandNumber>) data.getSerializableExtra("brandNumberBeanList");
                        // A null list keeps the current related brands, but the summary text is
                        // refreshed whenever an Intent arrives.
                        if (brandNumberBeanList != null) {
                            brandNumbers.clear();
                            brandNumbers.addAll(brandNumberBeanList);
                        }

                        updateBrandSummary();
                    }

                }
                break;
            default:

                break;
        }

        // A successful crop uploads the file. The picture is added to uploadImages only in
        // onSuccess, so a failed upload leaves the list and the next submission unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                String path = ImageUtils.getPath(this, result.getUri());
                ImageUploader.upload(path, new UploadCallback() {
                    @Override
                    public void onSuccess(String imageId, String imgUrl) {

                        UpImageBean upImageBean = new UpImageBean();
                        upImageBean.setUrl(imgUrl);
                        upImageBean.setId(imageId);

                        uploadImages.add(upImageBean);
                        imageAdapter.notifyDataSetChanged();
                        ToastUtil.showShort(getContext(), "上传成功！");

                    }

                    @Override
                    public void onFailure() {
                        ToastUtil.showShort(getContext(), "上传失败！");
                    }
                });
                Log.e(TAG, MSG + "裁剪图片成功！" + result.getOriginalUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e(TAG, MSG + "失败！Cropping failed: " + result.getError());
                Toast.makeText(this, "裁剪图片失败！", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Opens the crop screen with guidelines and a fixed aspect ratio. Its result returns under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startImageCrop(Uri imageUri) {
        CropImage.ActivityBuilder cropBuilder = CropImage.activity(imageUri);
        cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
        cropBuilder.setFixAspectRatio(true);
        cropBuilder.start(OilFilterEditOrShowActivity.this, CropImageActivity.class);
    }

    /**
     * 弹出质保选择对话框
     */
    private void showWarrantyDialog() {
        // No item is preselected (-1). Picking one writes it into the warranty field and closes
        // the dialog, and in editable modes the field still accepts free text.
        final String[] mWarrantys = {
                "1年/2万公里",
                "2年/6万公里", "无售后", "包装车"
        };

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setSingleChoiceItems(mWarrantys, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                    String valueMeaning = mWarrantys[which];
                    zhibaoET.setText(TextUtils.isEmpty(valueMeaning) ? "" : valueMeaning);
                    dialog.dismiss();

            }
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 使用填充器将你自己的布局添加到app bar中
        getMenuInflater().inflate(R.menu.menu_edit_or_go, menu);
        MenuItem editItem = menu.findItem(R.id.action_edit);
        // Hidden in ADD and shown in UPDATE and DETIALDS, so the same item toggles between those
        // two modes.
        switch (pageType) {
            case ADD:
                editItem.setVisible(false);
                break;
            case UPDATE:
                editItem.setVisible(true);
                break;
            case DETIALDS:
                editItem.setVisible(true);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 通过ID判定点击的显示项
        switch (item.getItemId()) {
            // 编辑按钮：在详情和编辑之间切换
            case R.id.action_edit:
                // ADD is left unchanged by the toggle, and the views are refreshed in every case.
                if (pageType == GoodsPageType.DETIALDS) {
                    pageType = GoodsPageType.UPDATE;
                } else if (pageType == GoodsPageType.UPDATE) {
                    pageType = GoodsPageType.DETIALDS;
                }
                refreshViewsForPageType();


                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_match)
    public void btn_mate() {

        // The brand is checked before the product code. goodType is passed as it is, even when
        // empty.
        String productNumber = goodcodeET.getText().toString();
        String brand = brandNameTV.getText().toString();
        if (TextUtils.isEmpty(brand)) {
            ToastUtil.showShort(getContext(), "品牌不可以为空！");
            return;
        }
        if (TextUtils.isEmpty(productNumber)) {
            ToastUtil.showShort(getContext(), "产品编码不可以为空！");
            return;
        }

        loadMatchedGoodsData(goodType, brand, productNumber);
    }

    @OnClick(R.id.lookmore)
    public void lookMoreTv(View view) {
        //展开更多参数
        goodOilFilterFlodLl.setVisibility(View.VISIBLE);
        // Hiding the clicked view makes the expansion one-way, and nothing in this screen folds
        // the panel again.
        view.setVisibility(View.GONE);
    }

    /**
     * 请求匹配产品信息
     *
     * @param classfiyCode
     * @param brand
     * @param productNumber
     */
    private void loadMatchedGoodsData(String classfiyCode, String brand, String productNumber) {
        // Checks connectivity first. No loading indicator is shown for this request.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.request_failed);
            return;
        }

        Observable<GoodsMateBean> login = RetrofitHelper.getBaseApis().goodsMateBean(classfiyCode, brand, productNumber);
        login
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsMateBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsMateBean findGoodTypeBean) {
                        if (findGoodTypeBean != null) {
                            String code = findGoodTypeBean.getCode();
                            String message = findGoodTypeBean.getMessage();
                            if ("000000".equals(code)) {


                                GoodsMateBean.DataBean.AppInfoBean appInfoBean = findGoodTypeBean.getData().getAppInfo();
                                // A success code without app info or without filter parameters
                                // counts as no match. oilFilterParams is assigned before its null
                                // check, so a match without parameters resets it to null, while a
                                // missing app info keeps the previous value.
                                if (appInfoBean == null) {
                                    ToastUtil.showShort(getContext(), "没有匹配到数据！");
                                    return;
                                }
                                oilFilterParams = appInfoBean.getGoodTypeParamers();
                                if (oilFilterParams == null) {
                                    ToastUtil.showShort(getContext(), "没有匹配到数据！");
                                    return;
                                }

                                // productType is remembered so that a later product-type choice
                                // can restore these values. The fill that follows also overwrites
                                // the brand text with the matched brand.
                                productType = oilFilterParams.getProduct_type();

                                //在这里对查询回来的字段进行赋值文本框
                                 fillOilFilterFields(oilFilterParams);


                                List<ModelListBean> matemodelList = appInfoBean.getModelList();
                                // Car models are replaced only by a non-empty match list, and the
                                // summary is refreshed either way.
                                if (matemodelList != null && matemodelList.size() > 0) {
                                    //1.显示车型个数
                                    carModels.clear();
                                    carModels.addAll(matemodelList);
                                }
                                updateCarModelSummary();

                            } else {
                                ToastUtil.show(getContext(), message);

                            }
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 清空滤芯参数和适用车型
     */
    private void clearFieldsForMatch() {
        // Clears the eight parameter inputs and the car models. Brand, product code and product
        // type are kept.
        et_diameter.setText("");
        et_height.setText("");
        et_weight.setText("");
        et_package_size.setText("");
        et_model.setText("");
        et_seal_outer_diameter.setText("");
        et_seal_inner_diameter.setText("");
        et_install_size.setText("");
        //需要清除所有数据
        carModels.clear();

        updateCarModelSummary();
    }

    /**
     * 根据不同的产品类型 来将对应数值填入到字段中
     */
    private void fillOilFilterFields(GoodOilFilterBean goodOilFilterBean) {
        // A null bean leaves the form unchanged. Otherwise brand and product type are overwritten
        // from the bean, the seal rows follow its type, and the five common measurements are
        // written unconditionally.
        if (goodOilFilterBean == null) {
            return;
        }

        String product_type = goodOilFilterBean.getProduct_type();
        String brand = goodOilFilterBean.getBrand();
        brandNameTV.setText(brand);
        productTypeTV.setText(product_type);
        updateSealFieldsVisibility(product_type);

        et_diameter.setText(goodOilFilterBean.getOuter_circle_diameter());//外圆直径
        et_height.setText(goodOilFilterBean.getHeight());
        et_weight.setText(goodOilFilterBean.getWeight());
        et_package_size.setText(goodOilFilterBean.getPackage_size());
        et_model.setText(goodOilFilterBean.getSize());

        // Seal and install values are written only for 旋装式. For 滤芯式 the hidden rows keep their old
        // text, which submitGoods still sends.
        if ("旋装式".equals(product_type)) {
            et_seal_outer_diameter.setText(TextUtils.isEmpty(goodOilFilterBean.getSeal_outer_diameter()) ? "" : goodOilFilterBean.getSeal_outer_diameter());
            et_seal_inner_diameter.setText(TextUtils.isEmpty(goodOilFilterBean.getSeal_inner_diameter()) ? "" : goodOilFilterBean.getSeal_inner_diameter());
            et_install_size.setText(TextUtils.isEmpty(goodOilFilterBean.getInstall_size()) ? "" : goodOilFilterBean.getInstall_size());

        } else if ("滤芯式".equals(product_type)) {

        }
    }

    /**
     * Sums model_sum over all groups. For example, groups of 3 and 5 give "适用于8款车型", and an empty
     * list shows 0.
     */
    private void updateCarModelSummary() {
        int carNumber = 0;
        if (carModels != null && carModels.size() > 0) {
            for (int i = 0; i < carModels.size(); i++) {
                ModelListBean modelListBean = carModels.get(i);
                int model_sum = modelListBean.getModel_sum();
                carNumber = carNumber + model_sum;
            }
        }
        adapterCarTypeTv.setText("适用于" + carNumber + "款车型");
    }

    /**
     * Shows the number of related brands, for example two entries give "已绑定2种品牌", or 未关联品牌 when
     * the list is empty.
     */
    private void updateBrandSummary() {
        if (brandNumbers != null && brandNumbers.size() > 0) {
            relevanceBrandTv.setText("已绑定" + brandNumbers.size() + "种品牌");
        } else {
            relevanceBrandTv.setText("未关联品牌");
        }
    }

}
