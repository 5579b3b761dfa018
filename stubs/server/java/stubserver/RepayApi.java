/*
 * Part of the back end's stand-in (stubs/server): the bill and repayments of a loan paid out
 * (LoanApi). Each instalment owes its principal, the weekly interest and management fee and, past
 * its due date, the late fee (LoanApi.Loan.late); a payment goes to the late fee first, then the
 * fees, then the principal. Instalments are paid in order; one settled on or before its due date
 * earns a lottery draw. Instalment status: 1A to pay, 2A paid, 3A overdue; loan taskStat: 5A
 * repaying, 6A overdue, 7A settled. When all is paid the loan is closed and the user's state is
 * back at "0".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

class RepayApi {

    /** The loan paid out with this task id (or the current one), else a refusal. */
    static LoanApi.Loan loan(State.Account user, String taskId) {
        LoanApi.Loan loan = taskId.isEmpty() ? LoanApi.current(user) : LoanApi.byTask(user, taskId);
        if (loan == null || loan.periods.isEmpty()) {
            throw new XianjiServer.Refused(400, "借款不存在");
        }
        return loan;
    }

    static LoanApi.Period period(LoanApi.Loan loan, String num) {
        for (LoanApi.Period p : loan.periods) {
            if (String.valueOf(p.num).equals(num)) {
                if (p.paidOn != null) {
                    throw new XianjiServer.Refused(400, "该期已还清");
                }
                return p;
            }
        }
        throw new XianjiServer.Refused(400, "账单不存在");
    }

    /** What is left of an instalment: principal, interest and fees, late fee. */
    static long[] parts(LoanApi.Loan loan, LoanApi.Period p) {
        long late = loan.late(p), fees = loan.interest + loan.manage;
        long lateLeft = Math.max(0, late - p.paid);
        long feesLeft = Math.max(0, fees - Math.max(0, p.paid - late));
        return new long[]{loan.remaining(p) - lateLeft - feesLeft, feesLeft, lateLeft};
    }

    static Cards.Card card(State.Account user, String bankCardId) {
        Cards.Card card = Cards.byId(user, bankCardId);
        if (card == null) {
            throw new XianjiServer.Refused(400, "请选择还款银行卡");
        }
        return card;
    }

    /** Pays money into the instalment; returns true when that settles it. */
    static boolean pay(LoanApi.Loan loan, LoanApi.Period p, long money) {
        p.paid += money;
        if (loan.remaining(p) == 0) {
            p.paidOn = LocalDate.now();
            return true;
        }
        return false;
    }

    /** Records the payment and closes the loan when nothing is left. */
    static void paid(State.Account user, LoanApi.Loan loan, Cards.Card card, long money, String remark) {
        Wallet.record(user, Wallet.REPAY, "还款", money, 0, card.bank().get("bankName").getAsString(), "借款" + loan.taskId, remark);
        if (loan.first() == null) {
            LoanApi.setStat(user, loan, "closed");
        }
    }

    /** The card to pay with and what is left of one instalment (or of all unpaid ones when null). */
    static JsonObject figures(XianjiServer server, State.Account user, LoanApi.Loan loan, LoanApi.Period shown) {
        long[] sum = new long[3];
        for (LoanApi.Period p : loan.periods) {
            if (p.paidOn == null && (shown == null || p == shown)) {
                long[] parts = parts(loan, p);
                for (int i = 0; i < 3; i++) {
                    sum[i] += parts[i];
                }
            }
        }
        Cards.Card card = Cards.byId(user, loan.cardId);
        card = card != null ? card : LoanApi.loanCard(user);
        JsonObject body = new JsonObject();
        body.addProperty("accountNo", card == null ? "" : card.accNo);
        body.addProperty("backgroundColor", card == null ? "#999999" : card.bank().get("colours").getAsString());
        body.addProperty("bankCardId", card == null ? "" : card.id);
        body.addProperty("bankLogo", card == null ? "" : Cards.logo(server, card.bankId));
        body.addProperty("bankName", card == null ? "" : card.bank().get("bankName").getAsString());
        body.addProperty("periodCaptial", Wallet.yuan(sum[0]));
        body.addProperty("serviceAmount", Wallet.yuan(sum[1]));
        body.addProperty("penaltyAmount", Wallet.yuan(sum[2]));
        body.addProperty("taskId", loan.taskId);
        return body;
    }

    static int draws(State.Account user) {
        int draws = 0;
        for (LoanApi.Loan loan : LoanApi.loans(user)) {
            for (LoanApi.Period p : loan.periods) {
                draws += p.paidOn != null && !p.paidOn.isAfter(p.due) ? 1 : 0;
            }
        }
        return draws;
    }

    static void register(XianjiServer server) {
        server.route("RepayDetailUrl", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                LoanApi.Loan loan = loan(user, request.get("taskId"));
                LoanApi.Period first = loan.first();
                JsonArray list = new JsonArray();
                for (LoanApi.Period p : loan.periods) {
                    JsonObject item = new JsonObject();
                    item.addProperty("periodNum", String.valueOf(p.num));
                    item.addProperty("periodAmount", Wallet.yuan(loan.total(p)));
                    item.addProperty("remainAmount", Wallet.yuan(loan.remaining(p)));
                    item.addProperty("accountEnd", p.due.format(LoanApi.DAY));
                    item.addProperty("accountNum", loan.taskId + "-" + p.num);
                    item.addProperty("status", p.paidOn != null ? "2A" : LocalDate.now().isAfter(p.due) ? "3A" : "1A");
                    item.addProperty("operate", p == first ? "1" : "0");
                    item.addProperty("calendarContent", "第" + p.num + "期还款" + Wallet.yuan(loan.total(p)) + "元");
                    list.add(item);
                }
                JsonObject body = new JsonObject();
                body.addProperty("taskId", loan.taskId);
                body.addProperty("taskStat", loan.taskStat());
                body.addProperty("sumAmount", Wallet.yuan(loan.amount));
                body.addProperty("allRepayment", Wallet.yuan(loan.left()));
                body.addProperty("periodNum", String.valueOf(loan.weeks));
                body.addProperty("cashTime", loan.cashDate.format(LoanApi.DAY));
                body.addProperty("isCalendar", first == null ? "0" : "1");
                body.add("list", list);
                return body;
            }
        });
        // One instalment: the one asked for, or with no periodNum the next one to pay, with its number.
        server.route("RepaymentPreUrl", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                LoanApi.Loan loan = loan(user, request.get("taskId"));
                if (loan.first() == null) {
                    throw new XianjiServer.Refused(400, "该借款已结清");
                }
                LoanApi.Period shown = request.get("periodNum").isEmpty() ? loan.first() : period(loan, request.get("periodNum"));
                JsonObject body = figures(server, user, loan, shown);
                body.addProperty("accountEnd", shown.due.format(LoanApi.DAY));
                body.addProperty("periodAmount", Wallet.yuan(loan.remaining(shown)));
                body.addProperty("lowestRepayment", Wallet.MONEY.get("lowestRepayment").getAsString());
                body.addProperty("periodNum", String.valueOf(shown.num));
                return body;
            }
        });
        // Early repayment: all that is left of the loan; the least is what the next instalment owes.
        server.route("AskaheadrepayPreUrl", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                LoanApi.Loan loan = loan(user, request.get("taskId"));
                if (loan.first() == null) {
                    throw new XianjiServer.Refused(400, "该借款已结清");
                }
                JsonObject body = figures(server, user, loan, null);
                body.addProperty("allRepayment", Wallet.yuan(loan.left()));
                body.addProperty("lowestRepayment", Wallet.yuan(loan.remaining(loan.first())));
                return body;
            }
        });
        // Pays the next instalment, in full or in part (not under lowestRepayment unless that is all
        // it owes); the body lists the bills it settled.
        server.route("PostOneRepay", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                LoanApi.Loan loan = loan(user, request.get("taskId"));
                Cards.Card card = card(user, request.get("bankCardId"));
                LoanApi.Period p = period(loan, request.get("periodNum"));
                if (p != loan.first()) {
                    throw new XianjiServer.Refused(400, "请先还第" + loan.first().num + "期");
                }
                long money = Wallet.typed(request.get("repayMoney")), left = loan.remaining(p);
                long lowest = Math.min(Wallet.money("lowestRepayment"), left);
                if (money <= 0) {
                    throw new XianjiServer.Refused(400, "请输入正确的还款金额");
                }
                if (money > left) {
                    throw new XianjiServer.Refused(400, "还款金额不能大于" + Wallet.yuan(left) + "元");
                }
                if (money < lowest) {
                    throw new XianjiServer.Refused(400, "最低还款不能低于" + Wallet.yuan(lowest) + "元");
                }
                JsonArray settled = new JsonArray();
                if (pay(loan, p, money)) {
                    settled.add(loan.taskId + "-" + p.num);
                }
                paid(user, loan, card, money, "第" + p.num + "期还款");
                return settled;
            }
        });
        // Early repayment: the money pays the instalments in order; at least what the next one owes.
        server.route("AskaheadrepayUrl", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                LoanApi.Loan loan = loan(user, request.get("taskId"));
                Cards.Card card = card(user, request.get("bankCardId"));
                if (loan.first() == null) {
                    throw new XianjiServer.Refused(400, "该借款已结清");
                }
                long money = Wallet.typed(request.get("repayMoney")), left = loan.left();
                long lowest = Math.min(loan.remaining(loan.first()), left);
                if (money <= 0) {
                    throw new XianjiServer.Refused(400, "请输入正确的还款金额");
                }
                if (money > left) {
                    throw new XianjiServer.Refused(400, "还款金额不能大于" + Wallet.yuan(left) + "元");
                }
                if (money < lowest) {
                    throw new XianjiServer.Refused(400, "最低还款不能低于" + Wallet.yuan(lowest) + "元");
                }
                JsonArray settled = new JsonArray();
                long rest = money;
                for (LoanApi.Period p : loan.periods) {
                    long take = Math.min(rest, loan.remaining(p));
                    if (take > 0 && pay(loan, p, take)) {
                        settled.add(loan.taskId + "-" + p.num);
                    }
                    rest -= take;
                }
                paid(user, loan, card, money, "提前还款");
                return settled;
            }
        });
        // The user's loans paid out, newest first.
        server.route("RepaymentHistoryUrl", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                JsonArray list = new JsonArray();
                List<LoanApi.Loan> loans = LoanApi.loans(user);
                for (int i = loans.size() - 1; i >= 0; i--) {
                    LoanApi.Loan loan = loans.get(i);
                    if (!loan.periods.isEmpty()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("sumAmount", Wallet.yuan(loan.amount));
                        item.addProperty("cashTime", loan.cashDate.format(LoanApi.DAY));
                        item.addProperty("taskStat", loan.taskStat());
                        item.addProperty("taskId", loan.taskId);
                        list.add(item);
                    }
                }
                return list;
            }
        });
        // Lottery draws earned by instalments paid on time; none is a refusal (the app then goes on).
        server.route("LOTTERY_COUNT", request -> {
            int draws = draws(request.requireUser());
            if (draws == 0) {
                throw new XianjiServer.Refused(400, "暂无抽奖机会");
            }
            JsonObject body = new JsonObject();
            body.addProperty("rollTimes", String.valueOf(draws));
            body.addProperty("actUrl", server.base + "lotteryPage");
            return body;
        });
        server.route("lotteryPage", request -> {
            String html = "<html><head><meta charset=\"utf-8\"><title>还款抽奖</title></head><body><h3>还款抽奖</h3><p>您有"
                    + draws(request.requireUser()) + "次抽奖机会</p></body></html>";
            return new XianjiServer.Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
