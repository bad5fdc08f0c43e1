/*
 * Shows a deprecated goods detail screen with an image slideshow and many labeled fields. initView
 * reads the goods id and a comma-separated image string from the intent, splits the string into
 * the slideshow's list, binds the views, and then asks TZDataBase for the goods by id after
 * sending 666 to mHandler. onHandlerThread answers 1010 and 1011 by sending 888, and 1011 also
 * toasts its error text. The slideshow is released in onDestroy.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.SlideShowView;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;

import java.util.ArrayList;

@Deprecated
public class GoodsDetialsActivity extends BaseActivity implements View.OnClickListener {

    private SlideShowView slideShowView;
    private TextView priceView,nameView,brandView,specView,stockView;
    private TextView unitView,codeView,remarkView,oldPriceView,originView,weightView,volumeView,modelView,categoryView,supplierView,createTimeView,updateTimeView,
            barcodeView,batchView,expiryView,colorView,sizeView,materialView,statusView;
    /**
     * goodsId and imageUrls come from the "goodId" and "imag" extras and are set before initViews
     * runs.
     */
    private String goodsId,imageUrls;
    private ArrayList<String> imageList;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_detials);
        Intent intent=getIntent();
        goodsId=intent.getStringExtra("goodId");
        imageUrls=intent.getStringExtra("imag");
        // The imag extra must be present, since split on null throws NullPointerException. "a,b"
        // gives two entries, trailing empty pieces are dropped, and an empty string yields one
        // empty entry.
        String[] str=imageUrls.split(",");
        imageList=new ArrayList<>();
        for(int i=0;i<str.length;i++){
            imageList.add(str[i]);
            Log.e("as1",str[i]);
        }
     // initViews must run after imageList is filled, because it hands the list to the slideshow at
     // once.
     initViews();
     loadGoodsDetail();
    }
    private void initViews() {
        LinearLayout title_back = (LinearLayout) findViewById(R.id.common_title_back);
        title_back.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(this);
        ((TextView) findViewById(R.id.common_text_middle)).setText("商品详情");
        slideShowView= (SlideShowView) findViewById(R.id.slideshowview);
        slideShowView.setImageUri(imageList);
        priceView= (TextView) findViewById(R.id.tv_goods_price_new);
        nameView= (TextView) findViewById(R.id.tv_pro_name);
        brandView= (TextView) findViewById(R.id.tv_brand);
        specView= (TextView) findViewById(R.id.tv_category_sub);
        stockView= (TextView) findViewById(R.id.tv_stock);
        unitView= (TextView) findViewById(R.id.tv_sg);
        codeView= (TextView) findViewById(R.id.tv_product_code);
        remarkView= (TextView) findViewById(R.id.tv_mark);
        oldPriceView= (TextView) findViewById(R.id.tv_new_price);
        // oldPriceView is bound to tv_new_price and hidden from the start.
        oldPriceView.setVisibility(View.GONE);
        originView= (TextView) findViewById(R.id.tv_old_price);
        weightView= (TextView) findViewById(R.id.tv_wei);
        volumeView= (TextView) findViewById(R.id.tv_vol);
        modelView= (TextView) findViewById(R.id.tv_category_main);
        categoryView= (TextView) findViewById(R.id.tv_noun);
        supplierView= (TextView) findViewById(R.id.tv_category_sub_num);
        createTimeView= (TextView) findViewById(R.id.tv_createtime);
        updateTimeView= (TextView) findViewById(R.id.tv_updatetime);
        barcodeView= (TextView) findViewById(R.id.tv_batch);
        batchView= (TextView) findViewById(R.id.tv_bar_code);
        expiryView= (TextView) findViewById(R.id.tv_expiry);
        colorView= (TextView) findViewById(R.id.tv_categiry);
        sizeView= (TextView) findViewById(R.id.tv_id_number);
        materialView= (TextView) findViewById(R.id.tv_load);
        statusView= (TextView) findViewById(R.id.tv_in_code);

    }

    private void loadGoodsDetail() {
        // Offline, no request is sent and 666 is never posted, so the fields keep whatever the
        // layout set.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.toast_no_network);
            return;
        }
        // 666 goes out before the request and 888 after either a 1010 or a 1011 result, so each
        // result is matched with it.
        mHandler.sendEmptyMessage(666);
        TZDataBase.getInstance().getWmsGoodsById(this, mHandler, goodsId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }

    }
    @Override
    protected void onHandlerThread(Message msg) {
        super.onHandlerThread(msg);

        switch (msg.what) {
            // A 1010 result only sends 888; msg.obj is not read and no view is filled here.
            case 1010:
                mHandler.sendEmptyMessage(888);
                break;
            case 1011:
                mHandler.sendEmptyMessage(888);
                String stemp = (String) msg.obj;
                ToastUtil.show(this, stemp);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // slideShowView is assigned in initViews, so this call relies on initView having run.
        slideShowView.onDestoryView();
    }
}
