// Stand-in for the app's backend: generates the small sample catalogue the stand-in server starts
// with. Questions are made from arithmetic, number series and word lists, so every answer key is
// computed, not written out.
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

final class Seed {

    private Seed() {}

    private static void campaignLink(Store s, String id, String title, String url) {
        Store.CampaignLink link = new Store.CampaignLink();
        link.id = id;
        link.title = title;
        link.url = url;
        s.campaignLinks.put(id, link);
    }

    private static final String[][] WORDS = {
            {"Abundant", "Existing in large quantities", "The harvest was abundant this year."},
            {"Candid", "Truthful and straightforward", "She gave a candid account of the meeting."},
            {"Diligent", "Showing care in one's work", "A diligent clerk checks every entry."},
            {"Frugal", "Sparing with money or food", "A frugal budget leaves room for savings."},
            {"Lucid", "Expressed clearly", "The report gives a lucid summary."},
            {"Meticulous", "Very careful about detail", "Meticulous notes help in revision."},
            {"Prudent", "Acting with care for the future", "It is prudent to keep an emergency fund."},
            {"Resilient", "Able to recover quickly", "Resilient markets bounce back after shocks."},
            {"Tenacious", "Holding firmly to a purpose", "A tenacious learner finishes the syllabus."},
            {"Verbose", "Using more words than needed", "Avoid verbose answers in the exam."},
    };

    /** The blog's categories, one a feed group of the app. */
    private static final String[] BLOG_CATEGORIES = {"Tips & Tricks", "Success Stories", "E-Books"};

    private static final String[] TOPICS = {
            "The central bank keeps the policy rate unchanged to contain inflation",
            "A new rural credit scheme expands lending to small farmers",
            "The national rail network adds electric freight corridors",
            "Exports of electronics rise for the third quarter in a row",
            "A coastal state launches a solar power mission for villages",
            "The finance ministry releases a draft on digital payments safety",
            "A space agency tests a reusable launch vehicle",
            "A new national park is notified to protect wetland birds",
            "The statistics office reports growth in factory output",
            "The election commission announces a voter awareness drive",
    };

