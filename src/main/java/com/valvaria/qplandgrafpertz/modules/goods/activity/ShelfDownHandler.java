/*
 * Runs after the server confirms a take-off-shelf request: sets the good's clzt to 下架 in place,
 * rebinds its row at the captured position and shows a success toast, so the dialog then refuses a
 * repeated 下架 choice.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.upload.callback.ActionCallback;

class ShelfDownHandler implements ActionCallback {
    final ShelfActionDialogListener dialogListener;

    ShelfDownHandler(ShelfActionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void call() {
        dialogListener.goodsEntity.setClzt("下架");
        dialogListener.menuListener.activity.goodsAdapter.notifyItemChanged(dialogListener.position);
        ToastUtil.showShort(dialogListener.menuListener.activity.getContext(), "下架成功");
    }
}
