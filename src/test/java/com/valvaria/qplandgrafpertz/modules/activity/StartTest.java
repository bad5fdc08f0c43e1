/*
 * Tests how the app starts: from the splash to the login screen, then to the main screen and its
 * home figures. It also covers a wrong password, an empty user name, and the silent sign-in on a
 * later start. signIn is shared by other tests: it starts the splash, fills in the account,
 * submits, and returns the screen the login starts. The sign-in state is kept in SpUtil, so a test
 * that signs in changes where a later splash goes in that test.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash screen, signing in, and the home tab's figures. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    /** Signs in from a first start as a user would, and returns the main screen. */
    public static Activity signIn() {
        // On a first start nothing is stored, so the splash leads to LoginActivity2; the cast
        // fails if it goes anywhere else.
        LoginActivity2 login = (LoginActivity2) Host.follow(Host.start(SplashActivity.class, new Intent()));
        ((EditText) login.findViewById(R.id.de_edit_name)).setText("13800138000");
        ((EditText) login.findViewById(R.id.de_edit_password)).setText("123456");
        login.findViewById(R.id.de_login_sign).performClick();
        // Host.follow waits for the screen the login starts, which callers use as the main screen.
        return Host.follow(login);
    }

    @Test
    public void firstStartShowsTheLoginScreen() {
        Activity next = Host.follow(Host.start(SplashActivity.class, new Intent()));
        assertTrue(next instanceof LoginActivity2);
    }

    @Test
    public void signingInReachesTheHomeTabWithTheServersFigures() {
        Activity main = signIn();
        assertTrue(main instanceof MainActivity2);
        // Each tile shows its figure above its title: 待报价 2 and 待发货 1, counted by the backend from its data.
        Host.waitUntil("the home figures", () -> Host.texts(main.getWindow().getDecorView()).contains("待退货确认"));
        List<String> texts = Host.texts(main.getWindow().getDecorView());
        // Each figure comes just before its title in text order, so the text at index minus one is
        // that tile's figure.
        assertEquals("2", texts.get(texts.indexOf("待报价") - 1));
        assertEquals("1", texts.get(texts.indexOf("待发货") - 1));
        // A successful sign-in stores ISLOGIN and the company id, which later starts read.
        assertTrue(SpUtil.getBoolean(main, Constant.ISLOGIN, false));
        assertEquals("101", SpUtil.getString(main, Constant.COMPANYID, ""));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity2 login = (LoginActivity2) Host.follow(Host.start(SplashActivity.class, new Intent()));
        ((EditText) login.findViewById(R.id.de_edit_name)).setText("13800138000");
        ((EditText) login.findViewById(R.id.de_edit_password)).setText("wrong");
        login.findViewById(R.id.de_login_sign).performClick();
        // The wrong password is refused by the server, so the toast arrives later and is waited
        // for.
        Host.waitUntil("the server's answer", () -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No screen is started, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!SpUtil.getBoolean(login, Constant.ISLOGIN, false));
    }

    @Test
    public void anEmptyUserNameIsRefusedByTheScreen() {
        LoginActivity2 login = (LoginActivity2) Host.follow(Host.start(SplashActivity.class, new Intent()));
        ((EditText) login.findViewById(R.id.de_edit_password)).setText("123456");
        login.findViewById(R.id.de_login_sign).performClick();
        // The empty name is refused by the screen before any request, so the toast is there at
        // once, without a wait.
        assertEquals("用户名不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The looper runs on, ending the click's debounce (else later tests' clicks are dropped).
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLaterStartSignsInSilently() {
        // signIn leaves the stored login, so the second splash goes straight to MainActivity2.
        signIn();
        Activity next = Host.follow(Host.start(SplashActivity.class, new Intent()));
        assertTrue(next instanceof MainActivity2);
    }

    @Test
    public void aLaterStartWhoseAccountHasNoPlatformGoesToTheLoginScreen() {
        signIn();
        // Giving the account an empty platformIds array in the backend makes the silent sign-in
        // fall back to the login screen.
        Host.backend().find("accounts", "userName", "13800138000").add("platformIds", new JsonArray());
        Activity next = Host.follow(Host.start(SplashActivity.class, new Intent()));
        assertTrue(next instanceof LoginActivity2);
    }
}
