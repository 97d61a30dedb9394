/*
 * Keeps one question's state during a test: its data list, id, position, key, answer, chosen
 * option, favorite mark, expanded flag and a growing list of timed sessions. Sessions come from
 * two sources. setSessionData builds one SessionInfo from a two-string list, and setPauseSession
 * appends a whole list. Both add to the same list that getAllSessionData returns.
 */
package in.quaralix.prep.skholar.data.models;

import java.util.ArrayList;

public class TestAppModel {
    private ArrayList<Object> testDataArrayList;
    private String questionId;
    public String key, answer;
    /**
     * selectedOption starts at -1, below any list index, until setSelectionOption runs.
     */
    private int questionIndex = 0, selectedOption = -1;
    public int totalPosition;
    /**
     * Created empty once and only appended to, so it is never null; callers get this same list,
     * not a copy.
     */
    private ArrayList<SessionInfo> sessionTimeList = new ArrayList<>();
    private boolean isFavorite = false;
    public boolean isExpanded;

    /**
     * Leaves answer null; the seven-argument constructor below also sets it.
     */
    public TestAppModel(int totalPosition, String key, ArrayList<Object> testDataArrayList, int qCounter, String questionId, boolean isExpanded) {
        this.testDataArrayList = testDataArrayList;
        this.questionIndex = qCounter;
        this.questionId = questionId;
        this.key = key;
        this.totalPosition = totalPosition;
        this.isExpanded = isExpanded;
    }

    public ArrayList<SessionInfo> getAllSessionData() {
        return sessionTimeList;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean getExpanded() {
        return isExpanded;
    }

    public String getKey() {
        return key;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public int getSelectionOption() {
        return selectedOption;
    }

    public ArrayList<Object> getTestInfo() {
        return testDataArrayList;
    }

    public int getTotalPosition() {
        return totalPosition;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setAnswer(String correctOption) {
        answer = correctOption;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setMarked(boolean marked) {
        isFavorite = marked;
    }

    public void setPauseSession(ArrayList<SessionInfo> timeData) {
        // Order is kept: after setSessionData with ["a","b"] and then setPauseSession with two
        // entries, the list holds three sessions in that order. A null argument throws
        // NullPointerException.
        sessionTimeList.addAll(timeData);
    }

    public void setSelectionOption(int count) {
        selectedOption = count;
    }

    public void setSessionData(ArrayList<String> timeData) {
        SessionInfo sessionInfo = new SessionInfo(timeData);
        sessionTimeList.add(sessionInfo);
    }


    public TestAppModel(int totalPosition, String key, ArrayList<Object> testDataArrayList, int qCounter, String questionId, String answer, boolean isExpanded) {
        this.testDataArrayList = testDataArrayList;
        this.questionIndex = qCounter;
        this.questionId = questionId;
        this.key = key;
        this.totalPosition = totalPosition;
        this.answer = answer;
        this.isExpanded = isExpanded;
    }
}
