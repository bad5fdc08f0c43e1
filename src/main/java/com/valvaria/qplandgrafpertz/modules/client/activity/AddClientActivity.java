/*
 * Screen for adding a customer: it gathers company, contact, phones, area, address, customer type,
 * grade and location, validates them and submits them through TZDataBase. On start it asks
 * TZDataBase for area data and grade data, passing the handler, and replies arrive on that handler
 * keyed by numeric code. The area picker and the grade dialog each store a visible label and a
 * hidden id (areaId, memberTypeId), and those ids go into the request. Message 1051 shows its text
 * and closes the screen.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.dialog.BaseDialog;
import com.valvaria.qplandgrafpertz.common.dialog.DialogUtils;
import com.valvaria.qplandgrafpertz.common.dialog.bean.AreaIds;
import com.valvaria.qplandgrafpertz.common.dialog.bean.ProvinceBean;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.click.AreaListener;
import com.valvaria.qplandgrafpertz.common.entity.CustomberGradleEntity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.ActionSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddClientActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Bound by id in init() rather than by annotation, so these fields are null until
     * initEventAndData has run it.
     */
    private TextView companyNameText, contactText, mobileText, receiveTel1Text, receiveTel2Text, addressText, areaText,
            customerTypeText, gradeText, locationText;

    /**
     * Filled only by handler message 1031 and null until then; showGradeDialog does nothing while
     * it is null.
     */
    private List<CustomberGradleEntity> gradeList;
    /**
     * Read at submission for its "Longitude" and "Latitude" entries, which are sent as longitude
     * and latitude.
     */
    private HashMap<String, String> locationMap;

    /**
     * District id from the last area pick. Validation checks this field, not the area label, so
     * the area check passes only after a pick has set it.
     */
    private String areaId;
    /**
     * Id of the grade chosen in showGradeDialog, sent as member_type_id.
     */
    private String memberTypeId;
    private final static String TAG = AddClientActivity.class.getSimpleName();


    @Override
    protected int getLayout() {
        return R.layout.activity_add_client;
    }

    /**
     * Sets the title, starts both data requests with the handler as the reply target, and then
     * binds the form views.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "新增客户");
        TZDataBase.getInstance().getCitys(this, handler);
        TZDataBase.getInstance().getWmsGoodsById(this, handler);


        init();
        initData();
    }

    private void init() {
        findViewById(R.id.area_layout).setOnClickListener(this);
        findViewById(R.id.customertype_layout).setOnClickListener(this);
        findViewById(R.id.grade_layout).setOnClickListener(this);
        findViewById(R.id.add_customer).setOnClickListener(this);

        companyNameText = (TextView) findViewById(R.id.editcompanyname);
        contactText = (TextView) findViewById(R.id.editperson);
        mobileText = (TextView) findViewById(R.id.editmobile);
        receiveTel1Text = (TextView) findViewById(R.id.editreceive_tel_1);
        receiveTel2Text = (TextView) findViewById(R.id.editreceive_tel_2);
        areaText = (TextView) findViewById(R.id.editreceive_area);
        addressText = (TextView) findViewById(R.id.editreceive_address);
        customerTypeText = (TextView) findViewById(R.id.editcusty);
        gradeText = (TextView) findViewById(R.id.editgradnname);
        locationText = (TextView) findViewById(R.id.editlocation);

    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.customertype_layout:
                String custy = (String) customerTypeText.getText();
                showCustomerTypeSheet(custy);
                break;
            case R.id.grade_layout:
                showGradeDialog();
                break;
            case R.id.area_layout:
                // The area listener builds a label from the picked names and keeps the district id
                // as areaId.
                DialogUtils.getInstance(this, R.style.Dialog)
                        .dialogArea(new AreaListener() {
                            @Override
                            public void area(AreaIds currentProviceName, AreaIds currentCityName, AreaIds currentDistrictName) {
                                String res;
                                // With no district name the label stops at the city, e.g. "P - C"
                                // instead of "P - C - D". In both cases areaId is taken from the
                                // district entry.
                                if (TextUtils.isEmpty(currentDistrictName.getName())) {
                                    res = currentProviceName.getName() + " - "
                                            + currentCityName.getName();
                                } else {
                                    res = currentProviceName.getName() + " - "
                                            + currentCityName.getName() + " - "
                                            + currentDistrictName.getName();
                                }
                                areaText.setText(res + "");
                                areaId = currentDistrictName.getId();
                            }
                        });
                break;
            case R.id.add_customer:
                // Appending "" turns each CharSequence into a String for the checks and the map.
                String scompanyname = companyNameText.getText() + "";
                String sPerson = contactText.getText() + "";
                String smoblile = mobileText.getText() + "";
                String sreceiveTel1 = receiveTel1Text.getText() + "";
                String sreceiveTel2 = receiveTel2Text.getText() + "";
                String s = areaText.getText() + "";

                String sreceiveAddress = addressText.getText() + "";
                String scustmsty = customerTypeText.getText() + "";

                String sGradeName = gradeText.getText() + "";
                String location = locationText.getText() + "";


                // The checks run in this order and stop at the first empty field with a toast, so
                // nothing is sent until all eight pass. The two extra phone numbers are not
                // checked.
                if (TextUtils.isEmpty(scompanyname)) {
                    ToastUtil.show(this, "公司名称不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(sPerson)) {
                    ToastUtil.show(this, "联系人不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(smoblile)) {
                    ToastUtil.show(this, "联系电话不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(areaId)) {
                    ToastUtil.show(this, "区域不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(sreceiveAddress)) {
                    ToastUtil.show(this, "详细地址不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(scustmsty)) {
                    ToastUtil.show(this, "客户类型不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(sGradeName)) {
                    ToastUtil.show(this, "客户等级不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(location)) {
                    ToastUtil.show(this, "请稍后，获取当前位置完成后再提交！");
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("customer_title", scompanyname);
                map.put("relation", sPerson);
                map.put("mobile", smoblile);
                map.put("mobile_1", sreceiveTel1);
                map.put("mobile_2", sreceiveTel2);
                map.put("areaId", areaId);
                map.put("address", sreceiveAddress);
                // Type code: "汽配商" gives "1" and "汽修店" gives "2". "空" passes the emptiness check
                // above but matches neither, so the map then has no "type" key.
                if (TextUtils.equals("汽配商", scustmsty)) {
                    map.put("type", "1");
                }
                if (TextUtils.equals("汽修店", scustmsty)) {
                    map.put("type", "2");
                }
                map.put("member_type_id", memberTypeId);
                // Company id comes from shared preferences and defaults to an empty string when
                // none is stored.
                map.put("companyId", SpUtil.getString(this, Constant.COMPANYID, ""));
                map.put("longitude", locationMap.get("Longitude"));
                map.put("latitude", locationMap.get("Latitude"));
                map.put("method", "add");

                // The network check runs after validation, so field errors show first and no
                // request is made while offline.
                if (!AppInfo.checkInternet(this)) {
                    ToastUtil.show(this, R.string.net_state_error);
                    return;
                }
                handler.sendEmptyMessage(666);
                TZDataBase.getInstance().AddCustomber(this, handler, map);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches replies by msg.what. Every handled code except 1021 and 1031 toasts the String in
     * msg.obj. The handler is built with the no-argument constructor during field initialization,
     * so it binds to the looper of the thread that creates the activity.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1020:
                    handler.sendEmptyMessage(2);
                    String stem = (String) msg.obj;
                    ToastUtil.show(getContext(), stem);
                    break;
                case 1021:
                    String areasInfos = (String) msg.obj;
                    // The area text is parsed into province beans and passed to
                    // BaseDialog.preDatas.
                    List<ProvinceBean> result = BaseDialog.initProvinceDatas(AddClientActivity.this, areasInfos);
                    BaseDialog.preDatas(result);
                    break;
                case 1030:
                    String strm = (String) msg.obj;
                    ToastUtil.show(getContext(), strm);
                    break;
                case 1031:
                    // Unchecked cast: msg.obj must be a List holding CustomberGradleEntity items,
                    // or showGradeDialog fails when it reads the names.
                    gradeList = (List<CustomberGradleEntity>) msg.obj;
                    break;
                case 1050:
                    handler.sendEmptyMessage(888);
                    String temp = (String) msg.obj;
                    ToastUtil.show(getContext(), temp);
                    break;
                case 1051:
                    handler.sendEmptyMessage(888);
                    String str = (String) msg.obj;
                    ToastUtil.show(getContext(), str);
                    // Unlike 1050, this code also closes the screen after the toast.
                    finish();
                    break;
            }
        };
    };

    /**
     * Each item writes its own label into the type field, and submission later maps that label to
     * the type code.
     */
    protected void showCustomerTypeSheet(String custy){
        ActionSheetDialog sheetDialog = new ActionSheetDialog(this);
        sheetDialog.builder()
                .addSheetItem("空", ActionSheetDialog.SheetItemColor.Back,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                customerTypeText.setText("空");
                            }
                        })
                .addSheetItem("汽配商", ActionSheetDialog.SheetItemColor.Back,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                customerTypeText.setText("汽配商");
                            }
                        })
                .addSheetItem("汽修店", ActionSheetDialog.SheetItemColor.Back,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                customerTypeText.setText("汽修店");
                            }
                        }).show();

    }

    /**
     * Builds a single-choice list from the loaded grade names. A row's position in the dialog
     * equals its index in gradeList, so for [A id 3, B id 7], tapping B sets the label to "B" and
     * memberTypeId to "7".
     */
    private void showGradeDialog() {
        // 客户等级数据尚未加载
        if (gradeList == null) {
            return;
        }
        // The + "" turns a null name into the text "null" instead of failing.
        final String[] sexArry = new String[gradeList.size()];
        for (int i = 0; i < gradeList.size(); i++) {
            sexArry[i] = gradeList.get(i).getName() + "";
        }

        AlertDialog.Builder builder = com.valvaria.qplandgrafpertz.common.utils.DialogUtils.getAlertDialog(this, true);
        // Row 0 shows as checked, but nothing is stored until a row is tapped.
        builder.setSingleChoiceItems(sexArry, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                gradeText.setText(sexArry[which]);
                memberTypeId = gradeList.get(which).getId() + "";
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
