/*
 * Shows a non-cancelable upgrade prompt built on InputDlg. Its only visible button opens the
 * update URL from CheckUpdateEntity through an ACTION_VIEW intent. The cancel button and the sms
 * view are hidden and the text field is read-only, so the upgrade button is the only thing the
 * user can act on.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CheckUpdateEntity;
import com.valvaria.qplandgrafpertz.common.view.InputDlg;

public class UpdateUtils {

    public static void onUpdateHandler(Context mContext, CheckUpdateEntity checkUpdateEntity) {

        final InputDlg ssDlg = new InputDlg(mContext);
        //设置弹出框
        Button btn1 = (Button) ssDlg.findViewById(R.id.btn_cancel);
        Button btn2 = (Button) ssDlg.findViewById(R.id.btn_ok);
        btn2.setText("立即升级");
        TextView tvText = (TextView) ssDlg.findViewById(R.id.tv_dlg_title);
        tvText.setVisibility(View.VISIBLE);
        tvText.setText("邀您体验新版本");

        EditText eText = (EditText) ssDlg.findViewById(R.id.et_input);
        View view = ssDlg.findViewById(R.id.sms_view);
        ProgressBar bar = (ProgressBar) ssDlg.findViewById(R.id.progressbar);
        bar.setVisibility(View.GONE);

        btn1.setVisibility(View.GONE);
        view.setVisibility(View.GONE);

        // The progress bar hidden above is shown again here, so it ends up visible.
        bar.setVisibility(View.VISIBLE);
        ssDlg.setCancelable(false);
        // Removing the key listener stops the prompt text from being edited.
        eText.setKeyListener(null);
        eText.setText("亲，有新版本，请更新");

        btn2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(checkUpdateEntity.getUrl());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                // The dialog is not dismissed here, so it is still showing when the user comes
                // back.
                mContext.startActivity(it);

            }
        });
        btn1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ssDlg.dismiss();
            }
        });
        ssDlg.show();
    }
}
