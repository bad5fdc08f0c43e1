/*
 * Drives the customer add and edit screens under Robolectric and checks what the test backend from
 * Host stores after saving. openAdd reaches the add screen through the sell order's customer list.
 * pick and chooseAndConfirm work each row's picker screen or dialog, and addPhoto feeds a
 * generated image through the gallery and crop steps. The add test fills every field and checks
 * the stored record and the reloaded list. The other tests cover the toasts for empty required
 * fields and editing a fetched record.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.bean.FindCustomerByIdResponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderActivity;
import com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.chooseInDialog;
import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.returnResult;
import static com.valvaria.qplandgrafpertz.modules.sellorder.address.activity.CustomerAddressTest.pickArea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 新增客户 / 更新客户资料, with each of its pickers; reached from the sell order's customer list. */
@RunWith(AppTestRunner.class)
public class AddClientNewTest {

    /**
     * Set up for each test; used to read what the screens saved.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /** The add screen, from the customer list that the sell order opens, once its platform is known. */
    private static Activity[] openAdd() {
        SellOrderActivity sell = SellOrderTest.start();
        click(sell.findViewById(R.id.ll_select_client_defult));
        Activity list = Host.follow(sell);
        click(list.findViewById(R.id.tv_add));
        AddClientNewActivity add = (AddClientNewActivity) Host.follow(list);
        // The platform label fills in after the screen opens, and waiting for the default keeps
        // the later picks from racing with it.
        Host.waitUntil("the default platform", () -> "汽配云平台".equals(add.platfromTv.getText().toString()));
        // Returns the list too, so a test can later hand the add screen's result back to it.
        return new Activity[]{list, add};
    }

    /** Opens the picker behind the row, taps the item and hands its choice back. */
    static Activity pick(Activity form, int row, String item) {
        click(form.findViewById(row));
        Activity picker = Host.follow(form);
        Host.waitUntil(item, () -> Host.find(picker.getWindow().getDecorView(), item) != null);
        Host.tap(Host.find(picker.getWindow().getDecorView(), item));
        // Some pickers close on a tap and their result is returned at once; others stay open and
        // the caller returns them, as with the payment picker after its confirm button.
        if (picker.isFinishing()) returnResult(form, picker);
        return picker;
    }

