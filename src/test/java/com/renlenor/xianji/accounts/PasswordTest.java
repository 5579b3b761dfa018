package com.renlenor.xianji.accounts;

import android.app.Activity;
import android.content.Intent;

import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.GesturesLockSetActivity;
import com.renlenor.xianji.activity.users.LoginActivity;
import com.renlenor.xianji.activity.users.PasswordBackOneNumActivity;
import com.renlenor.xianji.activity.users.PasswordBackThreeActivity;
import com.renlenor.xianji.activity.users.PasswordBackTwoActivity;
import com.renlenor.xianji.activity.users.PhoneAuthenticationActivity;
import com.renlenor.xianji.activity.users.ResetServicePasswordActivity;
import com.renlenor.xianji.activity.users.SecuritySettingsActivity;
import com.renlenor.xianji.activity.users.UpdatePasswordActivity;
import com.renlenor.xianji.activity.users.VerifySrvicePasswordActivity;
import com.renlenor.xianji.utils.SafePassword;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

import static com.renlenor.xianji.accounts.AccountTest.meTab;
import static com.renlenor.xianji.accounts.AccountTest.nextScreen;
import static com.renlenor.xianji.accounts.AccountTest.numberNext;
import static com.renlenor.xianji.accounts.AccountTest.registered;
import static com.renlenor.xianji.accounts.AccountTest.saved;
import static com.renlenor.xianji.accounts.AccountTest.settingsRow;
import static com.renlenor.xianji.accounts.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Forgotten password, change of password and the service password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    static void waitForToast(String text) {
        TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static <T extends Activity> T tapAndWait(Activity activity, int id) {
        TestServer.click(activity.findViewById(id));
        TestServer.waitUntil(() -> nextScreen(activity) != null);
        return TestServer.next(activity);
    }

    static <T extends Activity> T launch(Class<T> screen, String key, String value) {
        return TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
    }

    @Test
    public void forgottenPasswordIsReplacedAndSignsIn() {
        State.Account account = registered("13900000001", "abc123");
        LoginActivity login = numberNext(settingsRow(meTab().get()), account.phone);
        PasswordBackOneNumActivity one = tapAndWait(login, R.id.tv_forget_password);
        assertFalse(one.findViewById(R.id.btn_login).isEnabled());
        type(one, R.id.et_tel, account.phone);
        PasswordBackTwoActivity two = tapAndWait(one, R.id.btn_login);
        assertFalse(two.findViewById(R.id.btn_setpassword).isEnabled());
        type(two, R.id.ed_verification_code, TestServer.get().state.lastCode(account.phone, "10001"));
        PasswordBackThreeActivity three = tapAndWait(two, R.id.btn_setpassword);
        assertFalse(three.findViewById(R.id.btn_setpassword).isEnabled());
        type(three, R.id.et_password, "new456");
        type(three, R.id.et_password_again, "new456");
        TestServer.click(three.findViewById(R.id.btn_setpassword));
        TestServer.waitUntil(three::isFinishing);
        assertEquals(GesturesLockSetActivity.class.getName(), nextScreen(three));
        assertEquals(SafePassword.savePassword("new456"), account.password);
        assertEquals(account.token, saved().getToken());
        assertEquals(SafePassword.savePassword("new456"), saved().getPassword());
    }

    @Test
    public void recoveryChecksNumberCodeAndPasswords() {
        PasswordBackOneNumActivity one = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), PasswordBackOneNumActivity.class));
        type(one, R.id.et_tel, "1390000000");
        assertFalse(one.findViewById(R.id.btn_login).isEnabled());
        type(one, R.id.et_tel, "13900000002");
        TestServer.click(one.findViewById(R.id.btn_login));
        waitForToast("该手机号未注册");
        assertNull(nextScreen(one));

        State.Account account = registered("13900000003", "abc123");
        TestServer.get().state.sendCode(account.phone, "10001");
        PasswordBackTwoActivity two = launch(PasswordBackTwoActivity.class, PasswordBackTwoActivity.USERPHONE, account.phone);
        type(two, R.id.ed_verification_code, "1");
        TestServer.click(two.findViewById(R.id.btn_setpassword));
        waitForToast("验证码错误");
        assertNull(nextScreen(two));

        PasswordBackThreeActivity three = launch(PasswordBackThreeActivity.class, PasswordBackTwoActivity.USERPHONE, account.phone);
        type(three, R.id.et_password, "new456");
        type(three, R.id.et_password_again, "new45");
        assertFalse(three.findViewById(R.id.btn_setpassword).isEnabled());
        type(three, R.id.et_password_again, "new457");
        TestServer.click(three.findViewById(R.id.btn_setpassword));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(SafePassword.savePassword("abc123"), account.password);
    }

    @Test
    public void changePasswordFromSecuritySettings() {
        State.Account account = TestServer.signIn("13900000004", "abc123");
        SecuritySettingsActivity settings = settingsRow(meTab().get());
        UpdatePasswordActivity update = tapAndWait(settings, R.id.rl_update_pwd);
        assertFalse(update.findViewById(R.id.btn_commint).isEnabled());
        type(update, R.id.edt_old_pwd, "abc123");
        type(update, R.id.edt_new_pwd, "new456");
        type(update, R.id.edt_confirm_new_pwd, "new456");
        TestServer.click(update.findViewById(R.id.btn_commint));
        TestServer.waitUntil(update::isFinishing);
        assertEquals(SafePassword.savePassword("new456"), account.password);
        assertEquals(SafePassword.savePassword("new456"), saved().getPassword());
        assertEquals(account.token, saved().getToken());
    }

    @Test
    public void changeChecksOldAndNewPasswords() {
        State.Account account = TestServer.signIn("13900000005", "abc123");
        UpdatePasswordActivity update = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActivity.class));
        String[][] cases = {
                {"abc124", "new456", "new456", "原密码错误"},
                {"abc123", "new456", "new457", "两次输入的新密码不一致"},
                {"abc123", "newnew", "newnew", "密码须为6-16位字母和数字组合"},
        };
        for (String[] c : cases) {
            type(update, R.id.edt_old_pwd, c[0]);
            type(update, R.id.edt_new_pwd, c[1]);
            type(update, R.id.edt_confirm_new_pwd, c[2]);
            TestServer.click(update.findViewById(R.id.btn_commint));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        type(update, R.id.edt_new_pwd, "new45");
        assertFalse(update.findViewById(R.id.btn_commint).isEnabled());
        // the server holds another password than this device knows
        account.password = SafePassword.savePassword("other1");
        type(update, R.id.edt_new_pwd, "new456");
        type(update, R.id.edt_confirm_new_pwd, "new456");
        TestServer.click(update.findViewById(R.id.btn_commint));
        TestServer.waitUntil(() -> !update.isFinishing() && "原密码错误".equals(ShadowToast.getTextOfLatestToast())
                && account.password.equals(SafePassword.savePassword("other1")));
        assertFalse(update.isFinishing());
    }

    @Test
    public void servicePasswordIsSetWithItsSmsCode() {
        State.Account account = TestServer.signIn("13900000006", "abc123");
        PhoneAuthenticationActivity auth = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), PhoneAuthenticationActivity.class));
        assertFalse(auth.findViewById(R.id.btn_commit).isEnabled());
        ResetServicePasswordActivity reset = tapAndWait(auth, R.id.tv_forget_password);
        assertFalse(reset.findViewById(R.id.btn_commit).isEnabled());
        type(reset, R.id.edt_phone_pwd, "8642");
        VerifySrvicePasswordActivity verify = tapAndWait(reset, R.id.btn_commit);
        assertTrue(reset.isFinishing());
        assertFalse(verify.findViewById(R.id.btn_commit).isEnabled());
        type(verify, R.id.edt_phone_pwd, TestServer.get().state.lastCode(account.phone, "service"));
        TestServer.click(verify.findViewById(R.id.btn_commit));
        TestServer.waitUntil(verify::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("8642", account.data.get("servicePwd"));
    }

    @Test
    public void serviceCodeMustMatchAndCanBeSentAgain() {
        State.Account account = TestServer.signIn("13900000007", "abc123");
        ResetServicePasswordActivity reset = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), ResetServicePasswordActivity.class));
        type(reset, R.id.edt_phone_pwd, "864");
        assertFalse(reset.findViewById(R.id.btn_commit).isEnabled());
        type(reset, R.id.edt_phone_pwd, "8642");
        VerifySrvicePasswordActivity verify = tapAndWait(reset, R.id.btn_commit);
        String first = TestServer.get().state.lastCode(account.phone, "service");
        TestServer.click(verify.findViewById(R.id.tv_getsms));
        waitForToast("短信验证码已发送");
        String second = TestServer.get().state.lastCode(account.phone, "service");
        type(verify, R.id.edt_phone_pwd, first.equals(second) ? "0000" : first);
        TestServer.click(verify.findViewById(R.id.btn_commit));
        waitForToast("验证码错误");
        assertFalse(verify.isFinishing());
        assertNull(account.data.get("servicePwd"));
    }
}
