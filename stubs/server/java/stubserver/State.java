/*
 * Part of the back end's stand-in (stubs/server): the state it keeps in memory. Accounts by
 * phone number and by token, and the SMS codes it made (logged in place of an SMS gateway).
 */
package stubserver;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class State {

    /** One registered user and what the server holds for them. */
    public static class Account {
        public final String userId;
        public final String phone;
        public String password;
        public String token = "";
        /** Per-feature data that the routes keep for this user (steps, cards, loans, …). */
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        Account(String userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.password = password;
        }
    }

    private final SecureRandom random = new SecureRandom();
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private int nextUserId = 10001;

    /** Forgets every account, token and code (the tests start each case afresh). */
    public void clear() {
        accounts.clear();
        tokens.clear();
        codes.clear();
    }

    public synchronized Account register(String phone, String password) {
        Account account = new Account(String.valueOf(nextUserId++), phone, password);
        accounts.put(phone, account);
        return account;
    }

    /** Issues a new token for the account; the old one stops working. */
    public String signIn(Account account) {
        if (!account.token.isEmpty()) {
            tokens.remove(account.token);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(account.token, account);
        return account.token;
    }

    public void signOut(Account account) {
        tokens.remove(account.token);
        account.token = "";
    }

    public Account byToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    public Account byUserId(String userId) {
        for (Account account : accounts.values()) {
            if (account.userId.equals(userId)) {
                return account;
            }
        }
        return null;
    }

    /** Makes a 6-digit code for the phone number and purpose, keeps it and logs it. */
    public String sendCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        XianjiServer.LOG.info("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** The code last sent, for the tests that read it as a person reads the SMS. */
    public String lastCode(String phone, String purpose) {
        return codes.get(purpose + ":" + phone);
    }

    /** True when the code matches the last one sent; the code stays for the step that uses it. */
    public boolean peekCode(String phone, String purpose, String code) {
        return code.equals(codes.get(purpose + ":" + phone));
    }

    /** True when the code matches the last one sent; a matched code is used up. */
    public boolean checkCode(String phone, String purpose, String code) {
        String kept = codes.get(purpose + ":" + phone);
        if (kept != null && kept.equals(code)) {
            codes.remove(purpose + ":" + phone);
            return true;
        }
        return false;
    }
}
