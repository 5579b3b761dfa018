/*
 * Part of the back end's stand-in (stubs/server): the certification checklist. Each user's step
 * states are kept in the user's data under the names UserInfoListBean reads (person, work, contact,
 * bindCard, face, mobile, wage, af2); the step screens' routes mark a step done with
 * Steps.markDone(account, name). States as the app reads them: "0" not done, "2" done.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Steps {

    /** The steps the checklist shows, in its order. */
    static final String[] NAMES = {"person", "work", "contact", "bindCard", "face", "mobile", "wage"};

    @SuppressWarnings("unchecked")
    static Map<String, String> of(State.Account account) {
        return (Map<String, String>) account.data.computeIfAbsent("steps", k -> new ConcurrentHashMap<String, String>());
    }

    public static void markDone(State.Account account, String name) {
        of(account).put(name, "2");
    }

    public static String state(State.Account account, String name) {
        return of(account).getOrDefault(name, "0");
    }

    static boolean allDone(State.Account account) {
        for (String name : NAMES) {
            if (!state(account, name).equals("2")) {
                return false;
            }
        }
        return true;
    }

    static void register(XianjiServer server) {
        XianjiServer.Route list = request -> {
            State.Account user = request.requireUser();
            JsonObject body = new JsonObject();
            for (String name : NAMES) {
                body.addProperty(name, state(user, name));
            }
            // The submit button: hidden until every step is done, then open ("1"), then sent ("2").
            body.addProperty("af2", state(user, "af2").equals("2") ? "2" : allDone(user) ? "1" : "0");
            return body;
        };
        server.route("UserInfoList", list);
        server.route("UserInfoList2", list);
        // The anti-fraud check passes (100005) once every step is done, else fails (100006).
        server.route("PostantiFraudOne", request -> {
            State.Account user = request.requireUser();
            if (!allDone(user)) {
                throw new XianjiServer.Refused(100006, "认证未通过，请先完成全部认证");
            }
            markDone(user, "af1");
            throw new XianjiServer.Refused(100005, "认证通过");
        });
        // The page to continue with: 1 personal info, 2 work, 3 contacts, 0 the checklist for
        // the other steps, 6 the application once all are done.
        server.route("SAVE_USER_CONTINUE", request -> {
            State.Account user = request.requireUser();
            int next = 6;
            for (int i = NAMES.length - 1; i >= 0; i--) {
                if (!state(user, NAMES[i]).equals("2")) {
                    next = i < 3 ? i + 1 : 0;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("nextPage", next);
            return body;
        });
        // The payroll import (stand-in for the data-import service): the import is reported done.
        server.route("MoxieTaskUrl", request -> {
            markDone(request.requireUser(), "wage");
            return "";
        });
    }
}
