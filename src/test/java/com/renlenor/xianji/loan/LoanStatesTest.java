package com.renlenor.xianji.loan;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.index.AddBankActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.fragment.IndexFragment;
import com.renlenor.xianji.fragment.MainOneFragment;
import com.renlenor.xianji.fragment.index.AuditFailureFragment;
import com.renlenor.xianji.fragment.index.CashLoanslFragment;
import com.renlenor.xianji.fragment.index.RecommendFragment;
import com.renlenor.xianji.fragment.index_excessive.EstimateQuotationFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubserver.LoanApi;
import stubserver.State;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.loan.Loans.shown;
import static org.junit.Assert.assertEquals;

/** The first tab's branches by the user's state, the phone pickers and the rate table, the refusal and the recommendations. */
@RunWith(RobolectricTestRunner.class)
public class LoanStatesTest {

    @After
    public void settle() throws ReflectiveOperationException {
        Loans.settle();
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Picks the last entry of the picker popup by dragging its wheel up, then confirms. */
    static void pickLast() {
        waitUntil(() -> Loans.popup() != null && Loans.popup().findViewById(R.id.id_chooese_list) != null);
        View popup = Loans.popup(), wheel = popup.findViewById(R.id.id_chooese_list);
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 10, 0, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(popup.findViewById(R.id.tv_over));
    }

    static MainActivity homeScreen(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        waitUntil(() -> shown(main) instanceof MainOneFragment);
        click(shown(main).getView().findViewById(R.id.btn_continue));
        waitUntil(() -> shown(main) instanceof IndexFragment && !text(shown(main), R.id.tv_phone_name).isEmpty());
        return main;
    }

    @Test
    public void pickedPhoneGivesItsQuoteAndTheRateTableItsTerms() throws Exception {
        State.Account user = Loans.checked("13700000201");
        Loans.post(user, "BindCardUrl14", "accNo", "6222080200998877002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = homeScreen(controller);
        click(shown(main).getView().findViewById(R.id.tv_phone_name));
        pickLast();
        assertEquals("小米 9", text(shown(main), R.id.tv_phone_name));
        assertEquals("64G", text(shown(main), R.id.tv_phone_memory_size));
        click(shown(main).getView().findViewById(R.id.tv_phone_memory_size));
        pickLast();
        assertEquals("256G", text(shown(main), R.id.tv_phone_memory_size));
        click(shown(main).getView().findViewById(R.id.btn_continue));
        Loans.detection(main);
        waitUntil(() -> shown(main) instanceof EstimateQuotationFragment && text(shown(main), R.id.tv_money).contains("1"));
        assertEquals("小米 9(256G)", ((TextView) main.findViewById(R.id.tv_phone_type)).getText().toString());
        assertEquals("￥1600.00", text(shown(main), R.id.tv_money));
        click(shown(main).getView().findViewById(R.id.btn_commit));
        waitUntil(() -> "1".equals(user.data.get("userStat")));
        for (int i = 0; i < 3; i++) {
            LoanApi.advance(TestServer.get(), user);
        }
        controller.newIntent(new Intent(main, MainActivity.class).putExtra(MainActivity.REQUEST_GO_ONE, ""));
        waitUntil(() -> shown(main) instanceof CashLoanslFragment && text(shown(main), R.id.tv_back_money).length() > 0);
        assertEquals("6周", text(shown(main), R.id.tv_money_time));
        assertEquals("285.86", text(shown(main), R.id.tv_back_money));
        assertEquals("12.80", text(shown(main), R.id.tv_lixi_money));
        assertEquals("6.40", text(shown(main), R.id.tv_manager_money));
    }

    @Test
    public void openChecklistStepsSendTheApplicationToTheChecklist() {
        State.Account user = TestServer.signIn("13700000202", "abc123");
        Loans.post(user, "SubmitappUrl", "phoneId", "1", "phoneType", "128G");
        assertEquals("8", user.data.get("userStat"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(main) instanceof IndexFragment && !text(shown(main), R.id.tv_phone_name).isEmpty());
        click(shown(main).getView().findViewById(R.id.btn_continue));
        waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent checklist = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MyUserInfoActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals("1", checklist.getStringExtra(MyUserInfoActivity.SOURCE_INDEX));
        assertEquals("8", user.data.get("userStat"));
    }

    @Test
    public void borrowingWithoutACardAsksForOne() {
        State.Account user = Loans.checked("13700000203");
        Loans.post(user, "SubmitappUrl", "phoneId", "1", "phoneType", "64G");
        for (int i = 0; i < 3; i++) {
            LoanApi.advance(TestServer.get(), user);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(main) instanceof CashLoanslFragment && text(shown(main), R.id.tv_back_money).length() > 0);
        assertEquals("请选择收款银行卡", text(shown(main), R.id.tv_debit_card));
        click(shown(main).getView().findViewById(R.id.btn_commint));
        waitUntil(() -> "请选择收款银行卡".equals(ShadowToast.getTextOfLatestToast()));
        click(shown(main).getView().findViewById(R.id.tv_debit_card));
        Loans.startedForResult(shown(main).getActivity(), AddBankActivity.class);
        assertEquals("6", user.data.get("userStat"));
    }

    @Test
    public void refusedUserSeesTheDateThenRecommendationsAndMayApplyAgainAfterIt() throws Exception {
        State.Account user = Loans.checked("13700000204");
        Loans.post(user, "SubmitappUrl", "phoneId", "2", "phoneType", "64G");
        LoanApi.advance(TestServer.get(), user);
        assertEquals("2", LoanApi.advance(TestServer.get(), user));
        String date = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(main) instanceof AuditFailureFragment && text(shown(main), R.id.tv_time).contains("/"));
        assertEquals("很抱歉，您暂时不符合借款条件，请于" + date + "后再次申请", text(shown(main), R.id.tv_time));

        click(shown(main).getView().findViewById(R.id.btn_commint));
        waitUntil(() -> shown(main) instanceof RecommendFragment && ((ListView) shown(main).getView().findViewById(R.id.lv_list)).getAdapter() != null);
        Fragment recommend = shown(main);
        ListView list = (ListView) recommend.getView().findViewById(R.id.lv_list);
        assertEquals("已有上万用户通过推荐渠道借款成功", text(recommend, R.id.tv_laba));
        assertEquals(10, list.getAdapter().getCount());
        Loans.pull(recommend.getView().findViewById(R.id.pullRefresh), false);
        waitUntil(() -> list.getAdapter().getCount() == 13);
        Loans.pull(recommend.getView().findViewById(R.id.pullRefresh), true);
        waitUntil(() -> ((ListView) recommend.getView().findViewById(R.id.lv_list)).getAdapter().getCount() == 10);
        ListView fresh = (ListView) recommend.getView().findViewById(R.id.lv_list);
        View first = fresh.getAdapter().getView(0, null, fresh);
        assertEquals("速借宝", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        click(first);
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestServer.get().base + "channelPage?channelId=1", web.getStringExtra(MyWebViewActivity.WEB_URL));
        waitUntil(() -> user.data.containsKey("channelClicks") && ((java.util.Set<?>) user.data.get("channelClicks")).contains("1"));

        LoanApi.backdate(user, 30);
        click(recommend.getView().findViewById(R.id.iv_back));
        waitUntil(() -> shown(main) instanceof IndexFragment && !text(shown(main), R.id.tv_phone_name).isEmpty());
        click(shown(main).getView().findViewById(R.id.btn_continue));
        Loans.detection(main);
        waitUntil(() -> shown(main) instanceof EstimateQuotationFragment && text(shown(main), R.id.tv_money).contains("1"));
        assertEquals("￥1500.00", text(shown(main), R.id.tv_money));
    }
}
