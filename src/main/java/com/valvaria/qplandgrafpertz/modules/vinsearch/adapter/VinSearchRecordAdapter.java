/*
 * Shows VIN search records in a RecyclerView, one row per VinSearchLogsBean: a Glide-loaded car
 * image, the model name, a status text, the formatted time and the VIN. Each bound row stores its
 * list position as a view tag. The adapter itself listens for clicks on the row and for touches on
 * the delete icon, and reads that tag back to report the position. Callers register
 * OnItemClickListener and OnDeleteClickListener through the setters; until they do, those
 * callbacks are skipped.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarDataBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.VinRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class VinSearchRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnTouchListener {

    private static final String TAG = VinSearchRecordAdapter.class.getSimpleName();

    private Context context;
    /**
     * The list is stored by reference, so the caller's later changes only appear once RecyclerView
     * rebinds, after one of its notify calls.
     */
    private List<VinRecordBean.DataBean.VinSearchLogsBean> beans;


    public VinSearchRecordAdapter(Context context, List<VinRecordBean.DataBean.VinSearchLogsBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params and
        // leaves attaching the row to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_vin_record, parent, false);
        RecyclerView.ViewHolder vh = new ViewHolder(inflate);
        inflate.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is recorded at bind time, so listeners receive the index from the last bind
        // of this row.
        holder.itemView.setTag(position);

        ViewHolder vh = (ViewHolder) holder;

        VinRecordBean.DataBean.VinSearchLogsBean vinSearchLogsBean = beans.get(position);

        // Every record needs non-null car data; a null here throws on the getModepath call.
        CarDataBean data = vinSearchLogsBean.getCarData();

        String modepath = data.getModepath();

        // A null or empty path shows the placeholder instead.
        if (!TextUtils.isEmpty(modepath)) {
            Glide.with(context).load(modepath).placeholder(R.mipmap.noimg).diskCacheStrategy(DiskCacheStrategy.ALL).into(vh.ivCar);
        } else {
            Glide.with(context).load(R.mipmap.noimg).into(vh.ivCar);
        }

        vh.tvCarModel.setText(data.getC_timer_model_name());

        // Status 1 shows "查询成功" (query succeeded) and 2 shows "查询失败" (query failed). Any other
        // value blanks the text, so a recycled row does not keep the previous record's status.
        int status = vinSearchLogsBean.getStatus();
        if (status == 1) {
            vh.tvSearchStatus.setText("查询成功");
        } else if (status == 2) {
            vh.tvSearchStatus.setText("查询失败");
        } else {
            vh.tvSearchStatus.setText("");
        }

        long ctime = vinSearchLogsBean.getCtime();

        // The long is read as epoch milliseconds in the device's default time zone, with a 24-hour
        // hour. With a UTC zone, a ctime of 0 gives "1970年01月01日 00:00:00".
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String format1 = format.format(ctime);
        vh.tvSearchDate.setText(format1);

        vh.tvVin.setText(vinSearchLogsBean.getVin());

        // The delete icon gets the same position tag so that onTouch can report which record's
        // icon was pressed.
        vh.ivDel.setTag(position);
        vh.ivDel.setOnTouchListener(VinSearchRecordAdapter.this);
        vh.ivDel.setOnClickListener(VinSearchRecordAdapter.this);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        // A click is ignored when no item listener is registered. The cast needs the Integer tag
        // set in onBindViewHolder.
        if (itemClickListener != null) {
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true on the down event claims the touch for the icon, even when no delete
        // listener is set, so the delete callback fires as soon as the icon is pressed. Other
        // events and views return false and get normal handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v.getId() == R.id.iv_del) {
                if (deleteClickListener != null) {
                    int position = (int) v.getTag();
                    deleteClickListener.onDeleteClick(v, position);
                }
                return true;
            }
        }
        return false;
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnDeleteClickListener deleteClickListener;

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener clickListener) {
        deleteClickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_car_model)
        TextView tvCarModel;
        @BindView(R.id.tv_search_status)
        TextView tvSearchStatus;
        @BindView(R.id.tv_search_date)
        TextView tvSearchDate;
        @BindView(R.id.tv_vin)
        TextView tvVin;

        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the six annotated fields through
            // VinSearchRecordAdapter$ViewHolder_ViewBinding, so they are usable once the
            // constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
