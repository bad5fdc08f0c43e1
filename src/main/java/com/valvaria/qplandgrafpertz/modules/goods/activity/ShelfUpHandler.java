/*
 * Runs after the server confirms a put-on-shelf request: sets the good's clzt to 上架 in place,
 * rebinds its row at the captured position and shows a success toast, so the dialog then refuses a
 * repeated 上架 choice.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.upload.callback.ActionCallback;

class ShelfUpHandler implements ActionCallback {
    final ShelfActionDialogListener dialogListener;

    ShelfUpHandler(ShelfActionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void call() {
        dialogListener.goodsEntity.setClzt("上架");
        dialogListener.menuListener.activity.goodsAdapter.notifyItemChanged(dialogListener.position);
        ToastUtil.showShort(dialogListener.menuListener.activity.getContext(), "上架成功");
    }
}
