package com.renlenor.xianji.certification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.activity.users.PhoneAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.Steps;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.launch;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.certification.ChecklistTest.started;
import static com.renlenor.xianji.certification.ChecklistTest.tap;
import static com.renlenor.xianji.certification.ChecklistTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone operator check (PhoneAuthenticationActivity) and the carriers' help pages. */
@RunWith(RobolectricTestRunner.class)
public class OperatorTest {

    /** Types into the password field and submits; returns the toast the app shows, or null when it shows none. */
    static String submit(Activity phone, String text) {
        ShadowToast.reset();
        ((EditText) phone.findViewById(R.id.edt_phone_pwd)).setText(text);
        click(phone.findViewById(R.id.btn_commit));
        Dialog checking = ShadowDialog.getLatestDialog();
        waitUntil(() -> !checking.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    static String hint(Activity phone) {
        return String.valueOf(((EditText) phone.findViewById(R.id.edt_phone_pwd)).getHint());
    }

    static Activity operatorCheck(String phone) {
        TestServer.signIn(phone, "abc123");
        return Robolectric.buildActivity(PhoneAuthenticationActivity.class).setup().get();
    }

    @Test
    public void operatorCheckCompletesAndTheRowShowsIt() {
        State.Account account = TestServer.signIn("13800001401", "abc123");
        Steps.markDone(account, "face");
        MyUserInfoActivity info = ChecklistTest.openChecklist().get();
        Intent toCheck = tap(info, R.id.rl_info_six);
        Activity phone = launch(toCheck);
        assertEquals(account.phone, text(phone, R.id.edt_phone));
        assertEquals("验证码已发送至138****1401，请输入短信验证码", submit(phone, "123456"));
        assertEquals("请输入短信验证码", hint(phone));
        assertEquals(View.GONE, phone.findViewById(R.id.tv_forget_password).getVisibility());
        submit(phone, TestServer.get().state.lastCode(account.phone, "operator"));
        assertTrue(phone.isFinishing());
        assertEquals("2", Steps.state(account, "mobile"));

        shadowOf(info).receiveResult(toCheck, shadowOf(phone).getResultCode(), null);
        waitUntil(() -> text(info, R.id.tv_info_state_six).equals("已填写"));
        Activity done = launch(tap(info, R.id.rl_info_six));
        assertEquals(account.phone, text(done, R.id.tv_phone_name));
    }

    @Test
    public void emptyFieldKeepsSubmitOffAndWrongCodeGetsTheMessage() {
        Activity phone = operatorCheck("13800001402");
        assertFalse(phone.findViewById(R.id.btn_commit).isEnabled());
        submit(phone, "123456");
        String code = TestServer.get().state.lastCode("13800001402", "operator");
        assertEquals("验证码错误", submit(phone, code.equals("000000") ? "111111" : "000000"));
        assertFalse(phone.isFinishing());
        assertEquals("请输入短信验证码", hint(phone));
        assertEquals("0", Steps.state(TestServer.get().state.accounts.get("13800001402"), "mobile"));
    }

    @Test
    public void whatFollowsTheServicePasswordDependsOnTheOperator() {
        // China Unicom asks nothing more.
        Activity unicom = operatorCheck("13000001403");
        assertEquals(null, submit(unicom, "123456"));
        assertTrue(unicom.isFinishing());
        // China Telecom asks the SMS code, then the query password.
        Activity telecom = operatorCheck("13300001404");
        submit(telecom, "123456");
        assertEquals("请输入中国电信查询密码", submit(telecom, TestServer.get().state.lastCode("13300001404", "operator")));
        assertEquals("请输入查询密码", hint(telecom));
        assertEquals(View.VISIBLE, telecom.findViewById(R.id.tv_forget_password).getVisibility());
        submit(telecom, "654321");
        assertTrue(telecom.isFinishing());
        assertEquals("2", Steps.state(TestServer.get().state.accounts.get("13300001404"), "mobile"));
    }

    private static void swipe(View pager, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX, y, 0));
        waitUntil(() -> true);
    }

    @Test
    public void carrierPagesSwitchByTabAndBySwipe() {
        Activity reset = launch(tap(operatorCheck("13800001405"), R.id.tv_forget_password));
        Activity help = launch(tap(reset, R.id.tv_forget_password));
        ViewPager pager = (ViewPager) help.findViewById(R.id.mv_viewPager);
        View[] tabs = {help.findViewById(R.id.tv_yidong), help.findViewById(R.id.tv_liantong), help.findViewById(R.id.tv_dianxin)};
        swipe(pager, pager.getWidth() * 0.9f, pager.getWidth() * 0.1f);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(tabs[1].isEnabled());
        assertTrue(tabs[0].isEnabled() && tabs[2].isEnabled());
        click(tabs[2]);
        assertEquals(2, pager.getCurrentItem());
        assertFalse(tabs[2].isEnabled());
        assertTrue(tabs[0].isEnabled() && tabs[1].isEnabled());
        click(help.findViewById(R.id.call_dianxin_phone));
        Intent dial = started(help);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000", dial.getDataString());
    }
}
