package com.renlenor.xianji.certification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.TiedCardCertificationActivity;
import com.renlenor.xianji.activity.users.AuthenticationIngActivity;
import com.renlenor.xianji.activity.users.ContactInformationActivity;
import com.renlenor.xianji.activity.users.FaceRecognitionActivity;
import com.renlenor.xianji.activity.users.MyDebitCardActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.activity.users.NoBankCardAutActivity;
import com.renlenor.xianji.activity.users.NoContactAutActivity;
import com.renlenor.xianji.activity.users.NoFaceAutActivity;
import com.renlenor.xianji.activity.users.NoInputInfoActivity;
import com.renlenor.xianji.activity.users.NoPhoneAutActivity;
import com.renlenor.xianji.activity.users.NoWorkInfoActivity;
import com.renlenor.xianji.activity.users.PhoneAlearySuccessfulActivity;
import com.renlenor.xianji.activity.users.PhoneAuthenticationActivity;
import com.renlenor.xianji.activity.users.UpdateInfoActivity;
import com.renlenor.xianji.activity.users.WorkInfoActivity;
import com.renlenor.xianji.constants.ConstantsDatas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import stubserver.State;
import stubserver.Steps;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The certification checklist (MyUserInfoActivity), reached from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    /** Opens the checklist as a person does: the "me" tab, then its "my info" row. */
    static ActivityController<MyUserInfoActivity> openChecklist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_two));
        click(main.findViewById(R.id.rl_my_info));
        return show(started(main));
    }

    static ActivityController<MyUserInfoActivity> show(Intent intent) {
        ActivityController<MyUserInfoActivity> checklist = Robolectric.buildActivity(MyUserInfoActivity.class, intent).setup();
        waitUntil(() -> checklist.get().findViewById(R.id.rl_all_layouts).getVisibility() == View.VISIBLE);
        return checklist;
    }

    /** The screen the activity started next, once the request before it has been answered. */
    static Intent started(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static Intent tap(Activity on, int id) {
        click(on.findViewById(id));
        return started(on);
    }

    static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /** Sets step states on the server as the step screens' routes would. */
    @SuppressWarnings("unchecked")
    static void states(State.Account account, String... nameValue) {
        for (int i = 0; i < nameValue.length; i += 2) {
            Steps.markDone(account, nameValue[i]);
            ((Map<String, String>) account.data.get("steps")).put(nameValue[i], nameValue[i + 1]);
        }
    }

    @Test
    public void freshUserSeesEveryStepOpenAndReachesTheFirstStep() {
        State.Account account = TestServer.signIn("13800001201", "abc123");
        ActivityController<MyUserInfoActivity> checklist = openChecklist();
        MyUserInfoActivity info = checklist.get();
        for (int label : new int[]{R.id.tv_info_state, R.id.tv_info_state_three, R.id.tv_info_state_four, R.id.tv_info_state_five,
                R.id.tv_info_state_six, R.id.tv_info_state_seven, R.id.tv_info_state_eight}) {
            assertEquals("未完善", text(info, label));
        }
        assertEquals(View.GONE, info.findViewById(R.id.btn_commint).getVisibility());
        assertEquals(UpdateInfoActivity.class.getName(), tap(info, R.id.rl_info_one).getComponent().getClassName());
        // The work step waits for the personal info: its status screen says so.
        Activity status = TestServer.launch(tap(info, R.id.rl_info_three));
        assertTrue(status instanceof NoInputInfoActivity);
        assertEquals("工作信息", text(status, R.id.tv_head_name));

        Steps.markDone(account, "person");
        checklist.pause().resume();
        waitUntil(() -> text(info, R.id.tv_info_state).equals("已填写"));
        assertEquals("未完善", text(info, R.id.tv_info_state_three));
        assertEquals(WorkInfoActivity.class.getName(), tap(info, R.id.rl_info_three).getComponent().getClassName());
    }

    @Test
    public void aLabelHiddenInReviewShowsAgainWhenTheReviewEnds() {
        State.Account account = TestServer.signIn("13800001204", "abc123");
        Intent fromHome = new Intent().putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
        fromHome.setClassName("com.renlenor.xianji", MyUserInfoActivity.class.getName());
        states(account, "person", "3");
        ActivityController<MyUserInfoActivity> checklist = show(fromHome);
        MyUserInfoActivity info = checklist.get();
        assertEquals(View.GONE, info.findViewById(R.id.tv_info_state).getVisibility());
        states(account, "person", "2");
        checklist.pause().resume();
        waitUntil(() -> info.findViewById(R.id.tv_info_state).getVisibility() == View.VISIBLE);
        assertEquals("已填写", text(info, R.id.tv_info_state));
    }

    private static void assertOpens(Activity info, int row, Class<?> screen, String authThings) {
        Intent intent = tap(info, row);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(authThings, intent.getStringExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS));
    }

    @Test
    public void eachRowOpensTheScreenItsStepStatesCallFor() {
        State.Account account = TestServer.signIn("13800001202", "abc123");
        Intent fromMeTab = new Intent().putExtra(MyUserInfoActivity.SOURCE_INDEX, "2");
        fromMeTab.setClassName("com.renlenor.xianji", MyUserInfoActivity.class.getName());
        // Nothing done: every dependent step shows the status screen of the step before it.
        MyUserInfoActivity info = show(fromMeTab).get();
        assertOpens(info, R.id.rl_info_four, NoWorkInfoActivity.class, null);
        assertOpens(info, R.id.rl_info_eight, NoContactAutActivity.class, null);
        assertOpens(info, R.id.rl_info_five, NoBankCardAutActivity.class, null);
        assertOpens(info, R.id.rl_info_six, NoFaceAutActivity.class, null);
        assertOpens(info, R.id.rl_info_seven, NoPhoneAutActivity.class, null);
        // A step done before the one it depends on opens its own done screen.
        states(account, "person", "2", "bindCard", "2", "face", "2", "mobile", "2", "wage", "2");
        info = show(fromMeTab).get();
        assertOpens(info, R.id.rl_info_four, NoWorkInfoActivity.class, null);
        assertOpens(info, R.id.rl_info_eight, MyDebitCardActivity.class, null);
        assertOpens(info, R.id.rl_info_five, FaceRecognitionActivity.class, null);
        states(account, "face", "0");
        info = show(fromMeTab).get();
        assertOpens(info, R.id.rl_info_six, PhoneAlearySuccessfulActivity.class, PhoneAlearySuccessfulActivity.PHONE);
        states(account, "mobile", "0");
        info = show(fromMeTab).get();
        assertOpens(info, R.id.rl_info_seven, PhoneAlearySuccessfulActivity.class, PhoneAlearySuccessfulActivity.GONGZI);
        // Earlier steps done: the forms open, a refused card or face may be tried again, payroll in review waits.
        states(account, "person", "2", "work", "2", "contact", "2", "bindCard", "1", "face", "1", "mobile", "1", "wage", "5");
        info = show(fromMeTab).get();
        assertOpens(info, R.id.rl_info_four, ContactInformationActivity.class, null);
        assertOpens(info, R.id.rl_info_eight, TiedCardCertificationActivity.class, null);
        assertOpens(info, R.id.rl_info_five, FaceRecognitionActivity.class, null);
        assertOpens(info, R.id.rl_info_six, PhoneAuthenticationActivity.class, null);
        assertOpens(info, R.id.rl_info_seven, AuthenticationIngActivity.class, null);
        states(account, "mobile", "2", "wage", "2");
        info = show(fromMeTab).get();
        assertOpens(info, R.id.rl_info_six, PhoneAlearySuccessfulActivity.class, PhoneAlearySuccessfulActivity.PHONE);
        assertOpens(info, R.id.rl_info_seven, PhoneAlearySuccessfulActivity.class, PhoneAlearySuccessfulActivity.GONGZI);
    }

    @Test
    public void leavingFromTheHomeApplicationAsksWhileStepsAreOpen() {
        TestServer.signIn("13800001203", "abc123");
        Intent intent = new Intent().putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
        intent.setClassName("com.renlenor.xianji", MyUserInfoActivity.class.getName());
        MyUserInfoActivity fromHome = show(intent).get();
        assertEquals(View.VISIBLE, fromHome.findViewById(R.id.tv_info_state).getVisibility());
        click(fromHome.findViewById(R.id.tv_back));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        click(ask.getContentView().findViewById(R.id.tv_continue));
        assertFalse(fromHome.isFinishing());
        // From the "me" tab, back returns to the main screen's first tab.
        intent.putExtra(MyUserInfoActivity.SOURCE_INDEX, "2");
        MyUserInfoActivity fromMe = show(intent).get();
        Intent main = tap(fromMe, R.id.tv_back);
        assertTrue(main.hasExtra(MainActivity.REQUEST_GO_ONE));
        assertTrue(fromMe.isFinishing());
    }

    @Test
    public void loanStateTexts() {
        assertEquals("还款中", ConstantsDatas.getStateStr("5A"));
        assertEquals("已逾期", ConstantsDatas.getStateStr("6A"));
        assertEquals("已结清", ConstantsDatas.getStateStr("7A"));
        assertEquals("", ConstantsDatas.getStateStr("1A"));
        assertEquals("", ConstantsDatas.getStateStr(null));
    }
}
