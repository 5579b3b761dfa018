/*
 * Part of the back end's stand-in (stubs/server): the user's loan application and loans, and the
 * partner channels. The user's state as the login gate reads it (account.data userStat, taskId,
 * rejectTime) follows the current application:
 *   "0" none (home: apply)             "8" submitted, checklist not yet sent (home)
 *   "1" 资料审核 under way (review)      "3" 信用审核 under way (review)    "5" 放款审核 under way (review)
 *   "2" refused until rejectTime (audit failure, then home again)
 *   "6" approved, the user confirms the card and pays the audit fee (borrow screen)
 *   "7" being paid out (borrow screen, button off)                 "4" repaying (bill)
 * A loan all repaid is closed (taskStat 7A) and the user is back at "0". The review and the pay-out
 * move on by advance (the operator's step, called by tests); the quote and the rate table (amount,
 * weeks, weekly interest, management fee, audit fee) come from money.json: a quote under minAmount
 * is refused at the credit stage.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoanApi {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One instalment: its principal and due date, what was paid and when it was settled. */
    static class Period {
        int num;
        long principal, paid;
        LocalDate due, paidOn;
    }

    /** One application, and once paid out, the loan. Amounts in cents. */
    static class Loan {
        String taskId, stat, weeklyRate, orgTime = "", regTime = "", loanTime = "", cardId = "";
        long amount, interest, manage, auditFee, lateRate;
        int weeks;
        boolean feePaid;
        LocalDate cashDate, rejectDate;
        final List<Period> periods = new ArrayList<>();

        long principal(int num) {
            long each = amount / weeks;
            return num < weeks ? each : amount - each * (weeks - 1);
        }

        /** Late fee: lateRate (money.json's share of the principal, kept here in 1/10000) for each day past due until settled. */
        long late(Period p) {
            long days = ChronoUnit.DAYS.between(p.due, p.paidOn != null ? p.paidOn : LocalDate.now());
            return days > 0 ? p.principal * lateRate * days / 10000 : 0;
        }

        long total(Period p) {
            return p.principal + interest + manage + late(p);
        }

        long remaining(Period p) {
            return p.paidOn != null ? 0 : Math.max(0, total(p) - p.paid);
        }

        long left() {
            long sum = 0;
            for (Period p : periods) {
                sum += remaining(p);
            }
            return sum;
        }

        Period first() {
            for (Period p : periods) {
                if (p.paidOn == null) {
                    return p;
                }
            }
            return null;
        }

        String taskStat() {
            if (first() == null) {
                return "7A";
            }
            for (Period p : periods) {
                if (p.paidOn == null && LocalDate.now().isAfter(p.due)) {
                    return "6A";
                }
            }
            return "5A";
        }
    }

    @SuppressWarnings("unchecked")
    static List<Loan> loans(State.Account account) {
        return (List<Loan>) account.data.computeIfAbsent("loans", k -> new ArrayList<Loan>());
    }

    /** The application or loan in progress, or null. */
    static Loan current(State.Account account) {
        List<Loan> loans = loans(account);
        Loan last = loans.isEmpty() ? null : loans.get(loans.size() - 1);
        return last == null || "closed".equals(last.stat) ? null : last;
    }

    static Loan byTask(State.Account account, String taskId) {
        for (Loan loan : loans(account)) {
            if (loan.taskId.equals(taskId)) {
                return loan;
            }
        }
        return null;
    }

    /** Moves the loan to a state and sets what the login gate reads. */
    static void setStat(State.Account account, Loan loan, String stat) {
        loan.stat = stat;
        boolean closed = "closed".equals(stat);
        account.data.put("userStat", closed ? "0" : stat);
        account.data.put("taskId", closed ? "" : loan.taskId);
        account.data.put("rejectTime", "2".equals(stat) ? loan.rejectDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) : "");
    }

    /** The card the user's latest loan is paid to, else the first card bound, else null. */
    static Cards.Card loanCard(State.Account account) {
        List<Loan> loans = loans(account);
        Cards.Card card = loans.isEmpty() ? null : Cards.byId(account, loans.get(loans.size() - 1).cardId);
        List<Cards.Card> cards = Cards.list(account);
        return card != null ? card : cards.isEmpty() ? null : cards.get(0);
    }

    static long rate(long cents, String rate) {
        return new BigDecimal(rate).multiply(BigDecimal.valueOf(cents)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    /**
     * The operator's step (tests call it): moves the user's application one stage on and returns
     * the new userStat: 1 -> 3 -> 5 (or 2, refused, when the quote is under minAmount) -> 6; and
     * 7 -> 4, the loan paid out to the chosen card, its instalments due every periodDays from today.
     */
    public static String advance(XianjiServer server, State.Account account) {
        synchronized (account) {
            Loan loan = current(account);
            String stat = loan == null ? "" : loan.stat;
            if ("1".equals(stat)) {
                loan.regTime = now();
                setStat(account, loan, "3");
            } else if ("3".equals(stat) && loan.amount < Wallet.money("minAmount")) {
                loan.rejectDate = LocalDate.now().plusDays(Wallet.MONEY.get("rejectDays").getAsInt());
                setStat(account, loan, "2");
            } else if ("3".equals(stat)) {
                loan.loanTime = now();
                setStat(account, loan, "5");
            } else if ("5".equals(stat)) {
                setStat(account, loan, "6");
            } else if ("7".equals(stat)) {
                loan.cashDate = LocalDate.now();
                for (int num = 1; num <= loan.weeks; num++) {
                    Period p = new Period();
                    p.num = num;
                    p.principal = loan.principal(num);
                    p.due = loan.cashDate.plusDays((long) num * Wallet.MONEY.get("periodDays").getAsInt());
                    loan.periods.add(p);
                }
                Cards.Card card = Cards.byId(account, loan.cardId);
                String bankName = card == null ? "" : card.bank().get("bankName").getAsString();
                Wallet.record(account, Wallet.LOAN, "借款到账", loan.amount, 0, bankName, "借款" + loan.taskId, "分" + loan.weeks + "期还款");
                setStat(account, loan, "4");
            }
            return (String) account.data.getOrDefault("userStat", "0");
        }
    }

    /** Lets time pass for the user's loans (tests): every date of them moves the given days back. */
    public static void backdate(State.Account account, int days) {
        synchronized (account) {
            for (Loan loan : loans(account)) {
                loan.cashDate = loan.cashDate == null ? null : loan.cashDate.minusDays(days);
                loan.rejectDate = loan.rejectDate == null ? null : loan.rejectDate.minusDays(days);
                for (Period p : loan.periods) {
                    p.due = p.due.minusDays(days);
                    p.paidOn = p.paidOn == null ? null : p.paidOn.minusDays(days);
                }
            }
            Loan loan = current(account);
            if (loan != null) {
                setStat(account, loan, loan.stat);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Set<String> clicks(State.Account account) {
        return (Set<String>) account.data.computeIfAbsent("channelClicks", k -> Collections.synchronizedSet(new HashSet<String>()));
    }

    static JsonObject channel(String channelId) {
        for (JsonElement channel : Wallet.MONEY.getAsJsonArray("channels")) {
            if (channel.getAsJsonObject().get("channelId").getAsString().equals(channelId)) {
                return channel.getAsJsonObject();
            }
        }
        return null;
    }

    /** One page (from 1) of the channels; loanPeople counts the users who went to the channel too. */
    static JsonArray channels(XianjiServer server, XianjiServer.Request request) {
        JsonArray all = Wallet.MONEY.getAsJsonArray("channels");
        int size = Math.max(1, Wallet.parse(request.get("size"), 10));
        int from = (Math.max(1, Wallet.parse(request.get("page"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject item = all.get(i).getAsJsonObject().deepCopy();
            String id = item.get("channelId").getAsString();
            int people = item.get("loanPeople").getAsInt();
            for (State.Account account : server.state.accounts.values()) {
                people += clicks(account).contains(id) ? 1 : 0;
            }
            item.addProperty("loanPeople", people);
            item.addProperty("channelPicUrl", server.base + "moneyImage?colour=" + item.remove("colour").getAsString().substring(1));
            item.addProperty("channelApplyUrl", server.base + "channelPage?channelId=" + id);
            page.add(item);
        }
        return page;
    }

    /** The quote (yuan) of the phone model (phoneId) and memory (phoneType) the request names. */
    static String quote(XianjiServer.Request request) {
        JsonObject quotes = Wallet.MONEY.getAsJsonObject("quotes").getAsJsonObject(request.get("phoneId"));
        if (quotes == null || !quotes.has(request.get("phoneType"))) {
            throw new XianjiServer.Refused(400, "暂不支持该机型");
        }
        return quotes.get(request.get("phoneType")).getAsString();
    }

    static Object borrow(XianjiServer.Request request, boolean again) {
        State.Account user = request.requireUser();
        synchronized (user) {
            Loan loan = current(user);
            if (loan == null || !"6".equals(loan.stat)) {
                throw new XianjiServer.Refused(400, "暂无可借款项");
            }
            Cards.Card card = Cards.byId(user, request.get("bankCardId"));
            if (card == null) {
                throw new XianjiServer.Refused(400, "请选择收款银行卡");
            }
            if (again && !loan.feePaid) {
                throw new XianjiServer.Refused(400, "请先支付审核费");
            }
            if (!loan.feePaid) {
                String bankName = card.bank().get("bankName").getAsString();
                Wallet.record(user, Wallet.FEE, "审核费", loan.auditFee, 0, bankName, bankName, "借款" + loan.taskId);
                loan.feePaid = true;
            }
            loan.cardId = card.id;
            setStat(user, loan, "7");
            return "";
        }
    }

    /** Registers the money side: cards, wallet and records, loans and channels, repayments. */
    static void register(XianjiServer server) {
        Cards.register(server);
        Wallet.register(server);
        RepayApi.register(server);
        // The application: the phone picked on the home screen gives the quote, the rate table the
        // terms. Open checklist steps leave it at "8" until the checklist is sent (PostantiFraudTwo).
        server.route("SubmitappUrl", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                Loan old = current(user);
                String stat = old == null ? "0" : old.stat;
                if ("2".equals(stat) && LocalDate.now().isBefore(old.rejectDate)) {
                    throw new XianjiServer.Refused(400, "审核未通过，请于" + old.rejectDate.format(DAY) + "后再申请");
                }
                if (!"0".equals(stat) && !"8".equals(stat) && !"2".equals(stat)) {
                    throw new XianjiServer.Refused(400, "您已有进行中的借款");
                }
                Loan loan = new Loan();
                loan.amount = Wallet.cents(quote(request));
                JsonObject terms = null;
                for (JsonElement row : Wallet.MONEY.getAsJsonArray("rates")) {
                    if (terms == null && loan.amount <= Wallet.cents(row.getAsJsonObject().get("maxAmount").getAsString())) {
                        terms = row.getAsJsonObject();
                    }
                }
                loan.weeks = terms.get("weeks").getAsInt();
                loan.weeklyRate = terms.get("weeklyRate").getAsString();
                loan.interest = rate(loan.amount, loan.weeklyRate);
                loan.manage = rate(loan.amount, terms.get("manageRate").getAsString());
                loan.auditFee = rate(loan.amount, terms.get("auditRate").getAsString());
                loan.lateRate = rate(10000, Wallet.MONEY.get("lateRate").getAsString());
                if ("8".equals(stat)) {
                    loans(user).remove(old);
                }
                loan.taskId = user.userId + String.format("%03d", loans(user).size() + 1);
                loans(user).add(loan);
                if (Steps.allDone(user) && "2".equals(Steps.state(user, "af2"))) {
                    loan.orgTime = now();
                    setStat(user, loan, "1");
                } else {
                    setStat(user, loan, "8");
                }
                return "";
            }
        });
        // The checklist sent: the review of a submitted application starts.
        server.route("PostantiFraudTwo", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                if (!Steps.allDone(user)) {
                    throw new XianjiServer.Refused(100006, "认证未通过，请先完成全部认证");
                }
                Steps.markDone(user, "af2");
                Loan loan = current(user);
                if (loan != null && "8".equals(loan.stat)) {
                    loan.orgTime = now();
                    setStat(user, loan, "1");
                }
                return "";
            }
        });
        // The three review stages: "1" done, "2" under way, "3" waiting.
        server.route("AuditstatUrl", request -> {
            State.Account user = request.requireUser();
            Loan loan = current(user);
            int stage = loan == null ? -1 : "1 3 5 6 7 4".indexOf(loan.stat);
            if (stage < 0) {
                throw new XianjiServer.Refused(400, "暂无审核中的申请");
            }
            stage /= 2;
            JsonObject body = new JsonObject();
            body.addProperty("orgStat", stage > 0 ? "1" : "2");
            body.addProperty("orgTime", loan.orgTime);
            body.addProperty("regStat", stage > 1 ? "1" : stage == 1 ? "2" : "3");
            body.addProperty("regTime", loan.regTime);
            body.addProperty("loanStat", stage > 2 ? "1" : stage == 2 ? "2" : "3");
            body.addProperty("loanTime", loan.loanTime);
            return body;
        });
        // The approved loan as the borrow screen shows it; isBh "2" the audit fee is still to pay,
        // "4" it is paid (borrow again).
        server.route("WithDrawsUrl", request -> {
            State.Account user = request.requireUser();
            Loan loan = current(user);
            if (loan == null || !"6".equals(loan.stat) && !"7".equals(loan.stat)) {
                throw new XianjiServer.Refused(400, "暂无可借款项");
            }
            Cards.Card card = Cards.byId(user, loan.cardId);
            card = card != null ? card : loanCard(user);
            JsonObject body = new JsonObject();
            body.addProperty("amount", Wallet.yuan(loan.amount));
            body.addProperty("transAmount", Wallet.yuan(loan.amount));
            body.addProperty("repayEachWeek", Wallet.yuan(loan.principal(1) + loan.interest + loan.manage));
            body.addProperty("manageFeeEachWeek", Wallet.yuan(loan.manage));
            body.addProperty("feeEachWeek", Wallet.yuan(loan.interest));
            body.addProperty("interestRate", new BigDecimal(loan.weeklyRate).movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            body.addProperty("currentWeeks", String.valueOf(loan.weeks));
            body.addProperty("totalWeeks", String.valueOf(loan.weeks));
            body.addProperty("wageCard", card == null ? "" : card.accNo);
            body.addProperty("CardBankCode", card == null ? "" : card.bankId);
            body.addProperty("CardBankName", card == null ? "" : card.bank().get("bankName").getAsString());
            body.addProperty("isBind", card == null ? "0" : "1");
            body.addProperty("userBankId", card == null ? "" : card.id);
            body.addProperty("bhAmount", Wallet.yuan(loan.auditFee));
            body.addProperty("isVoice", "0");
            body.addProperty("isBh", loan.feePaid ? "4" : "2");
            body.addProperty("fee", Wallet.yuan(loan.interest * loan.weeks));
            body.addProperty("manageFee", Wallet.yuan(loan.manage * loan.weeks));
            return body;
        });
        // Borrow: takes the audit fee from the card (once) and starts the pay-out to it ("7").
        server.route("BorrowingMoneyUrl", request -> borrow(request, false));
        server.route("BorrowingMoneyPaymeneyAglinUrl", request -> borrow(request, true));
        server.route("ChannelListUrl", request -> {
            JsonObject body = new JsonObject();
            body.add("data", channels(server, request));
            return body;
        });
        server.route("RecommendUrl", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("smallHorn", Wallet.MONEY.get("smallHorn").getAsString());
            JsonObject pages = new JsonObject();
            pages.add("data", channels(server, request));
            body.add("pages", pages);
            JsonArray banners = new JsonArray();
            for (JsonElement b : Wallet.MONEY.getAsJsonArray("banners")) {
                JsonObject banner = new JsonObject();
                banner.addProperty("bannerPicUrl", server.base + "moneyImage?colour=" + b.getAsJsonObject().get("colour").getAsString().substring(1));
                banner.addProperty("bannerLinkUrl", server.base + "channelPage?channelId=" + b.getAsJsonObject().get("channelId").getAsString());
                banner.addProperty("isEnable", 1);
                banners.add(banner);
            }
            body.add("bannerList", banners);
            return body;
        });
        // The home screen's activity popup (a flat reply), until the user has viewed or closed it
        // (BouncedRecordUrl); none is a refusal, which the app leaves unshown.
        server.route("IndexHeadUrl", request -> {
            JsonObject head = Wallet.MONEY.getAsJsonObject("indexHead").deepCopy();
            String id = head.get("id").getAsString();
            if (request.user != null && Messages.list(request.user, "bouncedRecords").stream().anyMatch(r -> id.equals(r.get("id")))) {
                throw new XianjiServer.Refused(400, "暂无活动");
            }
            head.addProperty("picUrl", server.base + "moneyImage?colour=" + head.remove("colour").getAsString().substring(1));
            head.addProperty("url", server.base + "channelPage?channelId=" + head.remove("channelId").getAsString());
            return new XianjiServer.Flat(head);
        });
        // A tap on a channel: the signed-in user is counted among its applicants.
        server.route("RecoresUrl", request -> {
            if (channel(request.get("channelId")) == null) {
                throw new XianjiServer.Refused(400, "渠道不存在");
            }
            if (request.user != null) {
                clicks(request.user).add(request.get("channelId"));
            }
            return "";
        });
        // The channel's own page (a partner's site in the real service).
        server.route("channelPage", request -> {
            JsonObject channel = channel(request.get("channelId"));
            if (channel == null) {
                throw new XianjiServer.Refused(404, "渠道不存在");
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + channel.get("channelName").getAsString()
                    + "</title></head><body><h3>" + channel.get("channelName").getAsString() + "</h3><p>"
                    + channel.get("channelTarget").getAsString() + "</p><p>" + channel.get("channelRemark").getAsString()
                    + "</p><p>最高可借" + channel.get("channelLoan").getAsString() + "元</p></body></html>";
            return new XianjiServer.Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
