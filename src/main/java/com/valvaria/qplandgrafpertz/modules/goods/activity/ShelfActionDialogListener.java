/*
 * Handles the choice made in the long-press dialog for one good, holding the good, its shelf label
 * and its list position as captured when the dialog opened. The tapped index follows the item
 * order in ShelfActionMenuListener: 0 puts the good on shelf by sending state "1", 1 takes it off
 * by sending "0", and 2 deletes it. Each goes through a GoodsActivity request whose success
 * handler updates the row at the stored position.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.content.DialogInterface;

import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;

class ShelfActionDialogListener implements DialogInterface.OnClickListener {
    final ShelfActionMenuListener menuListener;
    final GoodsEntity goodsEntity;
    final String clzt;
    final int position;

    ShelfActionDialogListener(ShelfActionMenuListener menuListener, GoodsEntity goodsEntity, String clzt, int position) {
        this.menuListener = menuListener;
        this.goodsEntity = goodsEntity;
        this.clzt = clzt;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String goodId = goodsEntity.getId();
        // Choosing the state the good already has only shows a toast and returns before any
        // request is sent.
        if (which == 0) {
            if (clzt.equals("上架")) {
                ToastUtil.showShort(menuListener.activity.getContext(), "当前是上架状态！");
                return;
            }
            menuListener.activity.updateShelfState(goodId, "1", new ShelfUpHandler(this));
        } else if (which == 1) {
            if (clzt.equals("下架")) {
                ToastUtil.showShort(menuListener.activity.getContext(), "当前是下架状态！");
                return;
            }
            menuListener.activity.updateShelfState(goodId, "0", new ShelfDownHandler(this));
        } else if (which == 2) {
            menuListener.activity.deleteGood(goodId, new GoodDeleteHandler(this));
        }
        dialog.dismiss();
    }
}
