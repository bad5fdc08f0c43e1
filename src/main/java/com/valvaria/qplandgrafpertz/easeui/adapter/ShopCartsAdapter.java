/*
 * Backs an expandable shopping-cart list in which each group is a store (ShopCartEntity) and each
 * child is one of that store's goods. Selection lives in two static maps keyed by store id and
 * cart id; initDate fills them with false, and the group row click, the child checkbox listener
 * and isAllSelected keep them in step. The quantity buttons, the quantity dialog and delete change
 * the goods in place and then post message 3002 to the supplied Handler with the getSelectedInfos
 * summary. Changes to store-wide selection post 3003 with a boolean. Promotion type "1" always
 * uses the promotion price, type "2" uses it only once the quantity reaches lower_limit, and any
 * other type uses the regular price.
 */
package com.valvaria.qplandgrafpertz.easeui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.DialogUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.CHGUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.easeui.bean.ShopCartEntity;
import com.valvaria.qplandgrafpertz.easeui.utils.CommDatas;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车列表adapter
 */
@SuppressLint("HandlerLeak")
public class ShopCartsAdapter extends BaseExpandableListAdapter {

	/**
	 * Application context when built from an Activity; used to inflate rows, show toasts and check
	 * connectivity.
	 */
	private Context context;
	/**
	 * Parent for every AlertDialog this adapter builds; only the Activity constructor assigns it.
	 */
	private Activity activity;
	/**
	 * Static, so every instance and every static helper reads the list passed to the latest
	 * constructor; deletes remove entries from it in place.
	 */
	private static List<ShopCartEntity> lst;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Receives 3002 with the selection summary, 3003 with whether every store is selected, and
	 * 1334 with the remaining store count.
	 */
	private Handler mHandler;
	/**
	 * store_id to whether the store checkbox is checked; getSelectedInfos counts every good of a
	 * store whose entry is true, whatever its child entries say.
	 */
	private static HashMap<String, Boolean> isSelectedGroup;
	/**
	 * store_id to a map of cart_id to checked. Lookups unbox the result directly, so every store
	 * and cart id in lst needs an entry here.
	 */
	private static HashMap<String,HashMap<String, Boolean>> isSelectedChild;
	private DisplayImageOptions options;

    /**
     * Cached views of a store row, kept as the row's tag so recycled rows skip findViewById.
     */
    class ViewHolderGroup {
        CheckBox checkBox;
        TextView title;
    }

	/**
	 * Cached views of a goods row, stored the same way through setTag.
	 */
	static class ViewHolder {
		TextView groupTitle;
        CheckBox checkBox;
		ImageView imgShop;
		LinearLayout llImgDel;
		ImageView imgDel;
		LinearLayout llAdd;
		LinearLayout llSub;
		TextView title;
		TextView price;
		TextView number;
		View devider;
	}

	/**
	 * Keeps the activity for dialogs and its application context for everything else; initDate
	 * then rebuilds the selection maps.
	 */
	public ShopCartsAdapter(Activity ctx, Handler mHandler, List<ShopCartEntity> lst) {
		this.context = ctx.getApplicationContext();
		this.activity = ctx;
		this.lst = lst;
		this.mHandler=mHandler;
		isSelectedGroup = new HashMap<String, Boolean>();
		isSelectedChild = new HashMap<String, HashMap<String,Boolean>>();
		initDate();
	}

	public ShopCartsAdapter(Context ctx, Handler mHandler,List<ShopCartEntity> lst) {
		this.context = ctx;
		this.lst = lst;
		this.mHandler=mHandler;
		initDate();
	}
	
