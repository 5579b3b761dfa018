/*
 * Part of the back end's stand-in (stubs/server): the messages a user sees, by type ("act"
 * activities, "notice" notices, "normal" the secretary's messages), and the feedback users send.
 * Operator messages come from messages.json (the feedback's problem types are SelectInfo's); the messages the
 * server records for a user (Messages.record, called by the routes: application result, repayment,
 * withdrawal, invitation reward, feedback received), the read marks and the feedback are kept in
 * the user's data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

class Messages {

    static final JsonObject DATA = XianjiServer.load("messages.json");
    static final List<String> TYPES = Arrays.asList("act", "notice", "normal");
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    @SuppressWarnings("unchecked")
    static Set<String> readIds(State.Account user) {
        return (Set<String>) user.data.computeIfAbsent("readMessages", k -> Collections.synchronizedSet(new HashSet<String>()));
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> own(State.Account user) {
        return (List<JsonObject>) user.data.computeIfAbsent("messages", k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /** Records a message of the type ("act", "notice", "normal") for the user, unread and dated now. */
    static void record(State.Account account, String type, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "u" + NEXT_ID.incrementAndGet());
        message.addProperty("type", type);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("createTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        own(account).add(message);
    }

    /** The messages of the type the user sees, newest first: the operator's and the user's own. */
    static List<JsonObject> of(State.Account user, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement message : DATA.getAsJsonArray("messages")) {
            list.add(message.getAsJsonObject());
        }
        if (user != null) {
            synchronized (own(user)) {
                list.addAll(own(user));
            }
        }
        list.removeIf(m -> !m.get("type").getAsString().equals(type));
        Collections.reverse(list);
        list.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return list;
    }

    static int unread(XianjiServer server, State.Account user, String type) {
        int count = 0;
        for (JsonObject message : of(user, type)) {
            if (!readIds(user).contains(message.get("id").getAsString())) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject find(State.Account user, String id) {
        for (String type : TYPES) {
            for (JsonObject message : of(user, type)) {
                if (message.get("id").getAsString().equals(id)) {
                    return message;
                }
            }
        }
        return null;
    }

    /** One page of the items by the request's page (from 1) and size (or pageSize), 10 by default. */
    static <T> List<T> page(List<T> items, XianjiServer.Request request) {
        int page, size;
        try {
            page = request.get("page").isEmpty() ? 1 : Integer.parseInt(request.get("page"));
            String s = request.get("size").isEmpty() ? request.get("pageSize") : request.get("size");
            size = s.isEmpty() ? 10 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new XianjiServer.Refused(400, "页码不正确");
        }
        if (page < 1 || size < 1) {
            throw new XianjiServer.Refused(400, "页码不正确");
        }
        int from = (int) Math.min(items.size(), (long) (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    /** The feedback's problem types as ChooseSelectBean reads them ({key, value}): what SelectInfo serves for type 100024. */
    static JsonArray problemTypes() {
        return XianjiServer.load("certification.json").getAsJsonObject("selectInfo").getAsJsonArray("100024");
    }

    static void register(XianjiServer server) {
        // One page of a type's messages; msgStat "0" unread, "1" read; msgLink opens msgPage.
        server.route("SHOW_NEW_MSGURL", request -> {
            if (!TYPES.contains(request.get("type"))) {
                throw new XianjiServer.Refused(400, "消息类型不正确");
            }
            JsonArray data = new JsonArray();
            for (JsonObject message : page(of(request.user, request.get("type")), request)) {
                String id = message.get("id").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("msgId", id);
                row.addProperty("msgTitle", message.get("title").getAsString());
                row.addProperty("msgContent", message.get("content").getAsString());
                row.addProperty("msgPic", "");
                row.addProperty("msgLink", server.base + "msgPage?msgId=" + id);
                row.addProperty("msgStat", request.user != null && readIds(request.user).contains(id) ? "1" : "0");
                row.addProperty("createTime", message.get("createTime").getAsString());
                data.add(row);
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return body;
        });
        server.route("READ_NEWS_MSG", request -> {
            State.Account user = request.requireUser();
            for (JsonObject message : of(user, request.get("type"))) {
                if (message.get("id").getAsString().equals(request.get("msgId"))) {
                    readIds(user).add(request.get("msgId"));
                    return "";
                }
            }
            throw new XianjiServer.Refused(400, "消息不存在");
        });
        // Unread messages of all types, as a number in the body.
        server.route("NewMsgsUrl", request -> {
            int count = 0;
            for (String type : TYPES) {
                count += request.user == null ? 0 : unread(server, request.user, type);
            }
            return String.valueOf(count);
        });
        server.route("ReadMsgsUrl", request -> {
            State.Account user = request.requireUser();
            for (String type : TYPES) {
                for (JsonObject message : of(user, type)) {
                    readIds(user).add(message.get("id").getAsString());
                }
            }
            return "";
        });
        server.route("msgPage", request -> {
            JsonObject message = find(request.user, request.get("msgId"));
            if (message == null) {
                return PagesApi.html("消息", "<p>消息不存在或已过期</p>");
            }
            String time = message.get("createTime").getAsString();
            return PagesApi.html(message.get("title").getAsString(), "<p>" + time.substring(0, 4) + "-" + time.substring(4, 6) + "-"
                    + time.substring(6, 8) + "</p><p>" + PagesApi.escape(message.get("content").getAsString()) + "</p>");
        });
        // Feedback from LittltReportActivity: field "data" holds ReputationSmallVo's JSON with the images in Base64.
        server.route("PostImglsLittlePreportUrl", request -> {
            JsonObject vo = new JsonParser().parse(request.get("data").isEmpty() ? "{}" : request.get("data")).getAsJsonObject();
            State.Account user = request.user != null ? request.user : server.state.byUserId(text(vo, "smCreateId"));
            if (user == null) {
                throw new XianjiServer.Refused(10002, "请先登录");
            }
            if (text(vo, "smContent").trim().isEmpty()) {
                throw new XianjiServer.Refused(400, "请填写反馈内容");
            }
            boolean known = false;
            for (JsonElement type : problemTypes()) {
                known |= type.getAsJsonObject().get("key").getAsString().equals(text(vo, "smTroubleType"));
            }
            if (!known) {
                throw new XianjiServer.Refused(400, "请选择问题类型");
            }
            Map<String, Object> feedback = entry("type", text(vo, "smTroubleType"), "title", text(vo, "smTitle"), "content", text(vo, "smContent"));
            Map<String, byte[]> images = new LinkedHashMap<>();
            if (vo.has("files")) {
                for (JsonElement file : vo.getAsJsonArray("files")) {
                    try {
                        images.put(text(file.getAsJsonObject(), "fileName"), Base64.getMimeDecoder().decode(text(file.getAsJsonObject(), "base64")));
                    } catch (IllegalArgumentException e) {
                        throw new XianjiServer.Refused(400, "图片数据不正确");
                    }
                }
            }
            feedback.put("images", images);
            list(user, "feedback").add(feedback);
            record(user, "normal", "反馈已收到", "感谢您的反馈，我们会尽快处理。");
            throw new XianjiServer.Refused(200, "提交成功，感谢您的反馈");
        });
        // The quick complaint of PopupWindowManager.showProblem, sent when the popup closes.
        server.route("ReputationsUrl", request -> {
            State.Account user = request.user != null ? request.user : server.state.byUserId(request.get("reCreateId"));
            if (user == null) {
                throw new XianjiServer.Refused(10002, "请先登录");
            }
            list(user, "reputations").add(entry("type", request.get("reTroubleType"), "title", request.get("reTitle"),
                    "content", request.get("reContent"), "page", request.get("rePage"), "isLeave", request.get("isLeave")));
            return "";
        });
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static Map<String, Object> entry(String... fields) {
        Map<String, Object> entry = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            entry.put(fields[i], fields[i + 1]);
        }
        entry.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return entry;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(State.Account user, String key) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }
}
