/*
 * Part of the back end's stand-in (stubs/server): identity. The ID card that the recognition
 * service (Recognition) read is saved with SubmitIDCard; appOcrLimitUrl counts the user's
 * recognitions of the day against the limit of the data file (certification.json); the face check
 * gets its order from SubmitlivingstatUrl, and PostFaceImgUrl accepts the result that the service
 * gave for that order and marks the step "face". CallBackUrl takes the service's signed notice.
 * The step "person" is done once the ID card and the personal info (InfoApi) are both saved.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

class IdentityApi {

    static void register(XianjiServer server) {
        JsonObject data = XianjiServer.load("certification.json");
        Recognition recognition = new Recognition(server, data.getAsJsonObject("recognition"));
        int limit = data.get("ocrLimit").getAsInt();
        // add "0" asks whether the user may recognise a card now, add "1" counts a recognition.
        server.route("appOcrLimitUrl", request -> {
            State.Account user = request.requireUser();
            synchronized (user) {
                String today = LocalDate.now().toString();
                if (!today.equals(user.data.get("ocrDay"))) {
                    user.data.put("ocrDay", today);
                    user.data.put("ocrTries", 0);
                }
                int tries = (Integer) user.data.get("ocrTries");
                if (request.get("add").equals("1")) {
                    user.data.put("ocrTries", ++tries);
                } else if (tries >= limit) {
                    throw new XianjiServer.Refused(400, "今日身份证识别次数已用完，请明天再试");
                }
                JsonObject body = new JsonObject();
                body.addProperty("ocr", tries < limit ? "1" : "0");
                return body;
            }
        });
        // The card as recognised (its front and back images name it); the name may be corrected.
        server.route("SubmitIDCard", request -> {
            State.Account user = request.requireUser();
            JsonObject card = recognition.card(request.get("front"), request.get("back"));
            if (card == null) {
                throw new XianjiServer.Refused(400, "请先拍摄识别身份证正反面");
            }
            if (request.get("userName").trim().isEmpty()) {
                throw new XianjiServer.Refused(400, "请输入姓名");
            }
            if (!card.get("id_no").getAsString().equals(request.get("userCard"))) {
                throw new XianjiServer.Refused(400, "身份证号码与识别结果不一致");
            }
            Map<String, String> idCard = InfoApi.map(user, "idCard");
            idCard.put("userName", request.get("userName").trim());
            idCard.put("idCardFront", request.get("front"));
            idCard.put("idCardBack", request.get("back"));
            for (String name : new String[]{"userCard", "cardAddr", "cardAuth", "cardPeriod", "userBirth", "userSex", "userNation"}) {
                idCard.put(name, request.get(name));
            }
            InfoApi.personDone(user);
            return "";
        });
        // An image of the saved card: direct "back" for the back, else the front.
        server.route("GET_ID_IMG", request -> {
            Map<String, String> idCard = InfoApi.map(request.requireUser(), "idCard");
            if (idCard.isEmpty()) {
                throw new XianjiServer.Refused(400, "尚未上传身份证");
            }
            JsonObject body = new JsonObject();
            body.addProperty("direct", request.get("direct"));
            body.addProperty("imgUrl", idCard.get(request.get("direct").equals("back") ? "idCardBack" : "idCardFront"));
            return body;
        });
        // A new face order for the recognition service, and the photo of the last accepted check.
        server.route("SubmitlivingstatUrl", request -> {
            State.Account user = request.requireUser();
            String order = "F" + user.userId + System.currentTimeMillis();
            user.data.put("faceOrder", order);
            recognition.faceOrders.put(order, user);
            JsonObject body = new JsonObject();
            body.addProperty("order_id", order);
            body.addProperty("pic_path", (String) user.data.getOrDefault("facePic", ""));
            return body;
        });
        // The face check's result as the app got it: it must be the service's result for the
        // user's order; a low score or a liveness risk fails the step ("1").
        server.route("PostFaceImgUrl", request -> {
            State.Account user = request.requireUser();
            String order = request.get("orderId");
            JsonObject result = recognition.faceResults.get(order);
            if (!order.equals(user.data.get("faceOrder")) || result == null
                    || !result.get("be_idcard").getAsString().equals(request.get("beIdcard"))
                    || !result.get("living_photo").getAsString().equals(request.get("picUrl"))) {
                throw new XianjiServer.Refused(400, "未找到本次人脸识别的结果，请重新识别");
            }
            if (!request.get("risk_tag").equals("0")
                    || Double.parseDouble(request.get("beIdcard")) < data.getAsJsonObject("recognition").get("faceMinScore").getAsDouble()) {
                Steps.of(user).put("face", "1");
                throw new XianjiServer.Refused(400, "人脸比对未通过，请重新识别");
            }
            user.data.put("facePic", request.get("picUrl"));
            Steps.markDone(user, "face");
            return "";
        });
        // The service's notice of a face result (signed with the merchant key), kept with the order's user.
        server.route("CallBackUrl", request -> {
            State.Account user = recognition.faceOrders.get(request.get("partner_order_id"));
            if (user == null || !recognition.merchant(request.get("pub_key")) || !Recognition.sign(request.params, request.get("pub_key")).equals(request.get("sign"))) {
                throw new XianjiServer.Refused(400, "通知无效");
            }
            user.data.put("faceNotice", new HashMap<>(request.params));
            return "";
        });
    }
}
