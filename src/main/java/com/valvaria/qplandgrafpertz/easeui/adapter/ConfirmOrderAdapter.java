/*
 * Binds a confirm-order screen as a two-level list: each group is one store from the entity's
 * store cart list, and each child is one of that store's goods. The last child of every store also
 * fills a summary block with the discount message, freight, a choice between two delivery
 * services, a buyer-message box, the item count, the coupon text and the store total. The
 * constructors reset the static maps through initMap, so the static getters always read the state
 * of the most recently built adapter. Per-store choices and messages are kept in
 * CommDatas.orderInfos so they survive view recycling. Totals go to the caller's Handler as
 * message 1002 (all stores' amount) and message 1004 (summed discounts and coupons).
 */
package com.valvaria.qplandgrafpertz.easeui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.CHGUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.easeui.BuyEntity;
import com.valvaria.qplandgrafpertz.easeui.bean.ShopCartDetailEntity;
import com.valvaria.qplandgrafpertz.easeui.utils.CommDatas;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 提交订单界面的二级列表适配器。
 */
@SuppressLint("HandlerLeak")
public class ConfirmOrderAdapter extends BaseExpandableListAdapter {

    /**
     * Source data for every row. Groups index both getStore_cart_list() and
     * getStore_shipping_info() with the same position, so the code expects the two lists in the
     * same store order.
     */
    private ShopCartDetailEntity entity;
    /**
     * Context used for resources and toasts; it is the application context when the Activity
     * constructor is used.
     */
    private Context aCtx;

    /**
     * Static, so it is shared by all instances. initMap creates it empty, and getServiceInfo
     * serializes it as the first "&" part.
     */
    private static Map<String, String> mapShippingType;
    /**
     * Maps a store id string to the buyer's message. initMap starts every shipping-info store at
     * "", and the message watcher in getChildView updates it.
     */
    private static Map<String, String> mapMessages;
    /**
     * Maps a store id to "type&value". It starts as "M&未使用". In getChildView a type of "M" means
     * nothing is subtracted, and any other type subtracts the value as an amount.
     */
    private static Map<String, String> mapMessagesCoupon;
    /**
     * Maps a store id to the formatted online discount, starting at "0". map2String sums it for
     * message 1004. initMap replaces this initializer's map.
     */
    private static Map<String, String> mapShopDisccount = new HashMap<>();
    /**
     * Static; initMap creates it empty, and getServiceInfo serializes it as the third "&" part.
     */
    private static Map<String, String> mapCoupon;

    private Activity activity;

    /**
     * Receives what 1002 from getGroupView and what 1004 from getChildView.
     */
    private Handler mHandler;

    // 加载圖片
    protected ImageLoader imageLoader = ImageLoader
            .getInstance();
    /**
     * Built in initMap and passed to every displayImage call.
     */
    private DisplayImageOptions options;

    /**
     * Keeps the Activity and its application context. initMap must run after entity is assigned,
     * because it reads the store shipping info.
     */
    public ConfirmOrderAdapter(Activity aCtx, ShopCartDetailEntity entity, Handler handler) {
        mInflater = LayoutInflater.from(aCtx);
        this.entity = entity;
        this.activity = aCtx;
        this.aCtx = aCtx.getApplicationContext();
        this.mHandler = handler;

        initMap();
    }


    /**
     * Same as the Activity constructor, but activity stays null and the given context is used as
     * is.
     */
    public ConfirmOrderAdapter(Context aCtx, ShopCartDetailEntity entity, Handler handler) {
        mInflater = LayoutInflater.from(aCtx);
        this.entity = entity;
        this.aCtx = aCtx;
        this.mHandler = handler;

        initMap();
    }


    /**
     * Joins the Gson JSON of the shipping-type, message and coupon maps with "&". For example,
     * with only one message stored the result is {}&{"12":"hi"}&{}.
     */
    public static String getServiceInfo() {
        return appendixInfos(mapShippingType) + "&" + appendixInfos(mapMessages) + "&" + appendixInfos(mapCoupon);
    }


    /**
     * Returns the live static map, so changes the caller makes show up in later child views.
     */
    public static Map<String, String> getCouponInfo() {

        return mapMessagesCoupon;
    }

    public static Map<String, String> getCoupon4Step2() {

        return mapCoupon;
    }


