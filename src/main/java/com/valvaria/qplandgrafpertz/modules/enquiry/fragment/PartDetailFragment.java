/*
 * Shows the details of one price enquiry, read from the fragment arguments either as a platform
 * bean or as an app bean, depending on the "isPlatform" flag. initView2 fills items with the
 * enquiry bean followed by title/value string pairs. A MultiItemTypeAdapter sends the bean to
 * CarItemDelegate and each pair to TitleValueDelegate. initRemark builds label rows for a second
 * list. When the status is 1, a Timer posts a message every second to handler, which recomputes
 * the time left until expirationTime and rewrites the countdown text; onDestroyView stops both.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.view.MyListView;
import com.valvaria.qplandgrafpertz.modules.activity.WebViewActivity2;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.PlatformEnquiryBean;
import com.valvaria.qplandgrafpertz.modules.order.adapter.InputItemAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.InputModel;
import com.valvaria.qplandgrafpertz.modules.report.bean.EnquiryDataBean;
import com.zhy.adapter.abslistview.MultiItemTypeAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PartDetailFragment extends BaseFragment {

    @BindView(R.id.listView)
    MyListView listView;

    @BindView(R.id.remark_tv)
    MyListView remarkTv;

    @BindView(R.id.remark)
    LinearLayout remark;


    @BindView(R.id.countdown)
    TextView countdown;


    /**
     * Mixed-type list: index 0 holds the enquiry bean and every later entry is a two-element
     * String list of title then value, which is what the two delegates test for.
     */
    List items = new ArrayList();

    EnquiryDataBean enquiryData;

    PlatformEnquiryBean platformEnquiry;

    private boolean platform;

    /**
     * Copied from the enquiry bean; only the value 1 makes the countdown visible and starts the
     * timer.
     */
    private Integer status = 0;

    /**
     * Parsed on every tick with dateFormat, so it must match the yyyy-MM-dd HH:mm:ss pattern.
     */
    private String expirationTime;

    /**
     * True when the customer's is_barter field equals the marker string; CarItemDelegate then
     * shows the barter row with quoteTips.
     */
    private boolean barter = false;

    /**
     * Created together with timerTask in startCountdown and nulled together on expiry or view
     * destruction.
     */
    private Timer timer;

    /**
     * Only assigned when status is 1, just before startCountdown; computeRemainingTime depends on
     * it being set.
     */
    private SimpleDateFormat dateFormat;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inquire;
    }

    private String quoteTips;

    private TimerTask timerTask;

    private List<InputModel> remarkItems = new ArrayList<>();

    @Override
    protected void initView2() {

        // The arguments must hold "isPlatform" and a Serializable under "bundle" of the matching
        // bean class, otherwise the cast below throws ClassCastException.
        Bundle bundle = getArguments();
        platform = bundle.getBoolean("isPlatform");


        String askOrder = "";
        String vinCode = "";
        String askTime = "";
        String askName = "";
        String returnName = "";
        String returnTime = "";
        // Default label, kept when the status code falls outside 1 to 5; it is the same label that
        // code 1 sets.
        String statusSting = "未报价";

        if (platform) {
            platformEnquiry = (PlatformEnquiryBean) bundle.getSerializable("bundle");
            PlatformEnquiryBean.ResultBean.WmsAskForPriceBean item = platformEnquiry.getResult().getWmsAskForPrice();
            items.add(item);
            status = platformEnquiry.getResult().getWmsAskForPrice().getStatus();
            expirationTime = platformEnquiry.getResult().getWmsAskForPrice().getExpirationTime();

            // Status codes 1 to 5 map to display labels; the same mapping is repeated in the app
            // branch, so both must change together.
            switch (item.getStatus()) {
                case 1:
                    statusSting = "未报价";
                    break;
                case 2:
                    statusSting = "已报价";
                    break;
                case 3:
                    statusSting = "已过期";
                    break;
                case 4:
                    statusSting = "已成交";
                    break;
                case 5:
                    statusSting = "已关闭";
                    break;
            }

            askOrder = item.getKeyId();
            vinCode = item.getVinCode();
            askTime = item.getAskTime();
            askName = item.getEmployeeName();
            returnTime = item.getReturnTime();
            returnName = platformEnquiry.getResult().getCompany().getCompName();
            // Platform mode also fills returnName from the company, which only the platform row
            // set displays.
            barter = TextUtils.equals(platformEnquiry.getResult().getWmsCustomer().getIs_barter(), "是");
            quoteTips = platformEnquiry.getResult().getCompany().getQuote_tips();

        } else {
            enquiryData = (EnquiryDataBean) bundle.getSerializable("bundle");
            EnquiryDataBean.AppInfoBean.AskForPriceBean item = enquiryData.getAppInfo().getAskForPrice();
            items.add(enquiryData.getAppInfo().getAskForPrice());
            status = item.getStatus();
            expirationTime = item.getExpirationTime();
            barter = TextUtils.equals(enquiryData.getAppInfo().getCustomer().getIs_barter(), "是");
            quoteTips = enquiryData.getAppInfo().getCompany().getQuote_tips();


            switch (item.getStatus()) {
                case 1:
                    statusSting = "未报价";
                    break;
                case 2:
                    statusSting = "已报价";
                    break;
                case 3:
                    statusSting = "已过期";
                    break;
                case 4:
                    statusSting = "已成交";
                    break;
                case 5:
                    statusSting = "已关闭";
                    break;
            }

            askOrder = item.getKeyId();
            vinCode = item.getVinCode();
            askTime = item.getAskTime();
            askName = enquiryData.getAppInfo().getCustomer().getCustomerTitle();
            returnTime = item.getReturnTime();
        }

        // Any status other than 1 leaves the countdown view at its layout default and never
        // creates the timer.
        if (status == 1) {
            countdown.setVisibility(View.VISIBLE);

            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            startCountdown(countdown);
        }

        String[] details;
        String[] titles;

        // titles and details are index-aligned and must stay the same length: 7 rows in platform
        // mode, 5 otherwise.
        if (platform) {
            details = new String[]{statusSting, askOrder, vinCode, askTime, askName, returnTime, returnName};
            titles = new String[]{"报价状态", "询价单号", "车架号", "询价日期", "询价公司", "报价日期", "报价公司"};
        } else {
            titles = new String[]{"报价状态", "询价单号", "车架号", "询价日期", "报价日期"};
            details = new String[]{statusSting, askOrder, vinCode, askTime, returnTime};
        }

        // Wrapping each row as a List is what routes it to TitleValueDelegate rather than
        // CarItemDelegate.
        for (int i = 0; i < titles.length; i++) {
            List<String> bean = new ArrayList<>();
            bean.add(titles[i]);
            bean.add(details[i]);
            items.add(bean);
        }

        // The two delegates' isForViewType checks are complementary, so each item matches exactly
        // one of them.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<Object>(getActivity(), items);
        adapter.addItemViewDelegate(new CarItemDelegate());
        adapter.addItemViewDelegate(new TitleValueDelegate());
        listView.setAdapter(adapter);

        initRemark();


    }

    /**
     * Platform mode yields four label rows built from the anomaly fields; app mode yields a single
     * remark row from the same result field.
     */
    private void initRemark() {
        if (platform) {
            String[] titles = {"告警状态", "原因备注", "协调类型", "显示备注"};

            String quoteAnomalFlag;
            String quoteAnomalReason;
            String quoteAnomalCoordinateType = "";
            String quoteAnomalResult;

            PlatformEnquiryBean.ResultBean.WmsAskForPriceBean wmsAskForPrice = platformEnquiry.getResult().getWmsAskForPrice();

            // A flag of "1" selects one label; any other value, including null, selects the other.
            if (TextUtils.equals(wmsAskForPrice.getQuoteAnomalFlag(), "1")) {
                quoteAnomalFlag = "异常";
            } else {
                quoteAnomalFlag = "正常";
            }
            quoteAnomalReason = wmsAskForPrice.getQuoteAnomalReason();

            // The coordinate type is filled only when the flag is not "1" and the type is
            // non-null: "1" gives one label and any other value gives the other. Example: flag "1"
            // with type "2" leaves the cell empty.
            if (TextUtils.equals(quoteAnomalFlag, "正常")) {
                if (wmsAskForPrice.getQuoteAnomalCoordinateType() != null) {
                    quoteAnomalCoordinateType = TextUtils.equals(wmsAskForPrice.getQuoteAnomalCoordinateType(), "1") ? "无问题" : "客服协调";
                }
            }

            quoteAnomalResult = wmsAskForPrice.getQuoteAnomalResult();
            String[] details = {quoteAnomalFlag, quoteAnomalReason, quoteAnomalCoordinateType, quoteAnomalResult};

            for (int i = 0; i < titles.length; i++) {
                InputModel bean = new InputModel();
                bean.setTitle(titles[i]);
                bean.setDetail(details[i]);
                // Rows are marked as labels, so InputItemAdapter shows them as read-only text.
                bean.setAsLabel(true);
                remarkItems.add(bean);
            }
        } else {
            InputModel bean = new InputModel();
            bean.setTitle("备注");
            bean.setAsLabel(true);
            bean.setDetail(enquiryData.getAppInfo().getAskForPrice().getQuoteAnomalResult());
            remarkItems.add(bean);
        }


        InputItemAdapter adapter = new InputItemAdapter(getActivity(), remarkItems);
        remarkTv.setAdapter(adapter);

    }

    /**
     * Converts dp to pixels with the display density, truncating through the int cast. Example: 70
     * dp at density 2.0 gives 140 px.
     */
    public int dpToPx(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Timer runs on its own background thread, so run() only posts a what=1 message carrying the
     * TextView, and handler updates the view on its own thread. Delay 0 with a 1000 ms period
     * makes the first tick immediate.
     */
    private void startCountdown(final TextView watchTV) {
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = watchTV;
                    handler.sendMessage(message);
                }
            };
        }

        //timer.schedule(task, delay, period), delay是执行任务前的时延, period是执行每次任务的间隔时间, 单位毫秒
        timer.schedule(timerTask, 0, 1000);

    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops new ticks, and removing the queued messages drops ticks
        // already posted that would write into the destroyed view.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what=1 messages, posted by the timer task, are handled.
            if (msg.what == 1) {
                TextView tv = (TextView) msg.obj;

                RemainingTime remainingTime = computeRemainingTime(expirationTime);

                // Treated as expired when all three parts are zero or negative. Example: 500 ms
                // left gives 0, 0 and 0 after integer division, so the waiting prompt is shown and
                // the timer is cancelled.
                if (remainingTime.hours <= 0 && remainingTime.minutes <= 0 && remainingTime.seconds <= 0) {
                    tv.setText("尽快报价,买家等待中");
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        timerTask = null;
                    }

                } else {

                    String s = "";

                    // Under 4 hours a running countdown is shown, and the hour part is dropped
                    // when it is zero. At 4 hours or more, the deadline text is shown instead.
                    // Example: 5,025,000 ms left gives 1 h 23 min 45 s.
                    if (remainingTime.hours < 4) {
                        s = "剩余时间 " + remainingTime.getHours() + "时" + remainingTime.getMinutes() + "分" + remainingTime.getSeconds() + "秒";
                        if (remainingTime.hours == 0) {
                            s = "剩余时间 " + remainingTime.getMinutes() + "分" + remainingTime.getSeconds() + "秒";
                        }
                    } else {
                        s = expirationTime + "前报价";
                    }

                    tv.setText(s);
                }
            }
            super.handleMessage(msg);
        }
    };

    // Splits the time left until originTimeStr into hours, minutes and seconds.
    private RemainingTime computeRemainingTime(String originTimeStr) {

        // The current time is formatted and then parsed again, which drops the milliseconds, so
        // the difference is measured in whole seconds.
        Date currentDate = new Date(System.currentTimeMillis());
        String curDateStr = dateFormat.format(currentDate);//获取当前时间
        Date currentDate1 = null;
        try {
            currentDate1 = dateFormat.parse(curDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date originDate = null;
        try {
            // If parsing fails, the exception is only printed and originDate stays null.
            originDate = dateFormat.parse(originTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long difference = originDate.getTime() - currentDate1.getTime();
        // Integer division truncates toward zero: minutes and seconds are the remainders left
        // after whole hours and whole minutes. A negative difference gives parts that are all zero
        // or negative.
        long hours = difference / (60 * 60 * 1000);
        long minutes = (difference / (60 * 1000) - hours * 60);
        long seconds = (difference / 1000 - hours * 60 * 60 - minutes * 60);

        RemainingTime bean = new RemainingTime();

        bean.setHours(hours);
        bean.setMinutes(minutes);
        bean.setSeconds(seconds);

        return bean;

    }

    /**
     * Holds the three parts returned by computeRemainingTime to handler.
     */
    class RemainingTime {

        long hours;

        long minutes;

        long seconds;

        public long getHours() {
            return hours;
        }

        public void setHours(long hour) {
            this.hours = hour;
        }

        public long getMinutes() {
            return minutes;
        }

        public void setMinutes(long minute) {
            this.minutes = minute;
        }

        public long getSeconds() {
            return seconds;
        }

        public void setSeconds(long second) {
            this.seconds = second;
        }
    }

    /**
     * Renders the enquiry bean at index 0: car model, optional barter note, a document link and
     * image thumbnails.
     */
    public class CarItemDelegate implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_detail_car;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            // Matches every item that is not a List, which in items is only the bean at index 0.
            return !(item instanceof List);
        }

        @Override
        public void convert(ViewHolder holder, Object item, int position) {

            String carModel;
            String pics;
            String docs;

            // The cast follows the platform flag, which is the same flag that chose which bean
            // initView2 put into items.
            if (platform) {
                PlatformEnquiryBean.ResultBean.WmsAskForPriceBean entry = (PlatformEnquiryBean.ResultBean.WmsAskForPriceBean) item;

                carModel = entry.getCarModel();
                pics = entry.getPics();
                docs = entry.getDocs();
            } else {
                EnquiryDataBean.AppInfoBean.AskForPriceBean entry = (EnquiryDataBean.AppInfoBean.AskForPriceBean) item;

                carModel = entry.getCarModel();
                pics = entry.getPics();
                docs = entry.getDocs();
            }

            // The barter row is only made visible here; when barter is false, its layout default
            // applies.
            if (barter) {
                holder.getView(R.id.barter).setVisibility(View.VISIBLE);
                holder.setText(R.id.barter_remark, quoteTips);
            }

            holder.setText(R.id.car_model, carModel);

            if (TextUtils.isEmpty(docs)) {
                holder.getView(R.id.dowload).setVisibility(View.GONE);
            } else {
                // The link text is the last "/" segment of docs. Example: "x/y/spec.pdf" shows
                // "spec.pdf", and a click opens WebViewActivity2 with the full URL and
                // office=true.
                String[] doc = docs.split("/");
                holder.setText(R.id.dowload, doc[doc.length - 1]);
                holder.getView(R.id.dowload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), WebViewActivity2.class);
                        intent.putExtra("url", docs);
                        intent.putExtra("office", true);
                        startActivity(intent);
                    }
                });
            }


            LinearLayout imgContainer = (LinearLayout) holder.getView(R.id.img_container);

            if (TextUtils.isEmpty(pics)) {
                imgContainer.setVisibility(View.GONE);
            } else {
                // Clearing the container first keeps a rebind from stacking duplicate thumbnails.
                imgContainer.removeAllViews();

                // pics is a comma-separated list of URLs. Each becomes a 70 dp wide, full-height
                // thumbnail with a 10 px left margin, loaded as a bitmap by Glide.
                String[] imageUrls = pics.split(",");

                for (int i = 0; i < imageUrls.length; i++) {
                    ImageView imageView = new ImageView(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(getActivity(), 70), LinearLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(10, 0, 0, 0);
                    imageView.setLayoutParams(params);

                    RequestBuilder<Bitmap> load = Glide.with(getActivity()).asBitmap();
                    load.load(imageUrls[i]);
                    load.into(imageView);
                    imgContainer.addView(imageView);

                    // The index is copied into a final local so that each click listener opens its
                    // own image URL in EaseShowBigImageActivity.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), EaseShowBigImageActivity.class);
                            intent.putExtra("remotepath", imageUrls[finalI]);
                            startActivity(intent);
                        }
                    });
                }
            }

        }
    }

    /**
     * Renders one title/value row, reading element 0 as the title and element 1 as the detail, so
     * each list needs at least two entries.
     */
    public class TitleValueDelegate implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_detail_text;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            if (item instanceof List) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, Object item, int position) {

            List<String> it = ((List<String>) item);
            holder.setText(R.id.title, it.get(0));
            holder.setText(R.id.detail, it.get(1));
        }
    }
}
