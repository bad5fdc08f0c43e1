/*
 * Static helpers that open the app's screens: each builds an explicit Intent for one target
 * Activity, attaches its arguments as extras, and launches it from the Activity passed in. No
 * state is shared between calls, and methods can be called in any order. Plain variants use
 * startActivity. The ForResult variants, and a few others, use startActivityForResult, so the
 * caller's onActivityResult later receives the request code it supplied. The key strings and value
 * types written here are the contract with each target screen, so a receiver must read them back
 * with the same key and a matching getter.
 */
package com.valvaria.qplandgrafpertz.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valvaria.qplandgrafpertz.easeui.activity.ShopOrderListActivity;
import com.valvaria.qplandgrafpertz.modules.activity.GoodsDetialsActivity2;
import com.valvaria.qplandgrafpertz.modules.activity.MerchantDetailsActivity;
import com.valvaria.qplandgrafpertz.modules.activity.OfferDeitalActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.AddClientNewActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.ClientAreaActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.ClientDetialNewActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.ClientFromActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.ClientLevleActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.ClientListActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.ClientSearchtActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.LedgerSettingActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.PlatFromListActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.ActivitySharePhoto;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.LandscapeStaticsActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.StoreEnquiryListActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsClassifyActivity;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsPriceTacticsActivity;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity.NewAddGoodsFinishActivity;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity.OilFilterEditOrShowActivity;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.BrandNumber;
import com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity.RelevantBrandActivity;
import com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity.SelectBrandActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderDetialsActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.TimeLineActivity;
import com.valvaria.qplandgrafpertz.modules.report.activity.HotPartBrandActivity;
import com.valvaria.qplandgrafpertz.modules.report.activity.RemarkActivity;
import com.valvaria.qplandgrafpertz.modules.sellorder.activity.SelectedGoodsActivity;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.activity.CustomerAddressAdministrationActivity;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.activity.EditAddressActivity;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.AddressListBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.activity.CarDetailActivity;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 路由
 */

public class Navigator {


    /***
     * 车型详情
     * @param car
     * @param carInfoBean
     * @param vin_code
     * @param boot_type
     * @param plate
     */
    public static void openCarDetail(Activity car, CarDataBean carInfoBean, String vin_code, String boot_type, String plate) {
        // An explicit Intent naming the target class. Unlike the other methods, the arguments are
        // first collected in a separate Bundle.
        Intent intent = new Intent(car, CarDetailActivity.class);
        // All four values are gathered here and merged into the intent by putExtras below. The
        // result is the same as four putExtra calls. putSerializable only accepts Serializable
        // values, so CarDataBean must implement Serializable for this to compile.
        Bundle bundle = new Bundle();
        bundle.putString("boot_type", boot_type);
        bundle.putSerializable("carInfoBean", carInfoBean);
        bundle.putString("vin_code", vin_code);
        bundle.putString("plate", plate);
        intent.putExtras(bundle);
        // A plain launch, so the car detail screen hands nothing back to the caller.
        car.startActivity(intent);
    }

    /***
     * 跳转到商品详情
     * @param car
     * @param goodId
     */

    public static void openGoodsDetail(Activity car, String goodId) {
        Intent intent = new Intent(car, GoodsDetialsActivity2.class);
        // The id is stored as a String, so the receiver must use getStringExtra with the key
        // "goodId".
        intent.putExtra("goodId", goodId);
        car.startActivity(intent);
    }

    /***
     * 跳转到机滤类商品编辑页
     * @param car
     * @param classfiyName
     * @param classfiyCode
     * @param goodsPageType
     */
    public static void openOilFilterEditor(Activity car, String classfiyName,String classfiyCode,GoodsPageType goodsPageType) {
        Intent intent = new Intent(car, OilFilterEditOrShowActivity.class);
        // The keys are literal Chinese strings. A receiver must look them up with exactly these
        // characters, and the ForResult variant below reuses the same two keys.
        intent.putExtra("分类名称",classfiyName);
        intent.putExtra("分类编码",classfiyCode);
        // The page-type object is stored through whichever putExtra overload its type matches, and
        // is read back the same way under "mPageType".
        intent.putExtra("mPageType", goodsPageType);
        car.startActivity(intent);
    }

