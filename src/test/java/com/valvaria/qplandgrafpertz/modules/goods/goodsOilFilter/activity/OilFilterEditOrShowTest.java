/*
 * Robolectric tests of the goods editor in add, edit and show modes. openEditorToAdd reaches it
 * the way the app does, through the goods list's add menu and the category picker. pick and back
 * stand in for the Activity result round trip: each picker is followed, tapped, and its result is
 * delivered to the screen that started it. Saving is then checked against the backend's goods
 * records, and lastGoods treats the final record as the newest. The tests also cover photo upload
 * through gallery and crop, per-level price tactics, and the relevant-brand pairs.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.AmountView;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsActivity;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsActivityTest;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsClassifyActivity;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsPriceTacticsActivity;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity.RelevantBrandActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods editor (add, edit, show) with its pickers, price tactics, relevant brands and photos. */
@RunWith(AppTestRunner.class)
public class OilFilterEditOrShowTest {

    /**
     * Kept so that tests can count and read the stored goods before and after saving.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /**
     * The decor view covers the whole window, so Host.find also reaches views outside the content
     * layout.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Hands a screen's result back to the one that started it for a result. */
    private static void back(Activity from, Activity picker) {
        // Robolectric matches the picker's own intent to the request it was started with. The
        // picker must therefore have been started for a result by from, and must have set its
        // result before this call.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the row that opens a picker, taps the item in the picker, and hands the choice back. */
    static Activity pick(Activity from, View row, String item) {
        row.performClick();
        // Host.follow gives the activity that from started in answer to the row click.
        Activity picker = Host.follow(from);
        Host.waitUntil(item, () -> Host.find(root(picker), item) != null);
        Host.tap(Host.find(root(picker), item));
        // Tapping an item must finish the picker, which means it has set its result before back
        // hands it over.
        assertTrue(picker.isFinishing());
        back(from, picker);
        return picker;
    }

    /** The way the program goes to add a goods item: goods list, "新增", the oil filter category. */
    static OilFilterEditOrShowActivity openEditorToAdd() {
        GoodsActivity list = GoodsActivityTest.openGoods();
        shadowOf(list).clickMenuItem(R.id.action_add_pro);
        Activity classify = Host.follow(list);
        assertTrue(classify instanceof GoodsClassifyActivity);
        Host.waitUntil("the categories", () -> Host.find(root(classify), "机油滤清器") != null);
        // Any category other than the oil filter is refused with a toast, and the picker stays
        // open.
        Host.tap(Host.find(root(classify), "刹车片"));
        assertEquals("目前仅仅支持机油滤清器分类", ShadowToast.getTextOfLatestToast());
        Host.tap(Host.find(root(classify), "机油滤清器"));
        OilFilterEditOrShowActivity editor = (OilFilterEditOrShowActivity) Host.follow(classify);
        assertTrue(classify.isFinishing());
        // The editor opens with the chosen category already shown.
        assertEquals("机油滤清器", text(editor, R.id.tv_sort));
        return editor;
    }

    /**
     * Fills the brand, code, name, stock and sale price that the create button checks, plus the
     * cost price.
     */
    private static void fillRequired(OilFilterEditOrShowActivity editor, String name) {
        pick(editor, editor.findViewById(R.id.rl_brand), "马勒");
        type(editor, R.id.et_goodcode, "OX 388D");
        type(editor, R.id.et_good_name, name);
        type(editor, R.id.et_qty, "30");
        type(editor, R.id.et_chengben_price, "60");
        type(editor, R.id.et_otprice, "100");
    }

    private JsonObject lastGoods() {
        JsonArray goods = backend.list("goods");
        // The newest record is assumed to be last. An empty goods list would make the index -1 and
        // throw.
        return goods.get(goods.size() - 1).getAsJsonObject();
    }

    @Test
    public void addsAGoodsItemThroughThePickersAndTheListShowsIt() {
        OilFilterEditOrShowActivity editor = openEditorToAdd();
        pick(editor, editor.findViewById(R.id.rl_brand), "马勒");
        pick(editor, editor.findViewById(R.id.rl_QA), "原厂件");
        type(editor, R.id.et_goodcode, "OX 388D");
        // Matching by the goods code fills the parameter fields and hides rows that do not apply,
        // such as the outer seal diameter.
        editor.findViewById(R.id.btn_match).performClick();
        Host.waitUntil("the matched parameters", () -> "滤芯式".equals(text(editor, R.id.tv_product_type)));
        assertEquals("适用于3款车型", text(editor, R.id.tv_adapter_car_type));
        assertEquals("115", text(editor, R.id.et_height));
        assertEquals(View.GONE, editor.findViewById(R.id.rl_seal_outer_diameter).getVisibility());

        editor.findViewById(R.id.rl_send_guige).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        ((AmountView) spec.findViewById(R.id.num_view)).setCurrentNum(2);
        ((Spinner) spec.findViewById(R.id.spinner_units)).setSelection(5);
        spec.findViewById(R.id.tv_sumbit).performClick();
        assertEquals("2盒/箱", text(editor, R.id.et_send_guige));

        type(editor, R.id.et_good_name, "马勒机油滤芯");
        type(editor, R.id.et_qty, "30");
        type(editor, R.id.et_chengben_price, "60");
        type(editor, R.id.et_otprice, "100");
        editor.findViewById(R.id.tv_createGoods).performClick();
        // A successful create starts the finish screen in place of the editor.
        Activity done = Host.follow(editor);
        assertTrue(done instanceof NewAddGoodsFinishActivity);
        assertEquals("商品添加成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = lastGoods();
        assertEquals("马勒机油滤芯", saved.get("goodname").getAsString());
        assertEquals("马勒", saved.get("brand_name").getAsString());
        assertEquals("原厂件", saved.get("pzname").getAsString());
        assertEquals("2@@盒@@箱", saved.get("package_spec").getAsString());
        assertEquals("滤芯式", saved.getAsJsonObject("wmsGoodsOilFilter").get("product_type").getAsString());
        assertEquals(1, saved.getAsJsonArray("modelList").size());
        assertEquals(30, saved.get("qty").getAsInt());

        // "返回列表" closes the finish screen and the editor; the list then finds the new item.
        done.findViewById(R.id.tv_back_list).performClick();
        assertTrue(done.isFinishing() && editor.isFinishing());
        // A new list started by the host loads the goods again from the backend, so finding the
        // item proves it was stored.
        GoodsActivity list = (GoodsActivity) Host.start(GoodsActivity.class, new Intent());
        EditText search = list.findViewById(R.id.edit_query);
        search.setText("滤芯");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Host.waitUntil("the new item in the list", () -> Host.find(root(list), "马勒机油滤芯") != null);
        assertTrue(Host.texts(root(list)).contains("￥100"));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedWithTheScreensMessage() {
        OilFilterEditOrShowActivity editor = openEditorToAdd();
        // The count is taken before any click, so the test can show that no refused click saved
        // anything.
        int before = backend.list("goods").size();
        View create = editor.findViewById(R.id.tv_createGoods);
        // Each click stops at the first empty required field. The order is code, name, brand,
        // stock, then sale price.
        create.performClick();
        assertEquals("产品编码不能为空！", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_goodcode, "W712/75");
        create.performClick();
        assertEquals("商品名称不能为空！", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_good_name, "机滤");
        create.performClick();
        assertEquals("品牌名称不能为空！", ShadowToast.getTextOfLatestToast());
        pick(editor, editor.findViewById(R.id.rl_brand), "曼牌");
        create.performClick();
        assertEquals("库存不能为空！", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_qty, "5");
        create.performClick();
        assertEquals("销售价格不能为空！", ShadowToast.getTextOfLatestToast());
        // Price tactics need the sale price too.
        editor.findViewById(R.id.rl_price_tactics).performClick();
        assertEquals("销售价不能为空", ShadowToast.getTextOfLatestToast());
        // The price tactics screen is not started while the sale price is empty.
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Settling lets any request still under way reach the backend before the count is
        // compared.
        GoodsActivityTest.settle();
        assertEquals(before, backend.list("goods").size());
    }

    @Test
    public void photosFromTheGalleryAreCroppedUploadedAndSavedWithTheGoods() throws Exception {
        OilFilterEditOrShowActivity editor = openEditorToAdd();
        RecyclerView photos = editor.findViewById(R.id.recy_upload_image);
        for (int i = 0; i < 2; i++) {
            // Each picture is a real PNG in the cache directory; the widths 64 and 65 make the two
            // files differ.
            File picture = new File(editor.getCacheDir(), "picked-" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64 + i, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The add cell sits after the photos already uploaded, so at step i it is at adapter
            // position i.
            photos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_add_photo).performClick();
            Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
            Intent gallery = shadowOf(editor).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, gallery.getAction());
            // The gallery pick returns the file's URI, and the editor then starts the crop screen
            // with it.
            shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

            Activity crop = Host.follow(editor);
            assertTrue(crop instanceof com.valvaria.qplandgrafpertz.modules.activity.CropImageActivity);
            Host.find(root(crop), "裁剪").performClick();
            // The crop result goes back to the editor, which uploads the cropped picture.
            back(editor, crop);
            int uploaded = i + 1;
            Host.waitUntil("the upload", () -> editor.uploadImages.size() == uploaded);
            assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
            // The grid holds one cell per upload plus the add cell, so it has 2 children after the
            // first upload and 3 after the second.
            Host.waitUntil("the grid", () -> photos.getChildCount() == uploaded + 1);
        }
        fillRequired(editor, "带图机滤");
        editor.findViewById(R.id.tv_createGoods).performClick();
        Activity done = Host.follow(editor);
        // pictuerId stores the uploaded ids comma-separated, in the order they were uploaded.
        String[] ids = lastGoods().get("pictuerId").getAsString().split(",");
        assertEquals(editor.uploadImages.get(0).getId(), ids[0]);
        assertEquals(editor.uploadImages.get(1).getId(), ids[1]);

        // "继续添加" goes on to the categories for the next item.
        done.findViewById(R.id.tv_add).performClick();
        // The next item starts again at the category picker, and the finish screen closes.
        assertEquals(GoodsClassifyActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    /**
     * A null row presses reset, which shows every platform. A row number picks that platform and
     * confirms it with OK.
     */
    private static void choosePlatform(GoodsPriceTacticsActivity tactics, Integer row) {
        tactics.findViewById(R.id.rl_select_platform).performClick();
        PopupWindow popup = shadowOf((Application) Host.context()).getLatestPopupWindow();
        ListView rows = popup.getContentView().findViewById(R.id.lv_quality_list);
        if (row == null) {
            popup.getContentView().findViewById(R.id.tv_reset).performClick();
        } else {
            // The row view comes from the adapter, because the popup's list is never laid out
            // here.
            rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
            popup.getContentView().findViewById(R.id.tv_ok).performClick();
        }
    }

    private static EditText levelField(GoodsPriceTacticsActivity tactics, int position, int id) {
        RecyclerView levels = tactics.findViewById(R.id.recycleView);
        // A holder exists only for laid-out rows, so the row is scrolled into view and the looper
        // idled before looking it up.
        levels.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return levels.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void priceTacticsPerCustomerLevelAreSavedWithTheGoods() {
        OilFilterEditOrShowActivity editor = openEditorToAdd();
        fillRequired(editor, "策略机滤");
        editor.findViewById(R.id.rl_price_tactics).performClick();
        GoodsPriceTacticsActivity tactics = (GoodsPriceTacticsActivity) Host.follow(editor);
        // The first platform's levels: the sale price 100 as it is, 5% off, and the cost 60 plus 20%.
        RecyclerView levels = tactics.findViewById(R.id.recycleView);
        Host.waitUntil("the first platform's levels", () -> levels.getAdapter().getItemCount() == 3);
        assertEquals("汽配云平台", text(tactics, R.id.platformName));
        assertEquals("95.0", levelField(tactics, 1, R.id.et_price).getText().toString());
        assertEquals("72.0", levelField(tactics, 2, R.id.et_price).getText().toString());

        // Row 1 is the second platform, which has two levels of its own.
        choosePlatform(tactics, 1);
        Host.waitUntil("the second platform's levels", () -> levels.getAdapter().getItemCount() == 2);
        assertEquals("维修厂联盟", text(tactics, R.id.platformName));
        assertEquals("69.0", levelField(tactics, 1, R.id.et_price).getText().toString());
        choosePlatform(tactics, null);
        // All platforms together show five levels, the first platform's three plus the second's
        // two.
        Host.waitUntil("all platforms' levels", () -> levels.getAdapter().getItemCount() == 5);
        assertEquals("所有平台", text(tactics, R.id.platformName));

        // Level 1's price is changed to 90. Level 4 gets a start-order number of 5, and its price
        // field stays disabled.
        levelField(tactics, 1, R.id.et_price).setText("90");
        levelField(tactics, 4, R.id.et_start_order_num).setText("5");
        assertTrue(!levelField(tactics, 4, R.id.et_price).isEnabled());
        tactics.findViewById(R.id.ll_submit).performClick();
        // The tactics go back to the editor and are saved with the goods on create.
        back(editor, tactics);

        editor.findViewById(R.id.tv_createGoods).performClick();
        Host.follow(editor);
        JsonObject saved = lastGoods();
        JsonArray savedLevels = saved.getAsJsonArray("customerLevelData");
        // All five levels are stored, with the changed price and the minimum order amount.
        assertEquals(5, savedLevels.size());
        assertEquals(90.0, savedLevels.get(1).getAsJsonObject().get("price").getAsDouble(), 0.001);
        assertEquals("5", savedLevels.get(4).getAsJsonObject().get("minBuy").getAsString());

        // Shown again for the saved item (as its detail opens it), the saved price stands and can't be changed.
        Intent show = new Intent().putExtra("goodId", saved.get("id").getAsString()).putExtra("price", "100")
                .putExtra("inprice", "60").putExtra("mPageType", GoodsPageType.DETIALDS);
        // In DETIALDS mode the screen loads the stored levels for the goodId given, and their
        // fields cannot be edited.
        GoodsPriceTacticsActivity again = Host.start(GoodsPriceTacticsActivity.class, show);
        Host.waitUntil("the saved levels", () -> ((RecyclerView) again.findViewById(R.id.recycleView)).getAdapter().getItemCount() == 3);
        assertEquals("90.0", levelField(again, 1, R.id.et_price).getText().toString());
        assertTrue(!levelField(again, 1, R.id.et_price).isEnabled());
    }

    @Test
    public void editsAGoodsItemFromTheListWithItsRelevantBrands() {
        GoodsActivity list = GoodsActivityTest.openGoods();
        RecyclerView rows = list.findViewById(R.id.rv_good);
        // Tapping a row opens the editor in show mode for that item, where fields are disabled.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        OilFilterEditOrShowActivity editor = (OilFilterEditOrShowActivity) Host.follow(list);
        Host.waitUntil("the detail", () -> "W712/75".equals(text(editor, R.id.et_goodcode)));
        assertEquals("已绑定1种品牌", text(editor, R.id.tv_relevance_brand));
        assertEquals("适用于5款车型", text(editor, R.id.tv_adapter_car_type));
        assertTrue(!editor.findViewById(R.id.et_otprice).isEnabled());

        // The edit menu item switches the editor to editable fields.
        shadowOf(editor).clickMenuItem(R.id.action_edit);
        assertTrue(editor.findViewById(R.id.et_otprice).isEnabled());
        editor.findViewById(R.id.rl_relevance_brand).performClick();
        RelevantBrandActivity brands = (RelevantBrandActivity) Host.follow(editor);
        assertTrue(Host.texts(root(brands)).contains("马勒 OC 593/4"));
        pick(brands, brands.findViewById(R.id.select_brand_ll), "博世");
        assertEquals("博世", text(brands, R.id.brand_name_tv));
        AutoCompleteTextView number = brands.findViewById(R.id.number_actv);
        Host.waitUntil("the brand's product numbers", () -> number.getAdapter().getCount() == 2);
        // Each pass opens the number drop-down with a touch-up on the field and picks a row.
        // Picking row 0 a second time is a duplicate, which is refused with a toast.
        for (int i : new int[]{0, 1, 0}) {
            number.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            PopupWindow dropDown = shadowOf((Application) Host.context()).getLatestPopupWindow();
            ListView numbers = (ListView) dropDown.getContentView();
            numbers.performItemClick(numbers.getAdapter().getView(i, null, numbers), i, i);
        }
        assertEquals("数据已存在", ShadowToast.getTextOfLatestToast());
        Host.waitUntil("the pairs", () -> Host.texts(root(brands)).contains("博世 0986AF0250"));
        brands.findViewById(R.id.save_btn).performClick();
        back(editor, brands);
        // The item had one brand and gains the two new pairs, which makes three.
        assertEquals("已绑定3种品牌", text(editor, R.id.tv_relevance_brand));

        type(editor, R.id.et_otprice, "48");
        type(editor, R.id.et_qty, "110");
        // Confirm sends the update for the existing record 3001.
        editor.findViewById(R.id.tv_confirm).performClick();
        Host.waitUntil("the update", () -> "商品修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = backend.find("goods", "id", "3001");
        assertEquals("48", saved.get("price").getAsString());
        assertEquals(110, saved.get("qty").getAsInt());
        assertEquals(3, saved.getAsJsonArray("brandnumbers").size());
        // The oil filter parameters keep their existing id, so the update changes the old
        // parameter record and does not add a new one.
        assertEquals("5001", saved.getAsJsonObject("wmsGoodsOilFilter").get("id").getAsString());
        // After saving, the editor shows the item again.
        assertEquals(View.GONE, editor.findViewById(R.id.tv_confirm).getVisibility());
        // Saving also returns the editor to show mode with disabled fields.
        assertTrue(!editor.findViewById(R.id.et_otprice).isEnabled());
    }
}
