/*
 * Shows the signed-in user's personal page. It inflates the layout, fills in the stored username
 * and the current cache size, and routes every row click through one onClick switch. Clearing the
 * cache and logging out each go through a confirmation dialog first. After clearing, the cache
 * dialog writes the new size into the kept cacheSizeTv. Logout signs out of the chat client and,
 * only on success, cleans shared preferences and replaces the task with the login screen. Handler
 * messages 8000 and 8001 become an update-check result or a plain toast.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CheckUpdateEntity;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.DataCleanManager;
import com.valvaria.qplandgrafpertz.common.utils.DialogUtils;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.utils.UpdateUtils;
import com.valvaria.qplandgrafpertz.common.view.MyCircleView;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;

/**
 * Description: 我的
 */
public class MineActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Kept as a field rather than a local so that the cache-clear dialog can write the new size
     * into it after clearing.
     */
    private TextView cacheSizeTv;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The layout must be set before initViews, because every findViewById there looks up views
        // in it.
        setContentView(R.layout.activity_personage_center);

        initViews();
    }


    private void initViews(){
        LinearLayout common_title_back = (LinearLayout) findViewById(R.id.common_title_back);
        common_title_back.setVisibility(View.VISIBLE);
        common_title_back.setOnClickListener(this);
        TextView common_title_text = (TextView) findViewById(R.id.common_title_text);
        common_title_text.setText("我的");

        MyCircleView imageView = (MyCircleView) findViewById(R.id.photo_my_cirecle_imageView);
        imageView.setCircleRadiu(-1);

        TextView usernames = (TextView) findViewById(R.id.tv_me_username);
        // Falls back to an empty name when nothing is stored under the username key.
        String name = SpUtil.getString(this, Constant.USERNAME, "");
        usernames.setText(name);

        cacheSizeTv = (TextView) findViewById(R.id.tv_me_cache_total);
        // If computing the size throws, the error is only printed and the label keeps whatever
        // text the layout gave it.
        try {
            cacheSizeTv.setText(DataCleanManager.getTotalCacheSize(this));// 总大小
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The update row is hidden here but still gets the shared listener below, so its case in
        // onClick cannot fire while the row stays hidden.
        findViewById(R.id.ll_me_update).setVisibility(View.GONE);
        findViewById(R.id.ll_me_changePwd).setOnClickListener(this);
        findViewById(R.id.ll_me_update).setOnClickListener(this);
        findViewById(R.id.ll_me_cache).setOnClickListener(this);
        findViewById(R.id.ll_me_quit).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back://返回
                finish();
                break;


            case R.id.ll_me_update:
                Intent aboutIntent = new Intent(MineActivity.this,AboutOurActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.ll_me_cache://清除缓存
                AlertDialog.Builder mbuilder = DialogUtils.getAlertDialog(this, true);
                mbuilder.setTitle("提示")
                        .setMessage("确定清除缓存吗？")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int whitch) {
                                // Four cleanup calls run in sequence, then the size is read again
                                // so the label shows what is left. If that read fails, the label
                                // keeps its old text.
                                DataCleanManager.clearAllCache(MineActivity.this);
                                // 内部缓存
                                DataCleanManager.cleanInternalCache(MineActivity.this);
                                // 外部缓存
                                DataCleanManager.cleanExternalCache(MineActivity.this);
                                DataCleanManager.cleanApplicationData(MineActivity.this);

                                try {
                                    cacheSizeTv.setText(DataCleanManager.getTotalCacheSize(MineActivity.this));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel does nothing beyond the dialog closing itself.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
                mbuilder.show();
                break;
            case R.id.ll_me_changePwd:
                Intent intent = new Intent(MineActivity.this,ChangePwdActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_me_quit://退出登录
                AlertDialog.Builder builder = DialogUtils.getAlertDialog(this, true);
                builder.setTitle("提示")
                        .setMessage("确定退出该账号?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int whitch) {

                                // Local data is touched only inside onSuccess, so if the chat
                                // sign-out fails nothing is cleared and this screen stays open.
                                EMClient.getInstance().logout(true, new EMCallBack() {

                                    @Override
                                    public void onSuccess() {

                                        Log.e("as","环信退出成功");

                                        // This runs only after a successful chat sign-out, in a
                                        // fixed order: clean preferences, open the login screen,
                                        // then finish this screen.
                                        DataCleanManager.cleanSharedPreference(MineActivity.this);

                                        Intent intent = new Intent(MineActivity.this,LoginActivity2.class);
                                        // The login screen starts a new task and this activity is
                                        // finished, so no signed-in screen stays beneath it.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {
                                        Log.e("as","环信退出失败");
                                    }

                                    @Override
                                    public void onError(int code, String message) {

                                        // Errors are only logged: the user sees no message and no
                                        // local data is cleared.
                                        Log.e("as","环信退出失败");
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                builder.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandlerThread(Message msg) {
        // The base handler runs first. This switch then handles just two message codes, and any
        // other code gets only the base handling.
        super.onHandlerThread(msg);

        switch (msg.what) {
            case 8000://更新
                // For 8000 the message object must be a CheckUpdateEntity. Its result string is
                // compared exactly with "YES", so any other value, a lowercase "yes" included,
                // shows the current-version toast instead.
                CheckUpdateEntity checkUpdateEntity = (CheckUpdateEntity) msg.obj;
                if (checkUpdateEntity.getResult().equals("YES")) {

                    UpdateUtils.onUpdateHandler(this, checkUpdateEntity);

                } else {
                    ToastUtil.show(this, "当前已经是最新版本【" + checkUpdateEntity.getLatestVersion() + "】");
                }
                break;
            case 8001:
                // For 8001 the object is cast to the text to show.
                String Tms = (String) msg.obj;
                ToastUtil.show(this, Tms);
                break;
        }
    }
}
