/*
 * Tests use these static helpers in a fixed order: backend() first, then start or follow to get a
 * screen, then tap, drag or plain clicks to act on it. waitUntil follows anything that goes to the
 * network, because requests answer on other threads while the main looper moves only when stepped.
 * Backend's active counter and lastActivity time are the shared state that decides when the app
 * has gone quiet. find and texts read the view tree, and screenshot writes it to a file.
 */
package com.valvaria.qplandgrafpertz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, for the tests and the start command: the backend replacement, starting screens
 * as Android would (an activity that the app starts is created from its Intent), letting the main
 * looper run while the app's network threads answer, and reading what a screen shows.
 */
public final class Host {

    /**
     * No instances; every member is static.
     */
    private Host() {
    }

    /** Starts the backend replacement (once) with the data file's state. */
    public static Backend backend() {
        // Butter Knife takes no click until its static re-enable has run on the main looper, which
        // is emptied between tests: each test starts with clicks enabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Retrofit picks its platform once, by the VM's name: as on a device, its Call.enqueue
        // callbacks then run on the main thread, not on OkHttp's.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName initialises Platform, which is when Retrofit reads the name; once that
            // has happened, later calls change nothing. The finally block restores the real name
            // even if loading fails.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        try {
            Backend backend = Backend.start();
            // reset runs on every call, not only the first, so each test sees the data file's
            // state whatever an earlier test changed.
            backend.reset();
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity as the system does, with the Intent's extras, through onResume. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass fills in the component, so a bare Intent that carries only extras is enough.
        return Robolectric.buildActivity(type, intent.setClass(context(), type)).setup().get();
    }

    /** Runs the main looper, advancing its clock, until the condition holds (fails after 10 s). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because the answers come from real
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // The condition is checked before each step, so a condition that already holds costs
            // no step.
            step();
        }
        // Then the requests still in flight answer: the backend quiet for 100 ms.
        long start = System.nanoTime();
        // The loop runs until no request is open and 100 ms have passed since the later of the
        // last backend activity and this phase's start. For example, with activity at start+40 ms
        // it runs to start+140 ms. Counting from start makes a full quiet period certain even when
        // lastActivity is old.
        while (Backend.active.get() > 0 || System.nanoTime() - Math.max(Backend.lastActivity, start) < 100_000_000L) {
            step();
        }
        // A last idle runs the tasks that the final answers posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void step() {
        // Moves the looper clock 20 ms so posted delays fire, then sleeps 10 ms of real time so
        // network threads can post their answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the activity to start another one, then starts that one as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        // The lambda cannot assign a local variable but can fill this slot, so the Intent it finds
        // is still there after the wait.
        Intent[] next = new Intent[1];
        waitUntil("a screen started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            // Unlike start, this uses the Intent exactly as the app built it, with its component
            // and extras.
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view as a finger would: a touch down and up at its centre, sent through its window. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates: a 100×40 view at (20, 300) is tapped at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        // Sending to the root passes the events through normal dispatch, so they reach whatever
        // view is on top at that point, not necessarily this one.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well short of a long press.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag by dy pixels from the view's centre (negative: upwards), sent through its window. */
    public static void drag(View view, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves, 10 ms apart, each a fifth of the way: for dy = -100 the y offsets are -20,
        // -40, -60, -80 and -100.
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        // The up lands at the full offset, 60 ms after the down and 10 ms after the last move.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible TextView under the view that shows the text, or null. */
    public static TextView find(View view, String text) {
        // A hidden or gone view hides its whole subtree, so nothing under it is searched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares character content, so styled text matches too; text itself must
        // not be null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match is the earliest one in
            // the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the visible TextViews (buttons and edit fields too) under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so an empty edit field adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Draws the window into a PNG (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
