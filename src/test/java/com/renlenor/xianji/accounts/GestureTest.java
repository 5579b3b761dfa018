package com.renlenor.xianji.accounts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.GesturesLockSetActivity;
import com.renlenor.xianji.activity.users.LoginActivity;
import com.renlenor.xianji.activity.users.RegisteredPhoneActivity;
import com.renlenor.xianji.activity.users.SecuritySettingsActivity;
import com.renlenor.xianji.activity.users.ValidationGuestActivity;
import com.renlenor.xianji.utils.ApplicationStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.State;

import static com.renlenor.xianji.accounts.AccountTest.meTab;
import static com.renlenor.xianji.accounts.AccountTest.nextScreen;
import static com.renlenor.xianji.accounts.AccountTest.numberNext;
import static com.renlenor.xianji.accounts.AccountTest.registered;
import static com.renlenor.xianji.accounts.AccountTest.settingsRow;
import static com.renlenor.xianji.accounts.AccountTest.swipe;
import static com.renlenor.xianji.accounts.AccountTest.text;
import static com.renlenor.xianji.accounts.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Gesture lock: set after log-in, check, reset and switch off from the security settings. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    /** Draws the pattern (points 1-9, left to right, top to bottom) on the screen's pad. */
    static void draw(Activity screen, String pattern) {
        View pad = screen.findViewById(R.id.mPassWordView);
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        float[] xy = new float[pattern.length() * 2];
        for (int i = 0; i < pattern.length(); i++) {
            int point = pattern.charAt(i) - '1';
            xy[2 * i] = (pad.getWidth() - 3 * cell) / 2 + cell * (point % 3 + 0.5f);
            xy[2 * i + 1] = (pad.getHeight() - 3 * cell) / 2 + cell * (point / 3 + 0.5f);
        }
        swipe(pad, xy);
    }

    /** The "set" popup: taps its button, which dismisses it. */
    static void acknowledge() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TestServer.click(popup.getContentView().findViewById(R.id.tv_pop_know));
    }

    static String hint(Activity screen) {
        return text(screen, R.id.multi_tv_token_time_hint);
    }

    static String stored() {
        return ApplicationStateManager.getGuesturesPwd(RuntimeEnvironment.getApplication());
    }

    @Test
    public void patternSetAfterLoginIsFoundAtTheNextLogin() {
        State.Account account = registered("13700000001", "abc123");
        LoginActivity login = numberNext(settingsRow(meTab().get()), account.phone);
        type(login, R.id.et_password, "abc123");
        TestServer.click(login.findViewById(R.id.btn_login));
        TestServer.waitUntil(login::isFinishing);
        GesturesLockSetActivity set = TestServer.next(login);
        draw(set, "14789");
        assertEquals("请再次绘制手势密码", hint(set));
        draw(set, "14789");
        acknowledge();
        assertTrue(set.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(set));
        assertEquals("14789", stored());
        // signed in again, the stored pattern takes the user straight to the main screen
        LoginActivity again = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(RegisteredPhoneActivity.TEL_NO, account.phone));
        type(again, R.id.et_password, "abc123");
        TestServer.click(again.findViewById(R.id.btn_login));
        TestServer.waitUntil(again::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(again));
        assertTrue(ApplicationStateManager.STATE_GESTURESS);
    }

    @Test
    public void settingsSwitchOnCheckResetAndOff() {
        TestServer.signIn("13700000002", "abc123");
        SecuritySettingsActivity settings = settingsRow(meTab().get());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_rest_guest_pwd).getVisibility());
        // switch on: the set screen returns its result to the settings
        TestServer.click(settings.findViewById(R.id.iv_guest));
        Intent intent = Shadows.shadowOf(settings).getNextStartedActivity();
        GesturesLockSetActivity set = TestServer.launch(intent);
        assertEquals(View.GONE, set.findViewById(R.id.tv_jump).getVisibility());
        draw(set, "1236");
        draw(set, "1236");
        acknowledge();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(set).getResultCode());
        Shadows.shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_rest_guest_pwd).getVisibility());
        // reset: the stored pattern first, then a new one twice
        TestServer.click(settings.findViewById(R.id.rl_rest_guest_pwd));
        ValidationGuestActivity check = TestServer.next(settings);
        draw(check, "1235");
        assertEquals("手势密码错误，请重新绘制", hint(check));
        draw(check, "1236");
        assertEquals("请绘制手势密码", hint(check));
        draw(check, "7415");
        draw(check, "7418");
        assertEquals("两次绘制的图案不一致，请重新绘制", hint(check));
        draw(check, "7415");
        assertEquals("1236", stored());
        acknowledge();
        assertTrue(check.isFinishing());
        assertEquals("7415", stored());
        // switch off
        TestServer.click(settings.findViewById(R.id.iv_guest));
        assertEquals("", stored());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_rest_guest_pwd).getVisibility());
    }

    @Test
    public void patternRulesWhenSetting() {
        // the skip button leaves without a pattern
        GesturesLockSetActivity skipped = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), GesturesLockSetActivity.class));
        TestServer.click(skipped.findViewById(R.id.tv_jump));
        assertEquals(MainActivity.class.getName(), nextScreen(skipped));
        assertEquals("", stored());
        GesturesLockSetActivity set = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), GesturesLockSetActivity.class));
        String first = hint(set);
        // a touch that joins no point leaves the first step as it was
        swipe(set.findViewById(R.id.mPassWordView), 1, 1, 2, 2);
        assertEquals(first, hint(set));
        // passing over a point joins it: 1 to 3 is 1-2-3
        draw(set, "13");
        draw(set, "124");
        assertEquals("两次绘制的图案不一致，请重新绘制", hint(set));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("", stored());
        draw(set, "123");
        assertEquals("123", stored());
    }
}
