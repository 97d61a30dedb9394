// Stand-in for the app's backend: the discussion forum. The app sends every forum call to one address
// (the "discussurl" of the home data) and names the job in "taskid": posts and polls, comments,
// likes, votes and poll results, essay ratings, hiding posts, muting authors, notifications, the
// leaderboard; plus image upload and the uploaded files.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ForumRoutes {

    private ForumRoutes() {}

    static final String API = J.url("/discuss/api");
    static final int PAGE = 10;
    static final String[] BADGES = {"Beginner", "Contributor", "Mentor", "Expert"};
    static final int[] LEVELS = {0, 20, 50, 100};

    static void register(StubServer s, Store store) {
        s.path("/discuss/api", r -> api(store, r));
        s.path("/discuss/upload", r -> upload(store, r));
        s.path("/uploads", r -> file(store, r));
    }

    // ------------------------------------------------------------------ JSON shapes

    static Map<String, Object> badge(int points) {
        int level = 0;
        for (int i = 0; i < LEVELS.length; i++) if (points >= LEVELS[i]) level = i;
        return J.obj("badge", BADGES[level], "level", level + 1,
                "nextbadge", level + 1 < BADGES.length ? BADGES[level + 1] : BADGES[level]);
    }

    static Map<String, Object> commentJson(Store.Comment c) {
        return J.obj("commentid", String.valueOf(c.id), "commenttext", c.text, "commentimg", c.image,
                "authorid", String.valueOf(c.authorId), "authorname", c.authorName,
                "createdon", String.valueOf(c.created / 1000), "createdonhr", J.ago(c.created), "auth", "1");
    }

    /** Vote shares of a poll: percentages, correct option and vote counts per option. */
    static Map<String, Object> pollResult(Store.Post p) {
        int n = p.pollOptions.size();
        List<Integer> nv = new ArrayList<>();
        List<String> perc = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            int c = 0;
            for (int v : p.votes.values()) if (v == i) c++;
            nv.add(c);
        }
        int total = p.votes.size();
        for (int c : nv) perc.add(String.format(Locale.ROOT, "%.1f%%", total == 0 ? 0.0 : 100.0 * c / total));
        return J.obj("perc", perc, "copt", p.correctOption, "nv", nv, "auth", "1");
    }

    /** Averages of the five rating marks and of their mean, followed by the number of ratings. */
    static String ratingSummary(Store.Post p) {
        double[] sum = new double[6];
        int n = 0;
        for (String r : p.ratings.values()) {
            String[] parts = r.split(",");
            if (parts.length < 5) continue;
            try {
                // The app sends the five marks; the sixth average is that of each rating's mean mark.
                double all = 0;
                for (int i = 0; i < 5; i++) all += Double.parseDouble(parts[i].trim());
                for (int i = 0; i < 5; i++) sum[i] += Double.parseDouble(parts[i].trim());
                sum[5] += all / 5;
                n++;
            } catch (NumberFormatException ignored) {
                // a malformed rating is not counted
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(String.format(Locale.ROOT, "%.1f", n == 0 ? 0.0 : sum[i] / n)).append(',');
        return sb.append(n).toString();
    }

    static Map<String, Object> postJson(Store store, Store.Post p, Store.User u) {
        boolean voted = u != null && p.votes.containsKey(u.id);
        List<Object> lastComments = new ArrayList<>();
        for (int i = Math.max(0, p.comments.size() - 2); i < p.comments.size(); i++) lastComments.add(commentJson(p.comments.get(i)));
        StringBuilder opts = new StringBuilder();
        for (String o : p.pollOptions) {
            if (opts.length() > 0) opts.append(',');
            opts.append(o.replace(",", "&#44"));
        }
        Map<String, Object> m = J.obj(
                "postid", String.valueOf(p.id), "userid", String.valueOf(p.authorId), "username", p.authorName,
                "posthtml", java.net.URLEncoder.encode(p.html + (p.image.isEmpty() ? "" : "<p><img src=\"" + p.image + "\"/></p>"), java.nio.charset.StandardCharsets.UTF_8),
                "created", String.valueOf(p.created / 1000), "createdhr", J.ago(p.created),
                "scid", p.subcat, "scidname", store.forumCategories.getOrDefault(String.valueOf(p.subcat), ""),
                "status", 1, "liked", u != null && p.likes.contains(u.id) ? 1 : 0, "numlikes", p.likes.size(),
                "numcomments", p.comments.size(), "comments", lastComments,
                "lastcmtid", p.comments.isEmpty() ? 0 : p.comments.get(p.comments.size() - 1).id,
                "bookmarked", 0, "reported", u != null && p.reportedBy.contains(u.id) ? 1 : 0,
                "ratable", p.ratings.isEmpty() && !p.html.toLowerCase(Locale.ROOT).contains("essay") ? 0 : 2,
                "ratings", ratingSummary(p),
                "deletable", u != null && u.id == p.authorId ? 1 : 0, "pinnable", 0,
                "unfollowable", u != null && u.id != p.authorId ? 1 : 0,
                "badge", badge(store.points(p.authorId)), "auth", J.auth(u));
        if (p.isPoll()) {
            m.put("pollid", p.id);
            m.put("pollopts", opts.toString());
            m.put("isquiz", p.correctOption > 0 ? 1 : 0);
            m.put("qattempts", p.votes.size());
            m.put("voted", voted ? 1 : 0);
            if (voted) m.put("voteresult", StubServer.GSON.toJson(pollResult(p)));
            else m.put("voteresultpre", StubServer.GSON.toJson(pollResult(p)));
        } else {
            m.put("isquiz", 0);
            m.put("voted", 0);
        }
        return m;
    }

    private static Map<String, Object> strResult(Store.User u, String value) {
        return J.obj("result", value, "ctinfo", J.obj("auth", J.auth(u)));
    }

    // ------------------------------------------------------------------ dispatch

    static Object api(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        String task = r.param("taskid", "").toLowerCase(Locale.ROOT);
        switch (task) {
            case "":
            case "getcategories":
            case "categories":
                return categories(store, u, task);
            case "getcustomcategory":
                return categories(store, u, task, r.intParam("catid", -1));
            case "addpost":
                return addPost(store, r, u);
            case "addcomment":
                return addComment(store, r, u);
            case "getmorecomments":
            case "loadcomments":
            case "getcomments":
                return comments(store, r, u);
            case "addlike":
            case "removelike":
                return like(store, r, u, task.equals("addlike"));
            case "addvote":
                return vote(store, r, u);
            case "getpollresult":
            case "pollresult":
                return pollResultTask(store, r, u);
            case "addratings":
                return rate(store, r, u);
            case "getratings": {
                Store.Post p = post(store, r);
                return strResult(u, p == null ? "" : ratingSummary(p));
            }
            case "hidepost":
            case "unhidepost":
                return hide(store, r, u, task.equals("hidepost"));
            case "muteuser":
                return mute(store, r, u);
            case "getnotifications":
                return notifications(store, u);
            case "notifyclick":
            case "readnotification":
                return notifyClick(store, r, u);
            case "getlbdata": {
                // The standing shown is that of the page's user (an author's badge), else the caller's.
                Store.User page = store.users.get(r.intParam("pageuserid", -1));
                return leaderboard(store, page != null ? page : u);
            }
            case "sharemockresult":
                return shareResult(store, r, u);
            default:
                return loadPosts(store, r, u, task);
        }
    }

    private static Store.Post post(Store store, StubServer.Req r) {
        String id = r.param("postid", r.param("pollid", ""));
        try {
            return store.posts.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Object categories(Store store, Store.User u, String task) {
        return categories(store, u, task, -1);
    }

    /** With a category id above 0 the first page holds that category's posts alone. */
    static Object categories(Store store, Store.User u, String task, int catId) {
        List<Object> cats = new ArrayList<>();
        store.forumCategories.forEach((id, name) -> {
            if (catId <= 0 || Integer.parseInt(id) == catId) cats.add(J.arr(Integer.parseInt(id), name));
        });
        // The user's previous visit (what the app hands the notifications screen as LASTACCESSTIME)
        // and the unread notifications (numnew, the count the forum offers them with).
        long last = u == null ? 0 : store.forumAccess.getOrDefault(u.id, 0L);
        int unread = 0;
        if (u != null) {
            for (Store.Notice n : store.notices) if (n.userId == u.id && !n.read) unread++;
            store.forumAccess.put(u.id, System.currentTimeMillis());
        }
        // The first page of posts travels inside the result as a JSON string (the app parses it with Gson).
        List<Store.Post> page = new ArrayList<>(store.posts.values());
        page.sort(Comparator.comparingLong((Store.Post p) -> p.created).reversed().thenComparing(p -> -p.id));
        List<Object> first = new ArrayList<>();
        for (Store.Post p : page) {
            if (u != null && (p.hiddenFor.contains(u.id) || u.muted.contains(p.authorId))) continue;
            if (catId > 0 && p.subcat != catId) continue;
            first.add(postJson(store, p, u));
            if (first.size() == PAGE) break;
        }
        Map<String, Object> result = J.obj("default", 1, "accesstime", String.valueOf(last / 1000),
                "categories", cats, "desc", 4, "notifications", String.valueOf(unread), "firstpage", StubServer.GSON.toJson(first),
                "numnew", unread, "type", task.isEmpty() ? "list" : task, "auth", J.auth(u), "ctinfo", J.obj());
        return J.obj("result", result, "ctinfo", J.obj());
    }

    static Object loadPosts(Store store, StubServer.Req r, Store.User u, String task) {
        List<Store.Post> list = new ArrayList<>(store.posts.values());
        list.sort(Comparator.comparingLong((Store.Post p) -> p.created).reversed().thenComparing(p -> -p.id));
        Store.Post single = post(store, r);
        String author = r.param("authorid", "");
        int subcat = r.intParam("subcatid", r.intParam("scid", -1));
        int lastPost = r.intParam("lastpostid", -1);
        List<Object> out = new ArrayList<>();
        if (single != null && !task.startsWith("loaduser") && r.param("lastpostid") == null) {
            out.add(postJson(store, single, u));
        } else {
            boolean mine = task.contains("self") || task.contains("my");
            boolean polls = task.contains("poll") || task.contains("quiz");
            boolean popular = task.contains("popular") || task.contains("top");
            if (popular) list.sort(Comparator.comparingInt((Store.Post p) -> p.likes.size() + p.comments.size()).reversed());
            boolean afterLast = lastPost <= 0;
            for (Store.Post p : list) {
                if (!afterLast) {
                    if (p.id == lastPost) afterLast = true;
                    continue;
                }
                if (!author.isEmpty() && !author.equals(String.valueOf(p.authorId))) continue;
                if (mine && (u == null || p.authorId != u.id)) continue;
                if (polls && !p.isPoll()) continue;
                if (subcat > 0 && p.subcat != subcat) continue;
                if (u != null && (p.hiddenFor.contains(u.id) || u.muted.contains(p.authorId))) continue;
                out.add(postJson(store, p, u));
                if (out.size() == PAGE) break;
            }
        }
        return J.obj("result", out, "auth", J.auth(u), "ctinfo", J.obj());
    }

    static Object addPost(Store store, StubServer.Req r, Store.User u) {
        if (u == null) return strResult(null, "0");
        String html = r.param("posthtml", "").trim();
        if (html.isEmpty()) return strResult(u, "0");
        Store.Post p = new Store.Post();
        p.id = store.nextId();
        p.authorId = u.id;
        p.authorName = u.name;
        p.html = html;
        p.subcat = r.intParam("subcatid", r.intParam("scid", 1));
        String opts = r.param("pollopts", "");
        if (!opts.isEmpty()) {
            for (String o : opts.split(",")) if (!o.isBlank()) p.pollOptions.add(o.replace("&#44", ",").trim());
            int copt = r.intParam("copt", 0);
            p.correctOption = copt >= 1 && copt <= p.pollOptions.size() ? copt : 0;
        }
        store.posts.put(p.id, p);
        // The app reads the created post from "result" as a JSON array text of Post (status 1 = created).
        return strResult(u, StubServer.GSON.toJson(J.arr(postJson(store, p, u))));
    }

    static Object addComment(Store store, StubServer.Req r, Store.User u) {
        Store.Post p = post(store, r);
        if (u == null || p == null) return strResult(u, "0");
        String text = r.param("posthtml", r.param("commenttext", r.param("usertext", r.param("c", r.param("comment", ""))))).trim();
        String img = r.param("commentimg", "");
        if (text.isEmpty() && img.isEmpty()) return strResult(u, "0");
        Store.Comment c = new Store.Comment();
        c.id = store.nextId();
        c.postId = p.id;
        c.authorId = u.id;
        c.authorName = u.name;
        c.text = text;
        c.image = img;
        p.comments.add(c);
        if (p.authorId != u.id) store.notify(p.authorId, p.id, u.name, "commented on your post");
        return strResult(u, String.valueOf(c.id));
    }

    static Object comments(Store store, StubServer.Req r, Store.User u) {
        Store.Post p = post(store, r);
        List<Object> out = new ArrayList<>();
        if (p != null) {
            int before = r.intParam("lastpostid", r.intParam("lastcmtid", r.intParam("commentid", Integer.MAX_VALUE)));
            if (before <= 0) before = Integer.MAX_VALUE;
            List<Store.Comment> older = new ArrayList<>();
            for (Store.Comment c : p.comments) if (c.id < before) older.add(c);
            // Newest first: the app puts each row of a page at the top and asks next for those older than the top row.
            for (int i = older.size() - 1; i >= Math.max(0, older.size() - PAGE); i--) out.add(commentJson(older.get(i)));
        }
        return J.obj("result", out, "ctinfo", J.obj("auth", J.auth(u)));
    }

    static Object like(Store store, StubServer.Req r, Store.User u, boolean add) {
        Store.Post p = post(store, r);
        if (u == null || p == null) return strResult(u, "0");
        if (add) {
            if (p.likes.add(u.id) && p.authorId != u.id) store.notify(p.authorId, p.id, u.name, "liked your post");
        } else {
            p.likes.remove(u.id);
        }
        return strResult(u, String.valueOf(p.likes.size()));
    }

    static Object vote(Store store, StubServer.Req r, Store.User u) {
        Store.Post p = post(store, r);
        if (u == null || p == null || !p.isPoll()) return J.obj("result", new String[0], "ctinfo", J.obj("auth", J.auth(u)));
        int option = r.intParam("option", r.intParam("optionid", 0));
        if (option < 1 || option > p.pollOptions.size()) return J.obj("result", new String[0], "ctinfo", J.obj());
        p.votes.put(u.id, option);
        Map<String, Object> res = pollResult(p);
        @SuppressWarnings("unchecked")
        List<String> perc = (List<String>) res.get("perc");
        return J.obj("result", perc, "ctinfo", J.obj("auth", "1", "copt", p.correctOption));
    }

    static Object pollResultTask(Store store, StubServer.Req r, Store.User u) {
        Store.Post p = post(store, r);
        if (p == null || !p.isPoll()) return J.obj("result", J.obj("perc", new ArrayList<>(), "nv", new ArrayList<>()), "ctinfo", J.obj());
        Map<String, Object> res = pollResult(p);
        res.put("position", r.param("position", ""));
        return J.obj("result", res, "ctinfo", J.obj("auth", J.auth(u)));
    }

    static Object rate(Store store, StubServer.Req r, Store.User u) {
        Store.Post p = post(store, r);
        String rating = r.param("rating", "");
        if (u == null || p == null || rating.split(",").length < 5) return strResult(u, "0");
        p.ratings.put(u.id, rating);
        return strResult(u, ratingSummary(p));
    }

    static Object hide(Store store, StubServer.Req r, Store.User u, boolean hide) {
        Store.Post p = post(store, r);
        if (u == null || p == null) return strResult(u, "0");
        if (hide) p.hiddenFor.add(u.id);
        else p.hiddenFor.remove(u.id);
        return strResult(u, "1");
    }

    static Object mute(Store store, StubServer.Req r, Store.User u) {
        String id = r.param("authorid", "");
        Store.User target;
        try {
            target = store.users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            target = null;
        }
        String type = r.param("type", "");
        if (u != null && target != null && target.id != u.id) {
            if ("abuse".equals(type)) {
                Store.Post p = post(store, r);
                if (p != null) p.reportedBy.add(u.id);
                else u.reported.add(target.id); // a report of the author, not of one post
            } else {
                u.muted.add(target.id);
            }
        }
        // The app rebuilds the forum from the answer: the categories with the first page, as on load.
        return categories(store, u, "muteuser");
    }

    static Object notifications(Store store, Store.User u) {
        List<Object> notes = new ArrayList<>();
        int unread = 0;
        if (u != null) {
            List<Store.Notice> mine = new ArrayList<>();
            for (Store.Notice n : store.notices) if (n.userId == u.id) mine.add(n);
            mine.sort(Comparator.comparingLong((Store.Notice n) -> n.created).reversed());
            for (Store.Notice n : mine) {
                if (!n.read) unread++;
                // A row as the app reads it: time, id, action text, post id, actor name.
                notes.add(J.arr(J.ago(n.created), String.valueOf(n.id), n.text, String.valueOf(n.postId), n.actor));
            }
        }
        Map<String, Object> result = J.obj("ptext", unread + " new", "notes", notes, "numnew", unread, "auth", J.auth(u));
        return J.obj("result", result, "ctinfo", J.obj());
    }

    static Object notifyClick(Store store, StubServer.Req r, Store.User u) {
        String id = r.param("nid", r.param("notid", r.param("notificationid", "")));
        boolean all = id.isEmpty();
        int n = 0;
        if (u != null) {
            for (Store.Notice x : store.notices) {
                if (x.userId == u.id && (all || String.valueOf(x.id).equals(id)) && !x.read) {
                    x.read = true;
                    n++;
                }
            }
        }
        return strResult(u, String.valueOf(n));
    }

    static Object leaderboard(Store store, Store.User u) {
        List<Store.User> ranked = new ArrayList<>(store.users.values());
        ranked.sort(Comparator.comparingInt((Store.User x) -> store.points(x.id)).reversed().thenComparingInt(x -> x.id));
        List<Object> overall = new ArrayList<>();
        for (Store.User x : ranked) {
            int pts = store.points(x.id);
            overall.add(J.obj("username", x.name, "userid", String.valueOf(x.id), "points", String.valueOf(pts), "badge", badge(pts)));
        }
        List<Object> top = new ArrayList<>(overall.subList(0, Math.min(5, overall.size())));
        Map<String, Object> result = J.obj("short", top, "overall", overall, "auth", J.auth(u), "ctinfo", J.obj());
        if (u != null) {
            int pts = store.points(u.id);
            int level = 0;
            for (int i = 0; i < LEVELS.length; i++) if (pts >= LEVELS[i]) level = i;
            int next = level + 1 < LEVELS.length ? LEVELS[level + 1] : LEVELS[level];
            int span = Math.max(1, next - LEVELS[level]);
            result.put("username", u.name);
            result.put("shortdesc", pts + " points");
            result.put("progress", J.obj("progressperc", String.valueOf(level + 1 < LEVELS.length ? 100 * (pts - LEVELS[level]) / span : 100),
                    "pointsneeded", String.valueOf(Math.max(0, next - pts))));
            result.put("user", J.obj("badge", badge(pts), "rank", String.valueOf(ranked.indexOf(u) + 1),
                    "userid", String.valueOf(u.id), "username", u.name, "points", String.valueOf(pts)));
        }
        return J.obj("result", result, "ctinfo", J.obj());
    }

    static Object shareResult(Store store, StubServer.Req r, Store.User u) {
        if (u == null) return strResult(null, "0");
        Store.Post p = new Store.Post();
        p.id = store.nextId();
        p.authorId = u.id;
        p.authorName = u.name;
        p.subcat = 1;
        // The result's title, then the user's text; the summary image (part fileToUpload) is kept and shown in the post.
        String text = r.param("usertext", "").trim();
        p.html = r.param("resultTitle", "My test result") + (text.isEmpty() ? "" : "\n" + text);
        if (!r.files.isEmpty()) p.image = J.url("/uploads?id=" + keep(store, u, r.files.values().iterator().next()).id);
        store.posts.put(p.id, p);
        return strResult(u, String.valueOf(p.id));
    }

    // ------------------------------------------------------------------ uploads

    static Store.Upload keep(Store store, Store.User u, StubServer.Part part) {
        Store.Upload up = new Store.Upload();
        up.id = "U" + store.nextId();
        up.name = part.fileName;
        up.contentType = part.contentType.isEmpty() ? "application/octet-stream" : part.contentType;
        up.data = part.data;
        up.userId = u.id;
        store.uploads.put(up.id, up);
        return up;
    }

    /** uploadPostImage reads the reply as text: the address of the stored image. */
    static Object upload(Store store, StubServer.Req r) {
        Store.User u = store.userFor(r.token());
        if (u == null) return StubServer.Resp.status(401, "log in first");
        if (r.files.isEmpty()) return StubServer.Resp.status(400, "no file");
        Store.Upload up = keep(store, u, r.files.values().iterator().next());
        return J.url("/uploads?id=" + up.id);
    }

    static Object file(Store store, StubServer.Req r) {
        Store.Upload up = store.uploads.get(r.param("id", ""));
        if (up == null) return StubServer.Resp.status(404, "no such file");
        return new StubServer.Resp(200, up.contentType, up.data);
    }
}
