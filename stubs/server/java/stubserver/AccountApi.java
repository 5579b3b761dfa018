/*
 * Part of the back end's stand-in (stubs/server): registration, SMS codes, log-in and the signed-in
 * user's state. Passwords are kept as the app sends them (its digest) and compared the same way.
 * The SMS code's phone number arrives RSA-encrypted with the app's public key; the server holds the
 * private key in its data file.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;

class AccountApi {

    /** SMS templates the app names: registration and password recovery. */
    static final String REGISTER = "10000", RECOVER = "10001";

    static void register(XianjiServer server) {
        State state = server.state;
        String privateKey = server.data.get("rsaPrivateKey").getAsString();
        // 200: the number is free (register); 500: it is registered (log in / recover).
        server.route("VerifyPhoneNumber", request -> {
            if (!isMobile(request.get("userMob"))) {
                throw new XianjiServer.Refused(400, "请输入正确的手机号码");
            }
            if (state.accounts.containsKey(request.get("userMob"))) {
                throw new XianjiServer.Refused(500, "该手机号已注册");
            }
            // 200 with the message the recovery screen shows for a number it can't recover
            throw new XianjiServer.Refused(200, "该手机号未注册");
        });
        server.route("SendCode", request -> {
            String phone = request.get("userMob");
            if (!isMobile(phone)) {
                phone = decrypt(phone, privateKey);
            }
            String template = request.get("tempId");
            if (!isMobile(phone)) {
                throw new XianjiServer.Refused(400, "请输入正确的手机号码");
            }
            if (template.equals(REGISTER) && state.accounts.containsKey(phone)) {
                throw new XianjiServer.Refused(400, "该手机号已注册");
            }
            if (template.equals(RECOVER) && !state.accounts.containsKey(phone)) {
                throw new XianjiServer.Refused(400, "该手机号未注册");
            }
            state.sendCode(phone, template);
            return "";
        });
        server.route("Registered", request -> {
            String phone = request.get("userMob");
            if (!isMobile(phone)) {
                throw new XianjiServer.Refused(400, "请输入正确的手机号码");
            }
            if (request.get("userPwd").isEmpty()) {
                throw new XianjiServer.Refused(400, "密码不能为空");
            }
            synchronized (state) {
                if (state.accounts.containsKey(phone)) {
                    throw new XianjiServer.Refused(400, "该手机号已注册");
                }
                if (!state.checkCode(phone, REGISTER, request.get("smsNum"))) {
                    throw new XianjiServer.Refused(400, "验证码错误");
                }
                State.Account account = state.register(phone, request.get("userPwd"));
                account.data.put("inviteCode", request.get("plainNum"));
                ShareApi.registered(server, account, request.get("plainNum"));
            }
            return "";
        });
        // The body fills PassWordBean: the token the later requests carry, the user's id and real
        // name (from the saved ID card, empty when none).
        server.route("Login", request -> {
            State.Account account = state.accounts.get(request.get("userMob"));
            if (account == null) {
                throw new XianjiServer.Refused(400, "该手机号未注册");
            }
            if (!account.password.equals(request.get("userPwd"))) {
                throw new XianjiServer.Refused(400, "手机号或密码错误");
            }
            JsonObject body = new JsonObject();
            body.addProperty("token", state.signIn(account));
            body.addProperty("userID", account.userId);
            body.addProperty("userName", account.phone);
            body.addProperty("name", InfoApi.map(account, "idCard").getOrDefault("userName", ""));
            return new XianjiServer.Flat(body);
        });
        // The gate (ApplicationStateManager.isAuthorized): the signed-in user's state as UserBean
        // reads it. userStat, taskId and rejectTime are set in the user's data by the loan routes.
        server.route("UserState", request -> {
            State.Account user = request.requireUser();
            JsonObject body = new JsonObject();
            body.addProperty("userId", user.userId);
            body.addProperty("userStat", (String) user.data.getOrDefault("userStat", "0"));
            body.addProperty("taskId", (String) user.data.getOrDefault("taskId", ""));
            body.addProperty("currentTime", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
            body.addProperty("rejectTime", (String) user.data.getOrDefault("rejectTime", ""));
            return body;
        });
    }

    static boolean isMobile(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** Decrypts what RsaUtils.rsaEncryption made (Base64 of RSA/ECB/PKCS1Padding blocks); "" if it can't. */
    static String decrypt(String text, String privateKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey)));
            byte[] data = Base64.getMimeDecoder().decode(text);
            int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
