/*
 * Part of the back end's stand-in (stubs/server): a plain stand-in for the recognition service
 * that the app's module com.lorritor calls (addresses lorritor/<name>). It keeps the uploaded
 * photos, checks each request's form, merchant key and signature, and answers as the module
 * parses: the upload in plain JSON, the signed calls with the reply AES-encrypted in "payload".
 * What a card "reads" and the face score come from the data file (certification.json); a photo
 * smaller than its minPhotoSize is refused (ret_code 700003). Ret codes: 000000 success, 100001
 * form, 100002 merchant, 100003 signature, 100004 product code, 700001 no such photo, 700003
 * photo not usable, 700004 no such order.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

class Recognition {

    /** An uploaded photo and its size in pixels. */
    static class Photo {
        final byte[] bytes;
        final int width, height;

        Photo(byte[] bytes, int width, int height) {
            this.bytes = bytes;
            this.width = width;
            this.height = height;
        }
    }

    /** The product code each signed call carries (ApiClient). */
    private static final Map<String, String> PRODUCTS = new HashMap<>();

    static {
        PRODUCTS.put("idcardsingleocr", "1021");
        PRODUCTS.put("livingfacerealauth", "1011");
    }

    private final XianjiServer server;
    private final JsonObject config;
    final Map<String, Photo> photos = new ConcurrentHashMap<>();
    /** Recognised cards by oid_authorder: the fields the module reads. */
    final Map<String, JsonObject> cards = new ConcurrentHashMap<>();
    /** Face orders that SubmitlivingstatUrl gave out, and the service's result for each. */
    final Map<String, State.Account> faceOrders = new ConcurrentHashMap<>();
    final Map<String, JsonObject> faceResults = new ConcurrentHashMap<>();

    Recognition(XianjiServer server, JsonObject config) {
        this.server = server;
        this.config = config;
        server.route("lorritor/photoup", this::upload);
        server.route("lorritor/photo", request -> {
            Photo photo = photos.get(request.get("name"));
            if (photo == null) {
                throw new XianjiServer.Refused(404, "图片不存在");
            }
            return new XianjiServer.Page("image/jpeg", photo.bytes);
        });
        server.route("lorritor/idcardsingleocr", request -> signed(request, this::readCard));
        server.route("lorritor/livingfacerealauth", request -> signed(request, this::checkFace));
    }

    interface Call {
        JsonObject answer(XianjiServer.Request request);
    }

    private static JsonObject result(String code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("ret_code", code);
        result.addProperty("ret_msg", msg);
        return result;
    }

    private static XianjiServer.Page plain(JsonObject reply) {
        return new XianjiServer.Page("application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Refusal of the upload's or a call's form; null when the common fields are all there and the merchant is known. */
    private JsonObject checkForm(XianjiServer.Request request, String... names) {
        for (String name : names) {
            if (request.get(name).isEmpty()) {
                return result("100001", "缺少参数" + name);
            }
        }
        if (!request.get("sign_time").matches("\\d{14}")) {
            return result("100001", "参数sign_time格式错误");
        }
        return merchant(request.get("pub_key")) ? null : result("100002", "商户公钥无效");
    }

    boolean merchant(String pubKey) {
        for (JsonElement merchant : config.getAsJsonArray("merchants")) {
            if (merchant.getAsString().equals(pubKey)) {
                return true;
            }
        }
        return false;
    }

    /** lorritor/photoup: keeps the photo (field buf_photo) and names it. */
    private Object upload(XianjiServer.Request request) {
        JsonObject refused = checkForm(request, "no_order", "pub_key", "app_package", "os", "sign_time");
        if (refused != null) {
            return plain(refused);
        }
        byte[] bytes = request.files.get("buf_photo");
        BufferedImage image = null;
        try {
            image = bytes == null || bytes.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            XianjiServer.LOG.info("photo not read: " + e);
        }
        if (image == null) {
            return plain(result("700003", "图片为空或无法识别，请重新拍摄"));
        }
        String filename = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        photos.put(filename, new Photo(bytes, image.getWidth(), image.getHeight()));
        JsonObject reply = result("000000", "上传成功");
        reply.addProperty("filename", filename);
        return plain(reply);
    }

    /** A signed call: form, merchant, product code and signature checked, the answer encrypted. */
    private Object signed(XianjiServer.Request request, Call call) throws Exception {
        JsonObject refused = checkForm(request, "pub_key", "app_package", "os", "sign_time", "product_code", "nonce", "sign");
        if (refused != null) {
            return plain(refused);
        }
        String pubKey = request.get("pub_key"), nonce = request.get("nonce");
        if (!nonce.matches("[a-z0-9]{16}")) {
            return plain(result("100001", "参数nonce格式错误"));
        }
        if (!request.get("product_code").equals(PRODUCTS.get(request.path.substring("lorritor/".length())))) {
            return plain(result("100004", "产品编号不符"));
        }
        if (!sign(request.params, pubKey).equals(request.get("sign"))) {
            return plain(result("100003", "签名错误"));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(pubKey + nonce).substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(nonce.getBytes(StandardCharsets.UTF_8)));
        JsonObject reply = new JsonObject();
        reply.addProperty("payload", Base64.getEncoder().encodeToString(
                cipher.doFinal(call.answer(request).toString().getBytes(StandardCharsets.UTF_8))));
        return plain(reply);
    }

    /** MD5 of the non-empty fields but sign, sorted by name as k=v&..., with "&key=" and the merchant key. */
    static String sign(Map<String, String> fields, String key) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(fields).entrySet()) {
            if (!field.getKey().equals("sign") && !field.getValue().isEmpty()) {
                content.append(field.getKey()).append('=').append(field.getValue()).append('&');
            }
        }
        return md5(content.append("key=").append(key).toString());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored photo of the field, or the refusal of a missing or too small one. */
    private Photo photo(XianjiServer.Request request, String field, String tooSmall) {
        Photo photo = photos.get(request.get(field));
        if (photo == null) {
            throw new Answer(result("700001", "图片不存在，请重新上传"));
        }
        int min = config.get("minPhotoSize").getAsInt();
        if (photo.width < min || photo.height < min) {
            throw new Answer(result("700003", tooSmall));
        }
        return photo;
    }

    /** A refusal given as the (encrypted) answer of a valid call. */
    private static class Answer extends RuntimeException {
        final JsonObject reply;

        Answer(JsonObject reply) {
            this.reply = reply;
        }
    }

    private String photoUrl(String filename) {
        return server.base + "lorritor/photo?name=" + filename;
    }

    /** idcardsingleocr: the front gives the card's person and a new order, the back its issuer and term. */
    private JsonObject readCard(XianjiServer.Request request) {
        try {
            JsonObject card = config.getAsJsonObject("idCard");
            photo(request, "photo_card", "未识别到身份证，请将证件放入框内重新拍摄");
            if (request.get("side_card").equals("front")) {
                if (!photos.containsKey(request.get("photo_get"))) {
                    return result("700001", "证件头像不存在，请重新上传");
                }
                String order = "A" + System.currentTimeMillis() + photos.size();
                JsonObject front = result("000000", "识别成功");
                front.addProperty("oid_authorder", order);
                front.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                for (String name : new String[]{"id_name", "id_no", "addr_card", "state_id"}) {
                    front.add(name, card.get(name));
                }
                String number = card.get("id_no").getAsString();
                front.addProperty("date_birthday", number.substring(6, 14));
                front.addProperty("flag_sex", (number.charAt(16) - '0') % 2 == 1 ? "男" : "女");
                front.addProperty("url_frontcard", photoUrl(request.get("photo_card")));
                cards.put(order, front.deepCopy());
                return front;
            }
            JsonObject known = cards.get(request.get("oid_authorder"));
            if (known == null || !request.get("side_card").equals("back")) {
                return result("700004", "认证订单不存在，请先识别身份证正面");
            }
            JsonObject back = result("000000", "识别成功");
            back.add("branch_issued", card.get("branch_issued"));
            back.add("start_card", card.get("start_card"));
            back.addProperty("url_backcard", photoUrl(request.get("photo_card")));
            for (String name : new String[]{"branch_issued", "start_card", "url_backcard"}) {
                known.add(name, back.get(name));
            }
            return back;
        } catch (Answer answer) {
            return answer.reply;
        }
    }

    /** The card recognised with these front and back images, or null. */
    JsonObject card(String front, String back) {
        for (JsonObject card : cards.values()) {
            if (card.get("url_frontcard").getAsString().equals(front) && card.has("url_backcard")
                    && card.get("url_backcard").getAsString().equals(back)) {
                return card;
            }
        }
        return null;
    }

    /** livingfacerealauth: the face photo of an order that SubmitlivingstatUrl gave out; the result is also sent to url_notify. */
    private JsonObject checkFace(XianjiServer.Request request) {
        try {
            photo(request, "photo_get", "未检测到人脸，请正对镜头重新拍摄");
            String order = request.get("info_order");
            if (!faceOrders.containsKey(order)) {
                return result("700004", "认证订单不存在");
            }
            JsonObject face = result("000000", "认证成功");
            face.addProperty("partner_order_id", order);
            face.addProperty("idsafe_order_id", "L" + System.currentTimeMillis());
            face.addProperty("be_idcard", config.get("faceScore").getAsString());
            face.addProperty("result_auth", "T");
            face.addProperty("living_photo", photoUrl(request.get("photo_get")));
            JsonObject risk = new JsonObject();
            risk.addProperty("living_attack", "0");
            face.add("risk_tag", risk);
            faceResults.put(order, face);
            notify(request.get("url_notify"), face, request.get("pub_key"));
            return face;
        } catch (Answer answer) {
            return answer.reply;
        }
    }

    /** Posts the face result, signed with the merchant key, to the merchant's notify address (in the background, best effort). */
    private void notify(final String address, JsonObject face, String pubKey) {
        if (!address.startsWith("http")) {
            return;
        }
        Map<String, String> fields = new HashMap<>();
        for (String name : new String[]{"ret_code", "partner_order_id", "be_idcard", "living_photo"}) {
            fields.put(name, face.get(name).getAsString());
        }
        fields.put("living_attack", face.getAsJsonObject("risk_tag").get("living_attack").getAsString());
        fields.put("pub_key", pubKey);
        fields.put("sign", sign(fields, pubKey));
        final byte[] body = XianjiServer.GSON.toJson(fields).getBytes(StandardCharsets.UTF_8);
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                XianjiServer.LOG.info("face result sent to " + address + ": " + connection.getResponseCode());
            } catch (Exception e) {
                XianjiServer.LOG.info("face result not sent to " + address + ": " + e);
            }
        }, "lorritor-notify");
        thread.setDaemon(true);
        thread.start();
    }
}
