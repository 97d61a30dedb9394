/*
 * Groups an ordered list of test questions into runs by section key and counts per-section and
 * overall statistics off the UI thread, then hands them to a TestNavigationListener on the UI
 * thread. Mode 0 tallies answered, visited and favorite questions, and mode 1 tallies correct,
 * incorrect and skipped answers; any other mode fills nothing. Both modes find
 * currentSectionIndex, the run holding the question whose index equals currentQuestionIndex. With
 * reportOnly set, only that run number is delivered. Totals such as totalAnswered and sectionIndex
 * start from their field values, so each run needs a fresh task.
 */
package app.testresult;

import android.os.AsyncTask;

import navigation.TestNavigationListener;
import app.ui.AppConstants;

import in.quaralix.prep.data.dto.test.TestAppModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ResultStatsTask extends AsyncTask<Void, Void, Void> {
    public HashMap<String, Integer> answeredCounts = new HashMap<>();
    public HashMap<String, Integer> flaggedCounts = new HashMap<>();
    public HashMap<String, Integer> favoriteCounts = new HashMap<>();
    public HashMap<String, Integer> sectionTotals = new HashMap<>();
    /**
     * Keeps runs in the order they appear; each value is the sub-list of questions for one key.
     */
    public LinkedHashMap<String, ArrayList<TestAppModel>> questionsByKey = new LinkedHashMap<>();
    /**
     * The first four are filled in mode 0; correctTotal, incorrectTotal and skippedTotal are
     * filled in mode 1.
     */
    public int answeredTotal = 0, answeredCount = 0, favoriteTotal = 0, attemptedTotal = 0, correctTotal = 0, incorrectTotal = 0, skippedTotal = 0;
    public HashMap<String, Integer> correctCounts = new HashMap<>();
    public HashMap<String, Integer> incorrectCounts = new HashMap<>();
    public HashMap<String, Integer> skippedCounts = new HashMap<>();
    /**
     * Sum of every section's correctCnt in mode 0; it is not reset inside doInBackground.
     */
    public int totalAnswered = 0;
    /**
     * Zero-based number of the current run, raised each time the key changes.
     */
    public int sectionIndex = 0;
    public int currentSectionIndex = 0;
    public ArrayList<TestAppModel> questions;
    public TestNavigationListener listener;
    /**
     * For each section key, the question indexes already visited, stored as strings.
     */
    public LinkedHashMap<String, ArrayList<String>> visitedIndexes;
    public int mode = 0;
    public int currentQuestionIndex = 0;
    public boolean reportOnly = false;

    public ResultStatsTask(ArrayList<TestAppModel> questions, LinkedHashMap<String, ArrayList<String>> visitedIndexes, TestNavigationListener listener, int mode, int currentQuestionIndex, boolean reportOnly) {
        this.questions = questions;
        this.listener = listener;
        this.visitedIndexes = visitedIndexes;
        this.mode = mode;
        this.currentQuestionIndex = currentQuestionIndex;
        this.reportOnly = reportOnly;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // Questions must arrive ordered by key, because a key change closes the current run. A
            // key that reappears later starts a new run whose put calls replace the earlier
            // entries. An empty list throws here, and the exception is caught below, leaving every
            // map empty.
            String keyIndex = questions.get(0).getKey();
            questionsByKey.clear();
            ArrayList<TestAppModel> subQuestions = new ArrayList<>();
            if (mode == 0) {
                answeredTotal = 0; answeredCount = 0; favoriteTotal = 0; attemptedTotal = 0;
                int answeredCnt = 0, correctCnt = 0, incorrectCnt = 0, favoriteCnt = 0;
                for (int Index = 0; Index < questions.size(); Index++) {
                    if (keyIndex.equals(questions.get(Index).getKey())) {
                        subQuestions.add(questions.get(Index));
                    } else {
                        // On a key change the finished run's counts are stored under its key
                        // before being reset for the new run; flaggedCounts receives incorrectCnt
                        // and sectionTotals receives correctCnt.
                        answeredCounts.put(keyIndex, answeredCnt);
                        flaggedCounts.put(keyIndex, incorrectCnt);
                        favoriteCounts.put(keyIndex, favoriteCnt);
                        questionsByKey.put(keyIndex, subQuestions);
                        sectionTotals.put(keyIndex, correctCnt);
                        totalAnswered += correctCnt;
                        subQuestions = new ArrayList<>();
                        subQuestions.add(questions.get(Index));
                        keyIndex = questions.get(Index).getKey();
                        sectionIndex++;
                        answeredCnt = 0;
                        correctCnt = 0;
                        incorrectCnt = 0;
                        favoriteCnt = 0;
                    }
                    // Checked after the key switch, so a question that opens a new run maps to
                    // that run's number.
                    if (currentQuestionIndex == questions.get(Index).getQuestionIndex()) {
                        currentSectionIndex = sectionIndex;
                    }
                    if (questions.get(Index).isFavorite()) {
                        favoriteCnt++;
                        favoriteTotal++;
                    }
                    // A selection above -1 counts as answered and also raises correctCnt and
                    // attemptedTotal.
                    if (questions.get(Index).getSelectionOption() > -1) {
                        answeredCnt++;
                        correctCnt++;
                        answeredTotal++;
                        attemptedTotal++;
                    } else {
                        // For an unanswered question, correctCnt and incorrectCnt rise once if it
                        // is favorite or visited, never twice. Example: a run with one answered
                        // question, one visited non-favorite question and one unvisited favorite
                        // question ends with answeredCnt 1, correctCnt 3, incorrectCnt 2 and
                        // favoriteCnt 1.
                        if (visitedIndexes.get(questions.get(Index).getKey()) != null) {
                            if (questions.get(Index).isFavorite()) {
                                correctCnt++;
                                incorrectCnt++;
                            }
                            // Visited means the question index, as a string, appears in that
                            // section's list; this also raises answeredCount and attemptedTotal.
                            if (visitedIndexes.get(questions.get(Index).getKey()).contains("" + questions.get(Index).getQuestionIndex())) {
                                if (!questions.get(Index).isFavorite()) {
                                    correctCnt++;
                                    incorrectCnt++;
                                }
                                answeredCount++;
                                attemptedTotal++;
                            }
                        } else if (questions.get(Index).getSelectionOption() == -1) {
                            if (questions.get(Index).isFavorite()) {
                                correctCnt++;
                                incorrectCnt++;
                            }
                        }
                    }
                    // The loop flushes only on a key change, so the final run is stored here at
                    // the last element.
                    if (Index == questions.size() - 1) {
                        questionsByKey.put(keyIndex, subQuestions);
                        answeredCounts.put(keyIndex, answeredCnt);
                        flaggedCounts.put(keyIndex, incorrectCnt);
                        favoriteCounts.put(keyIndex, favoriteCnt);
                        sectionTotals.put(keyIndex, correctCnt);
                        totalAnswered += correctCnt;
                    }
                }
            } else if (mode == 1) {
                correctTotal = 0; incorrectTotal = 0; skippedTotal = 0;
                int correctCnt = 0, incorrectCnt = 0, skippedCnt = 0;
                for (int Index = 0; Index < questions.size(); Index++) {
                    if (keyIndex.equals(questions.get(Index).getKey())) {
                        subQuestions.add(questions.get(Index));
                    } else {
                        correctCounts.put(keyIndex, correctCnt);
                        incorrectCounts.put(keyIndex, incorrectCnt);
                        skippedCounts.put(keyIndex, skippedCnt);
                        questionsByKey.put(keyIndex, subQuestions);
                        subQuestions = new ArrayList<>();
                        subQuestions.add(questions.get(Index));
                        keyIndex = questions.get(Index).getKey();
                        sectionIndex++;
                        correctCnt = 0;
                        incorrectCnt = 0;
                        skippedCnt = 0;
                    }
                    questions.get(Index).getQuestionIndex();
                    if (currentQuestionIndex == questions.get(Index).getQuestionIndex()) {
                        currentSectionIndex = sectionIndex;
                    }
                    // An answer is correct when it matches, ignoring case, the first entry of the
                    // list at position 6 of getTestInfo(). Otherwise an answer equal to
                    // AppConstants.unattemptedStatus counts as skipped and anything else as
                    // incorrect. A missing or non-list entry throws and ends the loop.
                    if (questions.get(Index).getAnswer().equalsIgnoreCase(((ArrayList) questions.get(Index).getTestInfo().get(6)).get(0).toString())) {
                        correctCnt++;
                        correctTotal++;
                    } else {
                        if (questions.get(Index).getAnswer().equalsIgnoreCase(AppConstants.unattemptedStatus)) {
                            skippedCnt++;
                            skippedTotal++;
                        } else {
                            incorrectCnt++;
                            incorrectTotal++;
                        }
                    }
                    // Same last-element flush as in mode 0.
                    if (Index == questions.size() - 1) {
                        questionsByKey.put(keyIndex, subQuestions);
                        correctCounts.put(keyIndex, correctCnt);
                        incorrectCounts.put(keyIndex, incorrectCnt);
                        skippedCounts.put(keyIndex, skippedCnt);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends counting early; onPostExecute still delivers whatever maps and
            // totals were filled so far.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // Runs on the UI thread; with no listener the results are dropped.
        if (listener != null) {
            if (reportOnly) {
                listener.onSectionIndexFound(currentSectionIndex);
            } else {
                // Passes the maps and totals of both modes; those the chosen mode did not fill
                // stay empty or zero.
                listener.applyFilterData(answeredCounts, flaggedCounts, favoriteCounts, correctCounts, incorrectCounts,
                        skippedCounts, questionsByKey, favoriteTotal, answeredTotal, answeredCount,
                        attemptedTotal, correctTotal, incorrectTotal, skippedTotal, sectionTotals,
                        totalAnswered, currentSectionIndex);
            }
        }
    }
}
