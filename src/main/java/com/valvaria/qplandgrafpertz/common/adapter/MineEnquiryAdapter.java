/*
 * Lists enquiry records in a RecyclerView, using one row layout and one holder for every view
 * type, with the status code "1" to "5" choosing the view type and the state label's colors. For
 * status "1" rows, onBindViewHolder parses the expiration time and subscribes an RxJava one-second
 * interval that writes a remaining-time label into watch_tv. The Disposable is kept in the item
 * view's bind_disposable tag so the next bind or onViewRecycled can stop it. startTime, the
 * Handler and compareWithCurrentTime form a separate Timer-driven countdown that shares the
 * expiration_time, sdf, timer and timerTask fields with binding, so it needs a status "1" row to
 * have been bound first. Taps go through the adapter's own onClick, which passes the position tag
 * to the registered listener.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryMiniBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class MineEnquiryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    /**
     * The constructor replaces this with the caller's own list instance, so the adapter and the
     * caller share one list.
     */
    private List<EnquiryMiniBean> mEnquiryMiniBeanList = new ArrayList<>();
    private Context context;
    private MyItemClickListener mItemClickListener;
    /**
     * Created anew on each bind of a status "1" row and used by compareWithCurrentTime, so it is
     * null until such a bind has happened.
     */
    private SimpleDateFormat sdf;
    /**
     * Set together with timer by startTime, and cleared together with it once the Timer-driven
     * countdown reaches zero.
     */
    private TimerTask timerTask;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String remaining_time = "";
                    int position = (int) msg.obj;
                    // Reads the shared expiration_time rather than the row's own, so it counts
                    // toward whichever status "1" row was bound last.
                    TimeBean timeBean = compareWithCurrentTime(expiration_time);
                    if (timeBean.hour > 0 || timeBean.minute > 0 || timeBean.second > 0) {
                        // Under four hours a countdown is shown, e.g. 1 h 5 m 3 s gives "剩余时间
                        // 1时5分3秒" and 0 h drops the hour part; four hours or more shows the expiry
                        // time with the 前报价 suffix.
                        if (timeBean.hour < 4) {
                            remaining_time = "剩余时间 " + timeBean.getHour() + "时" + timeBean.getMinute() + "分" + timeBean.getSecond() + "秒";
                            if (timeBean.hour == 0) {
                                remaining_time = "剩余时间 " + +timeBean.getMinute() + "分" + timeBean
                                        .getSecond() + "秒";
                            }
                        } else {
                            remaining_time = expiration_time + "前报价";
                        }
                        mEnquiryMiniBeanList.get(position).setRemaining_time(remaining_time);
                        // The watch_tv payload marks a partial change, but only the two-argument
                        // onBindViewHolder is overridden, so RecyclerView's default rebinds the
                        // whole row.
                        notifyItemChanged(position, R.id.watch_tv);
                    } else {
                        remaining_time = "尽快报价,买家等待中";
                        // The null checks are needed because compareWithCurrentTime has already
                        // cancelled and nulled both fields when the time has run out.
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        mEnquiryMiniBeanList.get(position).setRemaining_time(remaining_time);
                        // Returning here skips super.handleMessage and any notifyItemChanged, so
                        // the new text reaches the screen only on the row's next bind.
                        return;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private String expiration_time;
    private Timer timer;

    public MineEnquiryAdapter(Context context, List<EnquiryMiniBean> enquiryMiniBeanList) {
        this.context = context;
        this.mEnquiryMiniBeanList = enquiryMiniBeanList;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps status "1" to "5" onto the ITEM_TYPE ordinals, e.g. "3" gives ITEM_OUT_TIME,
        // ordinal 2; a null or unknown status stays ITEM_WAIT_REPORT, ordinal 0.
        ITEM_TYPE item_type = ITEM_TYPE.ITEM_WAIT_REPORT;
        String status = mEnquiryMiniBeanList.get(position).getStatus();
        if ("1".equals(status)) {
            item_type = ITEM_TYPE.ITEM_WAIT_REPORT;
        } else if ("2".equals(status)) {
            item_type = ITEM_TYPE.ITEM_AREAD_REPORT;
        } else if ("3".equals(status)) {
            item_type = ITEM_TYPE.ITEM_OUT_TIME;
        } else if ("4".equals(status)) {
            item_type = ITEM_TYPE.ITEM_CHENG_JIAO;
        } else if ("5".equals(status)) {
            item_type = ITEM_TYPE.ITEM_GUAN_BI;
        }
        return item_type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the type only keeps rows of different statuses in separate
        // recycling pools.
        View view = LayoutInflater.from(context).inflate(R.layout
                .enquiry_mine_list_item2, parent, false);
        // The adapter itself handles clicks, and onClick relies on the position tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this);
        return new WithWatchViewHolder(view);
    }

    @SuppressLint("SimpleDateFormat")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        EnquiryMiniBean enquiryEntity = mEnquiryMiniBeanList.get(position);
        String status = enquiryEntity.getStatus();
        String status_name = enquiryEntity.getStatus_name();
        String ask_time = enquiryEntity.getAsk_time();
        String store_name = enquiryEntity.getStore_name();
        String car_model = enquiryEntity.getCar_model();
        String parts_num = enquiryEntity.getParts_num();
        String platformName = enquiryEntity.getPlatformName();
        WithWatchViewHolder viewHolder = (WithWatchViewHolder) holder;
        // A countdown left over from the holder's previous item is disposed first, so two
        // subscriptions never write into the same watch_tv.
        Disposable previous = (Disposable) viewHolder.itemView.getTag(R.id.bind_disposable);
        if (null != previous) {
            previous.dispose();
        }
        // A null or "0" flag hides the price tip; any other value shows it.
        if (null == enquiryEntity.getQuote_anomal_flag() || TextUtils.equals(enquiryEntity.getQuote_anomal_flag
                (), "0")) {
            viewHolder.price_high_tip.setVisibility(View.GONE);
        } else {
            viewHolder.price_high_tip.setVisibility(View.VISIBLE);
        }
        // mutate() gives this view its own copy of the background, so changing the stroke does not
        // recolor other views sharing the same drawable resource.
        GradientDrawable myGrad = (GradientDrawable) viewHolder.stateTv.getBackground().mutate();
        // A status outside "1" to "5" sets no color, so the holder keeps the text color and stroke
        // from whatever it showed before.
        if ("1".equals(status)) {
            viewHolder.stateTv.setTextColor(Color.RED);
            myGrad.setStroke(2, context.getResources().getColor(R.color.halfRed, null));
        } else if ("2".equals(status)) {
            viewHolder.stateTv.setTextColor(Color.GREEN);
            myGrad.setStroke(2, context.getResources().getColor(R.color.halfGreen, null));
        } else if ("3".equals(status)) {
            viewHolder.stateTv.setTextColor(Color.GRAY);
            myGrad.setStroke(2, context.getResources().getColor(R.color.halfGray, null));
        } else if ("4".equals(status)) {
            viewHolder.stateTv.setTextColor(Color.BLUE);
            myGrad.setStroke(2, context.getResources().getColor(R.color.halfBlue, null));
        } else if ("5".equals(status)) {
            viewHolder.stateTv.setTextColor(Color.GRAY);
            myGrad.setStroke(2, context.getResources().getColor(R.color.halfGray, null));
        }
        // Only a closed row ("5") gets a default label when status_name is empty; every other
        // status shows blank text.
        if ("5".equals(status)) {
            viewHolder.stateTv.setText(TextUtils.isEmpty(status_name) ? "已关闭" : status_name);
        } else {
            viewHolder.stateTv.setText(TextUtils.isEmpty(status_name) ? "" : status_name);
        }
        viewHolder.brandNameTv.setText(TextUtils.isEmpty(car_model) ? "" : car_model);
        viewHolder.timeTv.setText(TextUtils.isEmpty(ask_time) ? "" : ask_time);

        // Requires a non-null status, because status.equals throws on null, unlike the
        // constant-first checks above.
        if (status.equals("1")) {
            viewHolder.watchTV.setVisibility(View.VISIBLE);
            // Shared field: each bind overwrites it, and the handler reads whichever value was
            // bound last.
            expiration_time = enquiryEntity.getExpiration_time();

            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long residueTime = 0;
            try {
                // A parse failure is only logged and leaves residueTime at 0, which leads to the
                // wait-for-quote text below.
                long timeInMillis = (sdf.parse(enquiryEntity.getExpiration_time()).getTime());
                long timeInMillis1 = (new Date(System.currentTimeMillis()).getTime());
                residueTime = timeInMillis - timeInMillis1;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (residueTime > 0) {
                long finalResidueTime = residueTime;
                // Emits ticks 0, 1, 2 … once a second. The lifecycle binding ends the stream with
                // the activity, and the cast requires the Context given to the constructor to be
                // an RxAppCompatActivity.
                Observable<String> stringObservable = Observable.interval(0, 1, TimeUnit
                        .SECONDS).compose(((RxAppCompatActivity) context).bindToLifecycle())//绑定生命周期
                        .take(1 + finalResidueTime)
                        .map(new Function<Long, String>() {

                            @Override
                            public String apply(Long aLong) {
                                long time = finalResidueTime;
                                String remaining_time = "";
                                // Example: residueTime 3,723,000 ms at tick 3 leaves 3,720,000 ms,
                                // giving hour 1, minute 62 − 60 = 2 and second 3720 − 3600 − 120 =
                                // 0, shown as "剩余时间 1时2分0秒".
                                long hour = (time - aLong * 1000) / (60 * 60 * 1000);
                                long minute = (time - aLong * 1000) / (60 * 1000) - hour * 60;
                                long second = (time - aLong * 1000) / 1000 - hour * 60 * 60 - minute * 60;
                                // After the expiry has passed, all three parts are zero or
                                // negative, so the wait-for-quote text is returned.
                                if (hour > 0 || minute > 0 || second > 0) {
                                    if (hour < 4) {
                                        remaining_time = "剩余时间 " + hour + "时" + minute + "分" + second + "秒";
                                        if (hour == 0) {
                                            remaining_time = "剩余时间 " + minute + "分" + second + "秒";
                                        }
                                    } else {
                                        remaining_time = enquiryEntity.getExpiration_time() + "前报价";
                                    }
                                } else {
                                    remaining_time = "尽快报价,买家等待中";
                                }
                                return remaining_time;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                            }
                        }).subscribeOn(Schedulers.io());
                // Because of observeOn the strings arrive on the main thread, so onNext can set
                // the TextView directly.
                stringObservable.subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        //绑定disposable到View的TAG，刷新时及时销毁
                        viewHolder.itemView.setTag(R.id.bind_disposable, disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        viewHolder.watchTV.setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // The observable is stored on the view as well; onViewRecycled reads it back, but
                // disposal goes only through the bind_disposable tag.
                viewHolder.itemView.setTag(R.id.bind_observer, stringObservable);
            } else {
                // An expiry already past, or one that could not be parsed, shows the
                // wait-for-quote text without starting a countdown.
                viewHolder.watchTV.setText("尽快报价,买家等待中");
            }
        } else {
            // Any countdown for this holder was disposed above, so a hidden watch_tv receives no
            // further text.
            viewHolder.watchTV.setVisibility(View.GONE);
        }
    }


    /**
     * 开启计时器任务
     */
    private void startTime(int position) {
        // Only a call made while timer is null creates the Timer and task; the task then posts
        // what = 1 with the captured position every second, starting at once.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = position;
                    handler.sendMessage(message);
                }
            };
            // 通过反射将 TimerTask 的状态重置为初始值
            try {
                Class<?> aClass = TimerTask.class;
                Field state = aClass.getDeclaredField("state");
                state.setAccessible(true);
                // A reflection failure is only logged, and scheduling then goes ahead with the
                // task as created.
                state.set(timerTask, 0);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        // 开启定时任务
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 比较时间
     *
     * @param originTimeStr 原始时间
     */
    private TimeBean compareWithCurrentTime(String originTimeStr) {

        // Formatting now and parsing it back through sdf drops the milliseconds, so both dates
        // have whole-second precision before they are subtracted.
        Date curDate = new Date(System.currentTimeMillis());
        String str = sdf.format(curDate);
        Date d1 = null;
        try {
            d1 = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date d2 = null;
        try {
            d2 = sdf.parse(originTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse failure leaves d2 or d1 null, and this subtraction then throws
        // NullPointerException.
        long timeInMillis = d2.getTime() - d1.getTime();

        // Example: 90,061,000 ms gives hour 25, minute 1501 − 1500 = 1 and second 90061 − 90000 −
        // 60 = 1; a negative difference truncates toward zero into non-positive parts.
        long hour = timeInMillis / (60 * 60 * 1000);
        long minute = timeInMillis / (60 * 1000) - hour * 60;
        long second = timeInMillis / 1000 - hour * 60 * 60 - minute * 60;
        TimeBean timeBean = new TimeBean();
        timeBean.setHour(hour);
        timeBean.setMinute(minute);
        timeBean.setSecond(second);
        // At or past expiry the timer and task are stopped here, before the handler does its own
        // checks.
        if (timeBean.hour <= 0 && timeBean.minute <= 0 && timeBean.second <= 0) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        }
        return timeBean;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof WithWatchViewHolder) {
            // Disposing here stops a recycled holder's countdown before the holder is attached to
            // another item.
            Disposable disposable = (Disposable) ((WithWatchViewHolder) holder).itemView
                    .getTag(R.id.bind_disposable);
            if (null != disposable) {
                disposable.dispose();
            }
            Observable stringObservable = (Observable) ((WithWatchViewHolder) holder).itemView
                    .getTag(R.id.bind_observer);
        }
    }

    @Override
    public int getItemCount() {
        return mEnquiryMiniBeanList.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag is the position stored at bind time, and the cast requires it to be an
            // Integer.
            int position = (int) v.getTag();
            mItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Declaration order fixes the ordinals 0 to 4 that getItemViewType returns, so reordering the
     * constants changes the view type values.
     */
    public enum ITEM_TYPE {
        ITEM_WAIT_REPORT,
        ITEM_AREAD_REPORT,
        ITEM_OUT_TIME,
        ITEM_CHENG_JIAO,
        ITEM_GUAN_BI,
    }

    class WithWatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.brand_name_tv)
        TextView brandNameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.watch_tv)
        TextView watchTV;
        @BindView(R.id.price_high_tip)
        TextView price_high_tip;

        WithWatchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the hour, minute and second parts computed by compareWithCurrentTime; the handler
     * reads them both directly and through the getters.
     */
    class TimeBean {
        long hour;
        long minute;
        long second;

        public long getHour() {
            return hour;
        }

        public void setHour(long hour) {
            this.hour = hour;
        }

        public long getMinute() {
            return minute;
        }

        public void setMinute(long minute) {
            this.minute = minute;
        }

        public long getSecond() {
            return second;
        }

        public void setSecond(long second) {
            this.second = second;
        }
    }
}
