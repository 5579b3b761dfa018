/*
 * Part of the back end's stand-in (stubs/server): the list address that the network library's own
 * list fetch and cache use (TestPresenter/TestImpl and OkhttpUtil.getArrayClass): the shops of
 * lib.json, with the fields bean.ShopBean reads, paged by the query's page and size.
 */
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

class LibApi {

    static void register(XianjiServer server) {
        List<JsonElement> shops = new ArrayList<>();
        XianjiServer.load("lib.json").getAsJsonArray("shops").forEach(shops::add);
        server.route("shopList", request -> Messages.page(shops, request));
    }
}
