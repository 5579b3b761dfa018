/*
 * Part of the back end's stand-in (stubs/server): the forgotten password (SMS code from SendCode's
 * recovery template), the change of password, and the service password confirmed by its own SMS
 * code. The new password is stored as the app sends it, so the next log-in compares against it.
 */
package stubserver;

class PasswordApi {

    /** The codes ResetServicePasswordActivity reads: a code was sent; the password is set. */
    static final int CODE_SENT = 100000, SERVICE_SET = 100003;

    static void register(XianjiServer server) {
        State state = server.state;
        // Step two of recovery: the code is checked and kept for step three.
        server.route("ModpwdpreUrl", request -> {
            State.Account account = registered(state, request.get("userMob"));
            if (!state.peekCode(account.phone, AccountApi.RECOVER, request.get("verCode"))) {
                throw new XianjiServer.Refused(400, "验证码错误");
            }
            return "";
        });
        // Step three: the new password; the user is signed in and the body is the token.
        server.route("ResetPassword", request -> {
            State.Account account = registered(state, request.get("userMob"));
            if (request.get("userPwd").isEmpty()) {
                throw new XianjiServer.Refused(400, "密码不能为空");
            }
            if (!state.checkCode(account.phone, AccountApi.RECOVER, request.get("verCode"))) {
                throw new XianjiServer.Refused(400, "验证码错误");
            }
            account.password = request.get("userPwd");
            return state.signIn(account);
        });
        // Change of password from the security settings; the body is the token the app keeps.
        server.route("ResetPasswordUrl", request -> {
            State.Account account = state.byUserId(request.get("userId"));
            if (account == null) {
                account = request.requireUser();
            }
            if (!account.password.equals(request.get("oldPwd"))) {
                throw new XianjiServer.Refused(400, "原密码错误");
            }
            if (request.get("newPwd").isEmpty()) {
                throw new XianjiServer.Refused(400, "新密码不能为空");
            }
            account.password = request.get("newPwd");
            return account.token.isEmpty() ? state.signIn(account) : account.token;
        });
        // A new service password waits for the SMS code sent to the user's phone.
        server.route("resetServicePwdUrl", request -> {
            State.Account user = request.requireUser();
            if (request.get("serviceNo").isEmpty()) {
                throw new XianjiServer.Refused(400, "服务密码不能为空");
            }
            user.data.put("servicePwdPending", request.get("serviceNo"));
            return sendServiceCode(state, user);
        });
        server.route("againSMSUrl", request -> sendServiceCode(state, request.requireUser()));
        server.route("authenticationSMSUrl", request -> {
            State.Account user = request.requireUser();
            Object pending = user.data.get("servicePwdPending");
            if (pending == null) {
                throw new XianjiServer.Refused(400, "请先设置服务密码");
            }
            if (!state.checkCode(user.phone, "service", request.get("captcha"))) {
                throw new XianjiServer.Refused(400, "验证码错误");
            }
            user.data.put("servicePwd", user.data.remove("servicePwdPending"));
            throw new XianjiServer.Refused(SERVICE_SET, "服务密码重置成功");
        });
    }

    static State.Account registered(State state, String phone) {
        State.Account account = state.accounts.get(phone);
        if (account == null) {
            throw new XianjiServer.Refused(400, "该手机号未注册");
        }
        return account;
    }

    static Object sendServiceCode(State state, State.Account user) {
        state.sendCode(user.phone, "service");
        throw new XianjiServer.Refused(CODE_SENT, "验证码已发送至" + user.phone.substring(0, 3) + "****" + user.phone.substring(7));
    }
}
