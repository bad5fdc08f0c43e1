/*
 * Robolectric tests of the two picture viewers, both started through Host with the extras they
 * read and with Host.backend() set up first. The pager test waits for the first page's image to
 * load, swipes one page left, and waits until both the index text and the scroll offset agree on
 * page two. Then a single tap must finish the pager. The single-picture test waits for its
 * drawable and leaves by the back icon.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The picture viewers (started by the host with the extras they read): pictures the backend serves. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class PhotoViewersTest {

    public static final String FIRST = "https://mapi.mall.example/udata/epcimage?prefix=TOY&imageName=15601-1";
    public static final String SECOND = "https://mapi.mall.example/udata/epcimage?prefix=VW&imageName=129-620";

    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Builds a left swipe from raw touch events: it starts at 80% of the view's width and half its
     * height, moves 60 px left every 10 ms for five steps, then lifts 300 px left of the start at
     * 60 ms. With a 400 px wide pager at x 0 it runs from 320 down to 20. Events go to the root
     * view so that they reach the pager through normal hit-testing, as a finger's would.
     */
    static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * 0.8f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - 60 * i, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 300, y, 0));
    }

    @Test
    public void thePhotoPagerShowsEachPictureAndATapCloses() {
        ArrayList<String> photos = new ArrayList<>(List.of(FIRST, SECOND));
        ActivitySharePhoto pager = Host.start(ActivitySharePhoto.class, new Intent().putExtra("photoList", photos));
        assertEquals("2", pager.tv_photo_count.getText().toString());
        assertEquals("1", pager.tv_photo_index.getText().toString());
        // The page views are the pager's children, and child 0 is the first page. The wait below
        // ends only when its ImageView has a drawable.
        ImageView first = pager.vp_photos.getChildAt(0).findViewById(R.id.iv_frg_photo);
        Host.waitUntil("the first picture", () -> first.getDrawable() != null);

        swipeLeft(pager.vp_photos);
        // computeScroll advances the pager's settling scroll on each check, because nothing else
        // draws frames here. Page two is reached when scrollX equals one page width, together with
        // the index text "2".
        Host.waitUntil("the second page", () -> {
            pager.vp_photos.computeScroll();
            return "2".contentEquals(pager.tv_photo_index.getText()) && pager.vp_photos.getScrollX() == pager.vp_photos.getWidth();
        });
        Host.tap(pager.vp_photos);
        Host.waitUntil("the pager closed", pager::isFinishing);
    }

    @Test
    public void theSinglePictureViewerShowsItsPictureAndGoesBack() {
        ShowPhoneActivity phone = Host.start(ShowPhoneActivity.class, new Intent().putExtra("strphotouri", FIRST));
        Host.waitUntil("the picture", () -> phone.photoView.getDrawable() != null);
        MineEnquiryTest.click(phone.ivBack);
        assertEquals(true, phone.isFinishing());
    }
}
