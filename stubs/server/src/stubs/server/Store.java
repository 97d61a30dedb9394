// Stand-in for the app's backend: everything the stand-in server knows, held in memory. At start it
// generates a small sample catalogue (exam categories, tests with questions, answer keys and marks,
// news, quizzes, flash cards, podcasts, e-books, live courses, forum posts); everything else comes
// from what the app sends (accounts, attempts, pauses, posts, comments, likes, votes, …).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** All state of the stand-in server. Handlers run one at a time (see StubServer), so no locking here. */
public final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    // ------------------------------------------------------------------ model

    public static final class User {
        public int id;
        public String email, name, passwordHash, phone = "", referralCode, playerId = "", installReferrer = "";
        public String via = "E";
        public long created = System.currentTimeMillis();
        public final Set<Integer> muted = new HashSet<>();
        public final Set<Integer> reported = new HashSet<>(); // authors this user reported
        public String location = "";
        public int forceUpdateChecks;
        public String course = ""; // the exam course last chosen in the picker; "" = none yet
        public String walletBalance = "0"; // a wallet credit granted to the learner, in rupees
        public long walletUntil; // when that credit lapses, in epoch seconds; 0 = no credit
    }

    public static final class Category {
        public final String key, name;

        Category(String key, String name) {
            this.key = key;
            this.name = name;
        }
    }

    public static final class Question {
        public String id, text, solution, pane = "";
        public List<String> options = new ArrayList<>();
        public int correct; // 1-based
    }

    public static final class Test {
        public String id, category, name;
        public int minutes;
        public double plus = 1.0, minus = 0.25;
        /** Above 0 in a speed test: each section runs on its own clock of this many seconds. */
        public int sectionSeconds;
        /** A test in parts: each section is taken and handed in on its own, one after another. */
        public boolean inParts;
        public final LinkedHashMap<String, List<Question>> sections = new LinkedHashMap<>();
        public final LinkedHashMap<String, String> panes = new LinkedHashMap<>();

        public List<Question> questions() {
            List<Question> all = new ArrayList<>();
            sections.values().forEach(all::addAll);
            return all;
        }

        public Question question(String qid) {
            for (Question q : questions()) if (q.id.equals(qid)) return q;
            return null;
        }

        public double maxScore() {
            return questions().size() * plus;
        }
    }

    public static final class Attempt {
        public int id, userId;
        public String testId;
        public final Map<String, String> answers = new LinkedHashMap<>(); // qid -> "1".."n" or ""
        public final Map<String, Long> seconds = new LinkedHashMap<>();   // qid -> time spent
        public int correct, wrong, unattempted;
        public double score;
        public long submittedAt, timeTaken;
    }

    /** The parts of a test in parts one user has handed in so far. */
    public static final class Parts {
        public int done;
        public final Map<String, String> answers = new LinkedHashMap<>();
        public final Map<String, Long> seconds = new LinkedHashMap<>();
    }

    public static final class Pause {
        public String id, testId, data, qpi;
        public int userId;
        public long at;
    }

    public static final class Comment {
        public int id, postId, authorId;
        public String authorName, text, image = "";
        public long created = System.currentTimeMillis();
    }

    public static final class Post {
        public int id, authorId, subcat;
        public String authorName, html, image = "";
        public long created = System.currentTimeMillis();
        public List<String> pollOptions = new ArrayList<>();
        public int correctOption; // 0 = opinion poll
        public final Map<Integer, Integer> votes = new LinkedHashMap<>(); // user -> option (1-based)
        public final Set<Integer> likes = new HashSet<>();
        public final Set<Integer> hiddenFor = new HashSet<>();
        public final Set<Integer> reportedBy = new HashSet<>();
        public final Map<Integer, String> ratings = new LinkedHashMap<>();
        public final List<Comment> comments = new ArrayList<>();

        public boolean isPoll() {
            return !pollOptions.isEmpty();
        }
    }

    public static final class Notice {
        public int id, userId, postId;
        public String text, actor = ""; // actor: who did what the text tells
        public long created = System.currentTimeMillis();
        public boolean read;
    }

    public static final class News {
        public String id, date, section, headline, content, didYouKnow;
        /** The blog category the article is also posted under (one of the app's feed groups). */
        public String blogCategory;
    }

    public static final class QuizQ {
        public String text, solution;
        public List<String> options = new ArrayList<>();
        public int correct; // 1-based
    }

    public static final class Quiz {
        public int id;
        public String date, title;
        public int seconds = 300;
        public final List<QuizQ> questions = new ArrayList<>();
    }

    public static final class QuizResult {
        public int userId, quizId, total;
        public long timeTaken;
        public final Map<String, String> answers = new LinkedHashMap<>();
    }

    public static final class Card {
        public String date, word, meaning, message;
    }

    public static final class Podcast {
        public String id, title, date, minutes, image;
    }

    public static final class Ebook {
        public String id, title, category, image;
    }

    public static final class LiveClass {
        public String id, courseId, title, subject, date, minutes, videoId;
        public final List<String> tests = new ArrayList<>();
    }

    public static final class Course {
        public String id, title, subtitle, category;
        public String price = "999", offerPrice = "499"; // rupees, as the buy bar shows them
        public int seats = 50;
        public final List<String> mentors = new ArrayList<>();
        public final List<String> includes = new ArrayList<>();
    }

    /** A skill course: chosen like an exam course, but home shows it in a tab of its own, listing its modules. */
    public static final class SkillCourse {
        public final String key, name, subtitle;
        public final List<String[]> modules = new ArrayList<>(); // {title, subtitle}

        SkillCourse(String key, String name, String subtitle) {
            this.key = key;
            this.name = name;
            this.subtitle = subtitle;
        }
    }

    /** A campaign link (https://host/adl?id=ID): the page it opens, under its title. */
    public static final class CampaignLink {
        public String id, title, url;
    }

    public static final class Upload {
        public String id, name, contentType;
        public byte[] data;
        public int userId;
    }

    // ------------------------------------------------------------------ state

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    public final List<String> passwordResets = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final Map<String, Test> tests = new LinkedHashMap<>();
    public final List<Attempt> attempts = new ArrayList<>();
    public final Map<String, Pause> pauses = new LinkedHashMap<>();
    public final Map<String, Parts> parts = new LinkedHashMap<>(); // "user:test" -> parts handed in
    public final List<Map<String, String>> errorReports = new ArrayList<>();
    public final Map<String, String> forumCategories = new LinkedHashMap<>(); // id -> name
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    public final Map<Integer, Long> forumAccess = new HashMap<>();
    public final List<News> news = new ArrayList<>();
    public final Map<Integer, Quiz> quizzes = new LinkedHashMap<>();
    public final List<QuizResult> quizResults = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Podcast> podcasts = new ArrayList<>();
    public final List<Ebook> ebooks = new ArrayList<>();
    public final Map<String, Course> courses = new LinkedHashMap<>();
    public final Map<String, SkillCourse> skillCourses = new LinkedHashMap<>();
    public final List<LiveClass> liveClasses = new ArrayList<>();
    public String latestAppVersion = "7.0.0.0"; // the newest release in the app store (the app is 7.0.0.0)
    public String minAppVersion = "7.0.0.0"; // older releases must update before they are served
    public String updateBy; // yyyy-MM-dd: until this day older releases are only told the days left; null = now
    /** The home's offer in the app's PopUpModel shape (location "center", "top" or "bottom"); null = none. */
    public Map<String, Object> popup;
    public final List<Map<String, String>> liveClassLog = new ArrayList<>();
    public final List<Map<String, String>> doubts = new ArrayList<>();
    public final List<Map<String, String>> ratings = new ArrayList<>();
    public final List<Map<String, String>> events = new ArrayList<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final Map<String, CampaignLink> campaignLinks = new LinkedHashMap<>(); // id -> link
    public final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    public final LocalDate today;

    public Store() {
        this(LocalDate.now());
    }

    public Store(LocalDate today) {
        this.today = today;
        Seed.fill(this);
    }

    int nextId() {
        return ++nextId;
    }

    void log(String line) {
        requestLog.add(line);
        if (requestLog.size() > 2000) requestLog.remove(0);
    }

    // ------------------------------------------------------------------ accounts

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public User userByEmail(String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (User u : users.values()) if (u.email.equals(e)) return u;
        return null;
    }

    public User createUser(String email, String password, String name, String phone, String via) {
        User u = new User();
        u.id = nextId();
        u.email = email.trim().toLowerCase(Locale.ROOT);
        u.name = name == null || name.isBlank() ? u.email.split("@")[0] : name.trim();
        u.passwordHash = password == null ? null : hash(u.id + ":" + password);
        u.phone = phone == null ? "" : phone.trim();
        u.via = via;
        u.referralCode = ("R" + Integer.toString(u.id, 36) + u.name.replaceAll("[^A-Za-z]", "")).toUpperCase(Locale.ROOT);
        if (u.referralCode.length() > 10) u.referralCode = u.referralCode.substring(0, 10);
        users.put(u.id, u);
        return u;
    }

    public boolean checkPassword(User u, String password) {
        return u.passwordHash != null && password != null && u.passwordHash.equals(hash(u.id + ":" + password));
    }

    public String newSession(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, u.id);
        return token;
    }

    /** The user the token belongs to, or null. */
    public User userFor(String token) {
        if (token == null || token.isEmpty() || "null".equals(token)) return null;
        Integer id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    // ------------------------------------------------------------------ tests

    public Attempt lastAttempt(int userId, String testId) {
        Attempt found = null;
        for (Attempt a : attempts) if (a.userId == userId && a.testId.equals(testId)) found = a;
        return found;
    }

    public Pause pauseOf(int userId, String testId) {
        for (Pause p : pauses.values()) if (p.userId == userId && p.testId.equals(testId)) return p;
        return null;
    }

    /** Marks and counts an answer sheet against the test's key. */
    public Attempt score(int userId, Test t, Map<String, String> answers, Map<String, Long> seconds) {
        Attempt a = new Attempt();
        a.id = nextId();
        a.userId = userId;
        a.testId = t.id;
        for (Question q : t.questions()) {
            String given = answers.getOrDefault(q.id, "").trim();
            a.answers.put(q.id, given);
            a.seconds.put(q.id, seconds.getOrDefault(q.id, 0L));
            if (given.isEmpty()) a.unattempted++;
            else if (given.equals(String.valueOf(q.correct))) a.correct++;
            else a.wrong++;
        }
        a.score = a.correct * t.plus - a.wrong * t.minus;
        a.timeTaken = a.seconds.values().stream().mapToLong(Long::longValue).sum();
        a.submittedAt = System.currentTimeMillis();
        attempts.add(a);
        return a;
    }

    /** Share of submitted attempts of the test that scored below the given attempt, 0-100. */
    public double percentile(Attempt mine) {
        int below = 0, n = 0;
        for (Attempt a : attempts) {
            if (!a.testId.equals(mine.testId)) continue;
            n++;
            if (a.score < mine.score) below++;
        }
        return n <= 1 ? 100.0 : 100.0 * below / (n - 1);
    }

    /** Best score of the test among all attempts. */
    public double topScore(String testId) {
        double best = 0;
        for (Attempt a : attempts) if (a.testId.equals(testId)) best = Math.max(best, a.score);
        return best;
    }

    // ------------------------------------------------------------------ forum

    public int points(int userId) {
        int p = 0;
        for (Post post : posts.values()) {
            if (post.authorId == userId) p += 10 + 2 * post.likes.size();
            for (Comment c : post.comments) if (c.authorId == userId) p += 3;
            if (post.votes.containsKey(userId)) {
                p += 1;
                if (post.correctOption > 0 && post.votes.get(userId) == post.correctOption) p += 4;
            }
        }
        return p;
    }

    public void notify(int userId, int postId, String actor, String text) {
        Notice n = new Notice();
        n.id = nextId();
        n.userId = userId;
        n.postId = postId;
        n.actor = actor;
        n.text = text;
        notices.add(n);
    }

    // ------------------------------------------------------------------ helpers for the seed

    Random seeded(long salt) {
        return new Random(20240601L + salt);
    }

    String day(int daysAgo) {
        return today.minusDays(daysAgo).format(DAY);
    }
}
