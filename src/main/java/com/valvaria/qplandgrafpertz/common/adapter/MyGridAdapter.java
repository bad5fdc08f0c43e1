/*
 * Backs a menu grid whose item list the constructor pads with EXEntity entries until its size is a
 * multiple of three. Each cell loads its icon from a fixed image base URL plus the item's image
 * name and shows the item's name. A tap on an item with a known id starts the activity mapped to
 * that id. Entries whose id, image and name are all empty strings count as placeholders: they get
 * the empty icon on load failure and ignore taps.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.EXEntity;
import com.valvaria.qplandgrafpertz.common.entity.UserInfoEntity;
import com.valvaria.qplandgrafpertz.modules.activity.CreateGoodsOrderActivity;
import com.valvaria.qplandgrafpertz.modules.activity.OverStockGoodsActivity;
import com.valvaria.qplandgrafpertz.modules.activity.deliveryQueryActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.AddClientActivity;
import com.valvaria.qplandgrafpertz.modules.client.activity.ClientListActivity;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsActivity;

import java.util.List;

public class MyGridAdapter extends BaseAdapter {

    private List<UserInfoEntity.MenuListBean> sheet;
    private Context mContext;


    /**
     * Changes the caller's list in place: size 7 (7 % 3 = 1) gets two entries to reach 9, size 8
     * gets one, and a multiple of three is left alone. The same EXEntity instance is added twice,
     * and the list must accept additions.
     */
    public MyGridAdapter(Context context, List<UserInfoEntity.MenuListBean> sheetList) {
        this.mContext = context;
        EXEntity eXEntity = new EXEntity(0, "");
        if (sheetList.size() % 3 == 1) {
            sheetList.add(eXEntity);
            sheetList.add(eXEntity);
        } else if (sheetList.size() % 3 == 2) {
            sheetList.add(eXEntity);
        }
        sheet = sheetList;
    }

    @Override
    public int getCount() {
        return sheet.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the menu entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is replaced by the cached one when a view is reused, so only newly
        // inflated views look up their children.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
            holder.tv = (TextView) convertView.findViewById(R.id.menu_text);
            holder.iv = (ImageView) convertView.findViewById(R.id.menu_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BitmapDisplayConfig bitmapDisplayConfig = new BitmapDisplayConfig();
        bitmapDisplayConfig.setShowOriginal(false);//显示原始图片，不压缩,尽量不要使用
        // These three empty-string checks define a placeholder and are repeated in the click
        // handler, so the two must stay in step.
        if ("".equals(sheet.get(position).getId()) && "".equals(sheet.get(position).getImage()) && "".equals(sheet.get(position).getName())) {
            bitmapDisplayConfig.setLoadFailedDrawable(mContext.getResources().getDrawable(R.mipmap.empty_icon));//设置图片加载失败的图片
        } else {
            bitmapDisplayConfig.setLoadFailedDrawable(mContext.getResources().getDrawable(R.mipmap.default_avatar));//设置图片加载失败的图片
        }
        // The image name is appended unchanged, so a null image puts the text "null" into the URL.
        String image_url = "https://images.example/uplus//m/ddt/images/DDTMenus/" + sheet.get(position).getImage();
        // A new BitmapUtils and display config are built on every getView call.
        BitmapUtils bitmapUtils = new BitmapUtils(mContext);
        bitmapUtils.display(holder.iv, image_url, bitmapDisplayConfig);
        // Prefixing "" turns a null name into the text "null" instead of throwing.
        holder.tv.setText("" + sheet.get(position).getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            // Starts null for each listener created here and stays null for an id with no mapping,
            // in which case the tap does nothing.
            private Intent intent = null;

            @Override
            public void onClick(View arg0) {
                //判断是不是默认值
                if (!("".equals(sheet.get(position).getId()) && "".equals(sheet.get(position).getImage()) && "".equals(sheet.get(position).getName()))) {
                    // Ids 14, 31, 32, 33, 45 and 66 each map to one activity, and a given id
                    // matches at most one of these independent checks. A null name blocks
                    // navigation even for a known id.
                    if (sheet.get(position).getName() != null && "14".equals(sheet.get(position).getId())) {
                        intent = new Intent(mContext, GoodsActivity.class);
                    }
                    if (sheet.get(position).getName() != null && "31".equals(sheet.get(position).getId())) {
                        intent = new Intent(mContext, CreateGoodsOrderActivity.class);
                    }
                    if (sheet.get(position).getName() != null && "32".equals(sheet.get(position).getId())) {
                        intent = new Intent(mContext, deliveryQueryActivity.class);
                    }


                    if (sheet.get(position).getName() != null && "33".equals(sheet.get(position).getId())) {
                        intent = new Intent(mContext, AddClientActivity.class);
                    }
                    if (sheet.get(position).getName() != null && "45".equals(sheet.get(position).getId())) {
                        intent = new Intent(mContext, ClientListActivity.class);
                    }
                    if (sheet.get(position).getName() != null && "66".equals(sheet.get(position).getId())) {
                        intent = new Intent(mContext, OverStockGoodsActivity.class);
                    }

                    if (intent!=null){
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv;
        ImageView iv;
    }
}