    static void fill(Store s) {
        s.categories.add(new Store.Category("bank", "Banking Exams"));
        s.categories.add(new Store.Category("ssc", "SSC Exams"));

        addTest(s, "bank", "T101", "Bank Clerk Mock 1", 1);
        addTest(s, "bank", "T102", "Bank Clerk Mock 2", 2);
        addTest(s, "bank", "T103", "Bank PO Sectional: Reasoning", 3);
        addTest(s, "ssc", "T201", "SSC CGL Mock 1", 4);
        addTest(s, "ssc", "T202", "SSC CHSL Mock 1", 5);
        Store.Test speed = addTest(s, "bank", "T104", "Bank Clerk Speed Drill", 6);
        speed.sectionSeconds = 120;
        speed.minutes = speed.sections.size() * speed.sectionSeconds / 60;
        addTest(s, "bank", "T105", "Bank PO Mock in Parts", 7).inParts = true;

        s.forumCategories.put("1", "General Discussion");
        s.forumCategories.put("2", "Quantitative Aptitude");
        s.forumCategories.put("3", "Reasoning");
        s.forumCategories.put("4", "Current Affairs");

        Store.User mentor = s.createUser("mentor@stub.example", "mentor123", "Exam Mentor", "9000000001", "E");
        Store.User peer = s.createUser("peer@stub.example", "peer123", "Study Peer", "9000000002", "E");
        Store.Post welcome = post(s, mentor, 1, "Welcome to the discussion forum. Share your doubts here.");
        Store.Post poll = post(s, mentor, 2, "Quick check: what is 15% of 240?");
        poll.pollOptions.addAll(List.of("32", "36", "40", "42"));
        poll.correctOption = 2;
        poll.votes.put(peer.id, 2);
        Store.Post p3 = post(s, peer, 3, "Any tips for seating arrangement puzzles?");
        Store.Comment c = new Store.Comment();
        c.id = s.nextId();
        c.postId = p3.id;
        c.authorId = mentor.id;
        c.authorName = mentor.name;
        c.text = "Draw the arrangement first and fix the definite clues.";
        p3.comments.add(c);
        welcome.likes.add(peer.id);

        for (int d = 0; d < 7; d++) {
            String date = s.day(d);
            for (int i = 0; i < 3; i++) {
                Store.News n = new Store.News();
                int t = (d * 3 + i) % TOPICS.length;
                n.id = "N" + (d * 10 + i + 1);
                n.date = date;
                n.section = i == 2 ? "economy" : "news";
                n.blogCategory = BLOG_CATEGORIES[(d + i) % BLOG_CATEGORIES.length];
                n.headline = TOPICS[t];
                n.content = "<p>" + TOPICS[t] + ". The decision was announced on " + date
                        + " and is expected to matter for aspirants preparing the economy and general awareness sections.</p>";
                n.didYouKnow = "Item " + (t + 1) + " of the sample news list.";
                s.news.add(n);
            }
            s.quizzes.put(100 + d, quiz(s, 100 + d, date));
        }

        // Campaign links: one to a mock test's page, one to the newest article.
        campaignLink(s, "7", s.tests.get("T101").name, J.url("/web/page?id=test&tid=T101"));
        campaignLink(s, "8", s.news.get(0).headline, J.url("/web/page?id=article&nid=" + s.news.get(0).id));

        for (int m = 0; m < 3; m++) {
            for (int i = 0; i < 4; i++) {
                String[] w = WORDS[(m * 4 + i) % WORDS.length];
                Store.Card card = new Store.Card();
                card.date = s.today.minusMonths(m).withDayOfMonth(1 + i * 5).format(Store.DAY);
                card.word = w[0];
                card.meaning = w[1];
                card.message = w[2];
                s.cards.add(card);
            }
        }

        for (int i = 1; i <= 4; i++) {
            Store.Podcast p = new Store.Podcast();
            p.id = "P" + i;
            p.title = "Daily Current Affairs Podcast " + i;
            p.date = s.day(i - 1);
            p.minutes = String.valueOf(8 + i);
            p.image = StubServer.BASE + "/media/img/podcast" + i + ".png";
            s.podcasts.add(p);
        }
        String[][] books = {{"Banking Awareness Capsule", "bank"}, {"Static GK Notes", "ssc"},
                {"Reasoning Shortcuts", "bank"}, {"English Grammar Rules", "ssc"}};
        for (int i = 0; i < books.length; i++) {
            Store.Ebook e = new Store.Ebook();
            e.id = "E" + (i + 1);
            e.title = books[i][0];
            e.category = books[i][1];
            e.image = StubServer.BASE + "/media/img/ebook" + (i + 1) + ".png";
            s.ebooks.add(e);
        }

        Store.Course course = new Store.Course();
        course.id = "C1";
        course.title = "Bank Clerk Live Batch";
        course.subtitle = "Daily live classes with practice tests";
        course.category = "bank";
        course.mentors.add(mentor.name);
        course.includes.addAll(List.of("Live classes", "Class notes", "Practice tests"));
        s.courses.put(course.id, course);
        Store.SkillCourse skill = new Store.SkillCourse("spoken-english", "Spoken English", "Speak with confidence at interviews");
        skill.modules.add(new String[]{"Everyday Conversation", "8 lessons"});
        skill.modules.add(new String[]{"Interview Practice", "5 lessons"});
        s.skillCourses.put(skill.key, skill);
        String[] subjects = {"Quantitative Aptitude", "Reasoning", "English"};
        for (int i = 0; i < 3; i++) {
            Store.LiveClass lc = new Store.LiveClass();
            lc.id = "L" + (i + 1);
            lc.courseId = course.id;
            lc.subject = subjects[i];
            lc.title = subjects[i] + ": Session " + (i + 1);
            lc.date = s.day(1 - i);
            lc.minutes = "60";
            lc.videoId = "VID" + (i + 1);
            lc.tests.add(i == 2 ? "T102" : "T101");
            s.liveClasses.add(lc);
        }
    }

    private static Store.Post post(Store s, Store.User u, int subcat, String html) {
        Store.Post p = new Store.Post();
        p.id = s.nextId();
        p.authorId = u.id;
        p.authorName = u.name;
        p.subcat = subcat;
        p.html = html;
        p.created = System.currentTimeMillis() - 3_600_000L * (10 - s.posts.size());
        s.posts.put(p.id, p);
        return p;
    }

