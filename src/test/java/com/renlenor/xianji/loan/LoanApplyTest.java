package com.renlenor.xianji.loan;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.fragment.IndexFragment;
import com.renlenor.xianji.fragment.MainOneFragment;
import com.renlenor.xianji.fragment.index.CashLoanslFragment;
import com.renlenor.xianji.fragment.index.ReviewStatusFragment;
import com.renlenor.xianji.fragment.index_excessive.EstimateQuotationFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubserver.LoanApi;
import stubserver.State;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.loan.Loans.shown;
import static org.junit.Assert.assertEquals;

/** Loan application from the first tab: home, detection, quote, submit, review status, borrow screen. */
@RunWith(RobolectricTestRunner.class)
public class LoanApplyTest {

    @After
    public void settle() throws ReflectiveOperationException {
        Loans.settle();
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void appliesAndSeesReviewThenBorrowScreen() throws Exception {
        State.Account user = Loans.checked("13700000001");
        Loans.post(user, "BindCardUrl14", "accNo", "6222020200998877001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitUntil(() -> shown(main) instanceof MainOneFragment);
        click(shown(main).getView().findViewById(R.id.btn_continue));
        waitUntil(() -> shown(main) instanceof IndexFragment && !text(shown(main), R.id.tv_phone_name).isEmpty());
        assertEquals("华为 P30", text(shown(main), R.id.tv_phone_name));
        assertEquals("64G", text(shown(main), R.id.tv_phone_memory_size));
        waitUntil(() -> ((android.widget.ImageView) shown(main).getView().findViewById(R.id.iv_index_phone_img)).getDrawable() != null);
        waitUntil(() -> Loans.popup() != null && Loans.popup().findViewById(R.id.tv_poup_title) != null);
        assertEquals("推荐渠道", ((TextView) Loans.popup().findViewById(R.id.tv_poup_title)).getText().toString());
        click(Loans.popup().findViewById(R.id.tv_cpopu_alcel));
        waitUntil(() -> user.data.containsKey("bouncedRecords") && ((java.util.List<?>) user.data.get("bouncedRecords")).size() == 1);
        click(shown(main).getView().findViewById(R.id.btn_continue));
        Loans.detection(main);
        waitUntil(() -> shown(main) instanceof EstimateQuotationFragment && text(shown(main), R.id.tv_money).contains("1500"));
        assertEquals("￥1500.00", text(shown(main), R.id.tv_money));
        click(shown(main).getView().findViewById(R.id.btn_commit));
        waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("1", user.data.get("userStat"));
        MyUserInfoActivity checklist = TestServer.next(main);
        click(checklist.findViewById(R.id.tv_back));
        waitUntil(() -> Shadows.shadowOf(checklist).peekNextStartedActivity() != null);
        Intent back = Shadows.shadowOf(checklist).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        controller.newIntent(back);
        waitUntil(() -> shown(main) instanceof ReviewStatusFragment && "进行中".equals(text(shown(main), R.id.tv_tv_state_one)));
        assertEquals("等待中", text(shown(main), R.id.tv_tv_state_two));

        LoanApi.advance(TestServer.get(), user);
        Loans.pull(shown(main).getView().findViewById(R.id.pullRefresh), true);
        waitUntil(() -> "已完成".equals(text(shown(main), R.id.tv_tv_state_one)));
        assertEquals("进行中", text(shown(main), R.id.tv_tv_state_two));
        LoanApi.advance(TestServer.get(), user);
        LoanApi.advance(TestServer.get(), user);
        Loans.pull(shown(main).getView().findViewById(R.id.pullRefresh), true);
        waitUntil(() -> shown(main) instanceof CashLoanslFragment && text(shown(main), R.id.tv_debit_card).contains("7001"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Fragment borrow = shown(main);
        assertEquals("1500.00元", text(borrow, R.id.tv_money));
        assertEquals("4周", text(borrow, R.id.tv_money_time));
        assertEquals("中国工商银行(7001)", text(borrow, R.id.tv_debit_card));
        Loans.post(user, "BindCardUrl14", "accNo", "6217009988776655001");
        click(borrow.getView().findViewById(R.id.tv_debit_card));
        waitUntil(() -> Loans.popup() != null && Loans.popup().findViewById(R.id.iv_add) != null);
        android.widget.ListView cards = (android.widget.ListView) Loans.popup().findViewById(R.id.lv_list);
        assertEquals(2, cards.getAdapter().getCount());
        cards.performItemClick(null, 1, 1);
        assertEquals("中国建设银行(5001)", text(borrow, R.id.tv_debit_card));
        click(borrow.getView().findViewById(R.id.btn_commint));
        waitUntil(() -> Loans.popup() != null && Loans.popup().findViewById(R.id.btn_pay_lixi) != null);
        android.view.View pay = Loans.popup();
        assertEquals("1500.00元\n审核费需支付75.00元", ((TextView) pay.findViewById(R.id.tv_lixi_money)).getText().toString());
        click(pay.findViewById(R.id.btn_pay_lixi));
        waitUntil(() -> "放款中".equals(text(borrow, R.id.btn_commint)));
        assertEquals("7", user.data.get("userStat"));
        org.junit.Assert.assertTrue(Loans.post(user, "WithDrawsUrl").contains("\"wageCard\":\"6217009988776655001\""));
    }
}
