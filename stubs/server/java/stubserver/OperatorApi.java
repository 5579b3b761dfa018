/*
 * Part of the back end's stand-in (stubs/server): the phone operator check of the certification
 * checklist. The operator follows from the user's number (certification.json "operators" by
 * prefix) and says what the check asks after the service password: an SMS code (made and logged
 * by State.sendCode under the purpose "operator"; code 100000) and/or the query password (code
 * 100004, six digits). The service password must equal the one the user set (PasswordApi keeps it
 * in the user's data as "servicePwd"); with none set, any of 6 to 8 digits. The step the check is
 * at is kept in the user's data as "operatorStep"; at the end the step "mobile" is done.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class OperatorApi {

    static final String PURPOSE = "operator";
    static final int ASK_SMS = 100000, ASK_QUERY = 100004;

    static void register(XianjiServer server) {
        JsonObject data = XianjiServer.load("certification.json");
        State state = server.state;
        server.route("Authentications", request -> {
            State.Account user = request.requireUser();
            String password = request.get("servicePwd");
            if (password.isEmpty()) {
                throw new XianjiServer.Refused(400, "请输入服务密码");
            }
            Object kept = user.data.get("servicePwd");
            if (kept != null ? !kept.equals(password) : !password.matches("\\d{6,8}")) {
                throw new XianjiServer.Refused(400, "服务密码错误");
            }
            JsonObject operator = operator(data, user.phone);
            if (operator.get("sms").getAsBoolean()) {
                user.data.put("operatorStep", "sms");
                state.sendCode(user.phone, PURPOSE);
                throw new XianjiServer.Refused(ASK_SMS, "验证码已发送至" + user.phone.substring(0, 3) + "****" + user.phone.substring(7) + "，请输入短信验证码");
            }
            return afterCode(user, operator);
        });
        server.route("Authentications_Sms", request -> {
            State.Account user = request.requireUser();
            if (!"sms".equals(user.data.get("operatorStep"))) {
                throw new XianjiServer.Refused(400, "请先提交服务密码");
            }
            if (!state.checkCode(user.phone, PURPOSE, request.get("captcha"))) {
                throw new XianjiServer.Refused(400, "验证码错误");
            }
            return afterCode(user, operator(data, user.phone));
        });
        server.route("Authentications_Chaxun", request -> {
            State.Account user = request.requireUser();
            if (!"query".equals(user.data.get("operatorStep"))) {
                throw new XianjiServer.Refused(400, "请先提交服务密码");
            }
            if (!request.get("queryPwd").matches("\\d{6}")) {
                throw new XianjiServer.Refused(400, "查询密码错误");
            }
            return done(user);
        });
    }

    private static Object afterCode(State.Account user, JsonObject operator) {
        if (operator.get("queryPwd").getAsBoolean()) {
            user.data.put("operatorStep", "query");
            throw new XianjiServer.Refused(ASK_QUERY, "请输入" + operator.get("name").getAsString() + "查询密码");
        }
        return done(user);
    }

    private static Object done(State.Account user) {
        user.data.remove("operatorStep");
        Steps.markDone(user, "mobile");
        return "";
    }

    static JsonObject operator(JsonObject data, String phone) {
        for (JsonElement operator : data.getAsJsonArray("operators")) {
            for (JsonElement prefix : operator.getAsJsonObject().getAsJsonArray("prefixes")) {
                if (phone.startsWith(prefix.getAsString())) {
                    return operator.getAsJsonObject();
                }
            }
        }
        throw new XianjiServer.Refused(400, "暂不支持该手机号的运营商认证");
    }
}