    private static Store.Quiz quiz(Store s, int id, String date) {
        Random r = s.seeded(id);
        Store.Quiz q = new Store.Quiz();
        q.id = id;
        q.date = date;
        q.title = "Daily Quiz " + date;
        for (int i = 0; i < 5; i++) {
            int a = 10 + r.nextInt(40), b = 2 + r.nextInt(9);
            Store.QuizQ qq = new Store.QuizQ();
            qq.text = "What is " + a + " times " + b + "?";
            int answer = a * b;
            qq.correct = 1 + r.nextInt(4);
            for (int o = 1; o <= 4; o++) qq.options.add(String.valueOf(answer + (o - qq.correct) * b));
            qq.solution = a + " x " + b + " = " + answer;
            q.questions.add(qq);
        }
        return q;
    }

    private static Store.Test addTest(Store s, String cat, String id, String name, long salt) {
        Random r = s.seeded(salt);
        Store.Test t = new Store.Test();
        t.id = id;
        t.category = cat;
        t.name = name;
        t.minutes = 20;
        boolean sectional = name.contains("Sectional");
        if (!sectional) t.sections.put("Quantitative Aptitude", quant(id, r));
        t.sections.put("Reasoning", reasoning(id, r));
        if (!sectional) t.sections.put("English", english(id, r, t));
        s.tests.put(id, t);
        return t;
    }

    private static List<Store.Question> quant(String tid, Random r) {
        List<Store.Question> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            int a = 5 + r.nextInt(60), b = 3 + r.nextInt(30);
            int kind = i % 3;
            int answer;
            String text;
            if (kind == 0) {
                answer = a + b;
                text = "What is " + a + " plus " + b + "?";
            } else if (kind == 1) {
                answer = a * b;
                text = "What is " + a + " multiplied by " + b + "?";
            } else {
                int p = 5 * (1 + r.nextInt(8));
                int base = 20 * (1 + r.nextInt(20));
                answer = base * p / 100;
                text = "What is " + p + " percent of " + base + "?";
            }
            list.add(mcq(tid + "Q" + (10 + i), text, answer, 1 + r.nextInt(4), Math.max(1, answer / 10),
                    "Work it out directly: the answer is " + answer + "."));
        }
        return list;
    }

    private static List<Store.Question> reasoning(String tid, Random r) {
        List<Store.Question> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            int start = 1 + r.nextInt(9), step = 2 + r.nextInt(6);
            StringBuilder series = new StringBuilder();
            for (int k = 0; k < 4; k++) series.append(start + k * step).append(", ");
            int answer = start + 4 * step;
            list.add(mcq(tid + "Q" + (20 + i), "Find the next number: " + series + "?", answer, 1 + r.nextInt(4), step,
                    "Each term grows by " + step + ", so the next term is " + answer + "."));
        }
        return list;
    }

    private static List<Store.Question> english(String tid, Random r, Store.Test t) {
        List<Store.Question> list = new ArrayList<>();
        String pane = "P" + tid;
        t.panes.put(pane, "Read the passage: A prudent learner plans revision early and keeps meticulous notes, "
                + "which makes the last weeks before the exam calm and productive.");
        List<String[]> words = new ArrayList<>(List.of(WORDS));
        Collections.shuffle(words, r);
        for (int i = 1; i <= 4; i++) {
            String[] w = words.get(i);
            Store.Question q = new Store.Question();
            q.id = tid + "Q" + (30 + i);
            q.text = "Choose the meaning of the word: " + w[0];
            q.correct = 1 + r.nextInt(4);
            List<String> wrong = new ArrayList<>();
            for (String[] other : words) if (other != w && wrong.size() < 3) wrong.add(other[1]);
            for (int o = 1, k = 0; o <= 4; o++) q.options.add(o == q.correct ? w[1] : wrong.get(k++));
            q.solution = w[0] + " means: " + w[1] + ". Example: " + w[2];
            if (i <= 2) q.pane = pane;
            list.add(q);
        }
        return list;
    }

    private static Store.Question mcq(String id, String text, int answer, int correct, int spread, String solution) {
        Store.Question q = new Store.Question();
        q.id = id;
        q.text = text;
        q.correct = correct;
        for (int o = 1; o <= 4; o++) q.options.add(String.valueOf(answer + (o - correct) * spread));
        q.solution = solution;
        return q;
    }
}
