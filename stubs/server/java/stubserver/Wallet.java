/*
 * Part of the back end's stand-in (stubs/server): the user's wallet and transaction records. The
 * wallet holds what the user earned (credited by the invitation routes through credit) and what was
 * withdrawn to a bound card; every money movement of the user (rewards, withdrawals, card and audit
 * fees, loans paid out, repayments) is a record. Record types as the app reads them: 1, 3, 5, 6
 * income, the others spending; 3 (withdrawal) shows its fee. Minimum and fee come from money.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class Wallet {

    /** Operator content of the money side: banks, rate table, fees, channels. */
    static final JsonObject MONEY = XianjiServer.load("money.json");
    static final String REWARD = "1", REPAY = "2", WITHDRAW = "3", FEE = "4", LOAN = "5";

    /** One money movement of the user. */
    static class Record {
        String transId, type, typeName, bankName, paymentName, remark;
        long amount, charge;
        LocalDateTime time = LocalDateTime.now();
    }

    long balance, withdrawn, rewards;
    int invites;
    final List<Record> records = new ArrayList<>();

    static Wallet of(State.Account account) {
        return (Wallet) account.data.computeIfAbsent("wallet", k -> new Wallet());
    }

    /** Credits an invitation reward (yuan) to the user's wallet and records it. */
    public static void credit(State.Account account, double amount, String note) {
        long cents = Math.round(amount * 100);
        synchronized (account) {
            Wallet wallet = of(account);
            wallet.balance += cents;
            wallet.rewards += cents;
            wallet.invites++;
            record(account, REWARD, "邀请奖励", cents, 0, "钱包", "邀请好友", note);
        }
    }

    /** Records a money movement and returns it. */
    static Record record(State.Account account, String type, String typeName, long amount, long charge,
                         String bankName, String paymentName, String remark) {
        Record r = new Record();
        Wallet wallet = of(account);
        synchronized (wallet.records) {
            r.transId = "T" + account.userId + String.format("%05d", wallet.records.size() + 1);
            wallet.records.add(r);
        }
        r.type = type;
        r.typeName = typeName;
        r.amount = amount;
        r.charge = charge;
        r.bankName = bankName;
        r.paymentName = paymentName;
        r.remark = remark;
        return r;
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static long cents(String yuan) {
        return new BigDecimal(yuan).setScale(2, RoundingMode.HALF_UP).unscaledValue().longValueExact();
    }

    /** An amount the user typed: digits with at most two decimals, else -1. */
    static long typed(String yuan) {
        return yuan.matches("\\d{1,9}(\\.\\d{1,2})?") ? cents(yuan) : -1;
    }

    static long money(String name) {
        return cents(MONEY.get(name).getAsString());
    }

    static boolean income(String type) {
        return "1".equals(type) || "3".equals(type) || "5".equals(type) || "6".equals(type);
    }

    /** A small solid PNG of the colour (#RRGGBB), standing in for logos and icons. */
    static XianjiServer.Page png(String colour) throws Exception {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(colour.replace("#", "").substring(0, 6), 16);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new XianjiServer.Page("image/png", out.toByteArray());
    }

    static String icon(XianjiServer server, String type) {
        String[] colours = {"", "FF8A3D", "4990E2", "3CB8A4", "E35D6A", "F5A623"};
        return server.base + "moneyImage?colour=" + colours[Integer.parseInt(type)];
    }

    static JsonObject info(State.Account user) {
        Wallet wallet = of(user);
        long lowest = money("lowestWithdraw");
        JsonObject body = new JsonObject();
        body.addProperty("balance", yuan(wallet.balance));
        body.addProperty("accwd", yuan(wallet.withdrawn));
        body.addProperty("invite", String.valueOf(wallet.invites));
        body.addProperty("lowestWd", yuan(lowest));
        body.addProperty("reward", yuan(wallet.rewards));
        body.addProperty("canwithdraw", wallet.balance >= lowest ? "1" : "0");
        body.addProperty("hintMsg", wallet.balance >= lowest ? "" : "余额满" + yuan(lowest) + "元才可提现");
        return body;
    }

    static void register(XianjiServer server) {
        server.route("moneyImage", request -> png(request.get("colour")));
        server.route("WALLET_INFO", request -> info(request.requireUser()));
        // The withdrawal form: what may be withdrawn, the minimum and the user's cards with the fee.
        server.route("WITH_DTAWPRE", request -> {
            State.Account user = request.requireUser();
            JsonObject body = new JsonObject();
            body.addProperty("useMoney", yuan(of(user).balance));
            body.addProperty("lowestWd", MONEY.get("lowestWithdraw").getAsString());
            body.addProperty("isBindCard", Cards.list(user).size() < MONEY.get("maxCards").getAsInt() ? "1" : "0");
            body.addProperty("isAuth", Cards.realName(user).isEmpty() ? "0" : "1");
            JsonArray banks = new JsonArray();
            for (Cards.Card card : Cards.list(user)) {
                JsonObject bank = Cards.json(server, card);
                bank.addProperty("bankCode", card.bankId);
                bank.addProperty("payRate", MONEY.get("withdrawFee").getAsString());
                banks.add(bank);
            }
            body.add("bankList", banks);
            return body;
        });
        server.route("WITHDRAW", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                Cards.Card card = Cards.byNumber(user, request.get("accNo"));
                if (card == null || !request.get("bankCode").isEmpty() && !request.get("bankCode").equals(card.bankId)) {
                    throw new XianjiServer.Refused(400, "请选择提现银行卡");
                }
                long money = typed(request.get("money"));
                Wallet wallet = of(user);
                if (money <= 0) {
                    throw new XianjiServer.Refused(400, "请输入正确的提现金额");
                }
                if (money < money("lowestWithdraw")) {
                    throw new XianjiServer.Refused(400, "最低提现金额" + MONEY.get("lowestWithdraw").getAsString() + "元");
                }
                if (money > wallet.balance) {
                    throw new XianjiServer.Refused(400, "可提现余额不足");
                }
                long fee = money("withdrawFee");
                wallet.balance -= money;
                wallet.withdrawn += money;
                String tail = card.accNo.substring(card.accNo.length() - 4);
                Record r = record(user, WITHDRAW, "提现", money, fee, card.bank().get("bankName").getAsString(),
                        card.bank().get("bankName").getAsString() + "(尾号" + tail + ")", "实际到账" + yuan(money - fee) + "元");
                Messages.record(user, "normal", "提现申请成功", "您提现的 " + yuan(money) + " 元（手续费 " + yuan(fee) + " 元）将转入" + r.paymentName);
                JsonObject body = new JsonObject();
                body.addProperty("accNo", tail);
                body.addProperty("bankName", r.bankName);
                body.addProperty("charge", yuan(fee));
                body.addProperty("expandTime", r.time.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
                body.addProperty("money", yuan(money));
                return body;
            }
        });
        // Records, newest first, by tab: type "0" all, "1" income, "2" spending; pages from 1.
        server.route("TransRecordUrl", request -> {
            State.Account user = request.requireUser();
            String tab = request.get("type");
            List<Record> shown = new ArrayList<>();
            List<Record> all = of(user).records;
            synchronized (all) {
                for (int i = all.size() - 1; i >= 0; i--) {
                    Record r = all.get(i);
                    if (!"1".equals(tab) && !"2".equals(tab) || "1".equals(tab) == income(r.type)) {
                        shown.add(r);
                    }
                }
            }
            int size = Math.max(1, parse(request.get("pageSize"), 10));
            int from = (Math.max(1, parse(request.get("pageNo"), 1)) - 1) * size;
            JsonArray data = new JsonArray();
            for (int i = from; i < Math.min(shown.size(), from + size); i++) {
                Record r = shown.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("transId", r.transId);
                item.addProperty("type", r.type);
                item.addProperty("typeName", r.typeName);
                item.addProperty("amount", yuan(r.amount));
                item.addProperty("time", r.time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                item.addProperty("iconUrl", icon(server, r.type));
                data.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return body;
        });
        server.route("TransDetailUrl", request -> {
            State.Account user = request.requireUser();
            List<Record> all = of(user).records;
            synchronized (all) {
                for (Record r : all) {
                    if (r.transId.equals(request.get("transId"))) {
                        JsonObject body = new JsonObject();
                        body.addProperty("typeName", r.typeName);
                        body.addProperty("amount", (income(r.type) ? "+" : "-") + yuan(r.amount));
                        body.addProperty("remark", r.remark);
                        body.addProperty("time", r.time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                        body.addProperty("transId", r.transId);
                        body.addProperty("iconUrl", icon(server, r.type));
                        body.addProperty("status", "(成功)");
                        body.addProperty("bankName", r.bankName);
                        body.addProperty("paymentName", r.paymentName);
                        body.addProperty("charge", yuan(r.charge));
                        return body;
                    }
                }
            }
            throw new XianjiServer.Refused(400, "交易记录不存在");
        });
    }

    static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
