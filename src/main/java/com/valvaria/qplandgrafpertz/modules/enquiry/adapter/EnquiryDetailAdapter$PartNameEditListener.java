/*
 * Opens a dialog for editing a part name when the name field of an editable row is tapped. It
 * seeds a new EditText with the row's current text and attaches two listeners: a confirm listener
 * that writes the result back, and a show listener that raises the keyboard. It then shows the
 * dialog. Both listeners read the captured adapter, holder, bean and position through this object.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportPartBean;

class EnquiryDetailAdapter$PartNameEditListener implements View.OnClickListener {

  final EnquiryDetailAdapter adapter;
  final EnquiryDetailAdapter.ViewHolder viewHolder;
  final ReportPartBean bean;
  final int position;

  EnquiryDetailAdapter$PartNameEditListener(EnquiryDetailAdapter adapter,
      EnquiryDetailAdapter.ViewHolder viewHolder,
      ReportPartBean bean, int position) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    final EditText inputServer = new EditText(this.adapter.context);
    inputServer.setText(this.viewHolder.tvPartName.getText().toString());
    // Puts the cursor after the last character of the seeded text, so for "abc" the selection
    // index is 3.
    inputServer.setSelection(this.viewHolder.tvPartName.getText().toString().length());

    AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
    builder.setTitle("配件名称");
    builder.setView(inputServer);
    builder.setNegativeButton("取消", null);
    builder.setPositiveButton("确定", new EnquiryDetailAdapter$PartNameConfirmListener(this, inputServer));

    AlertDialog tempDialog = builder.create();
    tempDialog.setView(inputServer, 10, 10, 10, 0);
    tempDialog.setOnShowListener(new EnquiryDetailAdapter$PartNameShowListener(this, inputServer));
    tempDialog.show();
  }
}
