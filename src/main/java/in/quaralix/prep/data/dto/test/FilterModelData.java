/*
 * Bundles the state of a test's question filter view into one object. It holds per-key counts for
 * attempted, unattempted, marked, visited, correct, incorrect and solution-unattempted questions,
 * seven summary totals, the questions grouped by key, lists of visited strings per key, the
 * current option and a scroll position. The single constructor takes every value at once. The
 * getters return the very maps it was given, so the code that builds the object and the code that
 * reads it share those maps. Nothing here computes or checks the counts.
 */
package in.quaralix.prep.data.dto.test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FilterModelData {

    /**
     * The summary totals default to 0, but the constructor overwrites all seven.
     */
    public int summaryAttempted=0;
    public int summaryTestUnattempted=0;
    public int summaryMarked=0;
    public int summaryVisited=0;
    public int summaryCorrect=0;
    public int summaryIncorrect=0;
    public int summarySolutionUnattempted=0;

    /**
     * These three maps start empty, yet the constructor replaces them with its arguments, which
     * may be null.
     */
    public HashMap<String, Integer> correctFilterMap=new HashMap<>();
    public HashMap<String, Integer> incorrectFilterMap=new HashMap<>();
    public HashMap<String, Integer> solUnattemptedFilterMap=new HashMap<>();

    /**
     * No initializer: these hold whatever the constructor received, null included.
     */
    public HashMap<String, Integer> attemptedFilterMap;
    public HashMap<String, Integer> unAttemptedFilterMap;
    public HashMap<String, Integer> markedFilterMap;
    public HashMap<String, Integer> visitedMap;
    /**
     * Insertion-ordered, so iteration yields keys in the order the caller added them.
     */
    public LinkedHashMap<String, ArrayList<TestAppModel>> filterWithKeyMap;
    /**
     * Maps each key to a list of strings; LinkedHashMap keeps the caller's key order.
     */
    public LinkedHashMap<String, ArrayList<String>> visitedQuestions;
    /**
     * Plain ints with no range check, copied from the constructor arguments.
     */
    public int currentOption, scrollPosition;


    /**
     * Stores each argument as is, without copying. In the parameter list summaryMarked comes
     * before summaryAttempted, unlike the field order, so positional callers must follow the
     * parameters.
     */
    public FilterModelData(HashMap<String, Integer> attemptedFilterMap,
                           HashMap<String, Integer> unAttemptedFilterMap,
                           HashMap<String, Integer> markedFilterMap,
                           HashMap<String, Integer> correctFilterMap,
                           HashMap<String, Integer> incorrectFilterMap,
                           HashMap<String, Integer> solUnattemptedFilterMap,
                           LinkedHashMap<String, ArrayList<TestAppModel>> filterWithKeyMap,
                           LinkedHashMap<String, ArrayList<String>> visitedQuestions, int currentOption,
                           int summaryMarked, int summaryAttempted, int summaryTestUnattempted,
                           int summaryVisited, int summaryCorrect,
                           int summaryIncorrect, int summarySolUnattempted,
                           HashMap<String, Integer> visitedMap, int scrollPosition) {

        this.attemptedFilterMap = attemptedFilterMap;
        this.unAttemptedFilterMap = unAttemptedFilterMap;
        this.markedFilterMap = markedFilterMap;
        this.filterWithKeyMap = filterWithKeyMap;
        this.visitedQuestions = visitedQuestions;
        this.currentOption = currentOption;

        this.summaryAttempted = summaryAttempted;
        this.summaryMarked = summaryMarked;
        this.summaryTestUnattempted = summaryTestUnattempted;
        this.summaryVisited = summaryVisited;
        this.summaryCorrect = summaryCorrect;
        this.summaryIncorrect = summaryIncorrect;
        // The parameter summarySolUnattempted fills the field summarySolutionUnattempted.
        this.summarySolutionUnattempted = summarySolUnattempted;

        this.correctFilterMap = correctFilterMap;
        this.incorrectFilterMap = incorrectFilterMap;
        this.solUnattemptedFilterMap = solUnattemptedFilterMap;

        this.visitedMap = visitedMap;
        this.scrollPosition = scrollPosition;
    }


    /**
     * Getters return the stored references, so edits through them change this object's maps.
     */
    public HashMap<String, Integer> getVisitedMap() {
        return visitedMap;
    }

    public HashMap<String, Integer> getUnAttemptedFilterMap() {
        return unAttemptedFilterMap;
    }

    public HashMap<String, Integer> getMarkedFilterMap() {
        return markedFilterMap;
    }

    public LinkedHashMap<String, ArrayList<String>> getVisitedQuestions() {
        return visitedQuestions;
    }

    public int getCurrentOption() {
        return currentOption;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public LinkedHashMap<String, ArrayList<TestAppModel>> getFilterWithKeyMap() {
        return filterWithKeyMap;
    }

    public HashMap<String, Integer> getAttemptedFilterMap() {
        return attemptedFilterMap;
    }

    public HashMap<String, Integer> getCorrectFilterMap() {
        return correctFilterMap;
    }

    public HashMap<String, Integer> getIncorrectFilterMap() {
        return incorrectFilterMap;
    }

    public HashMap<String, Integer> getSolUnattemptedFilterMap() {
        return solUnattemptedFilterMap;
    }

    public int getSummaryAttempted() {
        return summaryAttempted;
    }

    public int getSummaryTestUnattempted() {
        return summaryTestUnattempted;
    }

    public int getSummaryMarked() {
        return summaryMarked;
    }

    public int getSummaryVisited() {
        return summaryVisited;
    }

    public int getSummaryCorrect() {
        return summaryCorrect;
    }

    public int getSummaryIncorrect() {
        return summaryIncorrect;
    }

    public int getSummarySolutionUnattempted() {
        return summarySolutionUnattempted;
    }
}
