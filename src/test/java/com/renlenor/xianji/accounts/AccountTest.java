package com.renlenor.xianji.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.activity.users.GesturesLockSetActivity;
import com.renlenor.xianji.activity.users.LoginActivity;
import com.renlenor.xianji.activity.users.RegisteredActivity;
import com.renlenor.xianji.activity.users.RegisteredPhoneActivity;
import com.renlenor.xianji.activity.users.SecuritySettingsActivity;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.utils.SafePassword;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import utils.MySharedData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, log in, log out and the login gate, from the "me" tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger put down on the view at the first point, moved through the others and lifted. */
    static void swipe(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
        TestServer.waitUntil(() -> true);
    }

    /** Drags the slider's thumb from its left end to its right end. */
    static void slide(Activity activity) {
        View slider = activity.findViewById(R.id.slideUnlockView);
        float y = slider.getHeight() / 2f;
        swipe(slider, 1, y, slider.getWidth() / 2f, y, slider.getWidth(), y);
    }

    static String nextScreen(Activity from) {
        Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static PassWordBean saved() {
        return MySharedData.getAllDate(RuntimeEnvironment.getApplication(), new PassWordBean());
    }

    static ActivityController<MainActivity> meTab() {
        TestServer.get();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.click(main.get().findViewById(R.id.tv_tab_two));
        return main;
    }

    /** Taps the "me" tab's security settings row, which needs login, and waits for the gate. */
    static <T extends Activity> T settingsRow(MainActivity main) {
        TestServer.click(main.findViewById(R.id.rl_person_settings));
        TestServer.waitUntil(() -> nextScreen(main) != null);
        return TestServer.next(main);
    }

    /** From the phone number screen to the next one (login or register) for this number. */
    static <T extends Activity> T numberNext(RegisteredPhoneActivity number, String phone) {
        type(number, R.id.et_tel, phone);
        TestServer.click(number.findViewById(R.id.btn_next));
        TestServer.waitUntil(() -> nextScreen(number) != null);
        return TestServer.next(number);
    }

    static State.Account registered(String phone, String password) {
        return TestServer.get().state.register(phone, SafePassword.savePassword(password));
    }

    @Test
    public void registerSignsTheNewUserIn() {
        String phone = "13800000001";
        RegisteredActivity register = numberNext(settingsRow(meTab().get()), phone);
        TestServer.click(register.findViewById(R.id.tv_get_verification_code));
        State state = TestServer.get().state;
        TestServer.waitUntil(() -> state.lastCode(phone, "10000") != null);
        type(register, R.id.ed_verification_code, state.lastCode(phone, "10000"));
        type(register, R.id.et_password, "abc123");
        TestServer.click(register.findViewById(R.id.btn_registered));
        TestServer.waitUntil(register::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(GesturesLockSetActivity.class.getName(), nextScreen(register));
        State.Account account = state.accounts.get(phone);
        assertEquals(SafePassword.savePassword("abc123"), account.password);
        assertEquals(account.password, saved().getPassword());
        assertEquals(account.token, saved().getToken());
        assertEquals(account.userId, saved().getUserID());
    }

    @Test
    public void logInWithTheRegisteredNumber() {
        State.Account account = registered("13800000002", "abc123");
        LoginActivity login = numberNext(settingsRow(meTab().get()), account.phone);
        assertEquals(account.phone, text(login, R.id.et_tel));
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "abc123");
        TestServer.click(login.findViewById(R.id.btn_login));
        TestServer.waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(GesturesLockSetActivity.class.getName(), nextScreen(login));
        assertEquals(account.token, saved().getToken());
        assertEquals(SafePassword.savePassword("abc123"), saved().getPassword());
    }

    @Test
    public void logOutFromSecuritySettings() {
        TestServer.signIn("13800000003", "abc123");
        ActivityController<MainActivity> main = meTab();
        SecuritySettingsActivity settings = settingsRow(main.get());
        TestServer.click(settings.findViewById(R.id.btn_safe_exit));
        assertTrue(settings.isFinishing());
        assertEquals("", saved().getToken());
        assertEquals("13800000003", saved().getUserName());
        main.newIntent(Shadows.shadowOf(settings).getNextStartedActivity());
        assertEquals("注册/登录", text(main.get(), R.id.tv_login_or_registered));
        // signed out, the same row now leads to the phone number screen, with the number kept
        RegisteredPhoneActivity number = settingsRow(main.get());
        assertEquals("13800000003", text(number, R.id.et_tel));
    }

    @Test
    public void gateLetsTheSignedInUserThroughAndTurnsARefusedTokenAway() {
        State.Account account = TestServer.signIn("13800000004", "abc123");
        MainActivity main = meTab().get();
        TestServer.waitUntil(() -> text(main, R.id.tv_login_or_registered).equals("138****0004"));
        assertTrue(settingsRow(main) instanceof SecuritySettingsActivity);
        TestServer.get().state.signOut(account);
        assertTrue(settingsRow(main) instanceof RegisteredPhoneActivity);
        assertEquals("", saved().getToken());
    }

    @Test
    public void phoneNumberMustBeAMobileNumber() {
        RegisteredPhoneActivity number = settingsRow(meTab().get());
        type(number, R.id.et_tel, "1380000000");
        assertFalse(number.findViewById(R.id.btn_next).isEnabled());
        type(number, R.id.et_tel, "12800000000");
        assertTrue(number.findViewById(R.id.btn_next).isEnabled());
        TestServer.click(number.findViewById(R.id.btn_next));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(number));
    }

    @Test
    public void registrationChecksCodeAndPassword() {
        String phone = "13800000005";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisteredActivity.class)
                .putExtra(RegisteredPhoneActivity.TEL_NO, phone);
        RegisteredActivity register = TestServer.launch(intent);
        // the agreements it links to
        TestServer.click(register.findViewById(R.id.tv_registered_instructions));
        assertEquals(TestServer.get().base + "RegistYinSiUrl", Shadows.shadowOf(register).getNextStartedActivity().getStringExtra(MyWebViewActivity.WEB_URL));
        TestServer.click(register.findViewById(R.id.tv_registered_instructions2));
        assertEquals(TestServer.get().base + "RegistBaoMiUrl", Shadows.shadowOf(register).getNextStartedActivity().getStringExtra(MyWebViewActivity.WEB_URL));
        type(register, R.id.ed_verification_code, "12345");
        type(register, R.id.et_password, "abc123");
        TestServer.click(register.findViewById(R.id.btn_registered));
        assertEquals("请输入六位数验证码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.ed_verification_code, "123456");
        type(register, R.id.et_password, "abcdef");
        TestServer.click(register.findViewById(R.id.btn_registered));
        assertEquals("密码须为6-16位字母和数字组合", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(register, R.id.et_password));
        // a code the server did not send
        TestServer.click(register.findViewById(R.id.tv_get_verification_code));
        State state = TestServer.get().state;
        TestServer.waitUntil(() -> state.lastCode(phone, "10000") != null);
        String wrong = state.lastCode(phone, "10000").equals("123456") ? "654321" : "123456";
        type(register, R.id.ed_verification_code, wrong);
        type(register, R.id.et_password, "abc123");
        TestServer.click(register.findViewById(R.id.btn_registered));
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(state.accounts.containsKey(phone));
        // a number registered meanwhile is refused
        registered(phone, "abc123");
        type(register, R.id.ed_verification_code, state.lastCode(phone, "10000"));
        TestServer.click(register.findViewById(R.id.btn_registered));
        TestServer.waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void wrongPasswordThenEmptyPasswordAtLogin() {
        State.Account account = registered("13800000006", "abc123");
        LoginActivity login = numberNext(settingsRow(meTab().get()), account.phone);
        type(login, R.id.et_password, "abc124");
        TestServer.click(login.findViewById(R.id.btn_login));
        TestServer.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_slider).getVisibility());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "");
        TestServer.waitUntil(() -> login.findViewById(R.id.slideUnlockView).getWidth() > 0);
        slide(login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "abc123");
        slide(login);
        assertEquals("验证通过", text(login, R.id.tv_slider));
        TestServer.click(login.findViewById(R.id.btn_login));
        TestServer.waitUntil(login::isFinishing);
        assertEquals(account.token, saved().getToken());
    }
}
