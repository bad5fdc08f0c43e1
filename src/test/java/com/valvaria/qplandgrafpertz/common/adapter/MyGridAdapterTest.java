/*
 * Builds the adapter directly on a bare Activity with four hand-made menus, takes tile views from
 * getView and clicks them, then checks which Intents the Activity recorded. No backend and no real
 * home screen are involved.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.UserInfoEntity;
import com.valvaria.qplandgrafpertz.modules.activity.CreateGoodsOrderActivity;
import com.valvaria.qplandgrafpertz.modules.activity.OverStockGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The older home menu: its tiles open their screens by menu id, padded to whole rows. */
@RunWith(AppTestRunner.class)
public class MyGridAdapterTest {

    @Test
    public void aTileOpensTheScreenOfItsMenuIdAndTheRowIsPadded() {
        // A plain Activity is enough as host, because the test only needs something to start
        // screens from and to record their Intents.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<UserInfoEntity.MenuListBean> menus = new ArrayList<>();
        menus.add(menu("31", "创建货单"));
        menus.add(menu("66", "积压商品"));
        menus.add(menu("99", "敬请期待"));
        menus.add(menu("45", "客户列表"));
        MyGridAdapter adapter = new MyGridAdapter(home, menus);
        // Four menus become six tiles; the two extra tiles are fillers that complete the last row.
        assertEquals(6, adapter.getCount());
        GridView grid = new GridView(home);

        // Each tile is built fresh with no view to recycle, so its click listener is the one bound
        // for that position.
        View createTile = adapter.getView(0, null, grid);
        assertEquals("创建货单", ((TextView) createTile.findViewById(R.id.menu_text)).getText().toString());
        createTile.performClick();
        // started uses up the Intent, so each assertion sees only the screen opened by its own
        // click.
        assertEquals(CreateGoodsOrderActivity.class.getName(), started(home));
        adapter.getView(1, null, grid).performClick();
        assertEquals(OverStockGoodsActivity.class.getName(), started(home));
        // An id the menu doesn't know, and a filler tile, open nothing.
        adapter.getView(2, null, grid).performClick();
        // Position 2 carries the unknown id 99, and position 5 is a filler past the four real
        // menus.
        adapter.getView(5, null, grid).performClick();
        // One null check covers both clicks, since neither left an Intent behind.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static UserInfoEntity.MenuListBean menu(String id, String name) {
        UserInfoEntity.MenuListBean menu = new UserInfoEntity.MenuListBean();
        menu.setId(id);
        menu.setName(name);
        // The image name is built from the id only to fill the field; the test never checks
        // images.
        menu.setImage(id + ".png");
        return menu;
    }

    private static String started(Activity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        // Throws if nothing was started, so a tile that opens no screen fails the test here
        // instead of returning a name.
        return next.getComponent().getClassName();
    }
}
