/*
 * Lets the user build, or only view, a list of brand and product-number pairs and hand it back to
 * the caller. The caller passes a PageType, an optional BrandNumber list, goodsType and
 * productType. In SHOW mode the picking and edit areas are hidden; in UPDATE mode they are shown.
 * Tapping the brand row opens a brand picker for result, and the returned brand fills brandNameTv
 * and starts a fetch of that brand's product numbers into the autocomplete dropdown. Picking a
 * number appends a pair, and Save returns the whole list under "brandNumberBeanList".
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.entity.FindCodeByBrandResposeBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.listeners.IndexedCallback;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.BrandNumber;
import com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.adapter.SelectedBrandNumberAdapter;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RelevantBrandActivity extends BaseActivity {
    public static final String TAG = RelevantBrandActivity.class.getSimpleName();
    /**
     * initData overwrites this with whatever the intent carries under "pageType", so the UPDATE
     * default lasts only until then.
     */
    @NonNull
    private PageType pageType = PageType.UPDATE;
    SelectedBrandNumberAdapter brandNumberAdapter;
    ArrayAdapter<String> numberAdapter;
    /**
     * Chosen in initData and handed to the adapter in initViews, so initData must run first.
     */
    SelectedBrandNumberAdapter.AdapterType adapterType = SelectedBrandNumberAdapter.AdapterType.UPDATE;
    private int goodsType = 0;
    private String productType = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_brand_ll)
    LinearLayout selectBrandLl;
    @BindView(R.id.brand_name_tv)
    TextView brandNameTv;
    @BindView(R.id.number_actv)
    AppCompatAutoCompleteTextView numberActv;
    @BindView(R.id.first_two_steps_ll)
    LinearLayout firstTwoStepsLl;
    @BindView(R.id.number_rv)
    RecyclerView numberRv;
    @BindView(R.id.clear_btn)
    Button clearBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    /**
     * Backing list of the dropdown; it is refilled in place after each product-number fetch.
     */
    ArrayList<String> productNumbers = new ArrayList<>();
    /**
     * selectedBrandNames and selectedBrandNumbers are kept the same size and order, with entry i
     * of the names being "brand number" for entry i of the pairs; every add, remove and clear
     * touches both lists.
     */
    ArrayList<String> selectedBrandNames = new ArrayList<>();
    ArrayList<BrandNumber> selectedBrandNumbers = new ArrayList<>();
    /**
     * When the finger lifts, it opens the dropdown even with nothing typed. It returns false so
     * the text view still handles the touch itself.
     */
    View.OnTouchListener numberTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                numberActv.showDropDown();
                numberActv.performClick();
            }
            return false;
        }
    };
    /**
     * Adds the tapped number under the brand currently shown in brandNameTv. The cast assumes the
     * dropdown row view is an AppCompatTextView.
     */
    AdapterView.OnItemClickListener numberItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e(TAG, "onItemClick: position = " + position);
            String code = ((AppCompatTextView) view).getText().toString();
            String brandName = brandNameTv.getText().toString();
            // A pair is rejected only when both brand and number match. For example, with
            // "A"/"123" already held, picking "123" under brand "B" is accepted and adds "B 123".
            for (int index = 0; index < selectedBrandNumbers.size(); index++) {
                BrandNumber oldBrandNumber = selectedBrandNumbers.get(index);
                String product_number = oldBrandNumber.getProduct_number();
                String brand_name = oldBrandNumber.getBrand_name();
                if (product_number.equals(code) && brandName.equals(brand_name)) {
                    ToastUtil.showShort(getContext(), "数据已存在");
                    numberActv.setText("");
                    return;
                }
            }
            BrandNumber brandNumber = new BrandNumber();
            brandNumber.setBrand_name(brandName);
            brandNumber.setProduct_number(code);
            selectedBrandNumbers.add(brandNumber);
            String selectedBrandNumberName = brandName + " " + code;
            selectedBrandNames.add(selectedBrandNumberName);
            // The new entry was appended, so its position is the last index.
            brandNumberAdapter.notifyItemInserted(selectedBrandNames.size() - 1);
            numberActv.setText("");
        }
    };
    /**
     * The adapter reports a position in selectedBrandNames, and the same index is removed from
     * selectedBrandNumbers, which depends on the two lists staying aligned.
     */
    IndexedCallback<String> removeListener = new IndexedCallback<String>() {
        @Override
        public void onItemSelected(int position, String object) {
            selectedBrandNames.remove(position);
            selectedBrandNumbers.remove(position);
            brandNumberAdapter.notifyItemRemoved(position);
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_relevant_brand;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "关联品牌");
        // initData runs before initViews because initViews reads adapterType and the filled lists.
        initData();
        initViews();
    }

    void initData() {
        Intent intent = getIntent();
        PageType serializableExtra = (PageType) intent.getSerializableExtra("pageType");
        pageType = serializableExtra;
        // If the extra matches neither value, the views keep their layout visibility and
        // adapterType keeps its UPDATE default.
        if (PageType.SHOW == serializableExtra) {
            firstTwoStepsLl.setVisibility(View.GONE);
            editLl.setVisibility(View.GONE);
            adapterType = SelectedBrandNumberAdapter.AdapterType.SHOW;
        } else if (PageType.UPDATE == serializableExtra) {
            firstTwoStepsLl.setVisibility(View.VISIBLE);
            editLl.setVisibility(View.VISIBLE);
            adapterType = SelectedBrandNumberAdapter.AdapterType.UPDATE;
        }
        // Incoming pairs are appended to the still-empty list. The loop below then builds each
        // display string, so brand "X" with number "42" becomes "X 42".
        ArrayList<BrandNumber> brandNumberBeanList = (ArrayList<BrandNumber>) intent.getSerializableExtra("brandNumberBeanList");
        if (brandNumberBeanList != null) {
            selectedBrandNumbers.addAll(brandNumberBeanList);
        }
        for (int index = 0; index < selectedBrandNumbers.size(); index++) {
            BrandNumber brandNumber = selectedBrandNumbers.get(index);
            String brand_name = brandNumber.getBrand_name();
            String product_number = brandNumber.getProduct_number();
            selectedBrandNames.add(brand_name + " " + product_number);
        }
        // goodsType falls back to 0 when absent and is only forwarded to the brand picker.
        // getStringExtra returns null when "productType" is missing.
        goodsType = intent.getIntExtra("goodsType", 0);
        productType = intent.getStringExtra("productType");

    }

    void initViews() {
        numberAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, productNumbers);
        numberActv.setAdapter(numberAdapter);
        numberActv.setOnItemClickListener(numberItemClickListener);
        numberActv.setOnTouchListener(numberTouchListener);

        brandNumberAdapter = new SelectedBrandNumberAdapter(getContext(), selectedBrandNames);
        brandNumberAdapter.setAdapterType(adapterType);
        brandNumberAdapter.setOnItemDeleteListener(removeListener);
        // Selected pairs are shown in two columns.
        numberRv.setLayoutManager(new GridLayoutManager(this, 2));
        numberRv.setItemAnimator(new DefaultItemAnimator());
        numberRv.setAdapter(brandNumberAdapter);
    }

    @OnClick(R.id.select_brand_ll)
    public void onViewClicked() {
        // Request code 1000 must match the check in onActivityResult.
        Navigator.openSelectBrandForResult(getContext(), goodsType, 1000);
    }

    /**
     * Fetches the product numbers for one brand on the io scheduler and delivers them on the main
     * thread. The subscription is tied to the activity lifecycle. The loading indicator is stopped
     * in onNext, onError and onComplete, so every ending hides it.
     */
    void loadProductNumbers(String brandName, String productType) {
        startLoading("");
        Observable<FindCodeByBrandResposeBean> customerInfoObservable =
                RetrofitHelper.getBaseApis().findCodeByBrand(brandName, productType);
        customerInfoObservable
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCodeByBrandResposeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindCodeByBrandResposeBean resposeBean) {
                        stopLoading();
                        if (resposeBean != null) {
                            String code = resposeBean.getCode();
                            // Only this code takes the list path. Any other code shows the
                            // server's message and leaves the dropdown as it was, and a null
                            // response changes nothing.
                            if ("000000".equals(code)) {
                                FindCodeByBrandResposeBean.DataBean data = resposeBean.getData();
                                FindCodeByBrandResposeBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<String> productNumbers = appInfo.getProductNumbers();
                                // The list is cleared first so the previous brand's numbers do not
                                // linger. A fresh adapter is then set over the refilled list.
                                RelevantBrandActivity.this.productNumbers.clear();
                                RelevantBrandActivity.this.productNumbers.addAll(productNumbers);
                                numberAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, RelevantBrandActivity.this.productNumbers);
                                numberActv.setAdapter(numberAdapter);
                            } else {
                                ToastUtil.show(getContext(), resposeBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        e.printStackTrace();
                        // On failure the previous numbers stay in the dropdown.
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the brand name in the "goodsType" extra. For example, choosing "Foo"
        // sets the label to "Foo" and calls findCodeByBrand("Foo", productType).
        if (1000 == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String goodsType = data.getStringExtra("goodsType");
                brandNameTv.setText(goodsType);
                loadProductNumbers(goodsType, this.productType);
            }
        }
    }

    @OnClick(R.id.clear_btn)
    public void onClearBtnClicked() {
        // Both lists are emptied together to keep them aligned, and a full refresh follows because
        // every row is gone.
        selectedBrandNames.clear();
        selectedBrandNumbers.clear();
        brandNumberAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.save_btn)
    public void onSaveBtnClicked() {
        Intent intent = new Intent();
        // The list goes back under the same key initData reads, so the caller can pass it in again
        // on the next open.
        intent.putExtra("brandNumberBeanList", selectedBrandNumbers);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Passed through the intent as a Serializable extra under "pageType".
     */
    public enum PageType {
        UPDATE,
        SHOW
    }
}