	/**
	 * Initialises the image loader and rebuilds both maps with every store and cart id set to
	 * false, so a new adapter starts with nothing selected; two stores with 3 and 1 goods give 2
	 * group entries and 4 child entries.
	 */
	private void initDate() {
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        isSelectedGroup = new HashMap<String, Boolean>();
        isSelectedChild = new HashMap<String, HashMap<String,Boolean>>();
        for (int i = 0; i < lst.size(); i++) {
        	isSelectedGroup.put(lst.get(i).getStore_id(), false);
        	HashMap<String, Boolean> tmp = new HashMap<String, Boolean>();
        	for (int j = 0; j < lst.get(i).getGoods_list().size(); j++) {
        		tmp.put(lst.get(i).getGoods_list().get(j).getCart_id(), false);
			}
        	isSelectedChild.put(lst.get(i).getStore_id(),tmp);
		}

        // One placeholder resource serves for loading, empty URI and failure; images are cached in
        // memory and on disk.
        DisplayImageOptions.Builder bulder=new DisplayImageOptions.Builder();
        bulder.showImageOnLoading(2131623976);
        bulder.showImageForEmptyUri(2131623976);
        bulder.showImageOnFail(2131623976);
        bulder.cacheInMemory(true);
        bulder.cacheOnDisk(true);
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
        bulder.bitmapConfig(Bitmap.Config.RGB_565);
        options=bulder.build();
	}

	/**
	 * Returns the live map, not a copy, so callers that change it change what the rows show.
	 */
	public static HashMap<String, Boolean> getIsSelected() {
		return isSelectedGroup;
	}

	public static HashMap<String, HashMap<String, Boolean>> getIsSelectedChild() {
		return isSelectedChild;
	}

	/**
	 * Sets every child entry to flag and returns the group map without changing it, so the caller
	 * must set the store entries itself.
	 */
	public static HashMap<String, Boolean> getIsSelected(boolean flag) {
		selectedAllChild(flag);
		return isSelectedGroup;
	}

	/**
	 * Replaces each store's inner map with a fresh one, so references held to the old inner maps
	 * no longer take effect.
	 */
	private static void selectedAllChild(boolean flag) {
		for (int i = 0; i < lst.size(); i++) {
			HashMap<String, Boolean> tmp = new HashMap<String, Boolean>();
			for (int j = 0; j < lst.get(i).getGoods_list().size(); j++) {
				tmp.put(lst.get(i).getGoods_list().get(j).getCart_id(),flag);
			}
			getIsSelectedChild().put(lst.get(i).getStore_id(), tmp);
		}
	}
	
	@Override
	public int getGroupCount() {
		return lst.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return lst.get(groupPosition).getGoods_list().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return lst.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return lst.get(groupPosition).getGoods_list().get(childPosition);
	}