    static void chooseAndConfirm(String item) {
        // Takes the latest dialog first, then confirms on that same dialog's positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        chooseInDialog(item);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A photo from the gallery, cropped, then uploaded. */
    private static void addPhoto(AddClientNewActivity add) throws Exception {
        click(add.recyUploadImg.findViewById(R.id.iv_add_photo));
        click(Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        // The gallery intent is never run; its result is supplied by hand, pointing at a file
        // written into the app's cache.
        Intent gallery = shadowOf(add).getNextStartedActivity();
        File photo = new File(add.getCacheDir(), "shop.png");
        // A blank 64 by 48 PNG is enough for the crop and upload steps.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The gallery result opens the crop screen, whose own result then goes back to the add
        // screen.
        Activity crop = Host.follow(add);
        click(Host.find(crop.getWindow().getDecorView(), "裁剪"));
        returnResult(add, crop);
        // Upload completion shows only through the toast text.
        Host.waitUntil("the upload", () -> "上传成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCustomerIsAddedWithEachPickerAndTheListThenShowsIt() throws Exception {
        Activity[] screens = openAdd();
        AddClientNewActivity add = (AddClientNewActivity) screens[1];
        add.etClientName.setText("宝山车之家");
        add.etConnectName.setText("钱师傅");
        add.etMobile.setText("13900000012");
        add.etAddress.setText("友谊路100号");
        add.passWordEt.setText("654321");
        addPhoto(add);

        // Each pick opens the picker and hands its choice back; the ids stored by the backend and
        // asserted below come from these choices.
        pick(add, R.id.ll_platfrom, "维修厂联盟");
        pick(add, R.id.level_ll, "VIP会员");
        pick(add, R.id.ll_custom_from, "网络广告");
        pick(add, R.id.ll_custom_area, "江浙长途专线");
        pick(add, R.id.ll_payment_area, "双月");
        // The payment picker stays open for a second choice, so it is confirmed and returned by
        // hand, and both methods end up joined by commas.
        ZhiFuFangShiActivity payments = (ZhiFuFangShiActivity) pick(add, R.id.ll_zhifufangshi_area, "支付宝");
        Host.tap(Host.find(payments.getWindow().getDecorView(), "挂账"));
        click(payments.tv_add);
        returnResult(add, payments);
        assertEquals("支付宝,挂账", add.zhifufangshi.getText().toString());
        // The default payment and the invoice choice use dialogs instead of picker screens.
        click(add.findViewById(R.id.ll_mo_ren_zhi_fu));
        chooseAndConfirm("挂账");
        pick(add, R.id.ll_service, "远途配送");
        click(add.taxesLl);
        chooseAndConfirm("需要发票");
        click(add.llAddress);
        // Sets the province wheel to place 2 and the district wheel to place 1, which gives the
        // area text checked next.
        pickArea(2, 1);
        assertEquals("浙江省杭州市萧山区", add.tvAddress.getText().toString());
        // The status row is hidden while adding; the edit test below picks from it.
        assertEquals(View.GONE, add.ll_customer_status.getVisibility());

        click(add.tvAdd);
        // Saving is complete once the screen finishes, and only then is the backend record read.
        Host.waitUntil("the saving", add::isFinishing);
        JsonObject saved = backend.find("customers", "customerTitle", "宝山车之家");
        // Joins several fields into one string per assertion, so a mismatch shows every value at
        // once.
        assertEquals("钱师傅 13900000012 浙江省杭州市萧山区 友谊路100号 654321", saved.get("relation").getAsString() + " " + saved.get("mobile").getAsString()
                + " " + saved.get("area").getAsString() + " " + saved.get("address").getAsString() + " " + saved.get("pwd").getAsString());
        // Some backend keys differ from the request bean's field names, such as platformId and
        // lineId.
        assertEquals("2 2 VIP会员 网络广告 4", saved.get("platformId").getAsString() + " " + saved.get("levelId").getAsInt() + " "
                + saved.get("levelName").getAsString() + " " + saved.get("source").getAsString() + " " + saved.get("lineId").getAsString());
        assertEquals("2 alipay,blanknote blanknote 2 需要发票 0", saved.get("paymentDaysType").getAsString() + " " + saved.get("payment_code").getAsString()
                + " " + saved.get("default_payment_code").getAsString() + " " + saved.get("service_type").getAsString()
                + " " + saved.get("if_taxes").getAsString() + " " + saved.get("audit_status").getAsString());
        // mtPicUrl holds comma-separated entries; the one uploaded photo gives one entry.
        assertEquals(1, pictures(saved.get("mtPicUrl").getAsString()));

        // The customer list reloads; the newest customer comes first.
        Activity list = screens[0];
        returnResult(list, add);
        // The new row appears only after the list's reload comes back from the backend.
        Host.waitUntil("the new customer", () -> Host.find(list.getWindow().getDecorView(), "宝山车之家") != null);
    }

    private static int pictures(String pictureIds) {
        // An empty string would split into one empty element, so it is counted as 0 here.
        return pictureIds.isEmpty() ? 0 : pictureIds.split(",").length;
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedWithTheScreensMessage() {
        AddClientNewActivity add = (AddClientNewActivity) openAdd()[1];
        // The first empty required field stops the save with its toast; filling the name moves the
        // check on to the address.
        click(add.tvAdd);
        assertEquals("请输入客户店铺名称", ShadowToast.getTextOfLatestToast());
        add.etClientName.setText("宝山车之家");
        click(add.tvAdd);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Nothing is saved: the screen stays open and no record with that name exists.
        assertFalse(add.isFinishing());
        assertNull(backend.find("customers", "customerTitle", "宝山车之家"));
    }

    @Test
    public void aCustomersRecordIsEditedAndItsStatusSet() {
        // Signs in first, since the record is fetched through the app's API client.
        StartTest.signIn();
        FindCustomerByIdResponseBean.DataBean.AppInfoBean record =
                RetrofitHelper.getBaseApis().findCustomerById(2010).blockingFirst().getData().getAppInfo();
        // Passing the record as the client extra opens the screen prefilled from it.
        AddClientNewActivity edit = Host.start(AddClientNewActivity.class, new Intent().putExtra("client", record));
        assertEquals("莘庄汽修", edit.etClientName.getText().toString());
        assertEquals("汽配云平台", edit.platfromTv.getText().toString());
        assertEquals("闵行专线", edit.customAreaTv.getText().toString());
        assertEquals("审核通过", edit.customer_statusTv.getText().toString());

        edit.etConnectName.setText("李总");
        pick(edit, R.id.ll_customer_status, "审核不通过");
        // Waits until the screen's paymentCodes list, read by reflection, has loaded, so the saved
        // payment_code is complete.
        Host.waitUntil("the payment codes", () -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(edit, "paymentCodes")).isEmpty());
        click(edit.tvAdd);
        Host.waitUntil("the saving", edit::isFinishing);
        JsonObject saved = backend.find("customers", "id", "2010");
        // The contact and status change, while the line and payment codes keep their loaded
        // values.
        assertEquals("李总 2 2 wxpay,blanknote", saved.get("relation").getAsString() + " " + saved.get("audit_status").getAsString()
                + " " + saved.get("lineId").getAsString() + " " + saved.get("payment_code").getAsString());
    }
}
