/*
 * main runs the nested test class through JUnitCore, so the walk happens under AppTestRunner like
 * any other test. It prints the failures' traces, and the exit status is 0 only on success. The
 * test builds the launch activity from the manifest, follows one screen from it, then prints and
 * saves what that screen shows.
 */
package com.valvaria.qplandgrafpertz;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend replacement, then the manifest's LAUNCHER
 * activity under Robolectric, follows the screens that it opens, prints the texts that the last
 * one shows and saves it as target/start.png.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // Started here in the main JVM. AppTestRunner keeps backend classes out of the sandbox, so
        // the test inside uses this same server without calling Host.backend().
        backend.Backend.start();
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(AppTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launcher {
        @Test
        public void launch() throws Exception {
            Intent launch = Host.context().getPackageManager().getLaunchIntentForPackage(Host.context().getPackageName());
            Activity screen = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            System.out.println("started " + screen.getClass().getName());
            // Only one screen is followed, so a launcher that starts a chain of screens is
            // captured at its second one.
            screen = Host.follow(screen);
            System.out.println("then " + screen.getClass().getName() + " shows:");
            Host.texts(screen.getWindow().getDecorView()).forEach(t -> System.out.println("  " + t));
            Host.screenshot(screen, "target/start.png");
            System.out.println("saved target/start.png");
        }
    }
}
