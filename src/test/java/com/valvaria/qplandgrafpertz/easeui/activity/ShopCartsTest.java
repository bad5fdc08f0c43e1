/*
 * Starts the cart screen on a cart built in memory and checks the shown names, the promotion
 * price, the refusal to buy with nothing chosen, and the total and count after a store is chosen.
 * The cart goes in as the shopCartEntityList extra while the test keeps its own list. The quantity
 * asserts read that list, so they expect the screen's changes to reach the same GoodsInfos
 * objects. The second test sets one item's stock equal to its quantity to reach the stock limit.
 */
package com.valvaria.qplandgrafpertz.easeui.activity;

import android.content.Intent;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.easeui.bean.ShopCartEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 代购车 (the host starts it with the cart): the stores' goods, chosen by store, their quantities and the total. */
@RunWith(AppTestRunner.class)
public class ShopCartsTest {

    /**
     * Builds one cart line from strings, as the entity stores them. The cart id is the goods id
     * with c in front, the upper limit is always 0 and the stock always 99, so only a test that
     * overrides the stock can reach it.
     */
    private static ShopCartEntity.GoodsInfos goods(String id, String name, String num, String price, String type, String promotion, String lower) {
        ShopCartEntity.GoodsInfos g = new ShopCartEntity.GoodsInfos();
        g.setCart_id("c" + id);
        g.setGoods_id(id);
        g.setGoods_name(name);
        g.setGoods_num(num);
        g.setGoods_price(price);
        g.setGoods_promotion_type(type);
        g.setGoods_promotion_price(promotion);
        g.setLower_limit(lower);
        g.setUpper_limit("0");
        g.setGoods_storage("99");
        return g;
    }

    private static ShopCartEntity store(String id, String name, ShopCartEntity.GoodsInfos... goods) {
        ShopCartEntity store = new ShopCartEntity();
        store.setStore_id(id);
        store.setStore_name(name);
        // List.of gives an unmodifiable list, so the goods are copied into an ArrayList that can
        // still be changed.
        store.setGoods_list(new ArrayList<>(List.of(goods)));
        return store;
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aStoresGoodsAreChosenAndTheTotalFollowsTheirQuantities() {
        // Store s1 holds 机油滤清器 (2 at 100, type 0) and 前刹车片 (3 at 250, type 2, promotion 80, lower
        // limit 3). Store s2 holds one 空气滤清器 at 60, type 1, promotion 50.
        ArrayList<ShopCartEntity> cart = new ArrayList<>(List.of(
                store("s1", "华东汽配商行", goods("3001", "机油滤清器", "2", "100", "0", "", "0"),
                        goods("3002", "前刹车片", "3", "250", "2", "80", "3")),
                store("s2", "维修厂联盟", goods("3003", "空气滤清器", "1", "60", "1", "50", "0"))));
        ShopCartsActivity screen = Host.start(ShopCartsActivity.class, new Intent().putExtra("shopCartEntityList", cart));
        List<String> texts = Host.texts(screen.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("代购车", "华东汽配商行", "机油滤清器", "前刹车片", "维修厂联盟", "空气滤清器")));
        // 前刹车片 has reached its lower limit of 3, so it sells at its promotion price.
        assertTrue(texts.contains("80"));

        // Nothing is chosen yet, so buying may only show the toast.
        click(screen.findViewById(R.id.rl_buy_now));
        assertEquals("请选择购买的商品，亲", ShadowToast.getTextOfLatestToast());

        // The first store, all of its goods: 2 × 100 + 3 × 80.
        Host.tap(Host.find(screen.getWindow().getDecorView(), "华东汽配商行"));
        Host.waitUntil("the total", () -> "合计:￥440.00".equals(((android.widget.TextView) screen.findViewById(R.id.tvTotal)).getText().toString()));
        // The count is the sum of the chosen quantities, 2 + 3 = 5, not the number of lines, which
        // is 2.
        assertEquals("去结算(5)", ((android.widget.TextView) screen.findViewById(R.id.tv_buy_now_num)).getText().toString());

        // One 机油滤清器 more.
        android.view.View row = Host.find(screen.getWindow().getDecorView(), "机油滤清器");
        while (row.findViewById(R.id.ll_addtion) == null) row = (android.view.View) row.getParent();
        // Host.find returns the name's own view. The walk up its parents stops at the first
        // ancestor that holds ll_addtion, which is that goods' row. If no ancestor had one, it
        // would fail with a null pointer.
        click(row.findViewById(R.id.ll_addtion));
        // With one more oil filter: 3 × 100 + 3 × 80 = 540, again shown with two decimals.
        Host.waitUntil("the new total", () -> "合计:￥540.00".equals(((android.widget.TextView) screen.findViewById(R.id.tvTotal)).getText().toString()));
        assertEquals("3", cart.get(0).getGoods_list().get(0).getGoods_num());
    }

    @Test
    public void theQuantityStopsAtTheGoodsStock() {
        ShopCartEntity.GoodsInfos filter = goods("3001", "机油滤清器", "2", "100", "0", "", "0");
        // Stock 2 equals the quantity 2, so the next increase must be refused.
        filter.setGoods_storage("2");
        ShopCartsActivity screen = Host.start(ShopCartsActivity.class, new Intent().putExtra("shopCartEntityList",
                new ArrayList<>(List.of(store("s1", "华东汽配商行", filter)))));
        android.view.View row = Host.find(screen.getWindow().getDecorView(), "机油滤清器");
        while (row.findViewById(R.id.ll_addtion) == null) row = (android.view.View) row.getParent();
        click(row.findViewById(R.id.ll_addtion));
        assertEquals("超出库存数量了,亲", ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the stored quantity as it was.
        assertEquals("2", filter.getGoods_num());
    }
}
