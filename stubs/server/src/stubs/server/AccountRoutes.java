// Stand-in for the app's backend: accounts. Login with e-mail and password or with a Google
// account, registration, forgotten password, adding a phone number, and the device bookkeeping
// calls that hang on the account (push id, user name, install referrer, location, force update,
// session log).
package stubs.server;

import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {}

    static void register(StubServer s, Store store) {
        // Login form and social sign-in post to the same address.
        s.route("mocks2.exam-prep.example/banking/android/alt.cgi", r -> login(store, r));
        s.path("/banking/android/alt.cgi", r -> login(store, r));
        s.path("/android/register", r -> register(store, r));
        s.path("/android/forgot-password", r -> forgot(store, r));
        s.path("/android/addmobile.cgi", r -> addPhone(store, r));
        s.path("/android/onesig.cgi", r -> pushId(store, r));
        s.path("/android/addun.cgi", r -> pushId(store, r));
        s.path("/android/playref.cgi", r -> installReferrer(store, r));
        s.path("/android/location", r -> location(store, r));
        s.path("/android/force-update", r -> forceUpdate(store, r));
        s.path("/sessions/applogger.cgi", r -> sessionLog(store, r));
        s.path("/myaccount/profile", r -> profile(store, r));
    }

    /** What the login screen reads: uauth "0" is a refused login (the app shows error -108). */
    private static Map<String, Object> loginReply(Store.User u, String token, boolean newUser) {
        if (u == null) return J.obj("auth", "0", "uauth", "0", "newreg", "0", "phone", 0, "ctinfo", J.obj());
        return J.obj("auth", "1", "uauth", token, "newreg", newUser ? "1" : "0",
                "phone", u.phone.isEmpty() ? 0 : 1,
                "ctinfo", J.obj("Identity", u.email, "Name", u.name));
    }

    static Object login(Store store, StubServer.Req r) {
        String email = r.param("e", "").trim();
        if ("G".equalsIgnoreCase(r.param("f", ""))) {
            // Social sign-in: the provider vouched for the address; an unknown one is registered.
            if (email.isEmpty() || !email.contains("@")) return loginReply(null, null, false);
            Store.User u = store.userByEmail(email);
            boolean created = false;
            if (u == null) {
                u = store.createUser(email, null, r.param("username", ""), "", "G");
                created = true;
            }
            return loginReply(u, store.newSession(u), created);
        }
        Store.User u = store.userByEmail(email);
        if (u == null || !store.checkPassword(u, r.param("p", ""))) return loginReply(null, null, false);
        return loginReply(u, store.newSession(u), false);
    }

    static Object register(Store store, StubServer.Req r) {
        String email = r.param("e", "").trim();
        String password = r.param("p", "");
        String phone = r.param("m", "").trim();
        if (!email.contains("@") || password.isEmpty() || store.userByEmail(email) != null) {
            return loginReply(null, null, false);
        }
        String name = r.param("n", r.param("name", r.param("username", "")));
        Store.User u = store.createUser(email, password, name, phone, "E");
        return loginReply(u, store.newSession(u), true);
    }

    static Object forgot(Store store, StubServer.Req r) {
        Store.User u = store.userByEmail(r.param("e", ""));
        if (u != null) store.passwordResets.add(u.email);
        return J.obj("reset", u == null ? "0" : "1", "auth", u == null ? "0" : "1", "ctinfo", J.obj());
    }

    static Object addPhone(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u == null) return J.common(null);
        String phone = r.param("m", r.param("mobile", r.param("phone", r.param("mobileno", ""))));
        if (phone.isEmpty()) {
            for (String v : r.allParams().values()) if (v.replaceAll("[^0-9]", "").length() >= 10) phone = v;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() < 10) return J.obj("auth", "0", "ctinfo", J.obj("error", "invalid phone"));
        u.phone = digits;
        return J.common(u);
    }

    static Object pushId(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u != null) {
            String id = r.param("playerid", "");
            if (!id.isEmpty()) u.playerId = id;
            String name = r.param("name", "");
            if (!name.isBlank()) u.name = name.trim();
        }
        // callUserNamePush reads this reply as plain text.
        if (r.param("name") != null) return u == null ? "0" : "1";
        return J.common(u);
    }

    static Object installReferrer(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u != null) u.installReferrer = r.param("referrer", "");
        return J.common(u);
    }

    static Object location(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u != null) u.location = StubServer.GSON.toJson(r.allParams());
        return J.common(u);
    }

    /**
     * The update check in the app's terms: "false" when the sender's release is the store's oldest
     * supported one or newer; for an older one the days left to the store's updateBy (e.g. "3")
     * while that day is ahead, else "true" (an update is forced).
     */
    static Object forceUpdate(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u != null) u.forceUpdateChecks++;
        String version = r.param("appversionname", r.header("appversionname"));
        if (!mustUpdate(store, version)) return J.common(u, "update", "false");
        long days = daysToUpdate(store);
        return J.common(u, "update", days > 0 ? String.valueOf(days) : "true");
    }

    /** Days from the store's today to its updateBy; 0 when that day has come or none is set. */
    static long daysToUpdate(Store store) {
        if (store.updateBy == null) return 0;
        return Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(store.today, java.time.LocalDate.parse(store.updateBy, Store.DAY)));
    }

    /** Whether release [version] is older than the store's oldest supported one; an unnamed release is not. */
    static boolean mustUpdate(Store store, String version) {
        return version != null && compare(version, store.minAppVersion) < 0;
    }

    static int compare(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Object sessionLog(Store store, StubServer.Req r) {
        Map<String, String> e = r.allParams();
        Store.User u = store.userFor(r.token());
        e.put("_user", u == null ? "" : String.valueOf(u.id));
        store.events.add(e);
        return new StubServer.Resp(200, "text/plain", "");
    }

    static Object profile(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String id = r.param("authorid", r.param("userid", u == null ? "" : String.valueOf(u.id)));
        Store.User who;
        try {
            who = store.users.get(Integer.parseInt(id));
        } catch (NumberFormatException ex) {
            who = null;
        }
        if (who == null) return J.common(u, "result", J.obj());
        int posts = 0;
        for (Store.Post p : store.posts.values()) if (p.authorId == who.id) posts++;
        return J.common(u, "result", J.obj("userid", String.valueOf(who.id), "username", who.name,
                "points", String.valueOf(store.points(who.id)), "posts", posts));
    }
}
