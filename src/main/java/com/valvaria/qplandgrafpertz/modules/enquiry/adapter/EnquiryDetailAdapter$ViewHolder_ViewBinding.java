/*
 * Binds and unbinds the view fields of an EnquiryDetailAdapter.ViewHolder. The constructor looks
 * up each view by id in the row's root view and assigns it to the matching holder field. unbind
 * clears those same fields and drops the holder reference, so a second call fails. Both methods
 * must cover the same set of fields, so a field added to the holder needs a line in each.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.CircleTextView;

public class EnquiryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private EnquiryDetailAdapter.ViewHolder target;

  @UiThread
  public EnquiryDetailAdapter$ViewHolder_ViewBinding(EnquiryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", CircleTextView.class);
    // The name view is bound as an EditText to match the holder's declared type, which the adapter
    // and the dialog listeners use.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvPartName'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.norNameTv = Utils.findRequiredViewAsType(source, R.id.NorNameTv, "field 'norNameTv'", TextView.class);
    target.tvOE = Utils.findRequiredViewAsType(source, R.id.tvOE, "field 'tvOE'", TextView.class);
    target.RL_OE = Utils.findRequiredViewAsType(source, R.id.Rl_OE, "field 'RL_OE'", RelativeLayout.class);
    target.part_picture_numTv = Utils.findRequiredViewAsType(source, R.id.part_picture_numTv, "field 'part_picture_numTv'", TextView.class);
    target.partIv = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'partIv'", ImageView.class);
    target.expandIv = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'expandIv'", ImageView.class);
    target.rcEnquiryStore = Utils.findRequiredViewAsType(source, R.id.rc_enquiry_store, "field 'rcEnquiryStore'", RecyclerView.class);
    target.rcUploadImg = Utils.findRequiredViewAsType(source, R.id.rc_enquiry_answer, "field 'rcUploadImg'", RecyclerView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
    target.rl_showImage = Utils.findRequiredViewAsType(source, R.id.rl_show_pic, "field 'rl_showImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryDetailAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the throw stops a second clear from passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvPartName = null;
    target.tvRemark = null;
    target.norNameTv = null;
    target.tvOE = null;
    target.RL_OE = null;
    target.part_picture_numTv = null;
    target.partIv = null;
    target.expandIv = null;
    target.rcEnquiryStore = null;
    target.rcUploadImg = null;
    target.ll_add = null;
    target.llHistory = null;
    target.delete = null;
    target.rl_showImage = null;
  }
}