    /**
     * Same extras as openOilFilterEditor plus the isforResult flag, but launched for a result, so
     * the editor can return data tagged with request_code.
     */
    public static void openOilFilterEditorForResult(Activity car,boolean isforResult, String classfiyName,String classfiyCode,GoodsPageType goodsPageType,int request_code) {
        Intent intent = new Intent(car, OilFilterEditOrShowActivity.class);
        intent.putExtra("分类名称",classfiyName);
        intent.putExtra("分类编码",classfiyCode);
        intent.putExtra("mPageType", goodsPageType);
        // The boolean is passed through as given. Even when it is false, the launch below is still
        // startActivityForResult.
        intent.putExtra("isforResult", isforResult);
        // With request_code >= 0, the caller's onActivityResult gets that code when the editor
        // finishes. A negative code makes Android treat this like a plain startActivity with no
        // result.
        car.startActivityForResult(intent,request_code);
    }

    /**
     * Opens the same editor screen but identifies an existing good by goodId instead of passing
     * the category name and code extras.
     */
    public static void openOilFilterEditorForGoods(Activity car, String goodId, GoodsPageType goodsPageType) {
        Intent intent = new Intent(car, OilFilterEditOrShowActivity.class);
        intent.putExtra("goodId", goodId);
        intent.putExtra("mPageType", goodsPageType);
        car.startActivity(intent);
    }

    /***
     * @param car
     * @param price     标准价
     * @param inprice    进价
     * @param goodId
     * @param goodsPageType
     * @param request_code
     */
    public static void openGoodsPriceTactics(Activity car, String price,String inprice, String goodId, GoodsPageType goodsPageType, int request_code) {
        // Both prices travel as unparsed Strings, for example "12.50" and "9.80". Any conversion
        // or validation is left to the receiving screen.
        Intent intent = new Intent(car, GoodsPriceTacticsActivity.class);
        intent.putExtra("goodId", goodId);
        intent.putExtra("price", price);
        intent.putExtra("inprice", inprice);
        intent.putExtra("mPageType", goodsPageType);
        car.startActivityForResult(intent,request_code);
    }

    /***
     * 跳转到订单详情
     * @param car
     * @param orders
     */

    public static void openOrderDetails(Activity car, String orders) {
        Intent intent = new Intent(car, OrderDetialsActivity.class);
        // The parameter named orders is stored under "orderSn". openTimeLine uses the same key, so
        // both screens read an order number in the same way.
        intent.putExtra("orderSn", orders);
        car.startActivity(intent);
    }

    /***
     * 商家订单列表
     * @param context
     * @param customer_id
     */
    public static void openShopOrderList(Activity context, String customer_id) {
        Intent intent = new Intent(context, ShopOrderListActivity.class);
        // customerId is stored as a String here and in openStoreEnquiryList, but as a long in
        // openMerchantDetails. Reading a long-typed extra with getStringExtra returns null, so
        // each receiver must use the matching getter.
        intent.putExtra("customerId", customer_id);
        context.startActivity(intent);
    }

    /***
     * 商家询价列表界面
     * @param context
     * @param customer_id
     */
    public static void openStoreEnquiryList(Activity context, String customer_id) {
        Intent intent = new Intent(context, StoreEnquiryListActivity.class);
        intent.putExtra("customerId", customer_id);
        context.startActivity(intent);
    }

    public static void openOfferDetail(Activity context, String enquiry_id) {
        Intent intent = new Intent(context, OfferDeitalActivity.class);
        // isPlatform is always set to false in both offer-detail helpers, so neither can open the
        // screen in its platform mode.
        intent.putExtra("isPlatform", false);
        intent.putExtra("key_enquiry_id", enquiry_id);
        context.startActivity(intent);
    }

    public static void openOfferDetailWithId(Activity mcontext, String enquiry_id,String id) {
        // Writes the same two extras as openOfferDetail.
        Intent intent = new Intent(mcontext, OfferDeitalActivity.class);
        intent.putExtra("isPlatform", false);
        intent.putExtra("key_enquiry_id", enquiry_id);
        mcontext.startActivity(intent);
    }

