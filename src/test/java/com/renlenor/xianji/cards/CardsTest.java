package com.renlenor.xianji.cards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.index.AddBankActivity;
import com.renlenor.xianji.activity.index.NoRealNameAddBankActivity;
import com.renlenor.xianji.activity.users.BankOfPhoneActivity;
import com.renlenor.xianji.activity.users.BankPhoneVerificationActivity;
import com.renlenor.xianji.activity.users.LoginActivity;
import com.renlenor.xianji.activity.users.MyBankCardActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.activity.users.RegisteredPhoneActivity;
import com.renlenor.xianji.activity.users.TiedCardCertificationActivity;
import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.info.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.State;
import stubserver.Steps;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.info.Screens.text;
import static com.renlenor.xianji.info.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards: bind one from My bank cards, see it there and as the debit card; the checklist's card step. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /** Valid cards of supported banks; each test binds its own (the server is shared). */
    static final String ICBC = "6222020200112233445", CCB = "6217001234567890123";

    private final Screens screens = new Screens();
    private State.Account user;

    private void signIn(String phone, boolean idCard) {
        user = TestServer.signIn(phone, "abc123");
        if (idCard) {
            Map<String, String> card = new ConcurrentHashMap<>();
            card.put("userName", "王小明");
            card.put("userCard", "110105199003071239");
            user.data.put("idCard", card);
            // the user logs in again on the login screen, and leaves the screen it opens next
            Activity login = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                    .putExtra(RegisteredPhoneActivity.TEL_NO, phone));
            type(login, R.id.et_password, "abc123");
            click(login.findViewById(R.id.btn_login));
            waitUntil(login::isFinishing);
            shadowOf(login).getNextStartedActivity();
        }
    }

    /** The bank and number of each card My bank cards shows. */
    private static List<String> cards(Activity myCards) {
        ListView list = ((PullToRefreshListView) myCards.findViewById(R.id.lv_listView)).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof BankCardInfoListBean.BodyBean) {
                View item = adapter.getView(i, null, list);
                shown.add(((TextView) item.findViewById(R.id.tv_bank_name)).getText() + " "
                        + ((TextView) item.findViewById(R.id.tv_bank_number)).getText());
            }
        }
        return shown;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bindsACardFromMyCardsAndSeesItAsTheDebitCard() {
        signIn("13700001601", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_two));
        click(main.findViewById(R.id.rl_my_bank_card));
        Activity myCards = screens.opened(main);
        Activity none = screens.opened(myCards);
        assertTrue(myCards.isFinishing());

        click(none.findViewById(R.id.tv_head_right));
        Activity add = screens.opened(none);
        Intent request = screens.started;
        assertTrue(add instanceof NoRealNameAddBankActivity);
        assertFalse(add.findViewById(R.id.btn_save).isEnabled());
        click(add.findViewById(R.id.iv_more_bank));
        Activity banks = screens.opened(add);
        GridView grid = banks.findViewById(R.id.gd_gridView);
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("中国工商银行", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_bank_name)).getText().toString());

        type(add, R.id.edt_name, "王小明");
        type(add, R.id.edt_idcard_number, "110105199003071239");
        type(add, R.id.edt_card_number, ICBC);
        assertEquals("6222 0202 0011 2233 445", text(add, R.id.edt_card_number));
        click(add.findViewById(R.id.btn_save));
        waitUntil(add::isFinishing);
        shadowOf(none).receiveResult(request, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        Activity myCards2 = screens.opened(none);
        waitUntil(() -> !cards(myCards2).isEmpty());
        assertEquals("[中国工商银行 " + ICBC + "]", cards(myCards2).toString());

        click(main.findViewById(R.id.rl_my_info));
        Activity checklist = screens.opened(main);
        waitUntil(() -> checklist.findViewById(R.id.rl_all_layouts).getVisibility() == View.VISIBLE);
        click(checklist.findViewById(R.id.rl_info_eight));
        Activity debit = screens.opened(checklist);
        assertEquals("王小明", text(debit, R.id.edt_name));
        assertEquals("中国工商银行", text(debit, R.id.edt_belongs_to_the_bank));
        assertEquals("6222 **** **** 3445", text(debit, R.id.edt_card_number));
    }

    @Test
    public void checklistCardStepTakesTheFeeAndIsDone() {
        signIn("13700001602", true);
        Steps.markDone(user, "contact");
        Activity checklist = screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyUserInfoActivity.class));
        waitUntil(() -> checklist.findViewById(R.id.rl_all_layouts).getVisibility() == View.VISIBLE);
        assertEquals("未完善", text(checklist, R.id.tv_info_state_eight));
        click(checklist.findViewById(R.id.rl_info_eight));
        Activity tied = screens.opened(checklist);
        assertTrue(tied instanceof TiedCardCertificationActivity);
        assertEquals("王小明", text(tied, R.id.edt_name));
        assertEquals("绑卡认证将扣除1元验证费用", text(tied, R.id.tv_tips_money));

        type(tied, R.id.edt_card_number, "62000012 34567890");
        click(tied.findViewById(R.id.btn_save));
        waitUntil(() -> "暂不支持该银行的银行卡，请查看支持的银行".equals(toast()));
        assertFalse(tied.isFinishing());
        type(tied, R.id.edt_card_number, "6228480012345678");
        click(tied.findViewById(R.id.btn_save));
        waitUntil(tied::isFinishing);
        assertEquals("绑卡成功", toast());
        assertEquals("2", Steps.state(user, "bindCard"));
        screens.backTo(checklist);
        waitUntil(() -> text(checklist, R.id.tv_info_state_eight).equals("已填写"));
    }

    /** Types the number digit by digit, then takes the last digit back, as a person does. */
    private static void typeDigits(EditText field, String digits, String grouped) {
        for (char digit : digits.toCharArray()) {
            field.append(String.valueOf(digit));
        }
        assertEquals(grouped, field.getText().toString());
        field.getText().delete(field.length() - 1, field.length());
    }

    @Test
    public void cardNumbersAreGroupedInFoursAsTyped() {
        signIn("13700001603", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiedCardCertificationActivity.class);
        for (Class<?> screen : new Class<?>[]{TiedCardCertificationActivity.class, AddBankActivity.class, NoRealNameAddBankActivity.class}) {
            Activity activity = TestServer.launch(intent.setClass(RuntimeEnvironment.getApplication(), screen));
            EditText field = activity.findViewById(R.id.edt_card_number);
            typeDigits(field, "622202020011", "6222 0202 0011");
            assertEquals(screen.getSimpleName(), "6222 0202 001", field.getText().toString());
            typeDigits(field, "2", "6222 0202 0012");
            field.setText("");
            typeDigits(field, "623", "623");
        }
        Activity add = TestServer.launch(intent.setClass(RuntimeEnvironment.getApplication(), NoRealNameAddBankActivity.class));
        View save = add.findViewById(R.id.btn_save);
        type(add, R.id.edt_name, "王小明");
        type(add, R.id.edt_idcard_number, "11010519900307");
        type(add, R.id.edt_card_number, "622202020011");
        assertFalse(save.isEnabled());
        type(add, R.id.edt_idcard_number, "110105199003071");
        assertTrue(save.isEnabled());
        type(add, R.id.edt_card_number, "62220202");
        assertFalse(save.isEnabled());
    }

    @Test
    public void bindingRefusesEmptyBadUnsupportedAndTakenCards() {
        signIn("13700001604", true);
        Activity myCards = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), MyBankCardActivity.class));
        Activity none = screens.opened(myCards);
        click(none.findViewById(R.id.tv_head_right));
        Activity add = screens.opened(none);
        assertTrue(add instanceof AddBankActivity);
        assertEquals("王小明", text(add, R.id.edt_name));
        String[][] refused = {{"", "请输入银行卡号"}, {"62220212", "银行卡号格式不正确"},
                {"6200001234567890", "暂不支持该银行的银行卡，请查看支持的银行"}};
        for (String[] card : refused) {
            type(add, R.id.edt_card_number, card[0]);
            click(add.findViewById(R.id.btn_save));
            waitUntil(() -> card[1].equals(toast()));
        }
        type(add, R.id.edt_card_number, CCB);
        click(add.findViewById(R.id.btn_save));
        waitUntil(add::isFinishing);
        shadowOf(none).receiveResult(screens.started, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        Activity myCards2 = screens.opened(none);
        waitUntil(() -> !cards(myCards2).isEmpty());
        click(myCards2.findViewById(R.id.tv_head_right));
        Activity again = screens.opened(myCards2);
        type(again, R.id.edt_card_number, CCB);
        click(again.findViewById(R.id.btn_save));
        waitUntil(() -> "该银行卡已绑定".equals(toast()));
        assertFalse(again.isFinishing());
        assertEquals("[中国建设银行 " + CCB + "]", cards(myCards2).toString());
    }

    @Test
    public void reservedPhoneMustBeAMobileNumber() {
        signIn("13700001606", true);
        Activity phone = screens.launch(new Intent(RuntimeEnvironment.getApplication(), BankOfPhoneActivity.class));
        View next = phone.findViewById(R.id.btn_next);
        for (String number : new String[]{"1380013800", "12800138000"}) {
            type(phone, R.id.edt_phone, number);
            assertFalse(number, next.isEnabled());
        }
        type(phone, R.id.edt_phone, "13800138000");
        assertTrue(next.isEnabled());
        click(next);
        assertTrue(screens.opened(phone) instanceof BankPhoneVerificationActivity);
    }
}
