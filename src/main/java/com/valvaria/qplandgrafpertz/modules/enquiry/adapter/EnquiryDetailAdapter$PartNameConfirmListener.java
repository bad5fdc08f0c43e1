/*
 * Handles the positive button of the part-name dialog. It copies the EditText's text into the
 * row's name field and into the bean's part name, then asks the adapter to redraw the row at the
 * captured position.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.content.DialogInterface;
import android.widget.EditText;

class EnquiryDetailAdapter$PartNameConfirmListener implements DialogInterface.OnClickListener {

  final EnquiryDetailAdapter$PartNameEditListener outer;
  final EditText inputServer;

  EnquiryDetailAdapter$PartNameConfirmListener(EnquiryDetailAdapter$PartNameEditListener outer,
      EditText inputServer) {
    this.outer = outer;
    this.inputServer = inputServer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    outer.viewHolder.tvPartName.setText(inputServer.getText().toString());
    outer.bean.setPartsName(inputServer.getText().toString());
    outer.adapter.notifyItemChanged(outer.position);
  }
}
