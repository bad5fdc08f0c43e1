/*
 * Requests the soft keyboard for the part-name dialog's EditText once the dialog is shown. It gets
 * the input method service from the context of the adapter that the edit listener holds.
 * SHOW_IMPLICIT makes this an implicit request, which the system may decline.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class EnquiryDetailAdapter$PartNameShowListener implements DialogInterface.OnShowListener {

  final EnquiryDetailAdapter$PartNameEditListener outer;
  final EditText inputServer;

  EnquiryDetailAdapter$PartNameShowListener(EnquiryDetailAdapter$PartNameEditListener outer,
      EditText inputServer) {
    this.outer = outer;
    this.inputServer = inputServer;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    final InputMethodManager inputMethodManager = (InputMethodManager) outer.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.showSoftInput(inputServer, InputMethodManager.SHOW_IMPLICIT);
  }
}
