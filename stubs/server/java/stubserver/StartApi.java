/*
 * Part of the back end's stand-in (stubs/server): the start and the home screen's addresses.
 * The advert, banners and notices are operator content from the data file.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;

class StartApi {

    static void register(XianjiServer server) {
        JsonObject data = server.data;
        // Start-up advert: image address, link and countdown in whole seconds.
        server.route("START_UP_PAGE", request -> {
            JsonObject advert = data.getAsJsonObject("startUpPage").deepCopy();
            for (String name : new String[]{"url", "herf"}) {
                String address = advert.get(name).getAsString();
                if (!address.isEmpty() && !address.startsWith("http")) {
                    advert.addProperty(name, server.base + address);
                }
            }
            return advert;
        });
        // The home screen: notices for the marquee and banners with their links.
        server.route("HomePageUrl", request -> {
            if (!request.get("phoneId").isEmpty()) {
                // The estimate of the phone picked on the home screen: a status reply, the quote in msg.
                throw new XianjiServer.Refused(200, LoanApi.quote(request));
            }
            JsonObject home = data.getAsJsonObject("homePage").deepCopy();
            home.getAsJsonArray("bannerList").forEach(banner -> {
                JsonObject b = banner.getAsJsonObject();
                b.addProperty("bannerPicUrl", server.base + b.get("bannerPicUrl").getAsString());
                b.addProperty("bannerLinkUrl", server.base + b.get("bannerLinkUrl").getAsString());
            });
            return home;
        });
        // The phone models and memory sizes the home screen's pickers offer.
        server.route("INDEX_PHONE_INFO", request -> {
            JsonObject info = data.getAsJsonObject("phoneInfo").deepCopy();
            info.getAsJsonArray("phones").forEach(phone -> phone.getAsJsonObject().addProperty("iphoneImg",
                    server.base + phone.getAsJsonObject().get("iphoneImg").getAsString()));
            return info;
        });
        // The app reports its start; the reply carries nothing the app reads.
        server.route("Entrance", request -> new JsonObject());
        // Unread messages of the signed-in user by type; a visitor has none.
        server.route("GET_NEWS_COUNTS", request -> {
            JsonObject counts = new JsonObject();
            for (String type : new String[]{"act", "notice", "normal"}) {
                counts.addProperty(type, request.user == null ? 0 : Messages.unread(server, request.user, type));
            }
            return counts;
        });
        // Images of the operator content, kept base64-encoded in the data file.
        server.route("image", request -> new XianjiServer.Page("image/png",
                Base64.getDecoder().decode(data.getAsJsonObject("images").get(request.get("name")).getAsString())));
    }
}
