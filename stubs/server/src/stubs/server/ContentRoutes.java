// Stand-in for the app's backend: reading and study content. Current affairs and news (dates,
// articles, article pages), daily quizzes with marking, flash cards, the word cloud (counted from
// the stored news), podcasts, free e-books, lesson pages, videos, live classes and courses.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class ContentRoutes {

    private ContentRoutes() {}

    static void register(StubServer s, Store store) {
        s.path("/cgi/flashcards/cardlist.cgi", r -> cardDays(store, r));
        s.path("/cgi/flashcards/fetchcard.cgi", r -> cards(store, r));
        s.path("/cgi/quizcards/fetchquiz.cgi", r -> quizOnDate(store, r));
        s.path("/cgi/androidapi/fetchquiz.cgi", r -> quizOnDate(store, r));
        s.path("/cgi/quizcards/newsquizresultsubmit.cgi", r -> submitQuiz(store, r));
        s.path("/cgi/newsquizresultsubmit.cgi", r -> submitQuiz(store, r));
        s.path("/cgi/androidapi/cloud.cgi", r -> wordCloud(store, r));
        s.path("/news/day", r -> newsOfDay(store, r));
        s.path("/news/list", r -> newsDates(store, r));
        s.path("/news/details", r -> newsOfDay(store, r));
        s.path("/news/word", r -> newsWithWord(store, r));
        s.path("/skholar/api", r -> skholar(store, r));
        s.path("/banking/android/podcastlist.cgi", r -> podcasts(store, r));
        s.path("/banking/android/freeebooksv2.cgi", r -> ebooks(store, r));
        s.path("/media/audio", r -> new StubServer.Resp(200, "audio/wav", silentWav()));
        s.path("/media/ebook", r -> ebookFile(store, r));
        s.path("/lesson", r -> lesson(store, r));
        s.path("/video/native", r -> nativeVideo(store, r));
        s.path("/video/impartus", r -> J.common(store.userFor(r.token()), "url", J.url("/web/page?id=video")));
        s.path("/video/file", r -> new StubServer.Resp(200, "video/mp4", new byte[0]));
        s.path("/video/youtube-all", r -> youtubeAll(store, r));
        s.path("/video/youtube-list", r -> youtubeList(store, r));
        s.path("/video/youtube", r -> youtube(store, r));
        s.path("/video/list", r -> videoList(store, r));
        s.path("/video/lessons", r -> videoLessons(store, r));
        s.path("/live/list", r -> liveList(store, r));
        s.path("/live/course", r -> liveCourse(store, r));
        s.path("/live/today", r -> liveToday(store, r));
        s.path("/live/class-log", r -> classLog(store, r));
        s.path("/live/doubt", r -> doubt(store, r));
        s.path("/courses/list", r -> courseList(store, r));
    }

    // ------------------------------------------------------------------ flash cards

    /** The days (yyyy-MM-dd) that have cards, newest first, as the app's date strip and calendar read them. */
    static Object cardDays(Store store, StubServer.Req r) {
        Set<String> days = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (Store.Card c : store.cards) days.add(c.date);
        return new ArrayList<>(days);
    }

    static Object cards(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String month = r.param("carddate", "");
        List<Object> data = new ArrayList<>();
        for (Store.Card c : store.cards) {
            if (!month.isEmpty() && !c.date.startsWith(month)) continue;
            data.add(J.obj("word", c.word, "meaning", c.meaning, "message", c.message));
        }
        return J.common(u, "data", data);
    }

    // ------------------------------------------------------------------ daily quizzes

    static Store.Quiz quizFor(Store store, StubServer.Req r) {
        String id = r.param("quizid", "");
        for (Store.Quiz q : store.quizzes.values()) if (String.valueOf(q.id).equals(id)) return q;
        String date = r.param("date", "");
        for (Store.Quiz q : store.quizzes.values()) if (q.date.equals(date)) return q;
        return date.isEmpty() && id.isEmpty() && !store.quizzes.isEmpty() ? store.quizzes.values().iterator().next() : null;
    }

    static Store.QuizResult resultOf(Store store, Store.User u, Store.Quiz q) {
        if (u == null) return null;
        for (Store.QuizResult x : store.quizResults) if (x.userId == u.id && x.quizId == q.id) return x;
        return null;
    }

    static Map<String, Object> quizJson(Store store, Store.User u, Store.Quiz q) {
        Store.QuizResult done = resultOf(store, u, q);
        List<Object> qdata = new ArrayList<>();
        for (int i = 0; i < q.questions.size(); i++) {
            Store.QuizQ x = q.questions.get(i);
            // The key comes with the quiz (the app scores it locally: copt == chosen + 1); the
            // solution only once the quiz has been submitted.
            Map<String, Object> m = J.obj("qtext", x.text, "opts", x.options, "copt", x.correct,
                    "selopt", done == null ? -1 : parse(done.answers.getOrDefault(String.valueOf(i), "-1"), -1));
            if (done != null) {
                m.put("soln", x.solution);
            }
            qdata.add(m);
        }
        return J.common(u, "numques", q.questions.size(), "qdata", qdata, "quizid", q.id, "done", done == null ? 0 : 1,
                "timetaken", done == null ? 0 : (int) done.timeTaken, "timeallotted", String.valueOf(q.seconds),
                "total", done == null ? 0 : done.total, "submiturl", J.url("/cgi/quizcards/newsquizresultsubmit.cgi"));
    }

    static Object quizOnDate(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Quiz q = quizFor(store, r);
        if (q == null) return J.common(u, "numques", 0, "qdata", new ArrayList<>(), "quizid", 0, "done", 0, "total", 0);
        return quizJson(store, u, q);
    }

    private static int parse(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Marks a daily quiz: quizinfo maps question index to the chosen option (1-based). */
    static Object submitQuiz(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Quiz q = quizFor(store, r);
        if (u == null || q == null) return J.common(u, "status", "0", "quizid", "", "total", 0);
        Map<String, String> info = new LinkedHashMap<>();
        if (r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("quizinfo")
                && r.json.getAsJsonObject().get("quizinfo").isJsonObject()) {
            r.json.getAsJsonObject().getAsJsonObject("quizinfo").entrySet()
                    .forEach(e -> info.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
        } else {
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                String k = e.getKey();
                if (k.matches("\\d+")) info.put(k, e.getValue());
                else if (k.startsWith("quizinfo[") && k.endsWith("]")) info.put(k.substring(9, k.length() - 1), e.getValue());
            }
        }
        // The app sends each answer as "correct;chosen;copt;seconds left": keep the chosen option.
        info.replaceAll((k, v) -> v.contains(";") ? v.split(";")[1] : v);
        Store.QuizResult res = resultOf(store, u, q);
        if (res == null) {
            res = new Store.QuizResult();
            res.userId = u.id;
            res.quizId = q.id;
            store.quizResults.add(res);
        }
        res.answers.clear();
        res.answers.putAll(info);
        res.timeTaken = parse(r.param("timetaken", "0"), 0);
        int total = 0;
        for (int i = 0; i < q.questions.size(); i++) {
            if (parse(info.getOrDefault(String.valueOf(i), "-1"), -1) == q.questions.get(i).correct) total++;
        }
        res.total = total;
        return J.common(u, "status", "1", "quizid", String.valueOf(q.id), "total", total);
    }

    // ------------------------------------------------------------------ news and word cloud

    static List<Map<String, Object>> newsItems(Store store, Store.User u, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.News n : store.news) {
            if (!n.date.equals(date)) continue;
            out.add(J.common(u, "headline", n.headline, "newsdate", n.date, "imgurl", HomeRoutes.img("feature"),
                    "content", n.content, "didyouknow", n.didYouKnow));
        }
        return out;
    }

    static Object newsOfDay(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        return newsItems(store, u, r.param("date", store.day(0)));
    }

    /** A word-cloud word's news: that month's ("date", yyyy-MM) news whose text uses the word "w". */
    static Object newsWithWord(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String w = r.param("w", "").toLowerCase(Locale.ROOT), month = r.param("date", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.News n : store.news) {
            String text = (n.headline + " " + n.content.replaceAll("<[^>]+>", " ")).toLowerCase(Locale.ROOT);
            if (!n.date.startsWith(month) || !java.util.Arrays.asList(text.split("[^a-z]+")).contains(w)) continue;
            out.add(J.common(u, "headline", n.headline, "newsdate", n.date, "imgurl", HomeRoutes.img("feature"),
                    "content", n.content, "didyouknow", n.didYouKnow));
        }
        return out;
    }

    static Object newsDates(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Set<String> dates = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (Store.News n : store.news) dates.add(n.date);
        return J.common(u, "newsdates", new ArrayList<>(dates), "is_quiz", J.url("/cgi/quizcards/fetchquiz.cgi"),
                "ratingposition", 3);
    }

    static final Set<String> STOP = new HashSet<>(List.of("the", "a", "an", "of", "to", "in", "for", "and", "on", "is",
            "was", "be", "by", "with", "as", "at", "it", "this", "that", "are", "from", "p", "which", "expected", "decision",
            "announced", "matter", "aspirants", "preparing", "sections", "general", "awareness", "economy", "row", "new"));

    /** Word counts per month, taken from the headlines and texts of that month's news. */
    static Object wordCloud(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Map<String, Map<String, Integer>> byMonth = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (Store.News n : store.news) {
            Map<String, Integer> counts = byMonth.computeIfAbsent(n.date.substring(0, 7), k -> new LinkedHashMap<>());
            String text = (n.headline + " " + n.content.replaceAll("<[^>]+>", " ")).toLowerCase(Locale.ROOT);
            for (String w : text.split("[^a-z]+")) {
                if (w.length() < 4 || STOP.contains(w) || w.matches("\\d+")) continue;
                counts.merge(w, 1, Integer::sum);
            }
        }
        List<Object> items = new ArrayList<>();
        Map<String, String> urls = new LinkedHashMap<>();
        byMonth.forEach((month, counts) -> {
            List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
            sorted.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> freq = new ArrayList<>();
            for (int i = 0; i < Math.min(30, sorted.size()); i++) {
                freq.add(J.arr(sorted.get(i).getKey(), String.valueOf(sorted.get(i).getValue())));
                // The app looks each word up here: the address of the news that use it.
                urls.put(sorted.get(i).getKey(), J.url("/news/word?w=" + sorted.get(i).getKey()));
            }
            items.add(J.obj("month", month, "wordfreq", freq));
        });
        return J.common(u, "items", items, "urls", urls, "olakka", "1");
    }

    // ------------------------------------------------------------------ Skholar news pages

    static Object skholar(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String task = r.param("task", "").toLowerCase(Locale.ROOT);
        if (!r.param("quizid", "").isEmpty()) {
            Store.Quiz q = quizFor(store, r);
            if (q == null) return StubServer.Resp.status(404, "no such quiz");
            Map<String, Object> m = quizJson(store, u, q);
            m.put("quizid", String.valueOf(q.id));
            return m;
        }
        if (!r.param("permaid", "").isEmpty()) {
            for (Store.News n : store.news) {
                if (n.id.equals(r.param("permaid"))) {
                    return J.obj("style", "body{font-family:sans-serif}", "html", "<h3>" + HomeRoutes.esc(n.headline) + "</h3>" + n.content
                            + "<p><i>" + HomeRoutes.esc(n.didYouKnow) + "</i></p>");
                }
            }
            return StubServer.Resp.status(404, "no such article");
        }
        if (task.contains("ebook") || task.equals("downloadsdata")) {
            // The e-books of the section asked for (an e-book's section is its category).
            String asked = r.param("section", "");
            List<Object> files = new ArrayList<>();
            for (Store.Ebook e : store.ebooks) {
                if (e.category.equalsIgnoreCase(asked)) files.add(J.obj("url", J.url("/media/ebook?id=" + e.id), "titletext", e.title));
            }
            return J.obj("files", files);
        }
        if (task.contains("quiz")) return quizDates(store, u);
        String section = r.param("section", "");
        String date = r.param("date", "");
        if (date.isEmpty()) date = store.day(0);
        // A month (yyyy-MM) stands for its latest day with news, as the app's month picker asks.
        if (date.length() == 7) { String m = date; date = store.news.stream().map(x -> x.date).filter(d -> d.startsWith(m)).max(String::compareTo).orElse(date); }
        List<Object> articles = new ArrayList<>();
        for (Store.News n : store.news) {
            if (!n.date.equals(date)) continue;
            if (!section.isEmpty() && !section.equalsIgnoreCase("all") && !section.equalsIgnoreCase(n.section)
                    && store.news.stream().anyMatch(x -> x.section.equalsIgnoreCase(section))) continue;
            articles.add(J.obj("postid", n.id, "topic", n.headline,
                    "shortcontent", n.content.replaceAll("<[^>]+>", "").substring(0, Math.min(120, n.content.length() - 7))));
        }
        return J.obj("postdates", postDates(store),
                "content", J.obj("titletext", date.equals(store.day(0)) ? "Today's News" : "News for " + date,
                        "subtitletext", section.isEmpty() ? "All sections" : section, "datetext", date, "articles", articles));
    }

    static List<Object> postDates(Store store) {
        Map<String, List<String>> byMonth = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (Store.News n : store.news) {
            List<String> l = byMonth.computeIfAbsent(LocalDate.parse(n.date).format(Store.MONTH), k -> new ArrayList<>());
            if (!l.contains(n.date)) l.add(n.date);
        }
        List<Object> out = new ArrayList<>();
        byMonth.forEach((m, l) -> out.add(J.obj("month", m, "datelist", l)));
        return out;
    }

    static Object quizDates(Store store, Store.User u) {
        Map<String, List<Object>> byMonth = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (Store.Quiz q : store.quizzes.values()) {
            Store.QuizResult done = resultOf(store, u, q);
            byMonth.computeIfAbsent(q.date.substring(0, 7), k -> new ArrayList<>()).add(J.obj(
                    "qdate", q.date, "quizid", String.valueOf(q.id), "quiztitle", q.title,
                    "buttontext", done == null ? "Start" : "View result",
                    "resulttext", done == null ? "" : done.total + "/" + q.questions.size(),
                    "quizmeta", J.arr(J.obj("text", "Questions", "val", String.valueOf(q.questions.size())),
                            J.obj("text", "Time", "val", (q.seconds / 60) + " min"))));
        }
        List<Object> dd = new ArrayList<>();
        byMonth.forEach((m, l) -> dd.add(J.obj("month", m, "datelist", l)));
        return J.obj("titletext", "Daily quizzes", "datedata", dd);
    }

    // ------------------------------------------------------------------ podcasts and e-books

    /** Podcasts: id, title, audio address, minutes, date, image. */
    static Object podcasts(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        List<Object> pod = new ArrayList<>();
        for (Store.Podcast p : store.podcasts) {
            // A row as the podcast list reads it: [title, audio address, length in seconds].
            pod.add(J.arr(p.title, J.url("/media/audio?id=" + p.id), String.valueOf((int) (Double.parseDouble(p.minutes) * 60))));
        }
        return J.common(u, "pod", pod);
    }

    /**
     * Free e-books, one section (tab) a category: [section name, [[title, file address, [category key]], ...]];
     * filter: [name, key], the key being what each book lists at index 2.
     */
    static Object ebooks(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String cat = r.param("cat", r.param("filter", ""));
        List<Object> sections = new ArrayList<>();
        List<Object> filter = new ArrayList<>();
        for (Store.Category c : store.categories) {
            filter.add(J.arr(c.name, c.key));
            if (!cat.isEmpty() && !cat.equals(c.key)) continue;
            List<Object> books = new ArrayList<>();
            for (Store.Ebook e : store.ebooks) {
                if (c.key.equals(e.category)) books.add(J.arr(e.title, J.url("/media/ebook?id=" + e.id), J.arr(c.key)));
            }
            if (!books.isEmpty()) sections.add(J.arr(c.name, books));
        }
        return J.common(u, "ebooks", sections, "filter", filter);
    }

    static Object ebookFile(Store store, StubServer.Req r) {
        for (Store.Ebook e : store.ebooks) {
            if (e.id.equals(r.param("id", ""))) return ranged(r, "application/pdf", pdf(e.title));
        }
        return StubServer.Resp.status(404, "no such e-book");
    }

    /**
     * A file, or with a "Range: bytes=FROM-" header its bytes from FROM on (206), as a resumed
     * download asks for; FROM at or past the end is 416.
     */
    static StubServer.Resp ranged(StubServer.Req r, String contentType, byte[] data) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-").matcher(r.header("range"));
        if (!m.matches()) return new StubServer.Resp(200, contentType, data);
        int from = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
        if (from >= data.length) return StubServer.Resp.status(416, "range not satisfiable");
        return new StubServer.Resp(206, contentType, java.util.Arrays.copyOfRange(data, from, data.length));
    }

    /** A one-page PDF with the title on it. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** One second of silence, 8 kHz mono 8-bit. */
    static byte[] silentWav() {
        int n = 8000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        le(out, 36 + n, 4);
        writeAscii(out, "WAVEfmt ");
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 8000, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        writeAscii(out, "data");
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(128);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream o, String s) {
        o.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void le(ByteArrayOutputStream o, int v, int bytes) {
        for (int i = 0; i < bytes; i++) o.write((v >> (8 * i)) & 0xff);
    }

    // ------------------------------------------------------------------ lessons and video

    /** A lesson page; its HTML is URL-encoded, as the lesson screen decodes it. */
    static Object lesson(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        boolean night = "true".equalsIgnoreCase(r.header("nightmode"));
        String id = r.param("id", "");
        for (Store.News n : store.news) {
            if (n.id.equals(id)) {
                String style = night ? "<style>body{background:#121212;color:#eeeeee}</style>" : "<style>body{background:#ffffff;color:#111111}</style>";
                return J.common(u, "lessondata", java.net.URLEncoder.encode(style + "<h3>" + HomeRoutes.esc(n.headline) + "</h3>" + n.content, StandardCharsets.UTF_8));
            }
        }
        return J.common(u, "lessondata", java.net.URLEncoder.encode("<p>No lesson " + HomeRoutes.esc(id) + ".</p>", StandardCharsets.UTF_8));
    }

    static Store.LiveClass liveClass(Store store, String id) {
        for (Store.LiveClass c : store.liveClasses) if (c.id.equals(id) || c.videoId.equals(id)) return c;
        return store.liveClasses.isEmpty() ? null : store.liveClasses.get(0);
    }

    static Object nativeVideo(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.LiveClass c = liveClass(store, r.param("id", ""));
        if (c == null) return J.common(u);
        return J.common(u, "native_video_title", c.title, "native_video_url", J.url("/video/file?id=" + c.videoId),
                "native_video_url_value", "", "native_video_url_key", "");
    }

    static List<Object> videoInfos(Store store) {
        List<Object> list = new ArrayList<>();
        for (Store.LiveClass c : store.liveClasses) {
            list.add(J.obj("videoid", c.videoId, "title", c.title, "duration", c.minutes + ":00", "publishedAt", c.date,
                    "thumbnail", HomeRoutes.img("course"), "doubts", 0));
        }
        return list;
    }

    static Object youtubeAll(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        return J.common(u, "logo", HomeRoutes.img("logo"), "channel", "Exam Prep Videos",
                "itemlist", J.arr(J.obj("tabname", "Latest", "items", videoInfos(store))));
    }

    static Object youtubeList(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        return J.common(u, "channel", "Exam Prep Videos", "logo", HomeRoutes.img("logo"), "items", videoInfos(store), "doubts", 0);
    }

    static Object youtube(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        List<Object> items = new ArrayList<>();
        for (Store.LiveClass c : store.liveClasses) {
            items.add(J.obj("id", J.obj("videoId", c.videoId), "snippet", J.obj("publishedAt", c.date, "title", c.title,
                    "thumbnails", J.obj("medium", J.obj("url", HomeRoutes.img("course"))))));
        }
        return J.common(u, "items", items);
    }

    /** Videos (of one course when "course" is given): title, minutes, address, doubts allowed ("1"/"0"). */
    static Object videoList(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String course = r.param("course", "");
        List<Object> videos = new ArrayList<>();
        for (Store.LiveClass c : store.liveClasses) {
            if (course.isEmpty() || course.equals(c.courseId)) videos.add(J.arr(c.title, c.minutes, J.url("/video/file?id=" + c.videoId), "1"));
        }
        return J.common(u, "agent", "stub", "videos", videos);
    }

    static Object videoLessons(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        // Each list is [tab title, rows of that tab]; text rows [name, subject, status, url], video rows [status, name, subject, minutes, url].
        List<Object> lessons = new ArrayList<>(), videos = new ArrayList<>();
        for (Store.LiveClass c : store.liveClasses) {
            lessons.add(J.arr(c.title, c.subject, "AV", J.url("/lesson?id=" + c.id)));
            videos.add(J.arr("AV", c.title, c.subject, c.minutes, J.url("/video/list?id=" + c.id)));
        }
        return J.common(u, "vlessons", J.arr("Recorded classes", videos), "lessons", J.arr("Lessons", lessons), "desc", "Recorded classes",
                "purl", J.url("/myaccount/buy/android/geturl.php?c=live"), "buy", J.url("/myaccount/buy/android/geturl.php?c=live"));
    }

    // ------------------------------------------------------------------ live classes and courses

    /** A course as a row of a card's exam list: [image, title, mentor, first class, "", today's classes, details]. */
    static List<Object> courseRow(Store store, Store.Course c) {
        return J.arr(HomeRoutes.img("course"), c.title, c.mentors.isEmpty() ? "" : c.mentors.get(0),
                (String) paymentInfo(store, c).get(0), "", J.url("/live/today?course=" + c.id), J.url("/live/course?id=" + c.id));
    }

    /**
     * A class as a row of a course card (type 1): [title, date, icon, subject, "Recorded" or
     * "Upcoming", the course's classes of today, "mentor@course"].
     */
    static List<Object> classRow(Store store, Store.Course c, Store.LiveClass lc) {
        boolean held = !LocalDate.parse(lc.date).isAfter(store.today);
        return J.arr(lc.title, lc.date, HomeRoutes.img("course"), lc.subject, held ? "Recorded" : "Upcoming",
                J.url("/live/today?course=" + c.id), (c.mentors.isEmpty() ? "Live" : c.mentors.get(0)) + "@" + c.title);
    }

    static Map<String, Object> courseCard(Store store, Store.Course c) {
        List<Object> classes = new ArrayList<>();
        for (Store.LiveClass lc : store.liveClasses) if (lc.courseId.equals(c.id)) classes.add(classRow(store, c, lc));
        return J.obj("type", 1, "maintitle", c.title, "subtitle", c.subtitle, "title", c.title,
                "buttontext1", "View course", "buttonurl1", HomeRoutes.action(c.title, J.url("/live/course?id=" + c.id)),
                "buttontext2", "Today's classes", "buttonurl2", HomeRoutes.action("Today", J.url("/live/today?course=" + c.id)),
                "data", J.arr(J.obj("title", c.title, "desc", c.subtitle, "img", HomeRoutes.img("course"), "name", c.mentors.isEmpty() ? "" : c.mentors.get(0))),
                "examslist", classes);
    }

    static Object liveList(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String cat = r.param("cat", "");
        List<Object> cards = new ArrayList<>();
        // Each course's card (its classes; its badge opens today's classes), then one card (type 0,
        // "see all") listing the category's courses.
        List<Object> rows = new ArrayList<>();
        for (Store.Course c : store.courses.values()) {
            if (!cat.isEmpty() && !cat.equals(c.category)) continue;
            cards.add(courseCard(store, c));
            rows.add(courseRow(store, c));
        }
        if (!rows.isEmpty()) cards.add(J.obj("type", 0, "maintitle", "All courses", "title", "All courses", "data", J.arr(), "examslist", rows));
        List<Object> subItems = new ArrayList<>();
        for (Store.Course c : store.courses.values()) for (String inc : c.includes) subItems.add(J.obj("itemtext", inc, "itemicon", HomeRoutes.img("feature")));
        return J.obj("auth", J.auth(u), "ctinfo", J.obj(),
                "courses", J.arr(J.obj("title", "Courses", "data", cards)),
                "subdata", J.obj("title", "Live classes", "subtitle", "Not subscribed", "items", subItems, "logo", HomeRoutes.img("logo"),
                        "buttontext1", "See plans", "buttonurl1", J.url("/myaccount/buy/android/geturl.php?c=live"),
                        "buttontext2", "", "buttonurl2", ""));
    }

    static Object liveCourse(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Course c = store.courses.get(r.param("id", ""));
        if (c == null && !store.courses.isEmpty()) c = store.courses.values().iterator().next();
        if (c == null) return StubServer.Resp.status(404, "no such course");
        // One session tab (type 0: a list of class rows) holding the course's classes, each row
        // [subject, title, date, action "T" (its videos), icon, timing, label, videos address,
        // button text, button style (1 plain, 2 green), agent, video id, course id]; a class still to come has no address
        // yet (the app offers the plan for it). The subjects also form the overview's "subjects"
        // block the subject filter is built from.
        List<Object> rows = new ArrayList<>();
        List<Object> subjects = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Store.LiveClass lc : store.liveClasses) {
            if (!lc.courseId.equals(c.id)) continue;
            boolean held = !LocalDate.parse(lc.date).isAfter(store.today);
            rows.add(J.arr(lc.subject, lc.title, lc.date, "T", HomeRoutes.img("course"), lc.minutes + " min",
                    held ? "Recorded" : "Upcoming", held ? J.url("/video/list?course=" + c.id) : "", held ? "Watch" : "Subscribe", held ? 2 : 1, "stub",
                    lc.videoId, c.id));
            if (seen.add(lc.subject)) subjects.add(J.arr(lc.subject, "Live sessions", HomeRoutes.img("course")));
        }
        List<Object> classinfo = new ArrayList<>();
        if (!rows.isEmpty()) classinfo.add(J.arr("All Sessions", rows, 0));
        List<Object> includes = new ArrayList<>();
        // Rows as the overview shows them: includes [icon, title, description], mentors [photo,
        // name, role, about], subjects [name, sessions, icon].
        for (String inc : c.includes) includes.add(J.arr(HomeRoutes.img("feature"), inc, c.title));
        List<Object> mentors = new ArrayList<>();
        for (String m : c.mentors) mentors.add(J.arr(HomeRoutes.img("logo"), m, "Mentor", "Teaches " + c.title));
        return J.common(u, "classinfo", classinfo, "courseincludes", includes, "mentors", mentors,
                "Overview", J.obj("blocks", J.arr(J.obj("type", "html", "title", c.title, "subtitle", c.subtitle, "data", c.subtitle,
                        "shortdata", c.subtitle, "filename", ""), J.obj("type", "subjects", "title", "Subjects", "data", subjects))),
                // Never subscribed here: premium 0 and payment details point at the plans page.
                "paymentinfo", paymentInfo(store, c),
                "default", "0", "premium", 0);
    }

    static Object liveToday(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        Store.Course course = store.courses.get(r.param("course", ""));
        if (course == null && !store.courses.isEmpty()) course = store.courses.values().iterator().next();
        if (course == null) return StubServer.Resp.status(404, "no such course");
        List<Object> all = new ArrayList<>();
        Set<String> subjects = new java.util.LinkedHashSet<>();
        for (Store.LiveClass c : store.liveClasses) {
            if (!c.courseId.equals(course.id)) continue;
            subjects.add(c.subject);
            boolean past = LocalDate.parse(c.date).isBefore(store.today);
            all.add(J.obj("uagent", "stub", "courseId", Integer.parseInt(c.courseId.substring(1)), "classtitle", c.title,
                    "classdesc", c.subject + " class", "classbuttontype", past ? 2 : 1, "classheader", c.date,
                    "classbuttontext", past ? "Watch recording" : "Join", "classinfo", c.minutes + " min",
                    "classdate", c.date, "classduration", c.minutes, "classsub", c.subject, "classtype", past ? "recorded" : "live",
                    "classurl", J.url("/video/native?id=" + c.id), "classicon", HomeRoutes.img("course"),
                    "testList", TestRoutes.paperUrl(store.tests.get(c.tests.get(0))) == null ? J.arr() : J.arr(TestRoutes.paperUrl(store.tests.get(c.tests.get(0)))),
                    "videoId", c.videoId));
        }
        return J.obj("auth", J.auth(u), "ctinfo", J.obj(), "allclasses", all, "subjectslist", new ArrayList<>(subjects),
                "premium", 0, "paymentinfo", paymentInfo(store, course));
    }

    /** The buy bar of a course: [start date, seats left, [price, offer price], plan address]. */
    static List<Object> paymentInfo(Store store, Store.Course c) {
        String start = "";
        for (Store.LiveClass lc : store.liveClasses) {
            if (lc.courseId.equals(c.id) && (start.isEmpty() || lc.date.compareTo(start) < 0)) start = lc.date;
        }
        return J.arr(start, c.seats + " seats left", J.arr(c.price + ".0", c.offerPrice + ".0"),
                J.url("/myaccount/buy/android/geturl.php?c=live"));
    }

    static Object classLog(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u == null) return "0";
        Map<String, String> m = r.allParams();
        m.put("_user", String.valueOf(u.id));
        store.liveClassLog.add(m);
        return String.valueOf(store.liveClassLog.size());
    }

    static Object doubt(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u == null) return J.obj("resp", 0, "auth", "0");
        Map<String, String> m = r.allParams();
        m.put("_user", String.valueOf(u.id));
        store.doubts.add(m);
        return J.obj("resp", 1, "auth", "1", "ctinfo", J.obj());
    }

    static Object courseList(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        List<Object> cats = new ArrayList<>();
        for (Store.Category cat : store.categories) {
            List<Object> data = new ArrayList<>();
            for (Store.Course c : store.courses.values()) {
                if (!c.category.equals(cat.key)) continue;
                List<Object> qual = new ArrayList<>();
                for (String inc : c.includes) qual.add(J.obj("title", inc, "status", "1", "icon", HomeRoutes.img("feature")));
                data.add(J.obj("title", c.title, "img", HomeRoutes.img("course"), "action", HomeRoutes.action(c.title, J.url("/live/course?id=" + c.id)),
                        "qualifiers", qual, "pointers", c.includes));
            }
            cats.add(J.obj("title", cat.name, "coursedata", data));
        }
        return J.common(u, "default", "0", "viewtype", "bubble", "catdata", cats);
    }
}