    public static void openRemark(Activity context,String type,int position,int subPosition,EnquiryPartBean.PartQualityBean reportSourceBean,int requestcode){
        // Starts with an empty Intent, and setClass below supplies the target. This gives the same
        // result as the two-argument constructor used elsewhere.
        Intent intent = new Intent();
        intent.putExtra("type",type);
        intent.putExtra("position",position);
        // The two ints are forwarded unchanged under "position" and "sub_position".
        intent.putExtra("sub_position",subPosition);
        intent.setClass(context, RemarkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("reportSourceBean",reportSourceBean);
        // putExtras merges the bundle into the extras already set, so type, position and
        // sub_position stay next to the serialized bean.
        intent.putExtras(bundle);
        // The remark screen's result comes back to the caller tagged with requestcode.
        context.startActivityForResult(intent,requestcode);
    }

    public static void openHotPartBrand(Activity context,int requestcode){
        // No extras are attached; the result can only be told apart by requestcode.
        Intent intent = new Intent(context, HotPartBrandActivity.class);
        context.startActivityForResult(intent,requestcode);
    }

    public static void openMerchantDetails(Activity context, long customerId) {
        Intent intent = new Intent(context, MerchantDetailsActivity.class);
        // A long under "customerId", unlike the String stored under the same key by the order and
        // enquiry list helpers.
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    public static void openSharePhoto(Activity context, List<String> mList){
        Intent intent=new Intent(context, ActivitySharePhoto.class);
        // The cast means the list must implement Serializable at runtime. ArrayList does, but a
        // List type that does not would throw ClassCastException here, before any screen opens.
        intent.putExtra("photoList", (Serializable) mList);
        context.startActivity(intent);
    }

    public static void openTimeLine(Activity context, String orderSn) {
        Intent intent = new Intent(context, TimeLineActivity.class);
        // Uses the same "orderSn" key as openOrderDetails.
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    // 进入 相关品牌编辑 或 展示页面
    /***
     *
     * @param context
     * @param pageType 编辑或展示
     * @param goodsType
     * @param productType
     * @param brandNumberBeanList 品牌型号数据源
     */
    public static void openRelevantBrandForResult(Activity context, RelevantBrandActivity.PageType pageType, int goodsType, String productType, ArrayList<BrandNumber> brandNumberBeanList,int requestCode){
        Intent intent = new Intent(context, RelevantBrandActivity.class);
        // The page type chooses between the edit and display modes of the brand screen.
        intent.putExtra("pageType",pageType);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("productType",productType);
        // ArrayList is Serializable and not Parcelable, so this resolves to the Serializable
        // overload. Every BrandNumber element must therefore be serializable when the extras are
        // written, or the launch fails.
        intent.putExtra("brandNumberBeanList",brandNumberBeanList);
        context.startActivityForResult(intent,requestCode);
    }

    public static void openRelevantBrand(Activity context, RelevantBrandActivity.PageType pageType, int goodsType, String productType, ArrayList<BrandNumber> brandNumberBeanList){
        // Writes the same four extras as openRelevantBrandForResult but starts the screen without
        // expecting a result.
        Intent intent = new Intent(context, RelevantBrandActivity.class);
        intent.putExtra("pageType",pageType);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("productType",productType);
        intent.putExtra("brandNumberBeanList",brandNumberBeanList);
        context.startActivity(intent);
    }

    public static void openSelectBrandForResult(Activity context,int type,int requestCode){
        Intent intent = new Intent(context, SelectBrandActivity.class);
        // The int type is stored under "goodsType", the same key the relevant-brand helpers use
        // for their goodsType argument.
        intent.putExtra("goodsType", type);
        context.startActivityForResult(intent, requestCode);
    }

    /***
     * 保存数据后的下一步
     * @param context
     */
    public static void openNewAddGoodsFinish(Activity context) {
        // No extras are passed, so the finish screen gets no information about the goods that were
        // just saved.
        Intent intent1 = new Intent(context, NewAddGoodsFinishActivity.class);
        context.startActivity(intent1);
    }

    /***
     * 客户详情
     * @param context
     * @param id
     */
    public static void openClientDetail(Activity context,long id){
        Intent intent = new Intent(context, ClientDetialNewActivity.class);
        // The client id is a long under "id". A receiver reading it with getIntExtra would get its
        // default value, not this id.
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    public static void openLedgerSettingForResult(Activity context,long id,int request_code){
        Intent intent = new Intent(context, LedgerSettingActivity.class);
        // Uses the same long "id" key as openClientDetail. The ledger settings are returned
        // through request_code.
        intent.putExtra("id",id);
        context.startActivityForResult(intent,request_code);
    }

    public static void openAddClientForResult(Activity context,int request_code){
        Intent intent = new Intent(context,AddClientNewActivity.class);
        // No extras; the client screen is opened for a result only, so the caller can receive the
        // client created there.
        context.startActivityForResult(intent,request_code);
    }

    public static void openGoodsClassify(Activity context){
        // Sets no isforResult flag, unlike openGoodsClassifyForResult below.
        Intent intent = new Intent(context,GoodsClassifyActivity.class);
        context.startActivity(intent);
    }
    public static void openGoodsClassifyForResult(Activity context,boolean isforResult,int request_code){
        Intent intent = new Intent(context,GoodsClassifyActivity.class);
        // The flag is forwarded as given, while the launch always expects a result.
        intent.putExtra("isforResult", isforResult);
        context.startActivityForResult(intent,request_code);
    }

    public static void openSelectClientForResult(Activity context,int requestCode){
        Intent intent = new Intent(context, ClientListActivity.class);
        // The page type is fixed to SELECTED_CLIENT, so callers cannot choose another mode of the
        // client list through this method.
        intent.putExtra("mPageType", ClientListActivity.PageType.SELECTED_CLIENT);
        context.startActivityForResult(intent, requestCode);
    }

    public static void openSelectedGoods(Activity context, ArrayList<SelectedGoodsListBean> mGoodList,String keyword,int pageType,int request_code){
        Intent intent = new Intent(context, SelectedGoodsActivity.class);
        intent.putExtra("keyword", keyword);
        // The key is spelled "gooodData" and a receiver must use exactly that spelling. As an
        // ArrayList, the list goes through the Serializable overload, so its elements must be
        // serializable.
        intent.putExtra("gooodData", mGoodList);
        intent.putExtra("pageType",pageType);
        context.startActivityForResult(intent,request_code);
    }

    public static void openPlatformListForResult(Activity context,int source,int request_code){
        Intent intent = new Intent(context, PlatFromListActivity.class);
        // The source argument is stored under the generic key "type", not under a key named after
        // it.
        intent.putExtra("type",source);
        context.startActivityForResult(intent,request_code);
    }

    public static void noOp(Activity mContext) {
        //do nothing
    }

    public static void openLandscapeStatics(Activity mContext,int type,int tabType,String startTime,String endTime) {
        Intent intent = new Intent(mContext, LandscapeStaticsActivity.class);
        // type and tabType are forwarded as ints. startTime and endTime are Strings passed without
        // any format or ordering check.
        intent.putExtra("type",type);
        intent.putExtra("tabType",tabType);
        // Either time may be null; it is forwarded as is.
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        mContext.startActivity(intent);
    }

    //跳转到地址管理返回原途径页面选择地址
    public static void openCustomerAddressForResult(Activity mContext,long wmsCustomerId,int request_code) {
        Intent intent = new Intent(mContext, CustomerAddressAdministrationActivity.class);
        // A long customer id. The chosen address comes back to the caller through request_code.
        intent.putExtra("wmsCustomerId",wmsCustomerId);
        mContext.startActivityForResult(intent,request_code);
    }

    //跳转到地址添加修改页面
    public static void openEditAddressForResult(Activity mContext, EditAddressActivity.OperateType operateType, long wmsCustomerId, AddressListBean addressListBean,int request_code) {
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        // operateType tells the edit screen which operation to perform. wmsCustomerId and the
        // existing address bean go with it under their own keys.
        intent.putExtra("operateType",operateType);
        intent.putExtra("wmsCustomerId",wmsCustomerId);
        // The address bean goes through the putExtra overload that matches its type.
        intent.putExtra("addressBean",addressListBean);
        mContext.startActivityForResult(intent,request_code);
    }

    //跳转到客户来源
    public static void openClientFromForResult(Activity mContext,int requestcode){
        Intent mIntent = new Intent(mContext, ClientFromActivity.class);
        // No extras; the selected client source is delivered only through onActivityResult with
        // requestcode.
        mContext.startActivityForResult(mIntent,requestcode);
    }

    //跳转到客户区域
    public static void openClientAreaForResult(Activity mContext,int requestcode){
        Intent mIntent = new Intent(mContext, ClientAreaActivity.class);
        // No extras; the result is delivered with requestcode.
        mContext.startActivityForResult(mIntent,requestcode);
    }
    //跳转到客户等级
    public static void openClientLevelForResult(Activity mContext,String id,int requestcode){
        Intent mIntent = new Intent(mContext, ClientLevleActivity.class);
        // The String id is stored under the key "platfrom_id", spelled that way, so the level
        // screen must read it with exactly this key.
        mIntent.putExtra("platfrom_id",id);
        mContext.startActivityForResult(mIntent,requestcode);
    }

    public static void openClientSearchForResult(Activity mContext,String keyWord,int requestcode){
        Intent mIntent = new Intent(mContext, ClientSearchtActivity.class);
        // The search keyword is passed as given, without trimming or an empty check.
        mIntent.putExtra("keyword",keyWord);
        mContext.startActivityForResult(mIntent,requestcode);
    }


}
