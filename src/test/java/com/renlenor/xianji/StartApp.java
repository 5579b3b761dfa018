package com.renlenor.xianji;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import stubserver.XianjiServer;

/**
 * The start command's launcher, not part of the test suite: starts the back end's stand-in,
 * launches SplashActivity under Robolectric, runs the looper through the advert's countdown and
 * prints each screen that comes to the front, ending on MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        XianjiServer.startForApp();
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws InterruptedException {
        Activity front = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + front.getClass().getSimpleName());
        long end = System.currentTimeMillis() + 60000;
        while (!(front instanceof MainActivity) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                front = TestServer.launch(next);
                System.out.println("screen: " + front.getClass().getSimpleName());
            }
        }
        if (!(front instanceof MainActivity)) {
            throw new AssertionError("the app did not reach MainActivity");
        }
    }
}
