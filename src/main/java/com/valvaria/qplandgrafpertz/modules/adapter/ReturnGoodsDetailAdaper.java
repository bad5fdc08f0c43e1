/*
 * Lists RetureGoodsListBean items in a RecyclerView, inflating every row from the same layout and
 * binding its views through TopViewHolder. The adapter keeps the application context taken from
 * the passed Activity, not the Activity itself. The item count follows the goods list it was
 * given. onBindViewHolder tags each row with its position and fetches the bean at that position.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.modules.bean.RetureGoodsListBean;

import java.util.List;

public class ReturnGoodsDetailAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RetureGoodsListBean> goodsList;

    public ReturnGoodsDetailAdaper(Activity activity, List<RetureGoodsListBean> goodsList,String order_sn) {
        // Storing the application context means the adapter holds no reference to the Activity.
        // The same context is later used to inflate rows.
        this.context = activity.getApplicationContext();
        this.goodsList = goodsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493331, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag carries the row position as an Integer, the same way the other adapters here
        // mark their rows.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        RetureGoodsListBean retureGoodsListBean = goodsList.get(position);

    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Because the class is static, it needs no adapter instance, so the binding class in this
     * package can refer to it directly. ButterKnife.bind fills all eleven fields in the
     * constructor.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296923)
        ImageView goodsImage;
        @BindView(2131297400)
        TextView goodsName;
        @BindView(2131297886)
        TextView bandName;
        @BindView(2131298055)
        TextView oeName;
        @BindView(2131298155)
        TextView codeName;
        @BindView(2131297404)
        TextView goodprice1;
        @BindView(2131297785)
        TextView goodcount;
        @BindView(2131298307)
        LinearLayout tishi11XXXXX;
        @BindView(2131298186)
        TextView reson;
        @BindView(2131298134)
        TextView remark;
        @BindView(2131297283)
        TextView odrer_sn;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
