/*
 * Part of the back end's stand-in (stubs/server): the user's bank cards. The supported banks, their
 * card-number prefixes and colours come from money.json; a card's bank is found from its number.
 * Binding checks the number (digits, 16 to 19 long), the bank (supported, and the one picked if the
 * app sends it), refuses a card already bound and a card over the limit, and marks the checklist's
 * card step done. The holder's real name and ID number are those of the saved ID card (InfoApi's
 * "idCard"), else those a four-element bind kept in the user's data ("realName", "idNo").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Cards {

    /** One bound card. */
    static class Card {
        String id, accNo, bankId;

        JsonObject bank() {
            return Cards.bank(bankId);
        }
    }

    @SuppressWarnings("unchecked")
    static List<Card> list(State.Account account) {
        return (List<Card>) account.data.computeIfAbsent("cards", k -> new ArrayList<Card>());
    }

    static Card byId(State.Account account, String id) {
        for (Card card : list(account)) {
            if (card.id.equals(id)) {
                return card;
            }
        }
        return null;
    }

    static Card byNumber(State.Account account, String accNo) {
        for (Card card : list(account)) {
            if (card.accNo.equals(accNo)) {
                return card;
            }
        }
        return null;
    }

    static JsonObject bank(String bankId) {
        for (JsonElement bank : Wallet.MONEY.getAsJsonArray("banks")) {
            if (bank.getAsJsonObject().get("bankId").getAsString().equals(bankId)) {
                return bank.getAsJsonObject();
            }
        }
        return null;
    }

    /** The supported bank whose card numbers start as this one does, or null. */
    static JsonObject bankOfNumber(String accNo) {
        for (JsonElement bank : Wallet.MONEY.getAsJsonArray("banks")) {
            for (JsonElement bin : bank.getAsJsonObject().getAsJsonArray("bins")) {
                if (accNo.startsWith(bin.getAsString())) {
                    return bank.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String realName(State.Account account) {
        Object name = account.data.get("realName");
        return name != null ? name.toString() : InfoApi.map(account, "idCard").getOrDefault("userName", "");
    }

    static String logo(XianjiServer server, String bankId) {
        return server.base + "GetBankImageUrl?bankId=" + bankId;
    }

    /** A card as BankCardInfoListBean reads it. */
    static JsonObject json(XianjiServer server, Card card) {
        JsonObject item = new JsonObject();
        item.addProperty("bankcardId", card.id);
        item.addProperty("bankName", card.bank().get("bankName").getAsString());
        item.addProperty("accountNo", card.accNo);
        item.addProperty("bankLogo", logo(server, card.bankId));
        item.addProperty("backgroundColour", card.bank().get("colours").getAsString());
        item.addProperty("checked", false);
        return item;
    }

    /** Binds the card after the checks; bankId may be empty (the bank is found from the number). */
    static Card bind(State.Account user, String accNo, String bankId) {
        if (accNo.isEmpty()) {
            throw new XianjiServer.Refused(400, "请输入银行卡号");
        }
        if (!accNo.matches("\\d{16,19}")) {
            throw new XianjiServer.Refused(400, "银行卡号格式不正确");
        }
        JsonObject bank = bankOfNumber(accNo);
        if (bank == null) {
            throw new XianjiServer.Refused(400, "暂不支持该银行的银行卡，请查看支持的银行");
        }
        if (!bankId.isEmpty() && !bankId.equals(bank.get("bankId").getAsString())) {
            throw new XianjiServer.Refused(400, "银行卡号与所选银行不一致");
        }
        if (byNumber(user, accNo) != null) {
            throw new XianjiServer.Refused(400, "该银行卡已绑定");
        }
        if (list(user).size() >= Wallet.MONEY.get("maxCards").getAsInt()) {
            throw new XianjiServer.Refused(400, "最多可绑定" + Wallet.MONEY.get("maxCards").getAsInt() + "张银行卡");
        }
        Card card = new Card();
        card.id = user.userId + "-" + (list(user).size() + 1);
        card.accNo = accNo;
        card.bankId = bank.get("bankId").getAsString();
        list(user).add(card);
        Steps.markDone(user, "bindCard");
        return card;
    }

    /** The four-element bind: the holder's name and ID number must match what is known of the user. */
    static void bindFour(XianjiServer server, XianjiServer.Request request, String bankId) {
        State.Account user = request.requireUser();
        String name = request.get("idHolder").trim(), idNo = request.get("idCard").trim();
        if (name.isEmpty()) {
            throw new XianjiServer.Refused(400, "请输入持卡人姓名");
        }
        if (!idNo.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw new XianjiServer.Refused(400, "请输入正确的身份证号");
        }
        synchronized (user) {
            String knownId = user.data.containsKey("idNo") ? user.data.get("idNo").toString()
                    : InfoApi.map(user, "idCard").getOrDefault("userCard", "");
            if (!realName(user).isEmpty() && !realName(user).equals(name) || !knownId.isEmpty() && !idNo.equalsIgnoreCase(knownId)) {
                throw new XianjiServer.Refused(400, "持卡人信息与实名信息不一致");
            }
            bindChecked(server, user, request.get("accNo"), bankId);
            user.data.put("realName", name);
            user.data.put("idNo", idNo.toUpperCase());
        }
    }

    /** Binds to the signed-in user, refusing a card another user holds. */
    static Card bindChecked(XianjiServer server, State.Account user, String accNo, String bankId) {
        synchronized (user) {
            for (State.Account other : server.state.accounts.values()) {
                if (other != user && byNumber(other, accNo) != null) {
                    throw new XianjiServer.Refused(400, "该银行卡已被其他用户绑定");
                }
            }
            return bind(user, accNo, bankId);
        }
    }

    static void register(XianjiServer server) {
        // stat "1": another card may be added; name: the real name (empty sends the user to the
        // four-element bind).
        server.route("isAddBankUrl", request -> {
            State.Account user = request.requireUser();
            int max = Wallet.MONEY.get("maxCards").getAsInt();
            if (list(user).size() >= max) {
                throw new XianjiServer.Refused(400, "最多可绑定" + max + "张银行卡");
            }
            JsonObject body = new JsonObject();
            body.addProperty("stat", "1");
            body.addProperty("name", realName(user));
            return body;
        });
        server.route("fourBindBankUrl", request -> {
            bindFour(server, request, request.get("bankId"));
            return "";
        });
        server.route("fourBindBank14Url", request -> {
            bindFour(server, request, "");
            return "";
        });
        server.route("BindCardUrl", request -> {
            bindChecked(server, request.requireUser(), request.get("accNo"), request.get("bankId"));
            return "";
        });
        server.route("BindCardUrl14", request -> {
            bindChecked(server, request.requireUser(), request.get("accNo"), "");
            return "";
        });
        // The checklist's card step: binds and takes the verification fee from the card. The app
        // shows msg for every status.
        server.route("BIND_CARD_PAID", request -> {
            State.Account user = request.requireUser();
            Card card = bindChecked(server, user, request.get("accNo"), "");
            Wallet.record(user, Wallet.FEE, "绑卡验证费", Wallet.money("cardVerifyFee"), 0,
                    card.bank().get("bankName").getAsString(), card.bank().get("bankName").getAsString(), "绑卡认证");
            throw new XianjiServer.Refused(200, "绑卡成功");
        });
        // The verification fee: a StatusBean reply whose msg carries the amount (the app reads msg).
        server.route("DEBITAMOUNT", request -> {
            request.requireUser();
            throw new XianjiServer.Refused(200, Wallet.MONEY.get("cardVerifyFee").getAsString());
        });
        server.route("BankSelectUrl", request -> {
            JsonArray banks = new JsonArray();
            for (JsonElement bank : Wallet.MONEY.getAsJsonArray("banks")) {
                JsonObject item = new JsonObject();
                item.addProperty("key", bank.getAsJsonObject().get("bankId").getAsString());
                item.addProperty("value", bank.getAsJsonObject().get("bankName").getAsString());
                banks.add(item);
            }
            return banks;
        });
        server.route("SUPPORT_BANK_LIST", request -> {
            JsonArray banks = new JsonArray();
            for (JsonElement bank : Wallet.MONEY.getAsJsonArray("banks")) {
                JsonObject item = new JsonObject();
                item.addProperty("bankName", bank.getAsJsonObject().get("bankName").getAsString());
                item.addProperty("bankLogo", logo(server, bank.getAsJsonObject().get("bankId").getAsString()));
                banks.add(item);
            }
            return banks;
        });
        server.route("BankInfoUrl", request -> {
            JsonArray cards = new JsonArray();
            for (Card card : list(request.requireUser())) {
                cards.add(json(server, card));
            }
            return cards;
        });
        // The debit card: the one the current loan is paid to, else the first card bound.
        server.route("DebitCardUrl", request -> {
            State.Account user = request.requireUser();
            Card card = LoanApi.loanCard(user);
            if (card == null) {
                throw new XianjiServer.Refused(400, "您还没有绑定银行卡");
            }
            JsonObject body = new JsonObject();
            body.addProperty("userName", realName(user));
            body.addProperty("bankName", card.bank().get("bankName").getAsString());
            body.addProperty("accountNo", card.accNo.substring(0, 4) + " **** **** " + card.accNo.substring(card.accNo.length() - 4));
            return body;
        });
        // The logo's address (StatusBean: the body is the address) and the logo itself.
        server.route("BackCardImgUrl", request -> {
            if (bank(request.get("bankId")) == null) {
                throw new XianjiServer.Refused(400, "银行不存在");
            }
            return logo(server, request.get("bankId"));
        });
        server.route("GetBankImageUrl", request -> {
            JsonObject bank = bank(request.get("bankId"));
            if (bank == null) {
                throw new XianjiServer.Refused(404, "银行不存在");
            }
            return Wallet.png(bank.get("colours").getAsString());
        });
    }
}
