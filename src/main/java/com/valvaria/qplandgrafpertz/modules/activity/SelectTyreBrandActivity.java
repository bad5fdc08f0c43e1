/*
 * Lets the user pick tyre brands from a letter-grouped expandable list built from the
 * TyreBrandBean in the "data" extra. The boolean "isShowSelected" extra, default true, picks the
 * mode. When it is false, tapping a brand returns its name at once under "brands". When it is
 * true, the adapter reports check changes to listener, which keeps selectedBrands, and the save
 * button returns the chosen names joined by commas under "name". Both modes finish with RESULT_OK.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.adapter.BrandExpandableAdapter;
import com.valvaria.qplandgrafpertz.modules.bean.TyreBrandBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTyreBrandActivity extends BaseActivity  {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.save_btn)
    TextView save_btn;

    private BrandExpandableAdapter adapter;
    private List<TyreBrandBean.BrandBean> brands;
    /**
     * Holds the checked brands in the order they were first checked, which is also the order of
     * the returned names.
     */
    List<TyreBrandBean.BrandBean.brandListBean> selectedBrands = new ArrayList<>();

    private BrandCheckListener listener = new BrandCheckListener() {
        @Override
        public void onBrandChecked(TyreBrandBean.BrandBean.brandListBean brands,int groupPosition,int childPosition) {
            if(brands.isChecked()){
               // contains keeps the same brand from being added twice if a checked callback
               // repeats; membership uses the bean's equals.
               if(!selectedBrands.contains(brands)){
                   selectedBrands.add(brands);
               }
            }else {
               selectedBrands.remove(brands);
            }
        }
    };

    public interface BrandCheckListener{
        void onBrandChecked(TyreBrandBean.BrandBean.brandListBean brand,int groupPosition,int childPosition);//品牌选择监听接口
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_tyre_brand;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar,"选择轮胎品牌");

        // Setting a null group indicator hides the default expand arrow on each letter header.
        expandableListView.setGroupIndicator(null);
        expandableListView.setFocusable(false);

        final TyreBrandBean tyreBrandBean = (TyreBrandBean) getIntent().getSerializableExtra("data");

        boolean isShowSelected = getIntent().getBooleanExtra("isShowSelected",true);

        brands = tyreBrandBean.getAll_brand();
        adapter = new BrandExpandableAdapter(this,tyreBrandBean.getAll_letter(),brands,isShowSelected);
        adapter.setBrandCheckListener(listener);
        expandableListView.setAdapter(adapter);

        // Every group is expanded up front, one per entry in the letter list.
        for (int i = 0; i < tyreBrandBean.getAll_letter().size(); i++) {
            expandableListView.expandGroup(i);
        }

        if(!isShowSelected){
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    Intent intent = new Intent();
                    // The name is read from getAll_brand() by the positions the list reports, so
                    // group i of the adapter has to be brand group i of that list.
                    intent.putExtra("brands",tyreBrandBean.getAll_brand().get(groupPosition).getBrand_list().get(childPosition).getBrand_name());
                    setResult(RESULT_OK,intent);
                    finish();
                    return false;
                }
            });
        }else {
            save_btn.setVisibility(View.VISIBLE);
            save_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectedBrands.size() == 0){
                        ToastUtil.show(SelectTyreBrandActivity.this,"请选择品牌");
                    }else {
                        // Each name is prefixed with a comma and substring(1) drops the first one:
                        // picks A then B give ",A,B" and return "A,B". The empty case is handled
                        // above, so substring never runs on an empty string.
                        String names = "";
                        for(int i=0;i<selectedBrands.size();i++){
                            names += ","+selectedBrands.get(i).getBrand_name();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("name", names.substring(1));
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            });
        }
    }
}
