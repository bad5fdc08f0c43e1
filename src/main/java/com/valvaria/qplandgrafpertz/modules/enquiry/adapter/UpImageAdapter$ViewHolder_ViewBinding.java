/*
 * Connects an UpImageAdapter.ViewHolder to its item layout. It finds the photo, add, count, delete
 * and root views by id, stores them in the holder's fields, and routes clicks on the photo, add
 * and delete images to the holder's methods of the same names. Each click listener is a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. Unbind nulls the holder's fields
 * and detaches the three listeners, after which the binding cannot be used again.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.SquareRelativeLayout;

public class UpImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpImageAdapter.ViewHolder target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after it
   * has cleared the holder's fields.
   */
  private View ivDisPlayItemPhotoView;

  private View ivAddPhotoView;

  private View ivDeleteView;

  @UiThread
  public UpImageAdapter$ViewHolder_ViewBinding(final UpImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the plain View reference is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_display_item_photo, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.iv_display_item_photo, "field 'ivDisPlayItemPhoto'", ImageView.class);
    ivDisPlayItemPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call back into the holder, whose method
        // then forwards to the adapter's listener.
        target.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'ivAddPhoto'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddPhoto();
      }
    });
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tvPhotoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'ivDelete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDelete();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SquareRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisPlayItemPhoto = null;
    target.ivAddPhoto = null;
    target.tvPhotoCount = null;
    target.ivDelete = null;
    target.rootView = null;

    // Removing the listeners through the stored views means the views no longer hold the
    // listeners, or the holder through them.
    ivDisPlayItemPhotoView.setOnClickListener(null);
    ivDisPlayItemPhotoView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
