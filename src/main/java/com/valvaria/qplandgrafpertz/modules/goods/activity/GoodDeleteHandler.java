/*
 * Removes the deleted good's row after the server confirms the delete, using the position captured
 * when the dialog opened, then shows a toast.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.upload.callback.VoidCallback;

class GoodDeleteHandler implements VoidCallback {
    final ShelfActionDialogListener dialogListener;

    GoodDeleteHandler(ShelfActionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void call() {
        dialogListener.menuListener.activity.goodsList.remove(dialogListener.position);
        dialogListener.menuListener.activity.goodsAdapter.notifyItemRemoved(dialogListener.position);
        // Rebinds every row after the removed one so their positions stay current, e.g. 5 rows and
        // delete at position 1: 4 rows remain and rows 1 to 3 are rebound.
        dialogListener.menuListener.activity.goodsAdapter.notifyItemRangeChanged(dialogListener.position, dialogListener.menuListener.activity.goodsList.size() - dialogListener.position);
        ToastUtil.showShort(dialogListener.menuListener.activity.getContext(), "已删除");
    }
}
