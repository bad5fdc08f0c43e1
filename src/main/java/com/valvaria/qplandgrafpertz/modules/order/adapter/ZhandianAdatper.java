/*
 * Lists the stations of an order and marks the one whose id equals the selected id with a check
 * image. Each bind sets the station name, contact name and phone, and a click handler on the row
 * container. That handler reports the bound position to the listener set through
 * setItemClickListener, if there is one.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.bean.SendOrderInfoBean;

import java.util.List;

public class ZhandianAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SendOrderInfoBean.DataBean.OrderBean.Station> stations;
    private StationItemClickListener itemClickListener;
    private Context context;
  /**
   * Id of the station to mark; null marks none.
   */
  private String selectId;

  /**
   * 设置 item 点击事件的监听器.
   *
   * @param itemClickListener 监听器.
   */
    public void setItemClickListener(StationItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * stations is kept by reference, and selectId is fixed for this adapter's lifetime.
     */
    public ZhandianAdatper(Context activity, List<SendOrderInfoBean.DataBean.OrderBean.Station> stations,String selectId) {
        this.stations = stations;
      this.selectId=selectId;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_zhandian_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        SendOrderInfoBean.DataBean.OrderBean.Station s = stations.get(position);

     // Visibility is set in every branch, so a recycled row never keeps a check mark from its
     // previous station.
     if(selectId!=null){
       if(s.getId().equals(selectId)){
         holder.checkImage.setVisibility(View.VISIBLE);
       }else{
         holder.checkImage.setVisibility(View.GONE);
       }
       }else{
       holder.checkImage.setVisibility(View.GONE);

     }

      holder.stationTitle.setText(""+s.getName());
      // The two fields are joined with two spaces; for example, "Li" and "123" give "Li  123".
      holder.stationPeople.setText(s.getContractName() + "  " + s.getContractPhone());



        // The listener captures the position at bind time and is replaced on every bind, so the
        // reported index matches the latest bind of this row.
        holder.iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per station in the shared list.
        return stations.size();
    }


    public interface StationItemClickListener {
        void onItemClick(View view, int position);
    }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.station_check_image)
    ImageView checkImage;
    @BindView(R.id.station_title)
    TextView stationTitle;
    @BindView(R.id.station_people)
    TextView stationPeople;
    @BindView(R.id.iv_back)
    RelativeLayout iv_back;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
