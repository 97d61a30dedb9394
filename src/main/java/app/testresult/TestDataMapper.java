/*
 * Groups several unrelated helpers behind a lazily created shared instance. They are a named
 * one-shot timer, a Glide encoder that writes a GIF's source bytes to a file, and builders that
 * turn in-progress questions into pause or submit payloads. Both builders key their maps by
 * question id in list order. Each entry holds a 1-based option number, a typed answer or an empty
 * string. findSectionIndex maps a section key back to its position in an integer-keyed section
 * tree.
 */
package app.testresult;

import app.util.StringConcat;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.onesignal.OneSignal;

import in.quaralix.prep.data.dto.test.PauseTestInfo;
import in.quaralix.prep.data.dto.test.SectionKeyValue;
import in.quaralix.prep.data.dto.test.SubmitTestInfo;
import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.data.dto.test.TestDialogInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class TestDataMapper implements ResourceEncoder {

    public static TestDataMapper instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static TestDataMapper getInstance() {
        if (instance == null) {
            instance = new TestDataMapper();
        }
        return instance;
    }

    public static void scheduleTrigger(TimerTask timerTask, String name, long delayMillis) {
        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.DEBUG, "scheduleTrigger: " + name + " delay: " + delayMillis);

        // Each call creates its own Timer and background thread, named from the given name, and
        // the task runs once after delayMillis.
        Timer timer = new Timer(StringConcat.concat("trigger_timer:", name));
        timer.schedule(timerTask, delayMillis);
    }

    @Override
    public boolean encode(Object o, File file, Options options) {
        boolean success = false;
        // Expects a Resource wrapping a GifDrawable; any other type throws ClassCastException,
        // which is not caught.
        GifDrawable bitmap = (GifDrawable) ((Resource) o).get();
        try {
            // Writes the GIF's underlying byte buffer; an IOException leaves success false, so
            // Glide sees a failed write.
            ByteBufferUtil.toFile(bitmap.getBuffer(), file);
            success = true;
        } catch (IOException ignored) {
        }
        return success;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide that the cache holds the original encoded data rather than a
        // transformed result.
        return EncodeStrategy.SOURCE;
    }

    public LinkedHashMap buildPauseInfoMap(ArrayList<TestAppModel> testAppModels) {
        LinkedHashMap<String, PauseTestInfo> submitTestList = new LinkedHashMap<>();
        for (int i = 0; i < testAppModels.size(); i++) {
            // Questions without session data are left out entirely; a null session list throws
            // here.
            if (testAppModels.get(i).getAllSessionData().size() > 0) {
                // A non-empty list at position 2 of getTestInfo() selects the option path, where
                // selectionOption 2 is stored as "3" and -1 as an empty string. Otherwise the
                // typed answer is used when it is non-empty.
                if (((ArrayList) testAppModels.get(i).getTestInfo().get(2)).size() > 0) {
                    submitTestList.put(testAppModels.get(i).getQuestionId(), new PauseTestInfo(testAppModels.get(i).getQuestionId(), testAppModels.get(i).getSelectionOption() == -1 ? "" : Integer.toString((testAppModels.get(i).getSelectionOption() + 1)), testAppModels.get(i).getAllSessionData(), testAppModels.get(i).isFavorite() ? "11" : ""));
                } else {
                    if (testAppModels.get(i).getEditAnswer() != null && testAppModels.get(i).getEditAnswer().length() > 0) {
                        submitTestList.put(testAppModels.get(i).getQuestionId(), new PauseTestInfo(testAppModels.get(i).getQuestionId(), testAppModels.get(i).getEditAnswer(), testAppModels.get(i).getAllSessionData(), testAppModels.get(i).isFavorite() ? "11" : ""));
                    } else
                        submitTestList.put(testAppModels.get(i).getQuestionId(), new PauseTestInfo(testAppModels.get(i).getQuestionId(), "", testAppModels.get(i).getAllSessionData(), testAppModels.get(i).isFavorite() ? "11" : ""));
                }
            }
        }
        return submitTestList;
    }

    public int findSectionIndex(TreeMap<Integer, SectionKeyValue> sectionTree, String sectionKey) {
        // Looks keys up as 0 to size-1, so the tree's keys must be exactly that range; a gap makes
        // get return null and throws.
        for (int i = 0; i < sectionTree.size(); i++) {
            if (sectionTree.get(i).getKey().equals(sectionKey)) {
                return i;
            }
        }
        // A key that is not found also returns 0, the same as a match at position 0.
        return 0;
    }

    public ArrayList<TestDialogInfo> buildSubmitInfoList(ArrayList<TestAppModel> testAppModels) {

        int index = 0;

        int attemptedQuesCount = 0, markedQuesCount = 0, unattemptedQuesCount = 0;
        LinkedHashMap<String, SubmitTestInfo> submitTestList = new LinkedHashMap<>();
        // A null list yields a single TestDialogInfo with all counts zero and an empty map.
        if (testAppModels != null) {
            for (int i = 0; i < testAppModels.size(); i++) {
                // This check guards only the if-else chain that follows; the count updates below
                // run for every question.
                if (testAppModels.get(i).getAllSessionData() != null && testAppModels.get(i).getAllSessionData().size() > 0)
                    if (((ArrayList) testAppModels.get(i).getTestInfo().get(2)).size() > 0) {
                        submitTestList.put(testAppModels.get(i).getQuestionId(), new SubmitTestInfo(testAppModels.get(i).getQuestionId(), testAppModels.get(i).getSelectionOption() == -1 ? "" : Integer.toString((testAppModels.get(i).getSelectionOption() + 1)), testAppModels.get(i).getAllSessionData()));
                    } else if (testAppModels.get(i).getEditAnswer() != null && !testAppModels.get(i).getEditAnswer().equals("")) {
                        submitTestList.put(testAppModels.get(i).getQuestionId(), new SubmitTestInfo(testAppModels.get(i).getQuestionId(), testAppModels.get(i).getEditAnswer(), testAppModels.get(i).getAllSessionData()));
                    } else
                        submitTestList.put(testAppModels.get(i).getQuestionId(), new SubmitTestInfo(testAppModels.get(i).getQuestionId(), "", testAppModels.get(i).getAllSessionData()));
                if (testAppModels.get(i).isFavorite()) {
                    markedQuesCount++;
                }
                // Attempted versus unattempted depends only on selectionOption, so a typed answer
                // with selection -1 counts as unattempted.
                if (testAppModels.get(i).getSelectionOption() == -1) {
                    unattemptedQuesCount++;
                } else {
                    attemptedQuesCount++;
                }
            }
            // The attempted count is passed as the first TestDialogInfo argument.
            index = attemptedQuesCount;
        }
        ArrayList<TestDialogInfo> list = new ArrayList<>();
        // The returned list always holds exactly one element.
        list.add(new TestDialogInfo(index, markedQuesCount, unattemptedQuesCount, submitTestList));
        return list;

    }
}