	/**
	 * Ids are plain positions and hasStableIds is false, so ids shift once an entry is deleted.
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
	 * Child rows take no list item clicks; all interaction goes through their own checkbox and
	 * buttons.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ViewHolderGroup holderGroup;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2131493356, null);
			holderGroup = new ViewHolderGroup();
			holderGroup.checkBox = (CheckBox) convertView.findViewById(2131296528);
			holderGroup.title = (TextView) convertView.findViewById(R.id.group_title);
			convertView.setTag(holderGroup);
		} else {
			holderGroup = (ViewHolderGroup) convertView.getTag();
		}
        final ShopCartEntity entity = lst.get(groupPosition);
		holderGroup.title.setText(entity.getStore_name());
        // CheckBoxChangedListener reads the store id from this tag, so it is set before the
        // checked state.
        holderGroup.checkBox.setTag(entity.getStore_id());
        holderGroup.checkBox.setChecked(getIsSelected().get(entity.getStore_id()));
        holderGroup.checkBox.setOnCheckedChangeListener(new CheckBoxChangedListener());
		final ViewHolderGroup group = holderGroup;
        // Clicking the row toggles the store checkbox and sets every child of the store to the new
        // state. The setChecked call fires CheckBoxChangedListener, which updates the group entry
        // and posts messages, and notifyDataSetChanged then redraws the child checkboxes.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This is the live inner map, so the puts below already change the state; storing
                // it again puts back the same object.
                HashMap<String, Boolean> map = getIsSelectedChild().get(entity.getStore_id());
                boolean flag = group.checkBox.isChecked();
                if (!flag) {
                    group.checkBox.setChecked(true);
                    for (int i = 0; i < entity.getGoods_list().size(); i++) {
                        map.put(entity.getGoods_list().get(i).getCart_id(),true);
                    }
                } else {
                    group.checkBox.setChecked(false);
                    for (int i = 0; i < entity.getGoods_list().size(); i++) {
                        map.put(entity.getGoods_list().get(i).getCart_id(),false);
                    }
                }
                getIsSelectedChild().put(entity.getStore_id(),map);
                notifyDataSetChanged();
            }
        });
		return convertView;
	}

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2131493414, null);
			holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(2131296529);
			holder.imgShop = (ImageView) convertView.findViewById(R.id.img_shop);
			holder.llImgDel = (LinearLayout) convertView.findViewById(R.id.ll_img_del);
			holder.imgDel = (ImageView) convertView.findViewById(R.id.img_del);
			holder.llAdd = (LinearLayout) convertView.findViewById(2131297062);
			holder.llSub = (LinearLayout) convertView.findViewById(2131297151);
			holder.title = (TextView) convertView.findViewById(R.id.text_title);
			holder.price = (TextView) convertView.findViewById(R.id.text_price);
			holder.number = (TextView) convertView.findViewById(R.id.text_number);
			holder.number.setFocusableInTouchMode(false);
			holder.devider = convertView.findViewById(R.id.devider_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
        // The shown price follows the promotion rules: for type "2" with lower_limit 3, a quantity
        // of 5 shows the promotion price and 2 shows the regular one, while type "1" always shows
        // the promotion price.
        final ShopCartEntity en = lst.get(groupPosition);
        final List<ShopCartEntity.GoodsInfos> lstGoodsInfos = en.getGoods_list();
        final ShopCartEntity.GoodsInfos goodsInfos = lstGoodsInfos.get(childPosition);
        final ViewHolder holder1 = holder;
        holder.title.setText(goodsInfos.getGoods_name());
		final String type = goodsInfos.getGoods_promotion_type();
		String price;
		if (!"0".equals(type)) {
			boolean flag;
			if (CHGUtils.parseInt(goodsInfos.getGoods_num()) >= CHGUtils.parseInt(goodsInfos.getLower_limit())) {
				flag = true;
			} else {
				flag = false;
			}
			if ("2".equals(type) && flag) {
				price = goodsInfos.getGoods_promotion_price();
			} else if ("1".equals(type)) {
				price = goodsInfos.getGoods_promotion_price();
			} else {
				price = goodsInfos.getGoods_price();
			}
		} else {
			price =  goodsInfos.getGoods_price();
		}
		int size = lstGoodsInfos.size();
		if (childPosition == size - 1) {//最后一项，则隐藏分隔线
			holder.devider.setVisibility(View.GONE);
		} else {
			holder.devider.setVisibility(View.VISIBLE);
		}
        holder.price.setText(price);
        holder.checkBox.setTag(goodsInfos.getCart_id());
        boolean flag = getIsSelectedChild().get(en.getStore_id()).get(goodsInfos.getCart_id());
        // The listener is cleared before restoring the state, so a recycled row does not run the
        // previous row's listener and rewrite another good's selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(flag);
        // isAllSelected updates the child entry and derives the store entry before
        // getSelectedInfos runs, because that method reads the store flags first.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String cartId = (String)buttonView.getTag();
                isAllSelected(en, cartId, isChecked);
                notifyDataSetChanged();
                selectAllChanged();
                mHandler.sendMessage(mHandler.obtainMessage(3002, String.valueOf(getSelectedInfos())));//选中商品信息
            }
        });
        holder.number.setText(goodsInfos.getGoods_num());
        imageLoader.displayImage(goodsInfos.getGoods_image(),holder.imgShop,options);
        // Reads the count from the TextView rather than the model, adds one, and stops if stock or
        // the flash-sale cap would be passed. For type "2" with lower_limit 3, going from 2 to 3
        // switches the shown price to the promotion price.
        holder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.checkInternet(context)) {
                    ToastUtil.show(context, 2131755390);
                    return ;
                }
                int number = CHGUtils.parseInt(holder1.number.getText().toString().trim());
                number ++;
                if (!isWithinLimits(number, goodsInfos)) {
                    return;
                }
                if("2".equals(type)&& number >= CHGUtils.parseInt(goodsInfos.getLower_limit())){
                    holder1.price.setText(goodsInfos.getGoods_promotion_price());
                }
                // Updates the model and posts 3002 before the TextView changes, so the total
                // reflects the new quantity.
                updateGoodSelectedNum(number+"", goodsInfos);
                holder1.number.setText(number + "");
            }
        });
        // Never goes below 1. For type "2" with lower_limit 3, going from 3 to 2 switches the
        // shown price back to the regular price.
        holder.llSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.checkInternet(context)) {
                    ToastUtil.show(context, 2131755390);
                    return ;
                }
                int number = CHGUtils.parseInt(holder1.number.getText().toString().trim());
                if (number > 1) {
                    number --;
                    if("2".equals(type)&&number < CHGUtils.parseInt(goodsInfos.getLower_limit())){
                        holder1.price.setText(goodsInfos.getGoods_price());
                    }
                    updateGoodSelectedNum(number+"", goodsInfos);
                    holder1.number.setText(number +"");
                }
            }
        });
        // Opens a dialog whose own minus and plus buttons edit only the EditText. The model
        // changes only on the positive button, after connectivity and limits are checked again.
        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View layout = LayoutInflater.from(context).inflate(2131493081, null);
                final EditText nums = (EditText) layout.findViewById(R.id.text_number);
                nums.setText(holder1.number.getText().toString().trim());
                layout.findViewById(2131297149).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's minus button stops at 1, as the row's minus button does.
                        int tmp = CHGUtils.parseInt(nums.getText().toString().trim());
                        if (tmp > 1) {
                            nums.setText((tmp - 1)+"");
                        }
                    }
                });
                layout.findViewById(2131297058).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tmp = CHGUtils.parseInt(nums.getText().toString().trim());
                        tmp = tmp + 1;
                        // Stock and the flash-sale cap are checked in the dialog before the value
                        // is accepted.
                        if (!isWithinLimits(tmp, goodsInfos)) {
                            return;
                        }
                        nums.setText(tmp+"");
                    }
                });
                DialogUtils.getAlertDialog(activity, true)
                    .setTitle("修改购买数量")
					.setView(layout)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (!AppInfo.checkInternet(context)) {
                                ToastUtil.show(context, 2131755390);
                                return;
                            }
                            int number = CHGUtils.parseInt(nums.getText().toString().trim());
                            if (!isWithinLimits(number, goodsInfos)) {
                                return;
                            }

                            updateGoodSelectedNum(number+"", goodsInfos);
                            holder1.number.setText(number+"");
                        }
                    }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                }).create().show();
            }
        });
        // Asks for confirmation, checks connectivity, then removes the good using the group and
        // child positions captured when this row was bound.
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = DialogUtils.getAlertDialog(activity, true);
                builder.setTitle("提示").setMessage("确定删除该商品？").setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialogInterface,
                                    int which) {
                                if (!AppInfo.checkInternet(context)) {
                                    ToastUtil.show(context, 2131755390);
                                    return;
                                }
                                CommDatas.isLogining = true;
                                updateGoodsInfos(lstGoodsInfos, goodsInfos, groupPosition,childPosition);
                            }
                        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        return;
                    }
                }).create();
                builder.show();
            }
        });
        return convertView;
    }

    /**
     * 修改购物车中商品的数量
     */
    /**
     * Whether number stays within the goods' stock and, for a flash sale (type "1") whose
     * upper_limit is above 0, within that cap. Otherwise it shows which one is passed.
     */
    private boolean isWithinLimits(int number, ShopCartEntity.GoodsInfos goodsInfos) {
        // With goods_storage "10", a number of 11 shows the stock toast and returns false.
        if (number > CHGUtils.parseInt(goodsInfos.getGoods_storage())) {
            ToastUtil.show(context, "超出库存数量了,亲");
            return false;
        }
        // For type "1" with upper_limit 5, a number of 6 is refused; an upper_limit of 0 or less
        // imposes no cap, so only stock applies.
        int upperLimit = CHGUtils.parseInt(goodsInfos.getUpper_limit());
        if ("1".equals(goodsInfos.getGoods_promotion_type()) && number > upperLimit && upperLimit > 0) {
            ToastUtil.show(context, "超出可闪购最大数量了,亲");
            return false;
        }
        return true;
    }

