package com.renlenor.xianji.repay;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.index.AdvanceRepaymentConfigActivity;
import com.renlenor.xianji.activity.index.RepaymentActivity;
import com.renlenor.xianji.activity.index.RepaymentDetailActivity;
import com.renlenor.xianji.activity.index.RepaymentHistoryActivity;
import com.renlenor.xianji.fragment.IndexFragment;
import com.renlenor.xianji.fragment.MainTwoFragment;
import com.renlenor.xianji.fragment.index.BackMoneyFragment;
import com.renlenor.xianji.loan.Loans;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.loan.Loans.shown;
import static org.junit.Assert.assertEquals;

/** Repayment from the first tab: the bill, one period, the rest early, the history. */
@RunWith(RobolectricTestRunner.class)
public class RepayTest {

    @After
    public void settle() throws ReflectiveOperationException {
        Loans.settle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row's state text of period n (from 1) in the bill's list. */
    static TextView period(View root, int n) {
        ListView list = (ListView) root.findViewById(R.id.lv_histroy_detail);
        return (TextView) list.getAdapter().getView(n - 1, null, list).findViewById(R.id.tv_detail_state);
    }

    /** Runs the activity until it has paid and closed the lottery popup, and hands its result back to main. */
    static void paid(MainActivity main, Activity pay) {
        waitUntil(() -> Loans.popup() != null && Loans.popup().getContext() == pay);
        click(Loans.popup().findViewById(R.id.iv_close));
        waitUntil(pay::isFinishing);
        Shadows.shadowOf(main).receiveResult(Loans.last.intent, Shadows.shadowOf(pay).getResultCode(), null);
    }

    @Test
    public void repaysOnePeriodThenTheRestAndFindsThemInHistory() {
        State.Account user = Loans.repaying("13700000101", "6217009988776655003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(main) instanceof BackMoneyFragment && ((ListView) shown(main).getView().findViewById(R.id.lv_histroy_detail)).getAdapter() != null);
        View bill = shown(main).getView();
        assertEquals("1500.00元", text(bill, R.id.tv_money));
        assertEquals("分4期还清", text(bill, R.id.tv_time));
        assertEquals("还款中", text(bill, R.id.tv_state));
        assertEquals("1590.00", text(bill, R.id.all_repament));
        assertEquals("还款", period(bill, 1).getText().toString());

        click(period(bill, 1));
        RepaymentActivity one = Loans.startedForResult(main, RepaymentActivity.class);
        waitUntil(() -> text(one.getWindow().getDecorView(), R.id.tv_amountmoney).length() > 0);
        assertEquals("397.50", text(one.getWindow().getDecorView(), R.id.tv_amountmoney));
        click(one.findViewById(R.id.btn_commint));
        paid(main, one);
        waitUntil(() -> "已还清".equals(period(shown(main).getView(), 1).getText().toString()));
        assertEquals("1192.50", text(shown(main).getView(), R.id.all_repament));

        // The "me" tab's 立即还款 pays the period due next, then the first tab's bill shows it paid.
        click(main.findViewById(R.id.tv_tab_two));
        waitUntil(() -> shown(main) instanceof MainTwoFragment && text(shown(main).getView(), R.id.tv_yinghuan).contains("397.5"));
        // The period screen the bill started earlier is still in main's list: leave it behind.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        click(shown(main).getView().findViewById(R.id.tv_xianzaihuanqian));
        RepaymentActivity next = Loans.started(main, RepaymentActivity.class);
        waitUntil(() -> text(next.getWindow().getDecorView(), R.id.tv_amountmoney).length() > 0);
        assertEquals("397.50", text(next.getWindow().getDecorView(), R.id.tv_amountmoney));
        click(next.findViewById(R.id.btn_commint));
        waitUntil(() -> Loans.popup() != null && Loans.popup().getContext() == next);
        click(Loans.popup().findViewById(R.id.iv_close));
        waitUntil(next::isFinishing);
        click(main.findViewById(R.id.tv_tab_one));
        waitUntil(() -> shown(main) instanceof BackMoneyFragment && "已还清".equals(period(shown(main).getView(), 2).getText().toString()));
        assertEquals("795.00", text(shown(main).getView(), R.id.all_repament));

        click(shown(main).getView().findViewById(R.id.btn_prepayment));
        AdvanceRepaymentConfigActivity rest = Loans.startedForResult(main, AdvanceRepaymentConfigActivity.class);
        waitUntil(() -> text(rest.getWindow().getDecorView(), R.id.tv_amountmoney).length() > 0);
        assertEquals("795.00", text(rest.getWindow().getDecorView(), R.id.tv_amountmoney));
        assertEquals("750.00", text(rest.getWindow().getDecorView(), R.id.tv_benjin_money));
        click(rest.findViewById(R.id.btn_commint));
        paid(main, rest);
        waitUntil(() -> shown(main) instanceof IndexFragment);
        assertEquals("0", user.data.get("userStat"));

        click(main.findViewById(R.id.tv_tab_two));
        waitUntil(() -> shown(main) instanceof MainTwoFragment);
        click(shown(main).getView().findViewById(R.id.rl_borrowing_record));
        RepaymentHistoryActivity history = Loans.started(main, RepaymentHistoryActivity.class);
        ListView loans = (ListView) history.findViewById(R.id.lv_listView);
        waitUntil(() -> loans.getAdapter() != null);
        assertEquals(1, loans.getAdapter().getCount());
        assertEquals("已结清", text(loans.getAdapter().getView(0, null, loans), R.id.tv_state));
        android.widget.ListAdapter before = loans.getAdapter();
        Loans.pull(history.findViewById(R.id.pullRefresh), true);
        waitUntil(() -> loans.getAdapter() != before);
        loans.performItemClick(null, 0, 0);
        RepaymentDetailActivity detail = Loans.started(history, RepaymentDetailActivity.class);
        waitUntil(() -> ((ListView) detail.findViewById(R.id.lv_histroy_detail)).getAdapter() != null);
        assertEquals("已结清", text(detail.getWindow().getDecorView(), R.id.tv_state));
        for (int n = 1; n <= 4; n++) {
            assertEquals("已还清", period(detail.getWindow().getDecorView(), n).getText().toString());
        }
    }
}
