/*
 * Lets the user edit one tyre quote (brand, tread pattern, price and delivery time) as four rows
 * of an InputModelAdapter list, then hands the edited PartQualityBean back to its caller. The bean
 * arrives in the "data" extra and its values seed the rows. The save handler reads the rows back,
 * validates them, writes them into the same bean and returns it with result code 3044. Tapping the
 * brand row fetches the brand list and opens SelectTyreBrandActivity under request code 2070,
 * whose answer onActivityResult writes into row 0; other taps open a delivery-time picker that
 * writes row 3.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.bean.TyreBrandBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericEntity;
import com.valvaria.qplandgrafpertz.modules.order.adapter.InputModelAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.InputModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AddNewTyreActivity extends BaseActivity implements InputModelAdapter.InputItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.save)
    TextView save;

    /**
     * Rows keep a fixed order: 0 brand, 1 tread, 2 price, 3 delivery time. The save handler, the
     * picker and onActivityResult all address rows by these indices.
     */
    private List<InputModel> inputModels;
    private InputModelAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_new_tyre;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "轮胎报价");


        // The caller must put a PartQualityBean under "data"; without it bean is null and the next
        // lines throw.
        EnquiryPartBean.PartQualityBean bean = (EnquiryPartBean.PartQualityBean) getIntent().getSerializableExtra("data");

        String [] titles = new String[]{"*品牌","*花纹","*报价","配送时效"};
        String [] placeholds = new String[]{"请选择轮胎品牌","请输入","请填写含税报价","请输入或选择质保期"};

        String [] detials = new String[]{bean.getBrandName(),bean.getQuoteTread(),bean.getAmount(),bean.getRemark()};

        inputModels = new ArrayList<>();
        for(int i=0;i<titles.length;i++){
            InputModel model = new InputModel();
            model.setTitle(titles[i]);
            model.setPlaceholder(placeholds[i]);
            model.setDetail(detials[i]);
            // Rows 0 and 3 get an arrow because taps on them open a picker in onItemClick; only
            // row 0 is also flagged as a label.
            if(i==0||i==3){
                model.setShowArrow(true);
            }
            if(i == 0){
                model.setAsLabel(true);
            }
            inputModels.add(model);
        }
        adapter = new InputModelAdapter(this,inputModels);
        adapter.setInputItemClickListener(this);
        listView.setAdapter(adapter);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String brand = inputModels.get(0).getDetail();
                String tread = inputModels.get(1).getDetail();
                String price = inputModels.get(2).getDetail();
                String remark = inputModels.get(3).getDetail();

                if(TextUtils.isEmpty(brand)){
                    ToastUtil.show(AddNewTyreActivity.this,"请选择品牌");
                    return;
                }
                if(TextUtils.isEmpty(tread)){
                    ToastUtil.show(AddNewTyreActivity.this,"请输入花纹");
                    return;
                }

                // isNumeric accepts an empty string, so the isEmpty check is what rejects blank or
                // null input; only digits pass, so "120" is accepted and "12.5" or "-3" are
                // refused.
                if(TextUtils.isEmpty(price)||!isNumeric(price)){
                    //判断是否输入的是数字
                    ToastUtil.show(AddNewTyreActivity.this,"请输入正确的价格");
                    return;
                }
                // The incoming bean is updated in place and sent back whole, so fields not shown
                // on this screen keep the values they arrived with.
                bean.setQuoteTread(tread);
                bean.setBrandName(brand);
                bean.setAmount(price);
                bean.setRemark(remark);

                Intent intent = new Intent();
                intent.putExtra("data",bean);
                // The caller must match on result code 3044, not RESULT_OK.
                setResult(3044,intent);
                finish();
            }
        });

    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isNumeric(String str){
        // matches() needs the whole string to be digits, and with the * quantifier the empty
        // string also matches; a null argument throws from matcher().
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }



    @Override
    public void onItemClick(int position) {
        // Position 0 is the brand row; any other position reaching this listener opens the
        // delivery-time picker.
        if(position == 0){
            PostRequest request = OkGo.post(ApiUrls.TYRE_BRAND_LIST);
            request.params("platformId", SpUtil.getString(BaseActivity.getActivity(), Constant.PLATFORMID,""));
            request.params("companyId", SpUtil.getString(BaseActivity.getActivity(), Constant.COMPANYID,""));
            request.params("token", SpUtil.getString(BaseActivity.getActivity(), Constant.ACCESSTOKEN,""));
            request.execute(new JsonCallback<GenericEntity<TyreBrandBean>>() {
                @Override
                public void onSuccess(Response<GenericEntity<TyreBrandBean>> response) {
                    // Only code 0 opens the brand screen; any other code does nothing and shows no
                    // message. isShowSelected false puts that screen in single-pick mode, where
                    // one tap returns the name under "brands".
                    if(response.body().getCode() == 0){
                        Intent intent = new Intent(AddNewTyreActivity.this,SelectTyreBrandActivity.class);
                        intent.putExtra("data",response.body().getData());
                        intent.putExtra("isShowSelected",false);
                        startActivityForResult(intent,2070);
                    }
                }

                @Override
                public void onError(Response<GenericEntity<TyreBrandBean>> response) {
                    ToastUtil.show(AddNewTyreActivity.this,"获取轮胎列表失败");
                }
            });
        }else {
            final String [] items = new String[]{"当日上午达","当日下午达","次日达","隔日达"};
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("配送时效");
            builder.items(items);
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    // Whatever position was tapped, the chosen text goes into row 3, and
                    // notifyDataSetChanged redraws the list.
                    inputModels.get(3).setDetail(text.toString());
                    adapter.notifyDataSetChanged();
                }
            });
            builder.show();
        }
    }

    /**
     * Sets a row's detail without notifying the adapter, so the visible list changes only on the
     * next notifyDataSetChanged.
     */
    public void setItemDetail(int position,String detail){
        inputModels.get(position).setDetail(detail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2070 pairs with the brand screen launched in onItemClick; a cancelled pick
        // comes back without RESULT_OK and leaves row 0 unchanged.
        if(requestCode == 2070&&resultCode == RESULT_OK){
            String brands = data.getStringExtra("brands");
            inputModels.get(0).setDetail(brands);
            adapter.notifyDataSetChanged();
        }
    }
}
