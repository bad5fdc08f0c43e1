/*
 * Starts the picture viewer directly with a "remotepath" extra and checks that the picture is
 * drawn and that the back button closes the screen.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.PhotoViewersTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The zoomable picture viewer that only the host starts ("remotepath"). */
@RunWith(AppTestRunner.class)
public class ShowImageTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void thePictureIsShownAndBackCloses() {
        // PhotoViewersTest.SECOND is a picture address that the backend can serve.
        ShowImageActivity image = Host.start(ShowImageActivity.class, new Intent().putExtra("remotepath", PhotoViewersTest.SECOND));
        ImageView shown = image.findViewById(R.id.show_image);
        Host.waitUntil("the picture", () -> shown.getDrawable() != null);
        // The check that the screen is not finishing before the click shows that only the back
        // button finishes it.
        assertFalse(image.isFinishing());
        image.findViewById(R.id.back).performClick();
        assertTrue(image.isFinishing());
    }
}