    /**
     * Replaces every static map and CommDatas.orderInfos with new empty ones. Services and
     * messages chosen under a previous adapter are therefore lost. Keys are
     * String.valueOf(store_id) from the shipping info.
     */
    private void initMap() {
        mapShippingType = new HashMap<>();
        mapMessages = new HashMap<>();
        mapMessagesCoupon = new HashMap<>();
        mapShopDisccount = new HashMap<>();
        mapCoupon = new HashMap<>();

        CommDatas.orderInfos = new HashMap<>();
        List<ShopCartDetailEntity.StoreShippingInfoBean> lstDelivery = entity.getStore_shipping_info();
        if (lstDelivery != null && !lstDelivery.isEmpty()) {
            for (int i = 0; i < lstDelivery.size(); i++) {
                ShopCartDetailEntity.StoreShippingInfoBean deliveryEntity = lstDelivery.get(i);

                mapMessages.put(String.valueOf(deliveryEntity.getStore_id()), "");
                mapMessagesCoupon.put(String.valueOf(deliveryEntity.getStore_id()), "M&未使用");
                mapShopDisccount.put(String.valueOf(deliveryEntity.getStore_id()), "0");

            }
        }

        DisplayImageOptions.Builder b = new DisplayImageOptions.Builder();

        // The launcher icon is shown while loading, for an empty URI and on failure. Images are
        // cached in memory and on disk.
        b.showImageOnLoading(R.mipmap.ic_launcher);
        b.showImageForEmptyUri(R.mipmap.ic_launcher);
        b.showImageOnFail(R.mipmap.ic_launcher);
        b.cacheInMemory(true);
        b.cacheOnDisk(true);

        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, at the cost of alpha.
        b.bitmapConfig(Bitmap.Config.RGB_565);
        options = b.build();

    }


    private String getLimitUpInfos(BuyEntity.LimitUpEntity limitUpEntity) {

        return "3@@1@@" + limitUpEntity.getTag() + "@@" + limitUpEntity.getTimeaging() + "@@" + limitUpEntity.getFeeperson() + "@@" + limitUpEntity.getCtimenode();
    }

    /**
     * Returns "" when ctime is null or empty. Otherwise it joins type, provider, type again,
     * timeNode and dateTime with "@@".
     */
    private String getCirieridaInfos(BuyEntity.CirigeridaEntity cirigeridaEntity) {
        if (cirigeridaEntity.getCtime() != null && !"".equals(cirigeridaEntity.getCtime())) {
            return cirigeridaEntity.getType() + "@@" + cirigeridaEntity.getProvider() + "@@" + cirigeridaEntity.getType() + "@@" + cirigeridaEntity.getTimeNode() + "@@" + cirigeridaEntity.getDateTime();
        } else {
            return "";
        }
    }

    /**
     * Field initializers run before the constructor body, so this null never overwrites the
     * inflater that the constructors assign.
     */
    private LayoutInflater mInflater = null;

    @Override
    public int getGroupCount() {
        return entity.getStore_cart_list().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return entity.getStore_cart_list().get(groupPosition).getGoods_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entity.getStore_cart_list().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return entity.getStore_cart_list().get(groupPosition).getGoods_list().get(childPosition);
    }