    /**
     * Stores the count as a string on the model and posts 3002 with the recomputed summary;
     * callers set the TextView afterwards.
     */
    private void updateGoodSelectedNum(String number, ShopCartEntity.GoodsInfos goodsInfos) {
        goodsInfos.setGoods_num(number);
        mHandler.sendMessage(mHandler.obtainMessage(3002, String.valueOf(getSelectedInfos())));//选中商品信息
    }

    /**
     * 删除商品后，更新列表与选中状态
     */
    private void updateGoodsInfos(List<ShopCartEntity.GoodsInfos> lstGoodsInfos, final ShopCartEntity.GoodsInfos goodsInfos, final int groupPosition, final int childPosition) {
        // When this is the store's last good, the whole store leaves lst; once no store is left,
        // 1334 is posted with the size as a string, which is "0".
        if (lstGoodsInfos.size() == 1) {//如果list里面只有一条数据时，则直接移出group索引
            lst.remove(groupPosition);
            getIsSelected().remove(groupPosition);
            notifyDataSetChanged();
            if(lst == null || lst.size() == 0){
                mHandler.sendMessage(mHandler.obtainMessage(1334,""+ lst.size()));
            }
        } else {
            // Removes the good and its child selection entry together, so the inner map keeps
            // matching the goods list.
            lstGoodsInfos.remove(childPosition);
            getIsSelectedChild().get(lst.get(groupPosition).getStore_id()).remove(goodsInfos.getCart_id());
        }
        notifyDataSetChanged();
        // Posts the recomputed summary so the total drops by the deleted good.
        mHandler.sendMessage(mHandler.obtainMessage(3002, getSelectedInfos()));//价格与商品个数
    }

