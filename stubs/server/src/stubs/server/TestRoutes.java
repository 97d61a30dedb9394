// Stand-in for the app's backend: tests. The question paper (with its marks and timing), pause and
// resume, submission and scoring against the answer key, analysis of stored attempts, solutions,
// error reports, the test lists (mock exams, other tests, sections), AI mentoring built from an
// attempt, and the shared result image.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TestRoutes {

    private TestRoutes() {}

    private static final SecureRandom RANDOM = new SecureRandom();
    static final String UNATTEMPTED = "unattempted";

    static void register(StubServer s, Store store) {
        s.path("/tests/paper", r -> paper(store, r));
        s.path("/tests/solution", r -> solution(store, r));
        s.path("/tests/pause", r -> pause(store, r));
        s.path("/tests/submit", r -> submit(store, r));
        s.path("/tests/analysis", r -> analysis(store, r));
        s.path("/tests/analysis-web", r -> analysisWeb(store, r));
        s.path("/tests/report", r -> report(store, r));
        s.path("/tests/mocks", r -> mocks(store, r));
        s.path("/tests/single", r -> single(store, r));
        s.path("/tests/other", r -> other(store, r));
        s.path("/tests/sections", r -> sections(store, r));
        s.path("/tests/share", r -> share(store, r));
        s.path("/tests/mentor", r -> mentor(store, r));
    }

    static String paperUrl(Store.Test t) {
        return J.url("/tests/paper?tid=" + t.id);
    }

    private static Store.Test test(Store store, StubServer.Req r) {
        Store.Test t = store.tests.get(r.param("tid", ""));
        if (t == null) {
            String qpi = r.param("qpi", "");
            for (Store.Test x : store.tests.values()) if (("QP" + x.id).equals(qpi) || x.id.equals(qpi)) t = x;
        }
        return t;
    }

    // ------------------------------------------------------------------ paper

    static Map<String, Object> settings(Store.Test t) {
        return settings(t, t.questions().size());
    }

    static Map<String, Object> settings(Store.Test t, int n) {
        int sec = t.minutes * 60;
        return J.obj("languages", J.arr("English"), "ttint", (long) sec,
                "tt", String.format(Locale.ROOT, "%02d:%02d:00", sec / 3600, (sec / 60) % 60),
                "no", 4, "nq", n, "cwmap", J.arr("+" + J.fmt(t.plus), "-" + J.fmt(t.minus)));
    }

    /** One question as the app's paper row: id, texts, option rows, texts, pane, flag, solution slot. */
    static List<Object> row(Store.Question q, List<String> solution, boolean encode) {
        List<Object> options = new ArrayList<>();
        for (String o : q.options) options.add(J.arr(encode ? hide(o) : o));
        return J.arr(q.id, J.arr(encode ? hide(q.text) : q.text), options, J.arr(q.text),
                q.pane.isEmpty() ? J.arr() : J.arr(q.pane), "0", solution);
    }

    static Object paper(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Test t = test(store, r);
        if (t == null) return StubServer.Resp.status(404, "no such test");
        if (u == null) return J.common(null);
        Map<String, Object> sections = new LinkedHashMap<>();
        Map<String, Object> preview = new LinkedHashMap<>();
        // A test in parts serves the first section not yet handed in.
        Store.Parts done = store.parts.get(u.id + ":" + t.id);
        int part = done == null ? 0 : done.done;
        boolean lastPart = !t.inParts || part == t.sections.size() - 1;
        int served = 0, index = -1;
        for (Map.Entry<String, List<Store.Question>> e : t.sections.entrySet()) {
            if (t.inParts && ++index != part) continue;
            served += e.getValue().size();
            List<Object> rows = new ArrayList<>();
            for (Store.Question q : e.getValue()) rows.add(row(q, List.of("", "", UNATTEMPTED, "0", "", ""), false));
            // A speed test's section is [its time in seconds, its questions].
            sections.put(e.getKey(), t.sectionSeconds > 0 ? J.arr((double) t.sectionSeconds, rows) : rows);
            preview.put(e.getKey(), J.arr(String.valueOf(e.getValue().size()), J.fmt(e.getValue().size() * t.plus)));
        }
        Map<String, Object> panes = new LinkedHashMap<>();
        t.panes.forEach((k, v) -> panes.put(k, J.arr(v)));
        Map<String, Object> m = J.common(u,
                "testid", "QP" + t.id, "qpid", "QP" + t.id, "partid", t.inParts ? "PT" + t.id + "-" + (part + 1) : "", "shpid", "",
                "icon", HomeRoutes.img("test"), "testname", t.name, "course", t.category,
                "is_speed_test", t.sectionSeconds > 0 ? 1 : 0, "total", J.fmt(t.maxScore()),
                "instructions", "<p>" + t.questions().size() + " questions, " + t.minutes + " minutes. Each correct answer: +"
                        + J.fmt(t.plus) + ", each wrong answer: -" + J.fmt(t.minus) + ". Unanswered: 0.</p>",
                "reporturl", J.url("/tests/report?tid=" + t.id),
                "pauseurl", J.url("/tests/pause?tid=" + t.id),
                "submiturl", J.url("/tests/submit?tid=" + t.id),
                // "0" tells the app another part follows.
                "analysisurl", lastPart ? J.url("/tests/analysis?tid=" + t.id) : "0",
                "settings", settings(t, served), "panes", panes, "preview", preview, "sections", sections,
                "msgsel", "", "msgnotsel", "");
        // A paused attempt comes back with its saved state unless the app asks for a fresh start.
        Store.Pause p = store.pauseOf(u.id, t.id);
        String status = r.param("status", "");
        if (p != null && !"restart".equalsIgnoreCase(status) && !"new".equalsIgnoreCase(status)) {
            try {
                m.put("pdata", JsonParser.parseString(p.data));
            } catch (Exception ignored) {
                // unreadable saved state: start afresh
            }
        }
        return m;
    }

    // ------------------------------------------------------------------ pause and submit

    static Object pause(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Test t = test(store, r);
        if (u == null || t == null) return J.common(u, "status", "0");
        String data = r.param("pausedata", "");
        try {
            JsonParser.parseString(data);
        } catch (Exception e) {
            return J.common(u, "status", "0");
        }
        Store.Pause p = store.pauseOf(u.id, t.id);
        if (p == null) {
            p = new Store.Pause();
            p.id = "PP" + store.nextId();
            p.userId = u.id;
            p.testId = t.id;
            store.pauses.put(p.id, p);
        }
        p.data = data;
        p.qpi = r.param("qpi", "");
        p.at = System.currentTimeMillis();
        return J.common(u, "status", "1");
    }

    static Object submit(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Test t = test(store, r);
        if (u == null || t == null) return J.common(u, "status", "0", "quizid", "");
        JsonElement data;
        try {
            data = JsonParser.parseString(r.param("data", "{}"));
        } catch (Exception e) {
            return J.common(u, "status", "0", "quizid", "");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        Map<String, Long> seconds = new LinkedHashMap<>();
        if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonObject()) continue;
                JsonObject info = e.getValue().getAsJsonObject();
                String qid = info.has("q") ? info.get("q").getAsString() : e.getKey();
                if (t.question(qid) == null) continue;
                answers.put(qid, info.has("o") && !info.get("o").isJsonNull() ? info.get("o").getAsString() : "");
                seconds.put(qid, sessionSeconds(info.get("t")));
            }
        }
        if (t.inParts) {
            Store.Parts done = store.parts.computeIfAbsent(u.id + ":" + t.id, k -> new Store.Parts());
            done.answers.putAll(answers);
            done.seconds.putAll(seconds);
            if (++done.done < t.sections.size()) return J.common(u, "status", "1", "quizid", "");
            store.parts.remove(u.id + ":" + t.id);
            answers = done.answers;
            seconds = done.seconds;
        }
        Store.Attempt a = store.score(u.id, t, answers, seconds);
        Store.Pause p = store.pauseOf(u.id, t.id);
        if (p != null) store.pauses.remove(p.id);
        return J.common(u, "status", "1", "quizid", String.valueOf(a.id));
    }

    /**
     * Time spent over the sessions [{st, end}, …]: st and end are the test clock's readings
     * ("HH:mm:ss", counting down) when the question was opened and left, so st - end.
     */
    static long sessionSeconds(JsonElement sessions) {
        long total = 0;
        if (sessions == null || !sessions.isJsonArray()) return 0;
        for (JsonElement s : sessions.getAsJsonArray()) {
            if (!s.isJsonObject()) continue;
            try {
                long st = clockSeconds(s.getAsJsonObject().get("st").getAsString());
                long end = clockSeconds(s.getAsJsonObject().get("end").getAsString());
                total += Math.max(0, st - end);
            } catch (Exception ignored) {
                // an open or malformed session adds nothing
            }
        }
        return total;
    }

    /** "HH:mm:ss" as seconds. */
    static long clockSeconds(String clock) {
        String[] p = clock.trim().split(":");
        return Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Long.parseLong(p[2]);
    }

    // ------------------------------------------------------------------ analysis and solutions

    private static Store.Attempt attempt(Store store, StubServer.Req r, Store.User u, Store.Test t) {
        String aid = r.param("aid", "");
        for (Store.Attempt a : store.attempts) {
            if (String.valueOf(a.id).equals(aid) && a.userId == u.id) return a;
        }
        return store.lastAttempt(u.id, t.id);
    }

    static Object analysis(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Test t = test(store, r);
        if (t == null) return StubServer.Resp.status(404, "no such test");
        if (u == null) return J.common(null);
        Store.Attempt a = attempt(store, r, u, t);
        if (a == null) return StubServer.Resp.status(404, "no attempt of this test");
        String solUrl = J.url("/tests/solution?tid=" + t.id + "&aid=" + a.id);
        int n = t.questions().size();
        double accuracy = a.correct + a.wrong == 0 ? 0 : 100.0 * a.correct / (a.correct + a.wrong);
        double pct = store.percentile(a);

        List<Object> table = new ArrayList<>();
        // Rows of 7 as the summary and share screens read them: name, score, "/" maximum, correct, wrong, unattempted, time.
        table.add(J.arr("Section", "Score", "Max", "Correct", "Wrong", "Unattempted", "Time (s)"));
        List<Object> blockRows = new ArrayList<>();
        List<Object> sectionRows = new ArrayList<>();
        for (Map.Entry<String, List<Store.Question>> e : t.sections.entrySet()) {
            int c = 0, w = 0, un = 0;
            long time = 0;
            for (Store.Question q : e.getValue()) {
                String given = a.answers.getOrDefault(q.id, "");
                time += a.seconds.getOrDefault(q.id, 0L);
                if (given.isEmpty()) un++;
                else if (given.equals(String.valueOf(q.correct))) c++;
                else w++;
            }
            double sc = c * t.plus - w * t.minus;
            double max = e.getValue().size() * t.plus;
            List<Object> row = J.arr(e.getKey(), J.fmt(sc), J.fmt(max), String.valueOf(c), String.valueOf(w), String.valueOf(un), String.valueOf(time));
            table.add(row);
            blockRows.add(row);
            sectionRows.add(J.obj("name", e.getKey(), "value", sc, "percval", max == 0 ? 0.0 : 100.0 * Math.max(0, sc) / max,
                    "desc", c + " of " + e.getValue().size() + " correct"));
        }
        List<Object> totalRow = J.arr("Total", J.fmt(a.score), J.fmt(t.maxScore()), String.valueOf(a.correct), String.valueOf(a.wrong),
                String.valueOf(a.unattempted), String.valueOf(a.timeTaken));
        table.add(totalRow);

        // Each figure: the user's, its maximum, and the topper's (the best attempt of this test).
        Store.Attempt top = a;
        for (Store.Attempt x : store.attempts) if (x.testId.equals(t.id) && x.score > top.score) top = x;
        double topAccuracy = top.correct + top.wrong == 0 ? 0 : 100.0 * top.correct / (top.correct + top.wrong);
        Map<String, Object> summary = J.obj(
                "score", J.arr(J.fmt(a.score), J.fmt(t.maxScore()), J.fmt(top.score)),
                "accuracy", J.arr(J.fmt(accuracy), "100", J.fmt(topAccuracy)),
                "right", J.arr(String.valueOf(a.correct), String.valueOf(n), String.valueOf(top.correct)),
                "wrong", J.arr(String.valueOf(a.wrong), String.valueOf(n), String.valueOf(top.wrong)),
                "time", J.arr(String.valueOf(a.timeTaken), String.valueOf(t.minutes * 60), String.valueOf(top.timeTaken)),
                "percentile", J.arr(J.fmt(pct), "100", J.fmt(store.percentile(top))));
        List<Object> items = J.arr(
                J.obj("title1", J.fmt(a.score) + "/" + J.fmt(t.maxScore()), "title2", "Score", "subtitle", "Top score " + J.fmt(store.topScore(t.id)), "icon", HomeRoutes.img("feature")),
                J.obj("title1", J.fmt(accuracy) + "%", "title2", "Accuracy", "subtitle", a.correct + " right, " + a.wrong + " wrong", "icon", HomeRoutes.img("feature")),
                J.obj("title1", J.fmt(pct), "title2", "Percentile", "subtitle", "among " + countAttempts(store, t) + " attempts", "icon", HomeRoutes.img("feature")),
                J.obj("title1", a.timeTaken + " s", "title2", "Time", "subtitle", "of " + t.minutes * 60 + " s", "icon", HomeRoutes.img("feature")));
        Map<String, Object> share = J.obj("analysis", summary, "table", table, "solnurl", solUrl, "usenewtestapp", 1,
                "auth", "1", "webview", J.url("/tests/analysis-web?tid=" + t.id + "&aid=" + a.id));
        List<Object> blocks = J.arr(
                J.obj("blocktype", "summary", "title", "Your performance", "subtitle", t.name,
                        "data", J.obj("items", items, "score", a.score, "scoremax", t.maxScore(), "user", a.score,
                                "perc", pct, "percentile", J.fmt(pct), "performance", accuracy >= 60 ? "Good" : "Needs practice",
                                "celltype", "grid")),
                J.obj("blocktype", "table", "title", "Section-wise", "data",
                        J.obj("titlerow", table.get(0), "rows", blockRows, "lastrow", totalRow, "sectionrows", sectionRows)));
        return J.common(u,
                "analysisv4", 1, "usenewtestapp", 1, "showshare", 1,
                "table", table, "solnurl", solUrl,
                "analysis", J.obj("solutionurl", solUrl, "title", t.name,
                        "tabs", J.arr(J.obj("title", "Overview", "blocks", blocks)), "sharedata", share),
                "analysisold", summary,
                "aicoach", J.obj("ai_url", J.url("/tests/mentor?tid=" + t.id + "&aid=" + a.id), "heading", "Your study plan"),
                "webview", J.url("/tests/analysis-web?tid=" + t.id + "&aid=" + a.id));
    }

    private static int countAttempts(Store store, Store.Test t) {
        int n = 0;
        for (Store.Attempt a : store.attempts) if (a.testId.equals(t.id)) n++;
        return n;
    }

    static Object analysisWeb(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Test t = test(store, r);
        if (t == null || u == null) return StubServer.Resp.status(404, "nothing to show");
        Store.Attempt a = attempt(store, r, u, t);
        if (a == null) return StubServer.Resp.status(404, "no attempt of this test");
        return StubServer.Resp.html(HomeRoutes.page(t.name, "<p>Score " + J.fmt(a.score) + " of " + J.fmt(t.maxScore())
                + "</p><p>Correct " + a.correct + ", wrong " + a.wrong + ", unattempted " + a.unattempted + "</p>"));
    }

    static Object solution(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Test t = test(store, r);
        if (t == null) return StubServer.Resp.status(404, "no such test");
        if (u == null) return J.common(null);
        Store.Attempt a = attempt(store, r, u, t);
        Map<String, Object> sections = new LinkedHashMap<>();
        for (Map.Entry<String, List<Store.Question>> e : t.sections.entrySet()) {
            List<Object> rows = new ArrayList<>();
            for (Store.Question q : e.getValue()) {
                String given = a == null ? "" : a.answers.getOrDefault(q.id, "");
                long secs = a == null ? 0 : a.seconds.getOrDefault(q.id, 0L);
                int right = 0, tried = 0;
                for (Store.Attempt x : store.attempts) {
                    if (!x.testId.equals(t.id)) continue;
                    String g = x.answers.getOrDefault(q.id, "");
                    if (g.isEmpty()) continue;
                    tried++;
                    if (g.equals(String.valueOf(q.correct))) right++;
                }
                int pct = tried == 0 ? 0 : 100 * right / tried;
                String level = tried == 0 ? "Medium" : pct >= 70 ? "Easy" : pct >= 40 ? "Medium" : "Hard";
                List<String> sol = new ArrayList<>(List.of(String.valueOf(q.correct), hide(q.solution),
                        given.isEmpty() ? UNATTEMPTED : given, secs == 0 ? "0" : secs + " s", pct + "%", level));
                rows.add(row(q, sol, true));
            }
            sections.put(e.getKey(), rows);
        }
        Map<String, Object> panes = new LinkedHashMap<>();
        t.panes.forEach((k, v) -> panes.put(k, J.arr(hide(v))));
        return J.common(u,
                "testid", "QP" + t.id, "qpid", "QP" + t.id, "testname", t.name, "course", t.category,
                "icon", HomeRoutes.img("test"), "is_speed_test", 0, "total", J.fmt(t.maxScore()),
                "reporturl", J.url("/tests/report?tid=" + t.id),
                "analysisurl", J.url("/tests/analysis?tid=" + t.id + (a == null ? "" : "&aid=" + a.id)),
                "settings", settings(t), "panes", panes, "sections", sections, "preview", J.obj());
    }

    /**
     * Text the app's solution reader takes apart: 32 filler characters, the text in Base64, 32 more
     * filler characters, all URL-encoded.
     */
    static String hide(String text) {
        String mid = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        return URLEncoder.encode(filler() + mid + filler(), StandardCharsets.UTF_8);
    }

    private static String filler() {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    // ------------------------------------------------------------------ error reports

    static Object report(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u == null) return "0";
        Map<String, String> m = r.allParams();
        m.put("_user", String.valueOf(u.id));
        store.errorReports.add(m);
        // reportQuestionError reads the reply as text.
        return "1";
    }

    // ------------------------------------------------------------------ lists

    static Object mocks(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        List<Object> exams = new ArrayList<>();
        for (Store.Category c : store.categories) exams.add(J.arr(c.name, J.url("/tests/single?cat=" + c.key), c.key));
        return J.common(u, "exams", exams, "default", 0);
    }

    /**
     * Tests of one category as the mock tab reads them: the status first (AV open, CO done), the name,
     * then the card's texts, and last the address a tap opens (the paper, or a done test's analysis).
     */
    static Object single(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String cat = r.param("cat", "bank");
        List<Object> rows = new ArrayList<>();
        List<Object> banners = new ArrayList<>();
        for (Store.Test t : store.tests.values()) {
            if (!t.category.equals(cat)) continue;
            Store.Attempt a = u == null ? null : store.lastAttempt(u.id, t.id);
            Store.Pause p = u == null ? null : store.pauseOf(u.id, t.id);
            int n = t.questions().size();
            if (a == null) rows.add(J.arr("AV", t.name, n + " Qs", t.minutes + " mins", p != null ? "Paused" : "New", paperUrl(t)));
            else rows.add(J.arr("CO", t.name, n + " Qs", J.fmt(a.score), J.fmt(n * t.plus), t.minutes + " mins",
                    J.url("/tests/analysis?tid=" + t.id)));
            banners.add(J.obj("title", t.name, "url", paperUrl(t), "img", HomeRoutes.img("test")));
        }
        return J.common(u, "mockdata", rows, "bannertestdata", banners, "usenewapp", 1,
                "desc", "Full-length and sectional mock tests", "icon", HomeRoutes.img("test"),
                "buy", J.url("/myaccount/buy/android/geturl.php?c=" + cat),
                "purl", J.url("/myaccount/buy/android/geturl.php?c=" + cat),
                "purl2", J.url("/myaccount/buy/android/geturl.php?c=combo"));
    }

    /** Other tests: a flat list of name, address pairs. */
    static Object other(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String cat = r.param("cat", "");
        List<Object> flat = new ArrayList<>();
        for (Store.Test t : store.tests.values()) {
            if (!cat.isEmpty() && !t.category.equals(cat)) continue;
            flat.add(t.name);
            flat.add(paperUrl(t));
        }
        return J.common(u, "exams", flat, "desc", "More tests", "usenewapp", 1,
                "buy", J.url("/myaccount/buy/android/geturl.php?c=wallet"),
                "purl", J.url("/myaccount/buy/android/geturl.php?c=wallet"), "purl2", "",
                "bannertestdata", new ArrayList<>());
    }

    /**
     * The mock section list: one group per category holding tests, [[title], [[name, icon, note,
     * address of the exam list]]], as the section list screen's adapter reads it; the exam page
     * that address opens (the mock screen) reads an exam list, as /tests/mocks sends it.
     */
    static Object sections(Store store, StubServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Category c : store.categories) {
            int n = 0;
            for (Store.Test t : store.tests.values()) if (t.category.equals(c.key)) n++;
            if (n == 0) continue;
            list.add(J.arr(J.arr(c.name), J.arr(J.arr(c.name + " mocks", HomeRoutes.img("test"), n + " tests",
                    J.url("/tests/mocks?cat=" + c.key)))));
        }
        return list;
    }

    static Object share(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        StubServer.Part part = r.files.get("fileToUpload");
        if (part == null && !r.files.isEmpty()) part = r.files.values().iterator().next();
        if (u == null || part == null) return J.common(u, "status", "0");
        Store.Upload up = ForumRoutes.keep(store, u, part);
        return J.common(u, "status", "1", "url", J.url("/uploads?id=" + up.id), "taskid", r.param("taskid", ""));
    }

    /** AI mentoring: one tab per section with accuracy, a message and a next step, from the attempt. */
    static Object mentor(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u == null) return J.common(null);
        Store.Test t = test(store, r);
        Store.Attempt a = t == null ? null : attempt(store, r, u, t);
        if (a == null) {
            for (Store.Attempt x : store.attempts) if (x.userId == u.id) { a = x; t = store.tests.get(x.testId); }
        }
        if (a == null) return J.common(u, "expert_feedback", "Take a test first; the plan is built from your answers.", "tagdata", J.obj());
        Map<String, Object> tabs = new LinkedHashMap<>();
        List<Object> strong = new ArrayList<>(), weak = new ArrayList<>();
        for (Map.Entry<String, List<Store.Question>> e : t.sections.entrySet()) {
            int c = 0, tried = 0;
            long time = 0;
            for (Store.Question q : e.getValue()) {
                String g = a.answers.getOrDefault(q.id, "");
                time += a.seconds.getOrDefault(q.id, 0L);
                if (g.isEmpty()) continue;
                tried++;
                if (g.equals(String.valueOf(q.correct))) c++;
            }
            double acc = tried == 0 ? 0 : 100.0 * c / tried;
            boolean good = acc >= 60;
            Map<String, Object> tab = J.obj("tagname", e.getKey(), "accuracy", acc, "color", good ? "#2E7D32" : "#C62828",
                    "message", c + " of " + e.getValue().size() + " correct",
                    "rationale", good ? "Accuracy is above 60%." : "Accuracy is below 60%.",
                    "recotime", (double) Math.max(15, time / Math.max(1, e.getValue().size())),
                    "actionitems", J.arr(J.obj("actiontext", "Retake " + t.name,
                            "actiontarget", J.obj("heading", t.name, "nav_url", paperUrl(t), "type", 1, "v", 1))));
            (good ? strong : weak).add(tab);
        }
        tabs.put("Strong", strong);
        tabs.put("Weak", weak);
        return J.common(u, "expert_feedback", weak.isEmpty() ? "All sections are on track." : "Focus on " + weak.size() + " weak section(s) first.",
                "tagdata", tabs);
    }
}
