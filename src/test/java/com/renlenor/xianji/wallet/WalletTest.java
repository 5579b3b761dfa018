package com.renlenor.xianji.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.MyTransactionRecordActivity;
import com.renlenor.xianji.activity.users.TransactionDetailsActivity;
import com.renlenor.xianji.activity.users.WalletActivity;
import com.renlenor.xianji.activity.users.WithdrawMoneyDetailActivity;
import com.renlenor.xianji.activity.users.WithdrawpreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.State;
import stubserver.Wallet;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wallet and withdrawal: from the "me" tab to a withdrawal, its detail and its record. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** A user with the balance (yuan) and a bound ICBC card (62220202 and the phone number), signed in on this device. */
    static State.Account userWithBalance(String phone, double yuan) throws Exception {
        State.Account account = TestServer.signIn(phone, "abc123");
        Wallet.credit(account, yuan, "邀请好友注册奖励");
        post(account, "BindCardUrl", "accNo=62220202" + phone);
        return account;
    }

    /** A request of the user's from elsewhere (another device), as the app posts it. */
    static void post(State.Account account, String route, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(TestServer.get().base + route).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("token", account.token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new java.util.Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(reply, reply.contains("\"code\":200"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static WithdrawpreActivity withdrawForm(Activity from) {
        WithdrawpreActivity form = TestServer.next(from);
        waitUntil(() -> form.findViewById(R.id.rl_bank_card_bg).getVisibility() == View.VISIBLE);
        return form;
    }

    @Test
    public void withdrawToBoundCardFromMeTab() throws Exception {
        State.Account account = userWithBalance("13900000101", 100);
        post(account, "BindCardUrl", "accNo=62170012" + account.phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_two));
        click(main.findViewById(R.id.rl_my_my_wallet));
        Intent toWallet = waitFor(main);
        ActivityController<WalletActivity> walletScreen = Robolectric.buildActivity(WalletActivity.class, toWallet).setup();
        WalletActivity wallet = walletScreen.get();
        waitUntil(() -> "100.00".equals(text(wallet, R.id.tv_balance_of)));
        assertEquals("0.00", text(wallet, R.id.tv_cumulative_withdrawal_amount));

        click(wallet.findViewById(R.id.btn_withdrawal));
        walletScreen.pause();
        WithdrawpreActivity form = withdrawForm(wallet);
        assertEquals("中国工商银行", text(form, R.id.tv_bank_name));
        assertEquals("尾号0101", text(form, R.id.tv_bank_number));
        // The second card, chosen in the card list.
        click(form.findViewById(R.id.rl_bank_card_bg));
        ListView cards = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        cards.performItemClick(null, 1, 1);
        assertEquals("中国建设银行", text(form, R.id.tv_bank_name));
        ((EditText) form.findViewById(R.id.edt_money)).setText("60");
        click(form.findViewById(R.id.btn_cash_withdrawal));
        waitUntil(form::isFinishing);
        WithdrawMoneyDetailActivity detail = TestServer.next(form);
        assertEquals("中国建设银行(尾号0101)", text(detail, R.id.tv_bank_name));
        assertEquals("¥60.00", text(detail, R.id.tv_withdraw_money));
        assertEquals("¥2.00", text(detail, R.id.tv_handling_charge));
        click(detail.findViewById(R.id.btn_finish));
        assertTrue(detail.isFinishing());

        walletScreen.resume();
        waitUntil(() -> "40.00".equals(text(wallet, R.id.tv_balance_of)));
        assertEquals("60.00", text(wallet, R.id.tv_cumulative_withdrawal_amount));

        // The records: a withdrawal (type 3) is listed under revenue with its fee in the detail.
        click(wallet.findViewById(R.id.tv_index_right));
        MyTransactionRecordActivity records = TestServer.next(wallet);
        click(records.findViewById(R.id.ll_report_all));
        ListView revenue = waitForRows(records, 2);
        View row = revenue.getAdapter().getView(0, null, revenue);
        assertEquals("提现", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+60.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        click(row);
        TransactionDetailsActivity transaction = TestServer.next(records);
        waitUntil(() -> transaction.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE);
        assertEquals("提现(成功)", text(transaction, R.id.tv_state));
        assertEquals("+60.00", text(transaction, R.id.tv_money));
        assertEquals("2.00", text(transaction, R.id.tv_poundage));
        assertEquals("中国建设银行(尾号0101)", text(transaction, R.id.tv_reimbursement_to));

        click(records.findViewById(R.id.ll_activity_activity));
        waitUntil(() -> visibleFragmentView(records).findViewById(R.id.ll_no_transaction).getVisibility() == View.VISIBLE);
    }

    /** The amount rules of the withdrawal form, and a wallet under the minimum. */
    @Test
    public void amountRules() throws Exception {
        State.Account account = userWithBalance("13900000102", 100);
        WalletActivity wallet = wallet("100.00");
        click(wallet.findViewById(R.id.btn_withdrawal));
        WithdrawpreActivity form = withdrawForm(wallet);
        EditText money = form.findViewById(R.id.edt_money);
        View withdraw = form.findViewById(R.id.btn_cash_withdrawal);
        assertEquals("可提现金额100.00元", text(form, R.id.tv_all_money).replace(" ", ""));
        String[][] cases = {{"", "false"}, {"49.99", "false"}, {"100.01", "false"}, {".", "false"},
                {"50", "true"}, {"100", "true"}};
        for (String[] c : cases) {
            money.setText(c[0]);
            assertEquals(c[0], Boolean.parseBoolean(c[1]), withdraw.isEnabled());
        }
        money.setText("");
        money.append("60.123");
        assertEquals("60.12", money.getText().toString());
        click(form.findViewById(R.id.tv_all_withdrawal));
        assertEquals("100.00", money.getText().toString());
        assertTrue(withdraw.isEnabled());

        // The balance changed on the server after the form loaded: the server refuses, the form closes.
        post(account, "WITHDRAW", "accNo=62220202" + account.phone + "&money=80");
        click(withdraw);
        waitUntil(form::isFinishing);
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());

        // A balance under the minimum: the wallet shows the server's hint instead of the form.
        WalletActivity low = wallet("20.00");
        click(low.findViewById(R.id.btn_withdrawal));
        assertEquals("余额满50.00元才可提现", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(low).getNextStartedActivity());
    }

    /** The wallet screen once it shows the balance. */
    static WalletActivity wallet(String balance) {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitUntil(() -> balance.equals(text(wallet, R.id.tv_balance_of)));
        return wallet;
    }

    static Intent waitFor(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    static View visibleFragmentView(MyTransactionRecordActivity records) {
        for (android.support.v4.app.Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError("no fragment shown");
    }

    static ListView waitForRows(MyTransactionRecordActivity records, int rows) {
        waitUntil(() -> {
            ListView list = visibleFragmentView(records).findViewById(R.id.lv_list);
            return list.getAdapter() != null && list.getAdapter().getCount() == rows;
        });
        return visibleFragmentView(records).findViewById(R.id.lv_list);
    }
}
