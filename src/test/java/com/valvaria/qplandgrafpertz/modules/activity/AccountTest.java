/*
 * Covers the account screens by driving them through Host.start and Host.follow, with the
 * backend's JSON collections answering as the server. The flows are forgot password with an SMS
 * code, the protocol and website links, clearing the cache and logging out on the mine screen,
 * changing the password, and the older login screen. setUp clears UserRegisterAgent's kept
 * instance and logs the IM client out, because both would otherwise carry over between tests. The
 * sign-in helper judges the outcome by the latest toast that is not from Bugly, because the login
 * button also starts an update check. Stored passwords and SMS codes are read straight from the
 * backend to check the server side of each flow.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.tencent.bugly.beta.Beta;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.UserRegisterAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account: forgot password, the protocol page, "mine" (cache, logout), about, change password, the older login. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /**
     * The backend for the current test, taken fresh in setUp.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Host.backend();
        // UserRegisterAgent keeps the first Application it is given for the life of the process;
        // under Robolectric each test has a new one.
        Field agent = UserRegisterAgent.class.getDeclaredField("mInstance");
        // The field is private, and it is found by the name mInstance. If that field is renamed,
        // setUp throws NoSuchFieldException.
        agent.setAccessible(true);
        agent.set(null, null);
        // The IM stand-in keeps its user for the life of the process; each test starts a new one.
        EMClient.getInstance().logout(true);
    }

    private static LoginActivity2 loginScreen() {
        // Follows whatever the splash screen starts. The cast fails if the splash goes anywhere
        // but LoginActivity2, for example when a session is still stored.
        return (LoginActivity2) Host.follow(Host.start(SplashActivity.class, new Intent()));
    }

    /** Types the name and password on LoginActivity2 and signs in; returns what it opens, or null. */
    private static Activity signInWith(LoginActivity2 login, String user, String password) {
        ((EditText) login.findViewById(R.id.de_edit_name)).setText(user);
        ((EditText) login.findViewById(R.id.de_edit_password)).setText(password);
        // Clearing earlier toasts lets loginToast see only this attempt's answer.
        ShadowToast.reset();
        login.findViewById(R.id.de_login_sign).performClick();
        // Waits for whichever comes first: a login toast, which means refusal, or a started
        // activity, which means success.
        Host.waitUntil("the login answer", () -> loginToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        // Any non-Bugly toast counts as a refusal and gives null. Otherwise the started screen is
        // brought up and returned.
        return loginToast() != null ? null : Host.follow(login);
    }

    /**
     * The latest toast that is not one of the update check's (Bugly's), which the button starts too
     * and which may come after the login's own.
     */
    private static String loginToast() {
        // These are the three messages the update check can show. They are skipped so they cannot
        // hide the login's own toast.
        List<String> bugly = Arrays.asList(Beta.strToastCheckingUpgrade, Beta.strToastCheckUpgradeError, Beta.strToastYourAreTheLatestVersion);
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Scans from the newest toast back, so the latest non-Bugly text wins. It returns null
        // when every shown toast is Bugly's or none was shown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // The shadow keeps the toast's text in a field named text, read here by reflection.
            String text = ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text");
            if (!bugly.contains(text)) return text;
        }
        return null;
    }

    private static void setText(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) {
        // String.valueOf turns a missing toast into the text null, so the check stays false
        // instead of throwing.
        Host.waitUntil("the toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static Activity mine() {
        // Signs in through StartTest and opens the mine tab from the main screen.
        Activity main = StartTest.signIn();
        main.findViewById(R.id.ll_mine).performClick();
        return Host.follow(main);
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the dialog button posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String password(String user) {
        // Reads the password the backend stores for the user name. An unknown user makes find
        // return null, and this line then fails.
        return backend.find("accounts", "userName", user).get("password").getAsString();
    }

    private NewBackPassWordActivity forgotPassword(LoginActivity2 login, String phone) {
        login.findViewById(R.id.get_back_pwd).performClick();
        NewBackPassWordActivity screen = (NewBackPassWordActivity) Host.follow(login);
        setText(screen, R.id.et_phone, phone);
        // Asking for the code is what starts the countdown and stores an entry in the backend's
        // smsCodes.
        screen.findViewById(R.id.btn_obtain_code).performClick();
        return screen;
    }

    private static void submitNewPassword(NewBackPassWordActivity screen, String code, String password) {
        setText(screen, R.id.et_code, code);
        setText(screen, R.id.et_password, password);
        // Both password fields get the same text, so only the code decides whether the change
        // passes.
        setText(screen, R.id.et_duplicate_password, password);
        ShadowToast.reset();
        screen.findViewById(R.id.btn_modify_passworld).performClick();
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheSmsCodeAndItSignsIn() {
        LoginActivity2 login = loginScreen();
        NewBackPassWordActivity screen = forgotPassword(login, "13900139000");
        waitForToast("发送验证码成功");
        // After a successful send, the button turns into a countdown ending in s后重新发送.
        assertTrue(((TextView) screen.findViewById(R.id.btn_obtain_code)).getText().toString().endsWith("s后重新发送"));
        // The code is taken from what the backend stored for this phone.
        String code = backend.find("smsCodes", "mobile", "13900139000").get("code").getAsString();

        submitNewPassword(screen, code, "new-pass-2");
        waitForToast("修改成功");
        assertTrue(screen.isFinishing());
        assertEquals("new-pass-2", password("13900139000"));
        // The other account keeps its password, so the change touched only the phone that asked
        // for it.
        assertEquals("123456", password("13800138000"));

        // A fresh login screen proves the new password is accepted by the server and not only
        // saved locally.
        Activity main = signInWith(loginScreen(), "13900139000", "new-pass-2");
        assertTrue(main instanceof MainActivity2);
        assertEquals("102", SpUtil.getString(login, Constant.COMPANYID, ""));
        // The home figures are this company's own: it has no enquiry to quote and no return.
        Host.waitUntil("the home figures", () -> Host.texts(main.getWindow().getDecorView()).contains("待退货确认"));
        List<String> texts = Host.texts(main.getWindow().getDecorView());
        // Each home figure is the text just before its label, so both of this company's counts
        // must be 0.
        assertEquals("0", texts.get(texts.indexOf("待报价") - 1));
        assertEquals("0", texts.get(texts.indexOf("待退货确认") - 1));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndAnUnknownPhoneGetsTheServersMessage() {
        LoginActivity2 login = loginScreen();
        NewBackPassWordActivity screen = forgotPassword(login, "13800138000");
        waitForToast("发送验证码成功");
        String code = backend.find("smsCodes", "mobile", "13800138000").get("code").getAsString();
        // Picks a six-digit code sure to differ from the stored one: 000000, unless that is the
        // real code, in which case 111111.
        submitNewPassword(screen, code.equals("000000") ? "111111" : "000000", "new-pass-1");
        // A wrong code gives the generic failure toast. The screen stays open and the password is
        // unchanged.
        waitForToast("请求失败, 请重试");
        assertFalse(screen.isFinishing());
        assertEquals("123456", password("13800138000"));

        NewBackPassWordActivity unknown = forgotPassword(login, "13700000000");
        // An unregistered phone gets the server's own message, the button keeps its label without
        // a countdown, and no code is stored.
        waitForToast("该手机号未注册");
        assertEquals("获取验证码", ((TextView) unknown.findViewById(R.id.btn_obtain_code)).getText().toString());
        assertNull(backend.find("smsCodes", "mobile", "13700000000"));
    }

    @Test
    public void theProtocolLinkShowsTheStatementPage() {
        LoginActivity2 login = loginScreen();
        login.findViewById(R.id.tv_user_protocol).performClick();
        Activity page = Host.follow(login);
        assertTrue(page instanceof WebViewActivity2);
        assertEquals("https://downloads.example/app_statement/", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void mineShowsTheAccountAndClearsTheCache() throws Exception {
        Activity mine = mine();
        assertTrue(mine instanceof MineActivity);
        assertEquals("13800138000", ((TextView) mine.findViewById(R.id.tv_me_username)).getText().toString());
        File cache = mine.getCacheDir();
        // One 4096-byte file at the top and one 2048-byte file in a subfolder, so the clear must
        // remove nested folders too.
        Files.write(new File(cache, "a.tmp").toPath(), new byte[4096]);
        new File(cache, "images").mkdirs();
        Files.write(new File(cache, "images/b.tmp").toPath(), new byte[2048]);

        mine.findViewById(R.id.ll_me_cache).performClick();
        confirm();
        // After clearing, the size reads 0K, and both the file and the whole images folder are
        // gone.
        assertEquals("0K", ((TextView) mine.findViewById(R.id.tv_me_cache_total)).getText().toString());
        assertFalse(new File(cache, "a.tmp").exists());
        assertFalse(new File(cache, "images").exists());
        // Clearing the cache must not sign the user out.
        assertTrue(SpUtil.getBoolean(mine, Constant.ISLOGIN, false));
    }

    @Test
    public void logoutSignsOutOfImAndTheNextStartShowsTheLoginScreen() {
        Activity mine = mine();
        // The IM login ends after the screen opens, so the test waits for a current user before
        // logging out.
        Host.waitUntil("the IM login", () -> EMClient.getInstance().getCurrentUser() != null);
        mine.findViewById(R.id.ll_me_quit).performClick();
        confirm();
        assertTrue(Host.follow(mine) instanceof LoginActivity2);
        assertNull(EMClient.getInstance().getCurrentUser());
        assertFalse(SpUtil.getBoolean(mine, Constant.ISLOGIN, false));
        // Logout also empties the stored access token.
        assertEquals("", SpUtil.getString(mine, Constant.ACCESSTOKEN, ""));
        // With the login flag cleared, a new start of the splash screen leads to the login screen.
        assertTrue(Host.follow(Host.start(SplashActivity.class, new Intent())) instanceof LoginActivity2);
    }

    @Test
    public void aboutShowsTheVersionAndItsLinkOpensTheWebsite() {
        // MineActivity hides its "about" row (ll_me_update), so the host starts the screen.
        AboutOurActivity about = Host.start(AboutOurActivity.class, new Intent());
        assertEquals("版本号:1.0", ((TextView) about.findViewById(R.id.tv_versionss)).getText().toString());
        about.findViewById(R.id.tv_our_website).performClick();
        Activity page = Host.follow(about);
        assertTrue(page instanceof WebViewActivity2);
        assertEquals("https://www.mall.example", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static ChangePwdActivity changePwd() {
        Activity mine = mine();
        mine.findViewById(R.id.ll_me_changePwd).performClick();
        return (ChangePwdActivity) Host.follow(mine);
    }

    private static void change(ChangePwdActivity screen, String old, String first, String second) {
        setText(screen, R.id.oldPwdInput, old);
        setText(screen, R.id.newPwdInput, first);
        setText(screen, R.id.confirmPwdInput, second);
        ShadowToast.reset();
        // The three fields are set before the tap, and earlier toasts are cleared so the caller
        // reads only this attempt's answer.
        screen.findViewById(R.id.btnConfirmChange).performClick();
    }

    @Test
    public void changingThePasswordMakesTheNewOneSignIn() {
        ChangePwdActivity screen = changePwd();
        change(screen, "123456", "abc789", "abc789");
        waitForToast("密码修改成功");
        assertTrue(screen.isFinishing());
        assertEquals("abc789", password("13800138000"));

        // The old password is now refused with the server's message.
        assertNull(signInWith(loginScreen(), "13800138000", "123456"));
        assertEquals("用户名或密码错误", loginToast());
        assertTrue(signInWith(loginScreen(), "13800138000", "abc789") instanceof MainActivity2);
    }

    @Test
    public void changePasswordRefusesAnEmptyFieldDifferentNewPasswordsAndAWrongOldOne() {
        ChangePwdActivity screen = changePwd();
        change(screen, "", "abc789", "abc789");
        // The empty, missing and mismatched cases are checked before any request, so their toasts
        // are read at once without waiting.
        assertEquals(screen.getString(R.string.old_pwd_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "abc789", "");
        assertEquals(screen.getString(R.string.confirm_new_pwd_empty), ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "abc789", "abc780");
        assertEquals(screen.getString(R.string.new_confirm_pwd_diff), ShadowToast.getTextOfLatestToast());
        // Only a wrong old password reaches the server, so this case waits for the answer, and the
        // stored password stays as it was.
        change(screen, "654321", "abc789", "abc789");
        waitForToast("原密码错误");
        assertFalse(screen.isFinishing());
        assertEquals("123456", password("13800138000"));
    }

    @Test
    public void theOlderLoginSignsInAndOpensTheHome() {
        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        setText(login, R.id.account, "13900139000");
        setText(login, R.id.password, "654321");
        // The older screen uses its own field ids and button, and it opens MainActivity2 on
        // success.
        login.findViewById(R.id.login_login).performClick();
        assertTrue(Host.follow(login) instanceof MainActivity2);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // This screen stores the company under COMPANY_ID, a different key from the COMPANYID read
        // in the forgot-password test.
        assertEquals("102", SpUtil.getString(login, Constant.COMPANY_ID, ""));
        assertEquals("clerk", SpUtil.getString(login, Constant.RolesCode, ""));
        assertEquals("北方汽配城", SpUtil.getString(login, Constant.COMPANYNAME, ""));
    }
}
