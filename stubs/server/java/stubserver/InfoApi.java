/*
 * Part of the back end's stand-in (stubs/server): the personal info, work info and contacts of
 * the certification checklist. The choice lists come from the data file (certification.json,
 * "selectInfo" by type); the forms are kept in the user's data ("idCard", "personInfo",
 * "workInfo", "contactInfo", "contactList") and read back with the chosen keys' labels. Steps:
 * "person" once the ID card (IdentityApi) and the personal info are both saved, "work" with the
 * work info, "contact" once the two contacts are saved and the phone book is uploaded.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class InfoApi {

    static final String EDUCATION = "100000", MARRIAGE = "100001", RELATION = "100002", POSITION = "100003";

    @SuppressWarnings("unchecked")
    static Map<String, String> map(State.Account user, String name) {
        return (Map<String, String>) user.data.computeIfAbsent(name, k -> new ConcurrentHashMap<String, String>());
    }

    static void personDone(State.Account user) {
        if (!map(user, "idCard").isEmpty() && !map(user, "personInfo").isEmpty()) {
            Steps.markDone(user, "person");
        }
    }

    static void register(XianjiServer server) {
        JsonObject lists = XianjiServer.load("certification.json").getAsJsonObject("selectInfo");
        server.route("SelectInfo", request -> {
            JsonArray list = lists.getAsJsonArray(request.get("type"));
            if (list == null) {
                throw new XianjiServer.Refused(400, "没有这类选项");
            }
            return list;
        });
        server.route("SubmitPerson", request -> {
            State.Account user = request.requireUser();
            need(label(lists, EDUCATION, request.get("eduLv")), "请选择学历");
            need(label(lists, MARRIAGE, request.get("isMarry")), "请选择婚姻状况");
            need(request.get("addrUp"), "请完善居住地址");
            need(request.get("addrDown"), "请完善具体的街道门牌号");
            keep(request, map(user, "personInfo"), "eduLv", "isMarry", "addr", "addrUp", "addrDown", "province", "city", "country", "tdId");
            personDone(user);
            return "";
        });
        // The user's ID card, personal info and contacts, as IDCardInfoBean and DetailContactBean read them.
        server.route("DetailUserInfo", request -> {
            State.Account user = request.requireUser();
            Map<String, String> card = map(user, "idCard"), person = map(user, "personInfo"), contacts = map(user, "contactInfo");
            JsonObject body = new JsonObject();
            body.addProperty("userId", user.userId);
            body.addProperty("rnAuth", card.isEmpty() ? "0" : "1");
            for (String name : new String[]{"userName", "userCard", "cardAddr", "idCardFront", "idCardBack"}) {
                body.addProperty(name, card.getOrDefault(name, ""));
            }
            body.addProperty("eduLvId", person.getOrDefault("eduLv", ""));
            body.addProperty("eduLv", label(lists, EDUCATION, person.get("eduLv")));
            body.addProperty("isMarryId", person.getOrDefault("isMarry", ""));
            body.addProperty("isMarry", label(lists, MARRIAGE, person.get("isMarry")));
            body.addProperty("liveAddr", person.getOrDefault("addr", ""));
            body.addProperty("liveAddrUp", person.getOrDefault("addrUp", ""));
            body.addProperty("liveAddrDown", person.getOrDefault("addrDown", ""));
            for (String name : new String[]{"province", "city", "country"}) {
                body.addProperty(name, person.getOrDefault(name, ""));
            }
            for (String i : new String[]{"1", "2"}) {
                body.addProperty("relationName" + i, contacts.getOrDefault("relationName" + i, ""));
                body.addProperty("relationMob" + i, contacts.getOrDefault("relationMob" + i, ""));
                body.addProperty("relationShip" + i + "Id", contacts.getOrDefault("relationShip" + i, ""));
                body.addProperty("relationShip" + i, label(lists, RELATION, contacts.get("relationShip" + i)));
            }
            return body;
        });
        server.route("PostWorkInfoUrl", request -> {
            State.Account user = request.requireUser();
            need(request.get("companyName").trim(), "请输入单位名称");
            need(label(lists, POSITION, request.get("affiDepart")), "请选择职位");
            need(request.get("addrUp"), "请选择单位地址");
            need(request.get("addrDown").trim(), "请输入单位详细地址");
            need(request.get("companyTel"), "请输入单位电话");
            need(request.get("userIncome"), "请输入月收入");
            need(request.get("careerTime"), "请选择入职时间");
            if (!request.get("payDay").matches("[1-9]|[12]\\d|3[01]")) {
                throw new XianjiServer.Refused(400, "请选择发薪日");
            }
            keep(request, map(user, "workInfo"), "companyName", "affiDepart", "addrUp", "addrDown", "companyAddr", "companyProvince",
                    "companyCity", "companyCountry", "companyTel", "userIncome", "careerTime", "payDay");
            Steps.markDone(user, "work");
            return "";
        });
        // The work info as WorkInfoBean reads it (address WorkInfoUrl).
        server.route("WorkInfoUrl", request -> {
            Map<String, String> work = map(request.requireUser(), "workInfo");
            JsonObject body = new JsonObject();
            for (String name : new String[]{"companyName", "addrUp", "addrDown", "companyAddr", "companyProvince", "companyCity",
                    "companyCountry", "companyTel", "userIncome", "careerTime", "payDay"}) {
                body.addProperty(name, work.getOrDefault(name, ""));
            }
            body.addProperty("affiDepartId", work.getOrDefault("affiDepart", ""));
            body.addProperty("affiDepart", label(lists, POSITION, work.get("affiDepart")));
            return body;
        });
        // The two emergency contacts.
        server.route("InsertUserContactListUrl", request -> {
            State.Account user = request.requireUser();
            for (String i : new String[]{"1", "2"}) {
                need(label(lists, RELATION, request.get("relationShip" + i)), "请选择联系人关系");
                need(request.get("relationName" + i).trim(), "请填写联系人姓名");
                if (!AccountApi.isMobile(request.get("relationMob" + i))) {
                    throw new XianjiServer.Refused(400, "请填写正确的联系人手机号");
                }
                if (request.get("relationMob" + i).equals(user.phone)) {
                    throw new XianjiServer.Refused(400, "联系人不能是本人的手机号");
                }
            }
            if (request.get("relationMob1").equals(request.get("relationMob2"))) {
                throw new XianjiServer.Refused(400, "两位联系人的手机号不能相同");
            }
            keep(request, map(user, "contactInfo"), "relationName1", "relationMob1", "relationShip1", "relationName2", "relationMob2", "relationShip2");
            return "";
        });
        // The phone book (file "file": a JSON list of ContactBean); the body is how many entries were kept.
        server.route("ContactsUrl", request -> {
            State.Account user = request.requireUser();
            if (map(user, "contactInfo").isEmpty()) {
                throw new XianjiServer.Refused(400, "请先填写联系人信息");
            }
            byte[] file = request.files.get("file");
            JsonElement json = null;
            try {
                json = file == null ? null : new JsonParser().parse(new String(file, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                XianjiServer.LOG.info("phone book not read: " + e);
            }
            if (json == null || !json.isJsonArray()) {
                throw new XianjiServer.Refused(400, "通讯录上传失败，请重试");
            }
            List<Map<String, String>> book = new ArrayList<>();
            for (JsonElement entry : json.getAsJsonArray()) {
                Map<String, String> contact = new HashMap<>();
                contact.put("name", text(entry.getAsJsonObject(), "phoneName"));
                contact.put("phone", text(entry.getAsJsonObject(), "phoneUnmber"));
                book.add(contact);
            }
            user.data.put("contactList", book);
            Steps.markDone(user, "contact");
            return String.valueOf(book.size());
        });
    }

    /** The label of a choice's key in the list of its type; "" for none. */
    static String label(JsonObject lists, String type, String key) {
        for (JsonElement item : lists.getAsJsonArray(type)) {
            if (item.getAsJsonObject().get("key").getAsString().equals(key)) {
                return item.getAsJsonObject().get("value").getAsString();
            }
        }
        return "";
    }

    private static void need(String value, String message) {
        if (value.isEmpty()) {
            throw new XianjiServer.Refused(400, message);
        }
    }

    private static void keep(XianjiServer.Request request, Map<String, String> into, String... names) {
        for (String name : names) {
            into.put(name, request.get(name));
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
