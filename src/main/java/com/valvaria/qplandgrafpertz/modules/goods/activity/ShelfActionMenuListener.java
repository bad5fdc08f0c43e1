/*
 * When a goods row is long-pressed, shows a three-item dialog (上架, 下架, 删除) and passes the good,
 * its current clzt and its position to ShelfActionDialogListener.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.app.AlertDialog;
import android.view.View;

import com.valvaria.qplandgrafpertz.modules.goods.adapter.GoodListAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;

class ShelfActionMenuListener implements GoodListAdapter.OnGoodsItemLongClickListener {
    final GoodsActivity activity;

    ShelfActionMenuListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        GoodsEntity goodsEntity = activity.goodsList.get(position);
        String clzt = goodsEntity.getClzt();
        // The order of these items fixes the indices 0, 1 and 2 that ShelfActionDialogListener
        // checks.
        String[] items = new String[]{"上架", "下架", "删除"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.getContext());
        builder.setItems(items, new ShelfActionDialogListener(this, goodsEntity, clzt, position))
                .show();
    }
}