    /**
     * Ids are plain positions, so child ids repeat across groups; hasStableIds returning false
     * matches this.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses a ViewHolder kept in the view tag. On every bind it also recomputes the total across
     * all stores, so the handler receives message 1002 once per group bind.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_shop, viewGroup, false);
            holder = new ViewHolder();
            holder.tvShopName = convertView.findViewById(R.id.tv_shop_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvShopName.setText(entity.getStore_cart_list().get(groupPosition).getStore_name());

        List<ShopCartDetailEntity.StoreCartListBean> en = entity.getStore_cart_list();
        double totalPriceAll = 0.00;
        for (int j = 0; j < en.size(); j++) {
            // Sums store_goods_total_amount over every store, not only this group. For example,
            // "10.5" and "3" give 13.5, which is formatted as "13.50".
            totalPriceAll += CHGUtils.parseDouble(en.get(j).getStore_goods_total_amount());
        }

        // The pattern gives at least one integer digit and exactly two decimals, so 0.5 becomes
        // "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        String amount = df.format(totalPriceAll);
        mHandler.sendMessage(mHandler.obtainMessage(1002, amount));


        return convertView;
    }

    /**
     * Builds the child row with a ViewHolderChild and fills the goods fields for every child. Only
     * the store's last child fills the summary block, because it is the one that shows it.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ViewHolderChild holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_child, viewGroup, false);
            holder = new ViewHolderChild();
            holder.tvShopName = convertView.findViewById(R.id.tv_shop_name);
            holder.tvDisAccount = convertView.findViewById(R.id.tv_dis_account);
            holder.tvDeliverType = convertView.findViewById(R.id.tv_deliver_type);
            holder.img = convertView.findViewById(R.id.img);
            holder.llResult = convertView.findViewById(R.id.ll);
            // The summary block starts hidden, and the third to fifth service views are hidden
            // once when the view is created.
            holder.llResult.setVisibility(View.GONE);
            holder.tvDisAccount2 = convertView.findViewById(R.id.tv_dis_account2);
            holder.tvDeliverType2 = convertView.findViewById(R.id.tv_deliver_type2);
            holder.tvPostFee = convertView.findViewById(R.id.tv_post_fee);
            holder.tvSms = convertView.findViewById(R.id.tv_sms);
            holder.tvTotalCommodities = convertView.findViewById(R.id.tv_total_commodities);
            holder.tvGroupTotalPrice = convertView.findViewById(R.id.tv_group_total_price);
            holder.tvCouponNum = convertView.findViewById(R.id.tv_coupon_num);
            holder.tvCoupon = convertView.findViewById(R.id.tv_coupon);


            holder.tvService1 = convertView.findViewById(R.id.tv_service1);
            holder.tvService2 = convertView.findViewById(R.id.tv_service2);
            holder.tvService3 = convertView.findViewById(R.id.tv_service3);

            convertView.findViewById(R.id.tv_service4).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_service5).setVisibility(View.GONE);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }

        int size = entity.getStore_cart_list().get(groupPosition).getGoods_list().size();

        // Only the last goods item of the store shows the summary. Every other row takes the else
        // branch and hides it, since a recycled view may still show one.
        if (childPosition == size - 1) {

            // The store id comes from the first goods item. It keys CommDatas.orderInfos and
            // mapMessagesCoupon, and it must match a shipping-info store id because the coupon
            // lookup below is split without a null check.
            final String storeId = entity.getStore_cart_list().get(groupPosition).getGoods_list().get(0).getStore_id();

            entity.getStore_shipping_info().get(groupPosition).getCirigerida();
            entity.getStore_shipping_info().get(groupPosition).getXianshida();

                holder.llResult.setVisibility(View.VISIBLE);
                final ShopCartDetailEntity.StoreCartListBean storeCart = entity.getStore_cart_list().get(groupPosition);
                String disAccount = storeCart.getStore_goods_statistic().getAlipay().getMsg();
                // An empty discount message is shown as "无".
                if (TextUtils.isEmpty(disAccount)) {
                    disAccount = "无";
                }

                holder.tvDisAccount2.setText(disAccount);
                double freightFee = 0.00;
                String type = storeCart.getFreight()+"";
                // The freight flag is compared as a string. "1" shows the fee in black and adds it
                // to the total; any other value leaves the fee blank and freightFee stays 0.
                if ("1".equals(type)) {
                    String freightRes = "￥" + storeCart.getFreight_fee();
                    freightFee = CHGUtils.parseDouble(storeCart.getFreight_fee());
                    holder.tvPostFee.setText(freightRes);
                    holder.tvPostFee.setTextColor(Color.BLACK);
                } else {
                    holder.tvPostFee.setText("");
                }


                final ShopCartDetailEntity.StoreShippingInfoBean deliverEntity = entity.getStore_shipping_info().get(groupPosition);
                // Both service choices are made visible first, because a recycled view may still
                // have them hidden.
                convertView.findViewById(R.id.rb1).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.rb2).setVisibility(View.VISIBLE);
                // Without the first service's tag, its choice is hidden and the second is set up
                // alone. The else branch further down runs whenever at least one tag is non-null,
                // and it sets the texts, highlight and listeners last, so its settings are the
                // ones that stay.
                if (deliverEntity.getCirigerida().getTag() == null) {
                    convertView.findViewById(R.id.rb1).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(deliverEntity.getXianshida().getTag() )) {
                        holder.tvService2.setBackgroundResource(R.drawable.layer_service);
                        holder.tvService2.setText(deliverEntity.getXianshida().getTag());

                        final ViewHolderChild child = holder;
                        holder.tvService2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                child.tvService1.setBackgroundResource(R.drawable.layer_service);
                                child.tvService2.setBackgroundResource(R.drawable.layer_serviced);
                                child.tvService1.setTextColor(aCtx.getResources().getColor(R.color.text_hint_color));
                                child.tvService2.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                                ToastUtil.show(aCtx, deliverEntity.getCirigerida().getTitle());
                            }
                        });
                    } 
                }

                // Without the second service's tag, its choice is hidden and the first is
                // highlighted as the only option.
                if (deliverEntity.getXianshida().getTag() == null) {
                    convertView.findViewById(R.id.rb2).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(deliverEntity.getCirigerida().getTag() )) {
                        holder.tvService1.setBackgroundResource(R.drawable.layer_serviced);
                        holder.tvService1.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                        holder.tvService1.setText(deliverEntity.getCirigerida().getTag());

                        final ViewHolderChild child = holder;
                        holder.tvService1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                child.tvService1.setBackgroundResource(R.drawable.layer_serviced);
                                child.tvService2.setBackgroundResource(R.drawable.layer_service);
                                child.tvService1.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                                child.tvService2.setTextColor(aCtx.getResources().getColor(R.color.text_hint_color));
                                ToastUtil.show(aCtx, deliverEntity.getCirigerida().getTitle());
                            }
                        });
                    }
                }

                // With neither tag, both choices are hidden and the third view shows "无".
                if (deliverEntity.getCirigerida().getTag() == null && deliverEntity.getXianshida().getTag() == null) {
                    convertView.findViewById(R.id.rb1).setVisibility(View.GONE);
                    convertView.findViewById(R.id.rb2).setVisibility(View.GONE);
                                      convertView.findViewById(R.id.rb3).setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(deliverEntity.getXianshida().getTag() ) || TextUtils.isEmpty(deliverEntity.getCirigerida().getTag() )) {
                        holder.tvService3.setText("无");
                    }

                } else {
                    holder.tvService1.setText(deliverEntity.getCirigerida().getTag());
                    holder.tvService2.setText(deliverEntity.getXianshida().getTag());

                    // Restores this store's earlier pick from CommDatas.orderInfos: "1" highlights
                    // the first service and "2" the second. With no pick yet, only the first is
                    // highlighted, and the second keeps whatever style it had.
                    if (TextUtils.equals(CommDatas.orderInfos.get(storeId), "1")) {
                        holder.tvService1.setBackgroundResource(R.drawable.layer_serviced);
                        holder.tvService1.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                        holder.tvService2.setBackgroundResource(R.drawable.layer_service);
                        holder.tvService2.setTextColor(aCtx.getResources().getColor(R.color.text_hint_color));
                    } else if (TextUtils.equals(CommDatas.orderInfos.get(storeId), "2")) {
                        holder.tvService1.setBackgroundResource(R.drawable.layer_service);
                        holder.tvService1.setTextColor(aCtx.getResources().getColor(R.color.text_hint_color));
                        holder.tvService2.setBackgroundResource(R.drawable.layer_serviced);
                        holder.tvService2.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                    } else {
                        holder.tvService1.setBackgroundResource(R.drawable.layer_serviced);
                        holder.tvService1.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                    }

                    final ViewHolderChild child = holder;
                    // Each click records "1" or "2" under the store id in CommDatas.orderInfos, so
                    // the pick survives rebinding. It also toasts that service's title.
                    holder.tvService1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            child.tvService1.setBackgroundResource(R.drawable.layer_serviced);
                            child.tvService2.setBackgroundResource(R.drawable.layer_service);
                            child.tvService1.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                            child.tvService2.setTextColor(aCtx.getResources().getColor(R.color.text_hint_color));
                            CommDatas.orderInfos.put(storeId, "1");
                            ToastUtil.show(aCtx, deliverEntity.getCirigerida().getTitle());
                        }
                    });

                    holder.tvService2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            child.tvService1.setBackgroundResource(R.drawable.layer_service);
                            child.tvService2.setBackgroundResource(R.drawable.layer_serviced);
                            child.tvService1.setTextColor(aCtx.getResources().getColor(R.color.text_hint_color));
                            child.tvService2.setTextColor(aCtx.getResources().getColor(R.color.tv_ffffff));
                            CommDatas.orderInfos.put(storeId, "2");
                            ToastUtil.show(aCtx, deliverEntity.getXianshida().getTitle());
                        }
                    });
                }

                // Detaches the watcher from the previous bind before calling setText. Otherwise
                // that old watcher would fire and write this text under the store id it captured.
                // Removing it also stops watchers from piling up on a reused EditText.
                if (holder.smsWatcher != null) {
                    holder.tvSms.removeTextChangedListener(holder.smsWatcher);
                }
                // The message is kept under the key storeId + "sms", for example "12sms". A
                // restored message is also copied into mapMessages.
                if (TextUtils.isEmpty(CommDatas.orderInfos.get(storeId + "sms"))) {
                    holder.tvSms.setText("");
                } else {
                    holder.tvSms.setText(CommDatas.orderInfos.get(storeId + "sms"));
                    mapMessages.put(String.valueOf(deliverEntity.getStore_id()), CommDatas.orderInfos.get(storeId + "sms"));
                }
                // 以字符串形式保存店铺 id，作为留言表的键
                holder.tvSms.setTag(String.valueOf(deliverEntity.getStore_id()));
                final ViewHolderChild child = holder;

                TextWatcher textWatcher = new TextWatcher() {
                    private Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 10000) {

                                mapMessages.put(storeId, child.tvSms.getText().toString().trim());
                            }
                        }
                    };

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Stores the current text, or "" when it is empty, in two places: in
                    // mapMessages under the view's tag (the shipping-info store id) and in
                    // CommDatas.orderInfos under storeId + "sms".
                    @Override
                    public void afterTextChanged(Editable s) {

                        if (!TextUtils.isEmpty(s.toString())) {
                            mapMessages.put((String) child.tvSms.getTag(), s.toString());
                            CommDatas.orderInfos.put(storeId + "sms", s.toString());
                        } else {
                            mapMessages.put((String) child.tvSms.getTag(), "");
                            CommDatas.orderInfos.put(storeId + "sms", "");
                        }
                    }
                };
                holder.tvSms.addTextChangedListener(textWatcher);
                holder.smsWatcher = textWatcher;

                final List<ShopCartDetailEntity.StoreCartListBean.GoodsListBean> lst = entity.getStore_cart_list().get(groupPosition).getGoods_list();

                // Adds up goods_num over the store's goods. For example, quantities "2" and "3"
                // show "共5件商品".
                int count = 0;
                for (int j = 0; j < lst.size(); j++) {
                    count += CHGUtils.parseInt(lst.get(j).getGoods_num());
                }

                holder.tvTotalCommodities.setText("共" + count + "件商品");


                ShopCartDetailEntity.StoreCartListBean.StoreGoodsStatisticBean storeGoodsStatics = storeCart.getStore_goods_statistic();

                double totalPrice = CHGUtils.parseDouble(storeGoodsStatics.getAlipay().getStore_goods_total_amount());


                // The online discount is applied as a fraction of the price, so 0.05 takes 5
                // percent off.
                double percentage = CHGUtils.parseDouble(storeGoodsStatics.getAlipay().getOnline_youhui());

                // Splits the "type&value" coupon entry. The value is shown as it is (for example
                // "未使用") when the type is "M".
                String[] res = mapMessagesCoupon.get(storeId).split("&");

                DecimalFormat df = new DecimalFormat("######0.00");

                String type3 = res[0];

                String result = res[1];
                // Any type other than "M" subtracts the value from the store amount and shows
                // "减免<value>元".
                if (!TextUtils.equals(type3, "M")) {
                    String coupon = res[1];
                    double couponAccount = CHGUtils.parseDouble(coupon);
                    totalPrice -= couponAccount;
                    result = "减免" + res[1] + "元";
                }
                if (percentage > 0) {
                    // Multiplying by 1000 and dividing by 1000 cancel out, so discount equals
                    // totalPrice times percentage. For example, 100 minus a coupon of 10 gives 90,
                    // and 90 × 0.05 gives a discount of 4.5, leaving 85.5; "4.50" is stored for
                    // the store.
                    double temp = (totalPrice) * 1000;

                    double discount = temp * percentage / 1000.00;
                    totalPrice = totalPrice - discount;
                    mapShopDisccount.put(storeId, df.format(discount));
                }
                //这里要想改变商品总价
                mHandler.sendMessage(mHandler.obtainMessage(1004, map2String(mapShopDisccount) + "&" + map2String(mapMessagesCoupon)));

                // Freight is added after both reductions. For example, 85.5 + 8 shows "合计：￥93.50".
                double aa = totalPrice + freightFee;
                String amount = df.format(aa);

                holder.tvGroupTotalPrice.setText("合计：￥" + amount);

                String s1 = storeCart.getStore_coupon_list() + "";

                // A coupon count of zero or less hides the coupon label.
                if (storeCart.getStore_coupon_list() <= 0) {
                    holder.tvCouponNum.setVisibility(View.GONE);
                    holder.tvCouponNum.setText("");

                } else if (storeCart.getStore_coupon_list() > 0) {
                    holder.tvCouponNum.setVisibility(View.VISIBLE);
                    holder.tvCouponNum.setText("优惠券");
                }

                holder.tvCoupon.setText(result);
                // A click joins the store's goods ids, and separately their gc ids, with "|". For
                // example, goods 101 and 102 give "101|102".
                holder.tvCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StringBuffer goodsIds = new StringBuffer();
                        StringBuffer gcIds = new StringBuffer();

                        for (int i = 0; i < lst.size(); i++) {
                            if (gcIds.length() == 0) {
                                goodsIds.append(lst.get(i).getGoods_id());
                                gcIds.append(lst.get(i).getGc_id());

                            } else {
                                goodsIds.append("|");
                                goodsIds.append(lst.get(i).getGoods_id());

                                gcIds.append("|");
                                gcIds.append(lst.get(i).getGc_id());
                            }

                        }

                    }
                });
        } else {
            holder.llResult.setVisibility(View.GONE);
        }

        // Filled for every child, including the last one: name, "￥" plus the price, "X" plus the
        // quantity, and the image loaded with the shared options.
        ShopCartDetailEntity.StoreCartListBean.GoodsListBean en = entity.getStore_cart_list().get(groupPosition).getGoods_list().get(childPosition);

        holder.tvShopName.setText(en.getGoods_name());
        holder.tvDisAccount.setText("￥" + en.getGoods_price());
        holder.tvDeliverType.setText("X" + en.getGoods_num());

        imageLoader.displayImage(en.getGoods_image_url(), holder.img, options);

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children never take list selection; clicks are handled by the views inside the row.
        return false;
    }

    /**
     * Serializes the map to a JSON object with Gson, so an empty map gives {}.
     */
    public static String appendixInfos(Map<String, String> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * Adds up the map's values. A value containing "&" counts only its second part, so
     * {"a":"M&5","b":"2.5"} gives 7.5. The result uses double-to-string form, so an empty map
     * gives "0.0".
     */
    public static String map2String(Map<String, String> map) {
        double res = 0;
        Iterator<String> t = map.values().iterator();
        while (t.hasNext()) {
            String v = t.next();
            if (v.contains("&")) {
                res += CHGUtils.parseDouble(v.split("&")[1]);
            } else {
                res += CHGUtils.parseDouble(v);
            }
        }

        return res + "";
    }

    /**
     * Joins the values with ","; an empty map gives "". The order follows the map's iteration
     * order, which HashMap does not define.
     */
    public static String mapTString(Map<String, String> map) {
        String res = "";
        Iterator<String> t = map.values().iterator();
        while (t.hasNext()) {
            String v = t.next();
            if (res.length() == 0) {
                res = v;
            } else {
                res += ("," + v);
            }
        }
        return res;
    }

    /**
     * Caches the group row's shop-name view in the row's tag.
     */
    private final class ViewHolder {
        TextView tvShopName;
    }

    /**
     * Caches the child row's views, including the summary block's, so rebinding avoids
     * findViewById calls.
     */
    private final class ViewHolderChild {
        TextView tvShopName;

        TextView tvDisAccount;
        TextView tvDeliverType;

        ImageView img;

        LinearLayout llResult;

        TextView tvDisAccount2;
        TextView tvDeliverType2;
        TextView tvPostFee;
        EditText tvSms;

        TextView tvTotalCommodities;
        TextView tvGroupTotalPrice;
        TextView tvCouponNum;
        TextView tvCoupon;

        TextView tvContent1;
        TextView tvContent2;
        TextView tvInvoiceLook;

        TextView tvService1;
        TextView tvService2;
        TextView tvService3;

        /**
         * The watcher now attached to tvSms, kept so the next bind can remove it before changing
         * the text.
         */
        TextWatcher smsWatcher;

    }
}
