package com.renlenor.xianji.repay;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AdvanceRepaymentConfigActivity;
import com.renlenor.xianji.activity.index.RepaymentActivity;
import com.renlenor.xianji.activity.index.RepaymentHistoryActivity;
import com.renlenor.xianji.activity.users.BorrrowRecordActivity;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.fragment.index.BackMoneyFragment;
import com.renlenor.xianji.loan.Loans;
import com.renlenor.xianji.utils.CalendarUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import stubserver.LoanApi;
import stubserver.State;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.loan.Loans.shown;
import static com.renlenor.xianji.repay.RepayTest.period;
import static com.renlenor.xianji.repay.RepayTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The bill's rules: overdue periods and the late fee, partial payment, the amount limits, no card, calendar reminders. */
@RunWith(RobolectricTestRunner.class)
public class RepayRulesTest {

    @After
    public void settle() throws ReflectiveOperationException {
        Loans.settle();
    }

    static MainActivity bill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(main) instanceof BackMoneyFragment && ((ListView) shown(main).getView().findViewById(R.id.lv_histroy_detail)).getAdapter() != null);
        return main;
    }

    static void pay(android.app.Activity screen, String amount, String toast) {
        ((EditText) screen.findViewById(R.id.tv_amountmoney)).setText(amount);
        click(screen.findViewById(R.id.btn_commint));
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void overduePeriodOwesTheLateFeeAndMayBePaidInPart() {
        State.Account user = Loans.repaying("13700000401", "6222020200998877004");
        LoanApi.backdate(user, 10);
        MainActivity main = bill();
        View bill = shown(main).getView();
        assertEquals("已逾期", text(bill, R.id.tv_state));
        assertEquals("逾期还款", period(bill, 1).getText().toString());
        assertEquals("还款", period(bill, 2).getText().toString());
        assertFalse(period(bill, 2).isEnabled());

        click(period(bill, 1));
        RepaymentActivity one = Loans.startedForResult(main, RepaymentActivity.class);
        waitUntil(() -> text(one.getWindow().getDecorView(), R.id.tv_amountmoney).length() > 0);
        assertEquals("11.25", text(one.getWindow().getDecorView(), R.id.tv_yuqi_money));
        assertEquals("408.75", text(one.getWindow().getDecorView(), R.id.tv_amountmoney));
        pay(one, "500", "还款金额不能大于408.75元");
        pay(one, "50", "最低还款不能低于100.00元");
        pay(one, "", "请输入正确的还款金额");
        ((EditText) one.findViewById(R.id.tv_amountmoney)).setText("200");
        click(one.findViewById(R.id.btn_commint));
        waitUntil(one::isFinishing);
        Shadows.shadowOf(main).receiveResult(Loans.last.intent, Shadows.shadowOf(one).getResultCode(), null);
        waitUntil(() -> {
            ListView list = (ListView) shown(main).getView().findViewById(R.id.lv_histroy_detail);
            return "208.75".equals(text(list.getAdapter().getView(0, null, list), R.id.tv_detail_shengyu_money));
        });
        assertEquals("逾期还款", period(shown(main).getView(), 1).getText().toString());
    }

    @Test
    public void payingWithNoCardGetsTheMessage() {
        State.Account user = Loans.repaying("13700000402", "6222020200998877005");
        ((java.util.List<?>) user.data.get("cards")).clear();
        MainActivity main = bill();
        click(shown(main).getView().findViewById(R.id.btn_prepayment));
        AdvanceRepaymentConfigActivity rest = Loans.startedForResult(main, AdvanceRepaymentConfigActivity.class);
        waitUntil(() -> text(rest.getWindow().getDecorView(), R.id.tv_amountmoney).length() > 0);
        click(rest.findViewById(R.id.rl_zuidi));
        assertEquals("397.50", text(rest.getWindow().getDecorView(), R.id.tv_amountmoney));
        pay(rest, "300", "最低还款不能低于397.50元");
        pay(rest, "397.50", "请选择还款银行卡");
        assertEquals(true, rest.findViewById(R.id.btn_commint).isEnabled());
        assertEquals("1590.00", text(shown(main).getView(), R.id.all_repament));
        assertEquals("4", user.data.get("userStat"));
    }

    @Test
    public void remindersAreAddedToTheCalendarOnceAndRemovedWhenPaid() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        CalendarProvider calendar = Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        State.Account user = Loans.repaying("13700000403", "6222020200998877006");
        MainActivity main = bill();
        View bill = shown(main).getView();
        assertEquals(View.VISIBLE, bill.findViewById(R.id.tv_go_to_set).getVisibility());
        click(bill.findViewById(R.id.tv_go_to_set));
        waitUntil(() -> "已将还款提醒添加到日历".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, bill.findViewById(R.id.tv_go_to_set).getVisibility());
        String task = (String) user.data.get("taskId");
        CalendarUtils.addCalendarEvent(main, "again", task + "-1", 0, 1);
        assertEquals(4, count(calendar, "events"));
        assertEquals(4, count(calendar, "reminders where minutes = 1440"));
        long due = LocalDate.now().plusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(1, count(calendar, "events where title = '第1期还款397.50元' and dtstart = " + due + " and dtend = " + (due + 86400000L)));

        click(period(bill, 1));
        RepaymentActivity one = Loans.startedForResult(main, RepaymentActivity.class);
        waitUntil(() -> text(one.getWindow().getDecorView(), R.id.tv_amountmoney).length() > 0);
        click(one.findViewById(R.id.btn_commint));
        RepayTest.paid(main, one);
        assertEquals(3, count(calendar, "events"));
        assertEquals(0, count(calendar, "events where description like '%" + task + "-1'"));
    }

    @Test
    public void noLoansYetShowsTheEmptyRecordThatLeadsToTheFirstTab() {
        TestServer.signIn("13700000404", "abc123");
        RepaymentHistoryActivity history = Robolectric.buildActivity(RepaymentHistoryActivity.class).setup().get();
        waitUntil(history::isFinishing);
        BorrrowRecordActivity record = TestServer.next(history);
        click(record.findViewById(R.id.btn_commint));
        waitUntil(record::isFinishing);
        android.content.Intent main = Shadows.shadowOf(record).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra(MainActivity.REQUEST_GO_ONE));
    }

    static long count(CalendarProvider calendar, String from) {
        return android.database.DatabaseUtils.longForQuery(calendar.db, "select count(*) from " + from, null);
    }
}
