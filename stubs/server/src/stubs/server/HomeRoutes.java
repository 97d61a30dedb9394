// Stand-in for the app's backend: the home page and everything its addresses lead to that is not a
// test, forum or reading feature — zones, search, wallet and plans (never paid), referral, feed,
// rating, local notifications, plain web pages and placeholder images.
package stubs.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeRoutes {

    private HomeRoutes() {}

    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static void register(StubServer s, Store store) {
        s.route("u1.exam-prep.example/android/start-v16.cgi", r -> home(store, r, null));
        s.path("/android/start-v16.cgi", r -> home(store, r, null));
        s.path("/home", r -> home(store, r, r.param("cat")));
        // The picker's Proceed opens home with the chosen course's name, which the app requests as a
        // path of its own.
        for (Store.Category c : store.categories) s.path("/" + c.key, r -> home(store, r, c.key));
        s.path("/skills/home", r -> skillHome(store, r));
        s.path("/zone", r -> zone(store, r));
        s.path("/search/searchapp.php", r -> search(store, r));
        s.path("/search/searchcatapp.php", r -> categorySearch(store, r));
        s.path("/wallet/info", r -> wallet(store, r));
        s.path("/wallet/plans", r -> plans(store, r));
        // The wallet's buy URL is what the app opens as a plan list; each plan's checkout page is its own path.
        s.path("/myaccount/buy/android/geturl.php", r -> plans(store, r));
        s.path("/myaccount/buy/android/checkout.php", r -> buyPage(store, r));
        s.path("/referral", r -> referral(store, r));
        s.path("/BlogFeed/feed.xml", r -> feedXml(store));
        s.path("/feed/info", r -> feedInfo(store, r));
        s.path("/notifications/local", r -> J.common(store.userFor(r.token()), "local", new ArrayList<>()));
        s.path("/android/rating", r -> rating(store, r, "rating"));
        s.path("/android/rating-improve", r -> rating(store, r, "improve"));
        s.path("/exams/log/playstore.cgi", r -> rating(store, r, "playstore"));
        s.path("/android/terms.php", r -> StubServer.Resp.html(page("Terms of use",
                "<p>This stand-in server keeps data in memory only and for testing.</p>")));
        s.path("/android/privacy.php", r -> StubServer.Resp.html(page("Privacy",
                "<p>Nothing sent here leaves the machine it runs on.</p>")));
        s.path("/adl", r -> campaignLink(store, r));
        s.path("/web/page", r -> webPage(store, r));
        s.path("/media/img", r -> new StubServer.Resp(200, "image/png", PNG));
        for (String n : new String[]{"banner", "test", "feature", "podcast1", "podcast2", "podcast3", "podcast4",
                "ebook1", "ebook2", "ebook3", "ebook4", "logo", "course"}) {
            s.path("/media/img/" + n + ".png", r -> new StubServer.Resp(200, "image/png", PNG));
        }
    }

    static String img(String name) {
        return J.url("/media/img/" + name + ".png");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h2>"
                + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A click target the app hands to its push navigator: it opens web_url/url titled by title. */
    static Map<String, Object> action(String title, String url) {
        return J.obj("url", url, "web_url", url, "title", title, "action_header", title);
    }

    /**
     * A campaign link's page as an action the push navigator opens; for an unknown link only the
     * common fields, which the navigator answers with the home screen.
     */
    static Object campaignLink(Store store, StubServer.Req r) {
        Map<String, Object> out = J.common(store.userFor(r.token()));
        Store.CampaignLink link = store.campaignLinks.get(r.param("id", ""));
        if (link != null) out.putAll(action(link.title, link.url));
        return out;
    }

    static Store.Category category(Store store, String key) {
        for (Store.Category c : store.categories) if (c.key.equals(key)) return c;
        return store.categories.get(0);
    }

    // ------------------------------------------------------------------ home

    static Object home(Store store, StubServer.Req r, String catKey) {
        Store.User u = store.userFor(r.token());
        if (catKey != null && u != null) u.course = store.skillCourses.containsKey(catKey) ? catKey : category(store, catKey).key;
        String chosen = catKey != null ? catKey : u == null || u.course.isEmpty() ? null : u.course;
        // A skill course gets the skill tab: the app wants "TorteRa" first and the tab's address next.
        Store.SkillCourse skill = chosen == null ? null : store.skillCourses.get(chosen);
        Store.Category cat = category(store, chosen == null ? "bank" : chosen);
        List<Object> rows = new ArrayList<>();

        List<Object> banners = new ArrayList<>();
        banners.add(J.obj("img", img("banner"), "type", 1, "title", cat.name + ": free mock tests",
                "action", action("Mock Tests", J.url("/web/page?id=tests&cat=" + cat.key))));
        banners.add(J.obj("img", img("banner"), "type", 1, "title", "Today's current affairs",
                "action", action("Current Affairs", J.url("/web/page?id=news"))));
        rows.add(J.obj("type", "bannerbig", "heading", "", "columns", "1", "items", banners));

        List<Object> tests = new ArrayList<>();
        for (Store.Test t : store.tests.values()) {
            if (!t.category.equals(cat.key)) continue;
            Store.Attempt a = u == null ? null : store.lastAttempt(u.id, t.id);
            tests.add(J.obj("img", img("test"), "icon", img("test"), "type", 2, "title", t.name, "name", t.name, "heading", t.name,
                    "desc", t.questions().size() + " questions · " + t.minutes + " min"
                            + (a == null ? "" : " · last score " + J.fmt(a.score)),
                    "category", cat.key,
                    "action", action(t.name, J.url("/web/page?id=test&tid=" + t.id))));
        }
        rows.add(J.obj("type", "list", "heading", "Mock Tests", "columns", "1", "viewall", 1, "items", tests));

        List<Object> features = new ArrayList<>();
        // The Learn tiles open the app's own screens: a banner code in the offer banners' shape
        // (category, action = code, heading = the feed group -9 opens, actionurl = the screen's
        // title) for the screens and tabs Home's banner handler opens, or the screen and the extras its other
        // starters send (the current-affairs word-cloud button, the podcast notification, the
        // live-class address of this answer).
        String screens = "in.quaralix.prep.ui.component.";
        Object[][] f = {
                {"Current Affairs", J.obj("category", "Learn", "action", "-4", "heading", "", "actionurl", "Current Affairs")},
                {"Flash Cards", J.obj("category", "Learn", "action", "-11", "heading", "", "actionurl", "Flash Cards")},
                {"Word Cloud", J.obj("screen", screens + "wordcloud.WordCloudActivity", "Title", "Word Cloud", "url", J.url("/cgi/AndroidApi/cloud.cgi"))},
                {"Podcasts", J.obj("screen", screens + "podcast.PodCastListActivity", "com.podcast.url.dynamic", J.url("/banking/android/podcastlist.cgi"))},
                {"Free E-books", J.obj("category", "Learn", "action", "-9", "heading", "E-Books", "actionurl", "Free E-books")},
                {"Live Classes", J.obj("screen", screens + "edge.EdgeLiveClassNewActivity", "url", J.url("/live/list?cat=" + cat.key), "com.feed.titles", "Live Classes")},
                {"Discuss", J.obj("category", "Learn", "action", "-5", "heading", "", "actionurl", "Discuss")}};
        for (Object[] x : f) {
            features.add(J.obj("icon", img("feature"), "img", img("feature"), "title", x[0], "name", x[0], "type", 3,
                    "action", x[1]));
        }
        rows.add(J.obj("type", "icons", "heading", "Learn", "columns", "4", "items", features));

        List<Object> recent = new ArrayList<>();
        List<Store.Post> posts = new ArrayList<>(store.posts.values());
        posts.sort((a, b) -> Long.compare(b.created, a.created));
        for (Store.Post p : posts) {
            if (u != null && (p.hiddenFor.contains(u.id) || u.muted.contains(p.authorId))) continue;
            if (recent.size() < 3) recent.add(ForumRoutes.postJson(store, p, u));
        }
        rows.add(J.obj("type", "discusspost", "heading", "From the forum", "url", ForumRoutes.API, "result", recent));

        // The Lesson/Test tab's rows: [title, title, "", subtitle, icon, url, code]. Lessons open
        // the reader (code 0); the course's tests open the mock section list (code "m").
        List<Object> lessonsList = new ArrayList<>(), testsList = new ArrayList<>();
        for (Store.News n : store.news) {
            lessonsList.add(J.arr(n.headline, n.headline, "", n.date, img("feature"), J.url("/lesson?id=" + n.id), 0));
        }
        if (!tests.isEmpty()) testsList.add(J.arr(cat.name + " mocks", cat.name + " mocks", "", tests.size() + " tests",
                img("test"), J.url("/tests/sections?cat=" + cat.key), "m"));

        List<Object> courses = new ArrayList<>();
        for (Store.Category c : store.categories) {
            // Only the learner's chosen exam is marked; a learner with none yet picks from unmarked rows.
            courses.add(J.obj("coursename", c.key, "selected", c.key.equals(chosen) ? "1" : "", "icon", img("course"),
                    "heading", c.name, "desc", "Tests and lessons for " + c.name));
        }
        List<Object> menu = new ArrayList<>();
        // The referral entry's action opens the referral screen with its address ("refurl") and title.
        List<Object> ref = J.arr(J.url("/referral"), "Refer and earn");
        menu.add(J.obj("menu_name", "Refer and earn", "menu_icon", img("feature"), "menu_type", 1,
                "action", J.obj("screen", "in.quaralix.prep.ui.component.referral.ReferralActivity",
                        "refurl", ref.get(0), "com.feed.titles", ref.get(1))));
        menu.add(J.obj("menu_name", "Terms of use", "menu_icon", img("feature"), "menu_type", 1,
                "action", action("Terms of use", J.url("/android/terms.php"))));
        // Type 4 items run the app's own action of that name.
        menu.add(J.obj("menu_name", "Share App", "menu_icon", img("feature"), "menu_type", 4));

        return J.common(u,
                "home", rows,
                "start", 0,
                "first", 0,
                "courses", courses,
                "courseurl", skill == null ? J.arr(J.url("/home?cat=")) : J.arr("TorteRa", J.url("/skills/home?c=" + skill.key)),
                "default", chosen == null ? 0 : 1, // 0: no course chosen yet, the app opens the picker
                // [1]: image uploads; [2]: the web base of post links (base + "/Post-<id>", the post id read from the first path segment)
                "discussurl", J.arr(ForumRoutes.API, J.url("/discuss/upload"), J.url("")),
                "walleturl", J.url("/wallet/info"),
                "edgeurl", J.url("/live/list?cat=" + cat.key),
                "doubturl", J.url("/live/doubt"),
                "lclogurl", J.url("/live/class-log"),
                "podurl", J.url("/banking/android/podcastlist.cgi"),
                "podcast", 1,
                "freetestsurl", J.url("/tests/mocks?cat=" + cat.key),
                "testtaburl", J.url("/zone?cat=" + cat.key), // the Test tab is a zone page
                "zoneheading", cat.name,
                "dailyfreesubheading", "Free tests every day",
                "qotd", "",
                // 1 sends a release older than the store's oldest supported one to the update screen (once its updateBy day has come).
                "forceupdate", AccountRoutes.mustUpdate(store, r.header("appversionname")) && AccountRoutes.daysToUpdate(store) == 0 ? 1 : 0,
                "popup", store.popup, // the store's offer: a pop-up ("center") or a top/bottom banner strip
                "ref", ref, // [referral address, its title]
                "prefixurl", StubServer.BASE + "/",
                "dispname", u == null ? "" : u.name,
                "menuitems", menu,
                "lessonslist", lessonsList,
                "testslist", testsList,
                // 1 asks the app to offer the store's newer release in place.
                "inappupdate", AccountRoutes.compare(r.header("appversionname"), store.latestAppVersion) < 0 ? 1 : 0);
    }

    /** A skill course's tab: its modules as one list row, each opening the module's page. */
    static Object skillHome(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.SkillCourse c = store.skillCourses.get(r.param("c", ""));
        if (c == null) return StubServer.Resp.status(404, "no such course");
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < c.modules.size(); i++) {
            String[] m = c.modules.get(i);
            items.add(J.obj("title", m[0], "subtitle", m[1], "icon", img("course"),
                    "action", action(m[0], J.url("/web/page?id=module&c=" + c.key + "&m=" + i))));
        }
        return J.common(u, "home", J.arr(J.obj("type", "largelist", "title", c.name, "subtitle", c.subtitle,
                "content", J.obj("items", items))));
    }

    // ------------------------------------------------------------------ zones and search

    static Object zone(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Category cat = category(store, r.param("cat", "bank"));
        return zoneModel(store, u, cat.name, t -> t.category.equals(cat.key), n -> true);
    }

    interface Pred<T> {
        boolean test(T t);
    }

    static Map<String, Object> zoneModel(Store store, Store.User u, String heading,
                                         Pred<Store.Test> testFilter, Pred<Store.News> newsFilter) {
        List<Object> mock = new ArrayList<>(), items = new ArrayList<>(), lessons = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (Store.Test t : store.tests.values()) {
            if (!testFilter.test(t)) continue;
            mock.add(J.arr(t.name, J.url("/tests/paper?tid=" + t.id), img("test"), t.id));
            ids.add(Integer.parseInt(t.id.substring(1)));
            items.add(J.obj("title", t.name, "heading", t.name, "img", img("test"), "icon", img("test"), "type", 2,
                    "desc", t.questions().size() + " questions",
                    "action", action(t.name, J.url("/web/page?id=test&tid=" + t.id))));
        }
        List<Object> newsItems = new ArrayList<>();
        for (Store.News n : store.news) {
            if (!newsFilter.test(n)) continue;
            lessons.add(J.arr(n.headline, J.url("/lesson?id=" + n.id), img("feature"), n.id));
            newsItems.add(J.obj("title", n.headline, "heading", n.headline, "desc", n.date, "img", img("feature"), "type", 2,
                    "action", action(n.headline, J.url("/web/page?id=article&nid=" + n.id))));
        }
        List<Object> rows = new ArrayList<>();
        if (!items.isEmpty()) rows.add(J.obj("type", "list", "heading", "Mock Tests", "columns", "1", "items", items));
        if (!newsItems.isEmpty()) rows.add(J.obj("type", "list", "heading", "Current Affairs", "columns", "1", "items", newsItems));
        return J.common(u, "zoneheading", heading, "idmap", ids, "offer", new ArrayList<>(),
                "Mock Tests", mock, "Lessons", lessons, "Other Tests", new ArrayList<>(), "ozone", new ArrayList<>(),
                "home", rows, "Edge", new ArrayList<>());
    }

    static Object search(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String q = r.param("s", "").trim().toLowerCase(Locale.ROOT);
        return zoneModel(store, u, "Results for " + q,
                t -> !q.isEmpty() && (t.name.toLowerCase(Locale.ROOT).contains(q) || t.category.contains(q)),
                n -> !q.isEmpty() && n.headline.toLowerCase(Locale.ROOT).contains(q));
    }

    static Object categorySearch(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String q = r.param("s", "").trim().toLowerCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        for (Store.Category c : store.categories) {
            if (q.isEmpty() || c.name.toLowerCase(Locale.ROOT).contains(q) || c.key.contains(q)) found.add(c.key);
        }
        return J.common(u, "categories", found);
    }

    // ------------------------------------------------------------------ wallet, plans, referral

    /**
     * Nobody ever pays here and no plan is active; the balance is a credit the store grants the
     * learner (none by default), shown with the seconds left until it lapses.
     */
    static Object wallet(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        long now = System.currentTimeMillis() / 1000;
        long left = u == null ? 0L : Math.max(0L, u.walletUntil - now);
        return J.common(u, "buyurl", J.url("/myaccount/buy/android/geturl.php?c=wallet"), "icon", img("logo"),
                "timeleft", left, "curtime", now, "balance", left > 0 ? u.walletBalance : "0", "first", 0);
    }

    static Object plans(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        List<Object> list = new ArrayList<>();
        // A course's buy link lists that course's plan; the wallet, live and combo links list them all.
        String only = r.param("c", "");
        boolean oneCourse = store.categories.stream().anyMatch(c -> c.key.equals(only));
        for (Store.Category c : store.categories) {
            if (oneCourse && !only.equals(c.key)) continue;
            list.add(J.arr(c.name + " plan", J.url("/myaccount/buy/android/checkout.php?c=" + c.key), "unpaid"));
        }
        return J.common(u, "urls", list);
    }

    static Object buyPage(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        return StubServer.Resp.html(page("Plans",
                "<p>Plan: " + esc(r.param("c", "wallet")) + "</p><p>Status: not purchased. "
                        + "Payments are not available on this server" + (u == null ? "" : " for " + esc(u.email)) + ".</p>"));
    }

    static Object referral(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u == null) return J.obj("toptext", "Log in to get your referral code", "url", J.url("/referral"),
                "sharelist", new ArrayList<>());
        String link = J.url("/join?ref=" + u.referralCode);
        int joined = 0;
        for (Store.User other : store.users.values()) if (u.referralCode.equals(other.installReferrer)) joined++;
        return J.obj("toptext", "Invite friends. " + joined + " joined with your code so far.",
                "copytext", u.referralCode, "copybuttontext", "Copy code",
                "sharetext", "Prepare with me. Use my code " + u.referralCode + " at " + link,
                "url", link,
                "sharelist", J.arr(J.arr("WhatsApp", "com.whatsapp"), J.arr("Telegram", "org.telegram.messenger")));
    }

    // ------------------------------------------------------------------ feed, rating, pages

    static Object feedXml(Store store) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel>"
                + "<title>Exam news</title><link>" + J.url("/web/page?id=news") + "</link><description>Sample feed</description>");
        for (Store.News n : store.news) {
            sb.append("<item><title>").append(esc(n.headline)).append("</title><link>")
                    .append(J.url("/web/page?id=article&amp;nid=" + n.id)).append("</link><pubDate>").append(rfc822(n.date))
                    // The blog files its posts under a section and, if it has one, one of the app's three feed groups.
                    .append("</pubDate><category>").append(esc(n.section)).append("</category>")
                    .append(n.blogCategory == null ? "" : "<category>" + esc(n.blogCategory) + "</category>")
                    .append("<description>").append(esc(n.content)).append("</description><content:encoded>")
                    .append(esc("<h2>" + n.headline + "</h2><p>" + n.content + "</p>")).append("</content:encoded></item>");
        }
        sb.append("</channel></rss>");
        return new StubServer.Resp(200, "application/rss+xml; charset=utf-8", sb.toString());
    }

    /** An RSS date (RFC 822) for a stored yyyy-MM-dd day. */
    static String rfc822(String day) {
        java.time.LocalDate d = java.time.LocalDate.parse(day);
        return java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(d.atStartOfDay(java.time.ZoneOffset.UTC));
    }

    static Object feedInfo(Store store, StubServer.Req r) {
        Store.News n = store.news.get(0);
        List<String> titles = new ArrayList<>();
        for (Store.News x : store.news) if (x.date.equals(n.date)) titles.add(x.headline);
        return J.obj("feedTitle", n.headline, "feedDescription", n.didYouKnow, "feedPublishDate", n.date,
                "feedImageUrl", img("feature"), "feedContentEncode", n.content, "allItemsInSection", titles);
    }

    static Object rating(Store store, StubServer.Req r, String kind) {
        Store.User u = store.userFor(r.token());
        Map<String, String> m = r.allParams();
        m.put("_kind", kind);
        m.put("_user", u == null ? "" : String.valueOf(u.id));
        store.ratings.add(m);
        // The rating calls read the reply as text: the id under which it was stored.
        return String.valueOf(store.ratings.size());
    }

    static Object webPage(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String id = r.param("id", "");
        StringBuilder b = new StringBuilder();
        switch (id) {
            case "test": {
                Store.Test t = store.tests.get(r.param("tid", ""));
                if (t == null) return StubServer.Resp.status(404, "no such test");
                b.append("<p>").append(t.questions().size()).append(" questions, ").append(t.minutes)
                        .append(" minutes, +").append(J.fmt(t.plus)).append(" / -").append(J.fmt(t.minus)).append("</p>");
                b.append("<p><a href=\"").append(J.url("/tests/paper?tid=" + t.id)).append("\">Start</a></p>");
                Store.Attempt a = u == null ? null : store.lastAttempt(u.id, t.id);
                if (a != null) b.append("<p>Last score ").append(J.fmt(a.score)).append("</p>");
                return StubServer.Resp.html(page(t.name, b.toString()));
            }
            case "article": {
                for (Store.News n : store.news) {
                    if (n.id.equals(r.param("nid", ""))) return StubServer.Resp.html(page(n.headline, n.content));
                }
                return StubServer.Resp.status(404, "no such article");
            }
            case "tests":
                for (Store.Test t : store.tests.values()) {
                    if (t.category.equals(r.param("cat", t.category))) {
                        b.append("<p><a href=\"").append(J.url("/web/page?id=test&tid=" + t.id)).append("\">")
                                .append(esc(t.name)).append("</a></p>");
                    }
                }
                return StubServer.Resp.html(page("Mock Tests", b.toString()));
            case "module": {
                Store.SkillCourse c = store.skillCourses.get(r.param("c", ""));
                int m = r.intParam("m", -1);
                if (c == null || m < 0 || m >= c.modules.size()) return StubServer.Resp.status(404, "no such module");
                return StubServer.Resp.html(page(c.modules.get(m)[0], "<p>" + esc(c.name) + ": " + esc(c.modules.get(m)[1]) + "</p>"));
            }
            case "news":
                for (Store.News n : store.news) {
                    b.append("<p>").append(n.date).append(": <a href=\"").append(J.url("/web/page?id=article&nid=" + n.id))
                            .append("\">").append(esc(n.headline)).append("</a></p>");
                }
                return StubServer.Resp.html(page("Current Affairs", b.toString()));
            default:
                return StubServer.Resp.html(page(id.isEmpty() ? "Page" : id,
                        "<p>This section is served by the app's own screens.</p>"));
        }
    }
}
