/*
 * Shows one price enquiry as a two-pane editor and sends the filled-in quote back to the server.
 * The left list shows the parts in partList. The right list shows qualityList, the quality and
 * price entries of the part at selectedPosition. Above it sits a header describing that part, and
 * below it a footer for the answer photo. initView2 loads partList from the arguments, initView
 * builds both adapters, and refreshPartDetail redraws the header and footer whenever the selection
 * or a part changes. Screens opened from here report back through handleActivityResult, and every
 * edit is written back into partList so that submitReportPrice2 can validate and post the whole
 * list as JSON.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.Bean.UpLoadImageBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ActivityManager;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.BitmapUtil;
import com.valvaria.qplandgrafpertz.common.utils.DataUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.activity.AddNewPartActivity;
import com.valvaria.qplandgrafpertz.modules.activity.SearchByNameActivity;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericEntity;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.PlatformEnquiryBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportPriceResponseBean;
import com.valvaria.qplandgrafpertz.modules.report.activity.RemarkActivity;
import com.valvaria.qplandgrafpertz.modules.report.bean.EnquiryDataBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartNameBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;

public class OfferDetailFragment extends BaseFragment {
    @BindView(2131297026)
    ListView leftListView;
    @BindView(2131297483)
    ListView rightListView;
    @BindView(2131296367)
    TextView add_new_part_tv;
    @BindView(2131297037)
    View lineView;
    @BindView(2131296750)
    TextView ensure_enquiry_tv;
    /**
     * Read once from the "isPlatform" argument. It decides which bean the bundle holds, whether
     * qualities come from getPriceGoodsDetails or getWmsPriceGoodsDetails, and which field holds
     * the quality number; when true, every editing control stays disabled or hidden.
     */
    private boolean isPlatform;
    /**
     * Filled only when isPlatform is false; its ask-for-price record supplies status, tid, id and
     * brand.
     */
    private EnquiryDataBean enquiryDataBean;
    /**
     * Filled only when isPlatform is true; status 2 selects its answer goods list instead of its
     * ask goods list.
     */
    private PlatformEnquiryBean platformEnquiryBean;
    /**
     * The source of truth for submission. The left adapter is built over this same list instance,
     * so any add, set or clear here needs leftAdapter.notifyDataSetChanged to reach the screen.
     */
    private List<EnquiryPartBean> partList = new ArrayList<>();
    /**
     * Working list behind the right adapter. It holds the selected part's qualities and is written
     * back to the part after an add, an edit result or a removal.
     */
    private List<EnquiryPartBean.PartQualityBean> qualityList = new ArrayList<>();
    /**
     * Set each time the camera is launched; the capture result is then read back from the fixed
     * file path rather than through this field.
     */
    private Uri imageUri;
    private CommonAdapter<EnquiryPartBean> leftAdapter;
    // Right Listview
    private CommonAdapter<EnquiryPartBean.PartQualityBean> rightAdapter;
    /**
     * Inflated once in initView; refreshPartDetail finds its child views here, so it can only run
     * after initView.
     */
    private LinearLayout headerLayout;
    private RelativeLayout footerLayout;
    /**
     * Set only in the non-platform branch of initView2. tid and brandName are passed to the
     * add-part and search screens, and askPriceId is sent with the quote.
     */
    private String askPriceId, tid, brandName;
    /**
     * The last picture chosen from the gallery, kept from the 10005 result.
     */
    private Uri galleryUri;

    @Override
    protected int getLayoutId() {
        return 2131493169;
    }

    /**
     * Index into partList of the part shown on the right. It starts at 0, moves to the new last
     * index after a part is added, and returns to 0 after a price warning reloads the list.
     */
    private int selectedPosition = 0;
    /**
     * Status 1 or 2 enables editing in non-platform mode; any other value shows the enquiry
     * read-only.
     */
    private Integer askPriceStatus = 0;
    /**
     * Sent with every quote. It is "0" normally and "1" only for the resubmit the user confirms in
     * the price-warning dialog, and each response resets it to "0".
     */
    private String submitFlag = "0";

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView2() {
        // The arguments must carry "isPlatform" and a Serializable under "bundle" of the matching
        // bean type; otherwise the cast or the getters below fail.
        Bundle bundle = getArguments();
        isPlatform = bundle.getBoolean("isPlatform");
        if (isPlatform) {
            platformEnquiryBean = (PlatformEnquiryBean) bundle.getSerializable("bundle");
            askPriceStatus = platformEnquiryBean.getResult().getWmsAskForPrice().getStatus();
            // With status 2 in platform mode, the answered goods are shown rather than the goods
            // originally asked about.
            if (askPriceStatus == 2) {
                partList.addAll(platformEnquiryBean.getResult().getWmsAnswerPriceGoodsList());
            } else {
                partList.addAll(platformEnquiryBean.getResult().getWmsAskForPriceGoodsList());
            }

            // selectedPosition starts at 0, so the first part's qualities seed the right list
            // before any click.
            if (partList.size() > 0) {
                List<EnquiryPartBean.PartQualityBean> partQualityBeanList = partList.get(0).getPriceGoodsDetails();
                if (partQualityBeanList != null) {
                    qualityList.addAll(partQualityBeanList);
                }
            }
        } else {

            enquiryDataBean = (EnquiryDataBean) bundle.getSerializable("bundle");
            partList.addAll(enquiryDataBean.getAppInfo().getAskForPriceGood());
            askPriceStatus = enquiryDataBean.getAppInfo().getAskForPrice().getStatus();
            tid = enquiryDataBean.getAppInfo().getAskForPrice().getTid();
            askPriceId = "" + enquiryDataBean.getAppInfo().getAskForPrice().getId();
            brandName = enquiryDataBean.getAppInfo().getAskForPrice().getBrand();
            // The confirm button stays hidden unless the enquiry is still open for quoting (status
            // 1 or 2).
            if (askPriceStatus == 1 || askPriceStatus == 2) {
                ensure_enquiry_tv.setVisibility(View.VISIBLE);
            }
            if (partList.size() > 0) {
                qualityList.addAll(partList.get(0).getWmsPriceGoodsDetails());
                // A first part with no qualities in an editable enquiry gets one default entry. It
                // has isAsk 0, so its delete icon is enabled, and quality value "1", which the
                // right adapter labels "4S店件". The entry is also stored on the part itself, so
                // validateParts and the submit see it even if the user never opens it.
                if (qualityList.size() == 0 && (askPriceStatus == 1 || askPriceStatus == 2)) {
                    EnquiryPartBean.PartQualityBean partQualityBean = new EnquiryPartBean.PartQualityBean();
                    partQualityBean.setIsAsk(0);
                    partQualityBean.setBrandName("");
                    partQualityBean.setDetailId(0);
                    partQualityBean.setQualityValue("1");
                    partQualityBean.setQualityFrom("4S店件");
                    partQualityBean.setAmount("");
                    partQualityBean.setWarranty("");
                    partQualityBean.setRemark("");
                    qualityList.add(partQualityBean);
                    //在第一个配件中添加默认的品质
                    EnquiryPartBean enquiryPartBean = partList.get(0);
                    enquiryPartBean.setWmsPriceGoodsDetails(DataUtils.deepCopy(qualityList));
                    partList.set(0, enquiryPartBean);
                }

            }
        }
        // With no parts, both lists and the divider are hidden. In an editable enquiry a
        // standalone add button is shown instead, and the 1008 result calls initView once the
        // first part arrives.
        if (partList.size() > 0) {
            initView();
        } else {
            leftListView.setVisibility(View.GONE);
            rightListView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            if (!isPlatform && (askPriceStatus == 1 || askPriceStatus == 2)) {
                add_new_part_tv.setVisibility(View.VISIBLE);
                add_new_part_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openAddNewPart();
                    }
                });
            }
        }
        // Bound even when the button is hidden; submitReportPrice2 refuses an empty partList on
        // its own.
        ensure_enquiry_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReportPrice2();
            }
        });


    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        leftListView.setVisibility(View.VISIBLE);
        rightListView.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        add_new_part_tv.setVisibility(View.GONE);

        //left

        leftAdapter = new CommonAdapter<EnquiryPartBean>(getActivity(), 2131493216, partList) {
            @Override
            protected void convert(ViewHolder viewHolder, EnquiryPartBean item, int position) {
                viewHolder.setText(2131297823, item.getPartsName());
                // Only the row at selectedPosition gets the highlight background and indicator;
                // every other row is reset, because the adapter reuses row views.
                if (selectedPosition == position) {
                    viewHolder.getView(2131297037).setVisibility(View.VISIBLE);
                    viewHolder.getView(2131296581).setBackgroundColor(getResources().getColor(2131099780, null));
                } else {
                    viewHolder.getView(2131297037).setVisibility(View.GONE);
                    viewHolder.getView(2131296581).setBackgroundColor(getResources().getColor(2131100095, null));
                }

                // The anomaly marker shows when either of the two spellings of the quote flag
                // equals "1"; the 222 result clears both.
                if (TextUtils.equals(item.getQuote_anomal_flag(), "1") || TextUtils.equals(item.getQuoteAnomalFlag(), "1")) {
                    viewHolder.getView(2131297368).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(2131297368).setVisibility(View.GONE);
                }
            }
        };
        leftListView.setAdapter(leftAdapter);
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Switching parts refills qualityList from the newly selected part. No edit is
                // lost, because each add, edit or removal has already been written back to its
                // part.
                selectedPosition = i;
                leftAdapter.notifyDataSetChanged();
                qualityList.clear();
                if (!isPlatform) {
                    qualityList.addAll(partList.get(selectedPosition).getWmsPriceGoodsDetails());
                } else {
                    List<EnquiryPartBean.PartQualityBean> partQualityBeanList = partList.get(selectedPosition).getPriceGoodsDetails();
                    if (partQualityBeanList != null) {
                        qualityList.addAll(partQualityBeanList);
                    }
                }
                refreshPartDetail();
                rightAdapter.notifyDataSetChanged();

            }
        });

        // The footer "+ 新增配件" button exists only in editable non-platform mode and opens the same
        // add-part screen as the standalone button.
        if ((askPriceStatus == 1 || askPriceStatus == 2) && !isPlatform) {
            Button addNewPartBtn = new Button(getActivity());
            addNewPartBtn.setText("+ 新增配件");
            addNewPartBtn.setTextSize(12);
            addNewPartBtn.setBackgroundColor(getActivity().getResources().getColor(2131100095, null));
            addNewPartBtn.setTextColor(getActivity().getResources().getColor(R.color.main_color, null));
            addNewPartBtn.setForegroundGravity(4);
            addNewPartBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            addNewPartBtn.setLayoutParams(layoutParams);
            leftListView.addFooterView(addNewPartBtn);
            addNewPartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAddNewPart();
                }
            });
        }
        //Right
        headerLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(2131493303, rightListView, false);
        // The header takes list position 0, which is why the right item-click handler subtracts 1
        // to find a quality index.
        rightListView.addHeaderView(headerLayout);


        footerLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(2131493298, rightListView, false);
        rightListView.addFooterView(footerLayout);
        refreshPartDetail();
        // refreshPartDetail ran just above, before this adapter existed. That is valid because it
        // touches only the header and footer views.
        rightAdapter = new CommonAdapter<EnquiryPartBean.PartQualityBean>(getActivity(), 2131493220, qualityList) {
            @Override
            protected void convert(ViewHolder viewHolder, EnquiryPartBean.PartQualityBean item, final int position) {
                // The quality number comes from getQualityFrom in platform mode and from
                // getQualityValue otherwise. It must parse as an integer: a number outside 1 to 6
                // leaves the label empty, and a non-numeric string makes Integer.valueOf throw.
                String partName = "";
                Integer type;
                if (isPlatform) {
                    type = Integer.valueOf(item.getQualityFrom());
                } else {
                    type = Integer.valueOf(item.getQualityValue());
                }
                switch (type) {
                    case 1:
                        partName = "4S店件";
                        break;
                    case 2:

                        partName = "品牌件";

                        // Type 2 shows the entry's brand name when one is set. For example, brand
                        // "ABC" displays "ABC" instead of "品牌件".
                        if (!TextUtils.isEmpty(item.getBrandName())) {
                            partName = item.getBrandName();
                        }
                        break;
                    case 3:
                        partName = "原厂配套件";
                        break;
                    case 4:
                        partName = "进口件";
                        break;
                    case 5:
                        partName = "副厂件";
                        break;
                    case 6:
                        partName = "拆车件";
                        break;
                }
                viewHolder.setText(2131297396, partName);
                // A blank or zero amount shows an empty cell. For example, "0" and "0.00" both
                // display nothing, while "12.5" displays as written.
                if (!TextUtils.isEmpty(item.getAmount()) && Float.valueOf(item.getAmount()) != 0) {
                    viewHolder.setText(2131296383, item.getAmount());
                } else {
                    viewHolder.setText(2131296383, "");
                }

                if (TextUtils.equals(item.getQuote_anomal_flag(), "1") || TextUtils.equals(item.getQuoteAnomalFlag(), "1")) {
                    viewHolder.getView(2131297368).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(2131297368).setVisibility(View.GONE);
                }

                viewHolder.setText(2131298281, item.getWarranty());
                viewHolder.setText(2131297450, item.getRemark());

                ImageView statusImageV = viewHolder.getView(2131297707);
                // The icon starts disabled. Only in an editable non-platform enquiry, and only for
                // entries with isAsk 0, does it become a working delete button; every other case
                // shows the alternative icon, disabled.
                statusImageV.setEnabled(false);
                if (isPlatform) {//平台进入的不能删除品质
                    statusImageV.setImageResource(2131623945);
                    statusImageV.setEnabled(false);
                } else {
                    if (askPriceStatus == 1 || askPriceStatus == 2) {
                        if (item.getIsAsk() == 0) {
                            statusImageV.setImageResource(2131623961);
                            statusImageV.setEnabled(true);
                            statusImageV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // position is the index into qualityList that convert
                                    // receives, not the ListView position, so no header offset
                                    // applies. The part is updated with a serialized copy so that
                                    // it no longer shares the working list.
                                    qualityList.remove(position);
                                    partList.get(selectedPosition).setWmsPriceGoodsDetails(deepCopyList(qualityList));
                                    rightAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            statusImageV.setImageResource(2131623945);
                            statusImageV.setEnabled(false);
                        }
                    } else {
                        statusImageV.setImageResource(2131623945);
                        statusImageV.setEnabled(false);
                    }
                }
            }
        };
        rightListView.setAdapter(rightAdapter);
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps only open the editor in an editable non-platform enquiry. Index i counts
                // the header as 0, so the quality is at i - 1. Example: with 3 qualities the
                // footer is i = 4, i - 1 = 3 is not below 3, and the tap is ignored. The edit
                // screen returns through request code 222 with the part and quality indexes.
                if (!isPlatform && (askPriceStatus == 1 || askPriceStatus == 2)) {
                    if (i > 0) {
                        if (i - 1 >= qualityList.size()) return;
                        EnquiryPartBean.PartQualityBean reportSourceBean = qualityList.get(i - 1);
                        Navigator.openRemark(getActivity(), "update", selectedPosition, i - 1, reportSourceBean, 222);
                    }
                }
            }
        });
    }

    private void openAddNewPart() {
        // Started on the host activity, so its 1008 result arrives there and must be forwarded to
        // handleActivityResult.
        Intent intent = new Intent(getActivity(), AddNewPartActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("brandName", brandName);
        getActivity().startActivityForResult(intent, 1008);
    }

    private void refreshPartDetail() {
        // Re-binds every header and footer view for the part at selectedPosition and replaces all
        // their click listeners. It must only run after initView and while selectedPosition is a
        // valid index into partList.
        final EnquiryPartBean enquiryPartBean = partList.get(selectedPosition);
        TextView nameTV = headerLayout.findViewById(2131297258);
        TextView numberTV = headerLayout.findViewById(2131297281);
        TextView remark_tv = headerLayout.findViewById(2131297450);
        TextView stdName_tv = headerLayout.findViewById(2131297710);
        TextView oe_tv = headerLayout.findViewById(2131297284);
        LinearLayout image_ll = headerLayout.findViewById(2131296909);
        ImageView image_epc = headerLayout.findViewById(2131296902);
        TextView add_new_quality = headerLayout.findViewById(2131296368);
        ImageView arrow_right_1 = headerLayout.findViewById(2131296391);
        ImageView arrow_right_2 = headerLayout.findViewById(2131296392);
        nameTV.setText(enquiryPartBean.getPartsName());
        numberTV.setText("" + enquiryPartBean.getPartsNum());
        // An empty ask remark shows "无"; an empty standard name falls back to the plain part name.
        remark_tv.setText(TextUtils.isEmpty(enquiryPartBean.getAskRemark()) ? "无" : enquiryPartBean.getAskRemark());
        stdName_tv.setText(TextUtils.isEmpty(enquiryPartBean.getPartsStandardName()) ? enquiryPartBean.getPartsName() : enquiryPartBean.getPartsStandardName());
        oe_tv.setText(!TextUtils.isEmpty(enquiryPartBean.getPartsCode()) ? enquiryPartBean.getPartsCode() : "");
        // The two arrows open the search screen by name (1009) or by OE code (1010). Both return a
        // PartNameBean that overwrites the selected part's code, name and image fields.
        if (!isPlatform && (askPriceStatus == 1 || askPriceStatus == 2)) {
            arrow_right_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SearchByNameActivity.class);
                    intent.putExtra("isSearchByOe", false);
                    intent.putExtra("tid", tid);
                    intent.putExtra("brandName", brandName);
                    intent.putExtra("partName", enquiryPartBean.getPartsStandardName());
                    getActivity().startActivityForResult(intent, 1009);
                }
            });

            arrow_right_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SearchByNameActivity.class);
                    intent.putExtra("isSearchByOe", true);
                    intent.putExtra("tid", tid);
                    intent.putExtra("brandName", brandName);
                    intent.putExtra("partName", enquiryPartBean.getPartsCode());
                    getActivity().startActivityForResult(intent, 1010);
                }
            });
        } else {
            // Read-only mode hides the add-quality link and both search arrows.
            add_new_quality.setVisibility(View.INVISIBLE);
            arrow_right_1.setVisibility(View.GONE);
            arrow_right_2.setVisibility(View.GONE);
        }

        // One zero-width params object with weight 3 is shared by every thumbnail, so thumbnails
        // divide the row's width between them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
        layoutParams.setMarginEnd(20);
        String askPic = enquiryPartBean.getAskPic();
        // Cleared first, so that redrawing or switching parts does not keep the previous part's
        // thumbnails.
        image_ll.removeAllViews();
        if (!TextUtils.isEmpty(askPic)) {
            // askPic holds comma-separated image addresses. For example, "a,b" yields two
            // thumbnails, and finalI keeps each thumbnail tied to its own address when tapped.
            final String[] askPics = askPic.split(",");
            for (int i = 0; i < askPics.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setLayoutParams(layoutParams);
                RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity()).asBitmap();
                requestBuilder.load(askPics[i]);
                requestBuilder.into(imageView);
                image_ll.addView(imageView);
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 创建Intent
                        Intent intent = new Intent(getActivity(), EaseShowBigImageActivity.class); // 跳转到显示图片的界面
                        intent.putExtra("remotepath", askPics[finalI]); // 传递真实图片路径
                        startActivity(intent); // 启动Activity
                    }
                });
            }
        }

        final String partImageUrl = enquiryPartBean.getPartImageUrl();
        // A stored image address is loaded directly. Otherwise the placeholder is shown and
        // loadPartImage resolves an address from the image name and prefix, storing it on the part
        // so that the next redraw takes this direct branch.
        if (!TextUtils.isEmpty(partImageUrl)) {
            ((RequestBuilder) Glide.with(getActivity()).load(partImageUrl).placeholder(2131623976)).into(image_epc);
            image_epc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 创建Intent，跳转到显示图片的界面
                    Intent intent = new Intent(getActivity(), EaseShowBigImageActivity.class);
                    intent.putExtra("remotepath", partImageUrl); // 传递真实图片路径
                    startActivity(intent); // 启动Activity
                }
            });

        } else {
            image_epc.setImageResource(2131623976);
            loadPartImage(enquiryPartBean.getImage(), enquiryPartBean.getPrefix(), image_epc);
        }


        // Hands the current qualities to the remark screen as its data source, with request code
        // 111. The new entry comes back as "reportSourceBean" and is appended by
        // handleActivityResult.
        add_new_quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnquiryPartBean.PartQualityBean reportSourceBean = new EnquiryPartBean.PartQualityBean();
                Intent intent = new Intent();
                intent.putExtra("type", "add");
                intent.putExtra("position", selectedPosition);
                intent.setClass(getActivity(), RemarkActivity.class);
                intent.putExtra("dataSource", (Serializable) qualityList);
                getActivity().startActivityForResult(intent, 111);
            }
        });

        //底部的图
        final ImageView linearLayout = footerLayout.findViewById(2131296909);
        // The footer is made visible on each redraw, and the delete icon is hidden until an
        // existing answer picture is shown in an editable enquiry.
        footerLayout.setVisibility(View.VISIBLE);
        final ImageView delete_image = footerLayout.findViewById(2131296641);
        delete_image.setVisibility(View.GONE);

        // In platform mode the footer image is always requested from the fixed download address
        // followed by answerPic, whether or not answerPic is set, with the placeholder shown until
        // it loads.
        if (isPlatform) {

            final String imageUrl = "https://files.example/uplus//fileController.do?method=download&attachId=" + enquiryPartBean.getAnswerPic();
            ((RequestBuilder) Glide.with(getActivity()).load(imageUrl).placeholder(2131623976)).into(linearLayout);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 创建Intent
                    Intent intent = new Intent(getActivity(), EaseShowBigImageActivity.class); // 跳转到显示图片的界面
                    intent.putExtra("remotepath", imageUrl); // 传递真实图片路径
                    startActivity(intent); // 启动Activity
                }
            });
        } else {
            String answerPics = enquiryPartBean.getAnswerPic();
            // In non-platform mode an existing answer picture is shown and opens full size when
            // tapped.
            if (answerPics != null && answerPics.length() > 0) {
                final String imageUrl = "https://files.example/uplus//fileController.do?method=download&attachId=" + answerPics;

                RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity()).asBitmap();
                requestBuilder.load(imageUrl);
                requestBuilder.into(linearLayout);

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 创建Intent
                        Intent intent = new Intent(getActivity(), EaseShowBigImageActivity.class); // 跳转到显示图片的界面
                        intent.putExtra("remotepath", imageUrl); // 传递真实图片路径
                        startActivity(intent); // 启动Activity
                    }
                });

                //图片已经存在 可以删除
                if (askPriceStatus == 1 || askPriceStatus == 2) {
                    // Deleting clears both answerPics and answerPic, then redraws. The empty
                    // answerPic sends the redraw to the branch below, which offers the picker
                    // again.
                    delete_image.setVisibility(View.VISIBLE);
                    delete_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<String> answerPics = new ArrayList<>();
                            partList.get(selectedPosition).setAnswerPics(answerPics);
                            partList.get(selectedPosition).setAnswerPic("");
                            refreshPartDetail();
                        }
                    });
                }

            } else {//只有需要拍照才显示底部的拍照布局
                // With no answer picture, an editable enquiry shows a tap-to-pick image; a
                // read-only one hides the footer entirely.
                if (askPriceStatus == 1 || askPriceStatus == 2) {
                    linearLayout.setImageResource(2131623940);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showImagePicker();
                        }
                    });
                } else {
                    footerLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Every request here is started through getActivity().startActivityForResult, so results reach
     * the host activity rather than this fragment, and the host must forward them here.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 111 appends the new quality, stores a serialized copy on the selected part and
        // redraws.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            EnquiryPartBean.PartQualityBean reportSourceBean = (EnquiryPartBean.PartQualityBean) data.getSerializableExtra("reportSourceBean");
            if (reportSourceBean != null) {
                qualityList.add(reportSourceBean);
                partList.get(selectedPosition).setWmsPriceGoodsDetails(deepCopyList(qualityList));
                refreshPartDetail();
                rightAdapter.notifyDataSetChanged();
            }
        }
        // Request 222 replaces the quality at sub_position on the selected part. It clears both
        // anomaly flags on the entry and on the part, so the warning markers disappear on the next
        // draw.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {
            EnquiryPartBean.PartQualityBean reportSourceBean = (EnquiryPartBean.PartQualityBean) data.getSerializableExtra("reportSourceBean");
            int position = data.getIntExtra("position", 0);
            int sub_position = data.getIntExtra("sub_position", 0);
            if (reportSourceBean != null) {
                reportSourceBean.setQuote_anomal_flag("0");
                reportSourceBean.setQuoteAnomalFlag("0");
                qualityList.set(sub_position, reportSourceBean);
                partList.get(selectedPosition).setWmsPriceGoodsDetails(deepCopyList(qualityList));
                partList.get(selectedPosition).setQuote_anomal_flag("0");
                partList.get(selectedPosition).setQuoteAnomalFlag("0");
                rightAdapter.notifyDataSetChanged();
            }
        }
        // Request 1008 appends the new part and selects it. For example, with 2 parts the new one
        // sits at index 2. If the list was empty before, no adapters exist yet, so initView builds
        // them; otherwise the existing adapters are refreshed.
        if (1008 == requestCode && resultCode == Activity.RESULT_OK) {//新增配件
            EnquiryPartBean enquiryPartBean = (EnquiryPartBean) data.getSerializableExtra("bean");
            boolean haveParts = true;
            if (partList.size() == 0) {
                haveParts = false;
            }
            partList.add(enquiryPartBean);
            selectedPosition = partList.size() - 1;
            leftListView.setSelection(selectedPosition);
            qualityList.clear();
            qualityList.addAll(partList.get(selectedPosition).getWmsPriceGoodsDetails());
            if (haveParts) {
                leftAdapter.notifyDataSetChanged();
                refreshPartDetail();
                rightAdapter.notifyDataSetChanged();
            } else {
                initView();
            }

        }

        // Requests 1009 and 1010 update the selected part in place. Code and name are overwritten
        // only when the result has them, while price and EPC image fields are always taken.
        // partImageUrl is cleared so that refreshPartDetail resolves the new image through
        // loadPartImage.
        if ((1009 == requestCode || 1010 == requestCode) && resultCode == Activity.RESULT_OK) {//查询替换配件
            PartNameBean listBean = (PartNameBean) data.getSerializableExtra("bean");
            EnquiryPartBean enquiryPartBean = partList.get(selectedPosition);
            if (!TextUtils.isEmpty(listBean.getPartCode())) {
                enquiryPartBean.setPartsCode(listBean.getPartCode());
            }
            if (!TextUtils.isEmpty(listBean.getTimer_name())) {
                enquiryPartBean.setPartsName(listBean.getTimer_name());
                enquiryPartBean.setPartsStandardName(listBean.getTimer_name());

            }
            enquiryPartBean.setAmount(listBean.getPrice4S());
            enquiryPartBean.setPartImageUrl("");
            enquiryPartBean.setPrefix(listBean.getPrefix());
            enquiryPartBean.setImage(listBean.getPic_epc());
            partList.set(selectedPosition, enquiryPartBean);
            leftAdapter.notifyDataSetChanged();
            refreshPartDetail();
        }

        // Request 10004 is the camera. The capture intent wrote to image.jpg at the external
        // storage root, so the same path is decoded here.
        if (10004 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                //压缩一下
                String url = Environment.getExternalStorageDirectory() + "/" + "image.jpg";
                // Decoded with 900 by 900 as the sampling target and saved to a new file. The
                // bitmap is recycled once saved, and the saved path is uploaded.
                Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(url, 900, 900);

                String picturePath = BitmapUtil.savePicture(getContext(), bitmap, "");
                if (bitmap != null) bitmap.recycle();

                uploadPicture(picturePath);
            }

        } else if (10005 == requestCode && Activity.RESULT_OK == resultCode) {
            // Request 10005 is the gallery. The picked content Uri is read through the
            // ContentResolver, downsampled and saved the same way as a camera shot, then uploaded;
            // an unreadable Uri is only logged.
            if (data == null) return;
            galleryUri = data.getData();
            final String imageurl = galleryUri.toString();
            ContentResolver contentResolver = getActivity().getContentResolver();
            try {
                InputStream inputStream = contentResolver.openInputStream(galleryUri);
                Bitmap bm = BitmapUtil.decodeSampledBitmapFromStream(inputStream, 900, 900);
                String picturePath = BitmapUtil.savePicture(getContext(), bm, "");
                if (bm != null) bm.recycle();

                uploadPicture(picturePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 提交报价
     */
    private void submitReportPrice2() {
        // The confirm button can be pressed even with no parts, so an empty list is stopped here
        // with a prompt.
        if (partList.size() == 0) {
            ToastUtil.show(getActivity(), "请添加配件");
            return;
        }
        boolean allowSubmit = validateParts();
        if (!allowSubmit) {
            return;
        }

        // The conversion runs on a serialized copy, so partList keeps its wms lists for further
        // editing. For each quality, qualityFrom is set from qualityValue (for example "2" becomes
        // "2") and a null brand becomes "". The list then moves from wmsPriceGoodsDetails to
        // priceGoodsDetails.
        List<EnquiryPartBean> copyLeftDataSource = new ArrayList<>();
        copyLeftDataSource.addAll(deepCopyList(partList));
        for (int i = 0; i < copyLeftDataSource.size(); i++) {
            List<EnquiryPartBean.PartQualityBean> wms = copyLeftDataSource.get(i).getWmsPriceGoodsDetails();
            for (int j = 0; j < wms.size(); j++) {
                EnquiryPartBean.PartQualityBean wmsBean = wms.get(j);
                wms.get(j).setQualityFrom(wmsBean.getQualityValue());
                if (wmsBean.getBrandName() == null) {
                    wms.get(j).setBrandName("");
                }
            }
            copyLeftDataSource.get(i).setPriceGoodsDetails(wms);
            copyLeftDataSource.get(i).setWmsPriceGoodsDetails(null);
        }
        // serializeNulls keeps null fields in the JSON, so the emptied wmsPriceGoodsDetails is
        // sent as an explicit null.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String askPriceGoodsJson = gson.toJson(copyLeftDataSource);

        // The connectivity check runs after the JSON is built but before the progress dialog, so
        // nothing needs closing when offline.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), 2131755390);
            return;
        }
        // The progress dialog cannot be dismissed by touch or key while the request runs; both
        // response paths restore outside-touch cancelling.
        showProgressDialog("加载中。。。");
        //当触摸 dialog 之外的地方是 ,是否可以关闭
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(null);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), askPriceGoodsJson);
        // Sends the enquiry id, a fixed "0", submitFlag and the JSON body.
        io.reactivex.Observable<ReportPriceResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().submitReportPrice(askPriceId + "", "0", submitFlag, requestBody);
        // The request runs on the IO scheduler and delivers on the main thread. bindToLifecycle
        // ties the subscription to this fragment's lifecycle.
        newEnquiryListCall.subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ReportPriceResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ReportPriceResponseBean enquiryDetialsResponseBean) {
                // Any response ends a confirmed resubmit, so the flag returns to "0" before the
                // code is inspected.
                submitFlag = "0";
                if (progressDialog != null) progressDialog.setCanceledOnTouchOutside(true);
                dismissProgressDialog();
                if (enquiryDetialsResponseBean != null) {
                    String code = enquiryDetialsResponseBean.getCode();
                    String message = enquiryDetialsResponseBean.getMessage();
                    // Code "000000" means the quote was accepted. The existing MineEnquiryActivity
                    // is finished through ActivityManager and a fresh one started, then the host
                    // activity closes.
                    if ("000000".equals(code)) {
                        ToastUtil.showShort(getContext(), "报价成功!");
                        ActivityManager.getInstance().finishActivity(MineEnquiryActivity.class);
                        Intent intent = new Intent(getContext(), MineEnquiryActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else if ("-2".equals(code)) {
                        //异常报价
                        ReportPriceResponseBean.DataBean dataBean = enquiryDetialsResponseBean.getData();
                        // Code "-2" is the price warning. The server's part list replaces partList
                        // and the view resets to its first part so that the flagged entries show
                        // their markers. "继续报价" sets submitFlag to "1" and submits again; "修改报价"
                        // just leaves the reloaded list for editing.
                        List<EnquiryPartBean> appInfo = dataBean.getAppInfo();
                        partList.clear();
                        partList.addAll(appInfo);
                        selectedPosition = 0;
                        qualityList.clear();
                        qualityList.addAll(partList.get(0).getWmsPriceGoodsDetails());
                        refreshPartDetail();
                        leftAdapter.notifyDataSetChanged();
                        rightAdapter.notifyDataSetChanged();
                        leftListView.setSelection(0);
                        //弹窗
                        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getActivity());
                        dialogBuilder.title("价格预警通知");
                        dialogBuilder.content("检测到报价异常，是否继续报价？");
                        dialogBuilder.positiveText("继续报价");
                        dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull @NotNull MaterialDialog dialog, @NonNull @NotNull DialogAction which) {
                                submitFlag = "1";
                                submitReportPrice2();

                            }
                        });
                        dialogBuilder.negativeText("修改报价");
                        dialogBuilder.onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull @NotNull MaterialDialog dialog, @NonNull @NotNull DialogAction which) {
                            }
                        });
                        MaterialDialog dialog = dialogBuilder.build();
                        dialog.show();
                    } else {
                        ToastUtil.showShort(getContext(), message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network or parsing failure the dialog is closed and a retry prompt shown;
                // submitFlag is left unchanged.
                if (progressDialog != null) progressDialog.setCanceledOnTouchOutside(true);
                dismissProgressDialog();
                Log.e(App.TAG, "onError" + e.getMessage());
                e.printStackTrace();
                ToastUtil.show(getContext(), "请求失败请重试");
            }

            @Override
            public void onComplete() {
                Log.e(App.TAG, "onCompleted");
            }
        });
    }

    /**
     * Passes when at least one part is complete, meaning it has a name (standard or plain), an OE
     * code and a non-zero price in some quality. A part that instead has a quality remarked "缺货"
     * also counts, but if that part lacks an OE code the whole check fails at once. Example: parts
     * A (name, OE, "12.5") and B (name only) pass because of A.
     */
    private boolean validateParts() {
        // The prompt shown when no part is complete. Each part filled in only partly replaces it,
        // checking OE first, then name, then price, so the last such part decides the text.
        String tips = "请填写配件正式名称、OE、任一品质的价格"; //默认提示
        Integer validNumber = 0;
        // Each part starts with all three checks false; the loop never stops early except for the
        // out-of-stock part without OE.
        for (int i = 0; i < partList.size(); i++) {
            boolean haveOe = false, haveName = false, havePrice = false;
            EnquiryPartBean enquiryPartBean = partList.get(i);
            String partOeString = enquiryPartBean.getPartsCode();
            String partNameString = enquiryPartBean.getPartsStandardName();
            String partNameString1 = enquiryPartBean.getPartsName();
            // An OE code counts only when non-empty; null and "" are treated alike.
            if (!TextUtils.isEmpty(partOeString)) {
                haveOe = true;
            }
            // Either the standard name or the plain part name is enough.
            if (!TextUtils.isEmpty(partNameString) || !TextUtils.isEmpty(partNameString1)) {
                haveName = true;
            }
            List<EnquiryPartBean.PartQualityBean> partQualityBeanList = enquiryPartBean.getWmsPriceGoodsDetails();
            if (partQualityBeanList != null) {
                for (int j = 0; j < partQualityBeanList.size(); j++) {
                    EnquiryPartBean.PartQualityBean partQualityBean = partQualityBeanList.get(j);
                    // Within a part, the first quality that is either out of stock or priced
                    // decides, and the scan stops there. An out-of-stock entry adds to validNumber
                    // directly and leaves havePrice false, so the same part is not counted twice
                    // below.
                    if (TextUtils.equals(partQualityBean.getRemark(), "缺货")) {
                        validNumber++;
                        if (!haveOe) {
                            ToastUtil.show(getActivity(), "请完善配件OE");
                            return false;
                        }
                        break;
                    } else if (!TextUtils.isEmpty(partQualityBean.getAmount()) && Float.valueOf(partQualityBean.getAmount()) != 0) {
                        havePrice = true;
                        break;
                    }
                }
            }
            // A complete part adds one. A part with only some fields updates the prompt without
            // adding; a part with none of them changes nothing.
            if (haveName && haveOe && havePrice) {
                validNumber++;
            } else if (haveName || haveOe || havePrice) {
                // Example: a part with a name and price "5" but no OE sets the prompt to
                // "请完善配件OE".
                if (!haveOe) {
                    tips = "请完善配件OE";
                } else if (!haveName) {
                    tips = "请完善配件正式名称";
                } else {
                    tips = "请完善配件价格";
                }
            }
        }
        // Any count above zero passes, so incomplete parts alongside one complete part do not
        // block the submit.
        if (validNumber > 0) {
            return true;
        } else {
            ToastUtil.show(getActivity(), tips);
            return false;
        }
    }

    /**
     * Copies a list by writing it through Java serialization and reading it back, so every element
     * must be Serializable. Callers store the result as a part's quality list.
     */
    public static <T> List<T> deepCopyList(List<T> src) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream inStream = new ObjectInputStream(byteIn);
            List<T> dest = (List<T>) inStream.readObject();
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException or ClassNotFoundException, which are printed and turn
        // into a null result.
        return null;
    }

    // 上传图片
    private void uploadPicture(String picturePath) {
        // A missing file does nothing. No request is sent and no message is shown.
        File file = new File(picturePath);
        if (file.exists()) {
            // Sent as a multipart form field named "file", carrying the file's own name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // Enqueued asynchronously; the callbacks run once the server responds or the request
            // fails.
            Call<UpLoadImageBean> callback = RetrofitHelper.getBaseApis().uploadImage(body);
            callback.enqueue(new Callback<UpLoadImageBean>() {
                @Override
                public void onResponse(Call<UpLoadImageBean> call, retrofit2.Response<UpLoadImageBean> response) {
                    dismissProgressDialog();
                    UpLoadImageBean upLoadImageBean = response.body();
                    String state = upLoadImageBean != null ? upLoadImageBean.getState() : null;
                    // Only a body whose state is "SUCCESS" is accepted; any other state leaves the
                    // part unchanged without a message.
                    if (response.body() != null && "SUCCESS".equals(state)) {
                        ToastUtil.show(getContext(), "图片上传成功！");
                        int attachId = upLoadImageBean.getAttachId();
                        // The returned attach id becomes the answer picture of the part selected
                        // when the response arrives. The redraw then loads the picture from the
                        // download address.
                        partList.get(selectedPosition).setAnswerPic("" + attachId);
                        refreshPartDetail();
                    }
                }

                @Override
                public void onFailure(Call<UpLoadImageBean> call, Throwable t) {
                    // On failure the dialog is closed and the part keeps its previous answer
                    // picture.
                    dismissProgressDialog();
                }
            });
        }
    }

    // 选择照片
    private void showImagePicker() {
        // Offers camera (item 0) or gallery (item 1). A granted permission launches directly;
        // otherwise permissions are requested and onRequestPermissionsResult launches the same
        // intent.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("选择图片");
        builder.setNegativeButton("取消", null);
        builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // The camera path checks only the camera permission but requests camera
                        // and storage together under 1001.
                        int res = getActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA);
                        if (res != PackageManager.PERMISSION_GRANTED) {
                            //申请权限
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
                        } else {
                            // The capture is written to image.jpg at the external storage root,
                            // the path the 10004 result reads back.
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            //添加这一句表示对目标应用临时授权该Uri所代表的文件
                            //设置图片保存在SD卡上
                            File file = new File(Environment.getExternalStorageDirectory(), "image.jpg");
                            // From Android 7.0 a plain file Uri cannot be handed to another app,
                            // so a FileProvider Uri with the authority package name +
                            // ".fileProvider" is used instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //如果在Android7.0以上,使用FileProvider获取Uri
                                imageUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".fileProvider", file);

                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            } else {
                                imageUri = Uri.fromFile(file);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            }
                            // Launched on the host activity, so the host must forward the 10004
                            // result to handleActivityResult.
                            getActivity().startActivityForResult(intent, 10004);
                        }
                        break;
                    case 1:
                        // The gallery path checks storage permission and requests both permissions
                        // under 2000; the picker result comes back as 10005.
                        int sDres = getActivity().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (sDres != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2000);
                        } else {
                            Intent local = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            local.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            getActivity().startActivityForResult(local, 10005);
                        }
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Permissions are requested from this fragment, so their results arrive here directly, unlike
     * the activity results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For 1001, only the first result, the camera, is checked before launching the same
        // capture intent as the picker.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                //设置图片保存在SD卡上
                File file = new File(Environment.getExternalStorageDirectory(), "image.jpg");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    imageUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".fileProvider", file);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else {
                    Uri imageUri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                }
                getActivity().startActivityForResult(intent, 10004);
            } else {
                Toast.makeText(getActivity(), "请到设置页面开启拍照权限！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2000) {

            // For 2000, the second result is the storage permission, because it was requested
            // second in the array.
            if (grantResults.length > 0 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent local = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                local.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                getActivity().startActivityForResult(local, 10005);
            } else {
                ToastUtil.showShort(getContext(), "请到设置开启应用存储权限！");
            }
        } else {
            // Any other request code is left to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


    }

    /**
     * Resolves a part's EPC image address from an image name and prefix. Nothing is requested
     * unless both are non-empty, so the placeholder set by the caller remains.
     */
    private void loadPartImage(String image, String prefix, final ImageView imageView) {
        // Both values come from the part's image and prefix fields, which the 1009 and 1010
        // results fill from the search hit.
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(prefix)) {
            // The part asked about, kept for the answer: another part may be selected by then.
            final EnquiryPartBean part = partList.get(selectedPosition);
            // Posted with the form fields "imageName" and "prefix".
            PostRequest<GenericEntity<Map<String, String>>> request = OkGo.post(ApiUrls.carPartByEpcImageUrl);
            (request.params("imageName", image)).params("prefix", prefix).execute(new JsonCallback<GenericEntity<Map<String, String>>>() {
                @Override
                public void onSuccess(Response<GenericEntity<Map<String, String>>> response) {
                    // Only result code 1000 is used. The "imgUrl" entry is loaded into the given
                    // view and cached on the part, so later redraws load it directly. Error
                    // responses are ignored and the placeholder stays.
                    if (response.body().getCode() == 1000) {
                        String imageUrl = (String) ((Map) response.body().getResult()).get("imgUrl");
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity()).asBitmap();
                        requestBuilder.load(imageUrl);
                        requestBuilder.into(imageView);
                        part.setPartImageUrl(imageUrl);
                    }
                }

                @Override
                public void onError(Response<GenericEntity<Map<String, String>>> response) {
                }
            });
        }

    }
}
