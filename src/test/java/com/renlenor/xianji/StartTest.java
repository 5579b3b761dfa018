package com.renlenor.xianji;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.renlenor.xianji.activity.more.MyWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: SplashActivity's advert and countdown, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private JsonObject advert;
    private String countdown;

    @Before
    public void setUp() {
        advert = TestServer.get().data.getAsJsonObject("startUpPage");
        countdown = advert.get("countdown").getAsString();
    }

    @After
    public void tearDown() {
        advert.addProperty("countdown", countdown);
    }

    /** Creates the splash and runs the looper until it has asked for the advert and shown it. */
    private SplashActivity splashWithAdvert() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        TestServer.waitUntil(() -> splash.startUpPagerBean != null || splash.isFinishing());
        return splash;
    }

    private Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void countdownEndsOnMainActivity() {
        advert.addProperty("countdown", "1");
        SplashActivity splash = splashWithAdvert();
        assertEquals("1", splash.startUpPagerBean.getBody().getCountdown());
        TestServer.waitUntil(splash::isFinishing);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(TestServer.launch(main));
    }

    @Test
    public void skipGoesToMainAtOnce() {
        advert.addProperty("countdown", "30");
        SplashActivity splash = splashWithAdvert();
        TestServer.click(splash.findViewById(R.id.tv_tips));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void advertOpensItsLink() {
        advert.addProperty("countdown", "30");
        SplashActivity splash = splashWithAdvert();
        TestServer.click(splash.findViewById(R.id.iv_image));
        Intent web = nextStarted();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestServer.get().base + "advertPage", web.getStringExtra(MyWebViewActivity.WEB_URL));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyCountdownGoesStraightOn() {
        advert.addProperty("countdown", "");
        SplashActivity splash = splashWithAdvert();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