    /**
     * 通知店铺是否全部选中
     */
    private void selectAllChanged() {
        // Posts 3003 with true only when every store entry is checked.
        if (isSelectedAllShop()) {
            mHandler.sendMessage(mHandler.obtainMessage(3003, true));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(3003, false));
        }
    }

    /**
     * Shared by every store checkbox. It writes the flag for the store id held in the checkbox
     * tag, then posts 3003 and 3002; it does not change child entries.
     */
    private final class CheckBoxChangedListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton cb, boolean flag) {
			String position = (String)cb.getTag();//更新组的选择状态
			getIsSelected().put(position, flag);
			selectAllChanged();
			mHandler.sendMessage(mHandler.obtainMessage(3002, getSelectedInfos()));//选中商品信息
		}
    }

    /**
     * 获取选中的商品信息（商品及数量&商品总额&商品ID及数量）
     */
    private String getSelectedInfos() {
        // Comma-joined "cart_id|goods_num" pairs go into sb and "goods_id|goods_num" pairs into
        // sb2, always in the same order.
        StringBuffer sb = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();

		double totalPrice = 0;
        // A store whose flag is true contributes every good; any other store contributes only
        // goods whose child entry is true. Each good adds quantity times its promotion-rule price
        // to the total.
        for (int i = 0; i < lst.size(); i++) {
            ShopCartEntity entity = lst.get(i);
            boolean flag = getIsSelected().get(entity.getStore_id());
            if (flag) {
				for (int j = 0; j < entity.getGoods_list().size(); j++) {
					ShopCartEntity.GoodsInfos bean = entity.getGoods_list().get(j);
					int number = CHGUtils.parseInt(bean.getGoods_num());
					double price = 0;
					String type = bean.getGoods_promotion_type();
					if (!"0".equals(type)) {
						if ("2".equals(type) && number >= CHGUtils.parseInt(bean.getLower_limit())) {
							price = CHGUtils.parseDouble(bean.getGoods_promotion_price());
						} else if ("1".equals(type)) {
							price = CHGUtils.parseDouble(bean.getGoods_promotion_price());
						} else {
							price = CHGUtils.parseDouble(bean.getGoods_price());
						}
					}
					// Type "0" is handled apart from the branch above but resolves to the regular
					// price in the same way.
					if("0".equals(type)){
						price = CHGUtils.parseDouble(bean.getGoods_price());
					}
					totalPrice += number * price;
					if (sb.length() == 0) {
						sb.append(bean.getCart_id());
						sb.append("|");
						sb.append(bean.getGoods_num());
					} else {
						sb.append(",");
						sb.append(bean.getCart_id());
						sb.append("|");
						sb.append(bean.getGoods_num());
					}
					if (sb2.length() == 0) {
						sb2.append(bean.getGoods_id());
						sb2.append("|");
						sb2.append(bean.getGoods_num());
					} else {
						sb2.append(",");
						sb2.append(bean.getGoods_id());
						sb2.append("|");
						sb2.append(bean.getGoods_num());
					}
                }
            } else {
                for (int j = 0; j < entity.getGoods_list().size(); j++) {
                    ShopCartEntity.GoodsInfos bean = entity.getGoods_list().get(j);
                    boolean flag2 =getIsSelectedChild().get(entity.getStore_id()).get(bean.getCart_id());
                    if (flag2) {
						int number = CHGUtils.parseInt(bean.getGoods_num());
						double price = 0;
						String type = bean.getGoods_promotion_type();
						if (!"0".equals(type)) {
							if ("2".equals(type) && number >= CHGUtils.parseInt(bean.getLower_limit())) {
								price = CHGUtils.parseDouble(bean.getGoods_promotion_price());
							} else if ("1".equals(type)) {
								price = CHGUtils.parseDouble(bean.getGoods_promotion_price());
							} else {
								price = CHGUtils.parseDouble(bean.getGoods_price());
							}
						}
						if("0".equals(type)){
							price = CHGUtils.parseDouble(bean.getGoods_price());
						}
						totalPrice += number * price;
						if (sb.length() == 0) {
							sb.append(bean.getCart_id());
							sb.append("|");
							sb.append(bean.getGoods_num());
						} else {
							sb.append(",");
							sb.append(bean.getCart_id());
							sb.append("|");
							sb.append(bean.getGoods_num());
						}
						if (sb2.length() == 0) {
							sb2.append(bean.getGoods_id());
							sb2.append("|");
							sb2.append(bean.getGoods_num());
						} else {
							sb2.append(",");
							sb2.append(bean.getGoods_id());
							sb2.append("|");
							sb2.append(bean.getGoods_num());
						}

                    }
                }
            }

        }
        // Goods c1/g1 with quantity 2 at 3.5 and c2/g2 with quantity 1 at 10 give
        // "c1|2,c2|1&17.00&g1|2,g2|1".
        if (sb.toString().length() != 0 && sb2.toString().length() != 0) {
			// The pattern always prints two decimals and at least one integer digit, so 0.5
			// becomes "0.50".
			DecimalFormat    df   = new DecimalFormat("######0.00");
			String amount = df.format(totalPrice);
            return sb.toString() + "&" + amount+ "&" + sb2.toString();
        }
        // With nothing selected the receiver gets only "0.00" instead of the three-part string.
        return "0.00";
    }

    /**
     * 是否组内全部选中（全部选中时组也全选）
     */
    private boolean isAllSelected(ShopCartEntity entity, String cartId, boolean isChecked) {
        // Records the child flag, then sets the store flag to true only when every good of the
        // store is checked; with 3 goods, checking the third after two others sets it to true.
        getIsSelectedChild().get(entity.getStore_id()).put(cartId, isChecked);
        int count = entity.getGoods_list().size();
        int countTmp = 0;
        for (int i = 0; i < count; i++) {
            boolean flag = getIsSelectedChild().get(entity.getStore_id()).get(entity.getGoods_list().get(i).getCart_id());
            if (flag) {
                countTmp++;
            }
        }
        if (count == countTmp) {
            getIsSelected().put(entity.getStore_id(),true);
            return true;
        }
        getIsSelected().put(entity.getStore_id(),false);
        return false;
    }

    /**
     * 是否全部选中
     */
    private boolean isSelectedAllShop() {
        // Counts checked stores. For an empty cart both counts are 0, so it returns true.
        int count = lst.size();
        int countTmp = 0;
        for (int i = 0; i < count; i++) {
            boolean flag = getIsSelected().get(lst.get(i).getStore_id());
            if (flag) {
                countTmp++;
            }
        }

        if (count <= countTmp) {
            return true;
        }
        return false;
    }

}
