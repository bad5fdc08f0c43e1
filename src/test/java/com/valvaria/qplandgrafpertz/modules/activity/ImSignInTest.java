/*
 * Checks the IM sign-in that is tied to the app sign-in. After signing in, the IM client's current
 * user becomes the store's IM account and its name is saved in preferences. An account whose
 * imStatus the backend has set to "0" is started again without the IM, while a later start with IM
 * enabled signs in to it again. Quitting from the mine screen signs out of the IM. setUp takes a
 * fresh backend and signs out of the IM first, so no test starts with an IM user left over from
 * another.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.modules.fragment.MessageFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The IM sign-in that follows signing in when the account's im_status is "1", and the sign-out. */
@RunWith(AppTestRunner.class)
public class ImSignInTest {

    /**
     * Kept so a test can edit the stored account between one app start and the next.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
        MessageFragmentTest.signOutOfIm();
    }

    /**
     * Shared with other tests in the package; it polls until the IM client reports the store's IM
     * user name.
     */
    static void waitForImUser() {
        Host.waitUntil("the IM sign-in", () -> "store101".equals(EMClient.getInstance().getCurrentUser()));
    }

    @Test
    public void signingInSignsInToTheImOnlyWhenImStatusIsOne() {
        Activity main = StartTest.signIn();
        waitForImUser();
        // The saved name is read back with an empty default, so the check fails until the name has
        // actually been saved under Constant.HXUSERNAME.
        Host.waitUntil("the IM user saved", () -> "store101".equals(SpUtil.getString(main, Constant.HXUSERNAME, "")));

        // An account without IM: the next start signs in silently, and not to the IM.
        EMClient.getInstance().logout(true);
        // Only the account's imStatus is changed, and the account is found by its user name, so
        // the silent sign-in on the next start still succeeds.
        backend.find("accounts", "userName", "13800138000").addProperty("imStatus", "0");
        // Starting the splash screen again signs in silently with the saved account; following it
        // gives the home screen, whose figures show that the sign-in finished.
        Activity again = Host.follow(Host.start(SplashActivity.class, new Intent()));
        Host.waitUntil("the home figures", () -> Host.texts(again.getWindow().getDecorView()).contains("待退货确认"));
        // The new status is stored locally as "0", and the IM client has no current user, because
        // it was logged out above and not signed in again.
        assertEquals("0", SpUtil.getString(again, "im_status", ""));
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void aLaterStartSignsInToTheImAgain() {
        StartTest.signIn();
        waitForImUser();
        // Logging out of the IM alone, while keeping the app account, sets up the state that the
        // next start must sign in to the IM again.
        EMClient.getInstance().logout(true);
        Activity next = Host.follow(Host.start(SplashActivity.class, new Intent()));
        // With a saved account the splash screen skips the login screen and goes straight to
        // MainActivity2.
        assertTrue(next instanceof MainActivity2);
        waitForImUser();
    }

    @Test
    public void signingOutOfMineSignsOutOfTheIm() {
        Activity main = StartTest.signIn();
        waitForImUser();
        main.findViewById(R.id.ll_mine).performClick();
        MineActivity mine = (MineActivity) Host.follow(main);
        mine.findViewById(R.id.ll_me_quit).performClick();
        // Quitting asks for confirmation first; pressing the positive button signs out of the app,
        // which ends at LoginActivity2, and out of the IM.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.follow(mine) instanceof LoginActivity2);
        assertNull(EMClient.getInstance().getCurrentUser());
    }
}
