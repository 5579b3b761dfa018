/*
 * Part of the back end's stand-in (stubs/server): invitations and sharing. Each user has an
 * invitation code (made on first use, kept in the user's data); a registration that gives the code
 * (AccountApi's Registered, field plainNum) counts the new user as the inviter's invitee and
 * credits the inviter by the reward rule of share.json. The share platforms and their texts come
 * from share.json; contacts chosen on the share-contacts screen arrive RSA-encrypted and are kept,
 * and the invitation SMS is logged in place of an SMS gateway.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShareApi {

    static final JsonObject DATA = XianjiServer.load("share.json");
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(XianjiServer server) {
        // The share screen: the code, how many registered with it, the QR's address and the banner.
        server.route("GetShareUrl", request -> {
            State.Account user = request.requireUser();
            JsonObject body = new JsonObject();
            body.addProperty("invitationCode", codeOf(server.state, user));
            body.addProperty("inviteeCount", invitees(user).size());
            body.addProperty("qrcodeContent", server.base + "appUrl");
            body.addProperty("bannerLinkUrl", server.base + "inviteRules");
            body.addProperty("bannerPicUrl", server.base + "colorImage?color=" + DATA.get("bannerColor").getAsString() + "&w=360&h=160");
            return body;
        });
        server.route("GetQrCodeUrl", request -> link(server, request.requireUser()));
        server.route("GetSharesUrls", request -> platforms(server, request.requireUser(), link(server, request.user)));
        // Sharing from a web page (MyWebViewActivity): the link is the page of the activity actId.
        server.route("ShareWebViewUrls", request -> {
            State.Account user = request.requireUser();
            return platforms(server, user, server.base + "advertPage?actId=" + request.get("actId") + "&code=" + codeOf(server.state, user));
        });
        server.route("inviteRules", request -> {
            JsonObject reward = DATA.getAsJsonObject("reward");
            return PagesApi.html("邀请规则", "<p>好友注册时填写您的邀请码，即算作您邀请的好友。</p><p>每邀请一位好友注册，奖励 "
                    + reward.get("amount").getAsString() + " 元存入钱包，最多奖励 " + reward.get("limit").getAsInt() + " 位好友。</p>");
        });
        // Invitees, newest first: masked number, avatar, "1" when borrowed more than once, first withdrawal time.
        server.route("SharePersonsUrl", request -> {
            List<String> ids = new ArrayList<>(invitees(request.requireUser()));
            Collections.reverse(ids);
            JsonArray data = new JsonArray();
            for (String id : Messages.page(ids, request)) {
                State.Account invitee = server.state.byUserId(id);
                JsonObject row = new JsonObject();
                row.addProperty("phoneNo", PagesApi.masked(invitee.phone));
                row.addProperty("userIcon", (String) invitee.data.getOrDefault("userIcon", ""));
                row.addProperty("reloan", ((Number) invitee.data.getOrDefault("loanCount", 0)).intValue() > 1 ? "1" : "0");
                row.addProperty("withdrawTime", (String) invitee.data.getOrDefault("withdrawTime", ""));
                data.add(row);
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return body;
        });
        // Contacts to invite: the comma-separated numbers, RSA-encrypted as RsaUtils does.
        String privateKey = server.data.get("rsaPrivateKey").getAsString();
        server.route("ShareListsUrl", request -> {
            State.Account user = request.requireUser();
            String phones = AccountApi.decrypt(request.get("phoneNos"), privateKey);
            if (phones.isEmpty() && !request.get("phoneNos").isEmpty()) {
                throw new XianjiServer.Refused(400, "联系人数据无法解析");
            }
            Map<String, String> contacts = contacts(user);
            String text = platformText(request.get("shareId"), codeOf(server.state, user), link(server, user));
            int count = 0;
            for (String phone : phones.split(",")) {
                phone = phone.replaceAll("[^0-9]", "").replaceFirst("^86(?=1\\d{10}$)", "");
                if (!phone.isEmpty()) {
                    contacts.put(phone, request.get("shareId"));
                    XianjiServer.LOG.info("SMS to " + phone + " (invitation): " + text);
                    count++;
                }
            }
            if (count == 0) {
                throw new XianjiServer.Refused(400, "请选择联系人");
            }
            throw new XianjiServer.Refused(200, "已向" + count + "位好友发送邀请");
        });
        // The platform the user tapped in the share popup.
        server.route("ShareCallBackUrl", request -> {
            State.Account user = request.requireUser();
            Messages.list(user, "shareRecords").add(Messages.entry("shareId", request.get("shareId")));
            return "";
        });
        // The home screen's popup: viewed (isClick 1) or closed (0).
        server.route("BouncedRecordUrl", request -> {
            if (request.user != null) {
                Messages.list(request.user, "bouncedRecords").add(Messages.entry("id", request.get("id"), "isClick", request.get("isClick")));
            }
            return "";
        });
    }

    /** The user's invitation code, made on first use and unique among the accounts. */
    static String codeOf(State state, State.Account account) {
        synchronized (ShareApi.class) {
            String code = (String) account.data.get("invitationCode");
            while (code == null) {
                StringBuilder made = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    made.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
                }
                if (byCode(state, made.toString()) == null) {
                    code = made.toString();
                    account.data.put("invitationCode", code);
                }
            }
            return code;
        }
    }

    private static State.Account byCode(State state, String code) {
        for (State.Account account : state.accounts.values()) {
            if (code.equalsIgnoreCase((String) account.data.get("invitationCode"))) {
                return account;
            }
        }
        return null;
    }

    /**
     * Called by Registered: a new user who gave an inviter's code is counted as the inviter's
     * invitee, and the inviter is credited while under the rule's limit. An unknown code counts nothing.
     */
    static void registered(XianjiServer server, State.Account invitee, String code) {
        State.Account inviter;
        synchronized (ShareApi.class) {
            inviter = code.trim().isEmpty() ? null : byCode(server.state, code.trim());
        }
        if (inviter == null || inviter == invitee) {
            return;
        }
        invitee.data.put("invitedBy", inviter.userId);
        List<String> invitees = invitees(inviter);
        invitees.add(invitee.userId);
        JsonObject reward = DATA.getAsJsonObject("reward");
        if (invitees.size() <= reward.get("limit").getAsInt()) {
            String amount = reward.get("amount").getAsString();
            Wallet.credit(inviter, Double.parseDouble(amount), reward.get("note").getAsString());
            Messages.record(inviter, "normal", "邀请奖励", "好友 " + PagesApi.masked(invitee.phone) + " 通过您的邀请码注册，奖励 "
                    + amount + " 元已存入钱包");
        }
    }

    @SuppressWarnings("unchecked")
    static List<String> invitees(State.Account account) {
        return (List<String>) account.data.computeIfAbsent("invitees", k -> Collections.synchronizedList(new ArrayList<String>()));
    }

    /** The contacts the user invited: number to the share platform's id. */
    @SuppressWarnings("unchecked")
    static Map<String, String> contacts(State.Account account) {
        return (Map<String, String>) account.data.computeIfAbsent("invitedContacts", k -> Collections.synchronizedMap(new LinkedHashMap<String, String>()));
    }

    /** The address a shared invitation leads to: the app page with the code. */
    static String link(XianjiServer server, State.Account user) {
        return server.base + "appUrl?code=" + codeOf(server.state, user);
    }

    static JsonArray platforms(XianjiServer server, State.Account user, String link) {
        JsonArray body = new JsonArray();
        for (JsonElement p : DATA.getAsJsonArray("platforms")) {
            JsonObject platform = p.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", platform.get("id").getAsString());
            row.addProperty("name", platform.get("name").getAsString());
            row.addProperty("iconUrl", server.base + "colorImage?color=" + platform.get("color").getAsString());
            row.addProperty("content", platformText(platform.get("id").getAsString(), codeOf(server.state, user), link));
            body.add(row);
        }
        return body;
    }

    private static String platformText(String id, String code, String link) {
        for (JsonElement p : DATA.getAsJsonArray("platforms")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject().get("content").getAsString().replace("{code}", code).replace("{link}", link);
            }
        }
        return link;
    }
}
