/*
 * Holds one question's state in a test or solution view. That state is the raw question data as an
 * untyped list, its index and id, a grouping key, the selected option, a marked flag, answer
 * strings, expanded and editable flags, speed-test timing and the time sessions spent on it. Three
 * constructors serve different uses, and each leaves the fields it skips at their defaults.
 * Sessions only accumulate: setSessionData adds one from a start and end pair, setPauseSession
 * appends a batch, and both session getters hand out the same live list.
 */
package in.quaralix.prep.data.dto.test;

import java.util.ArrayList;
import java.util.List;

public class TestAppModel {

    /**
     * Read by isFavorite and isMarked, and written by setMarked.
     */
    private boolean isFavorite = false;

    /**
     * Starts at -1; no constructor sets it, only setSelectionOption does.
     */
    private int selectedOption = -1;

    private int questionIndex = 0;

    /**
     * Never reassigned; the methods here only append to it.
     */
    private List<SessionInfo> sessionTimeList = new ArrayList<>();

    /**
     * Separate from editAnswer: setEditableAnswer writes this one, while setEditAnswer writes
     * editAnswer.
     */
    public String edittedAnser = "";

    private List<Object> testDataArrayList;

    private String questionId;

    public String key;

   public double speedTime;
   public int speedSectionSize;

    public int totalPosition;

    public String answer;

    public boolean isExpanded, isEditable;

    public   String editAnswer;

    /**
     * The only constructor that sets speedTime and speedSectionSize; the others leave them at 0.
     */
    public TestAppModel(int totalPosition,
                        String key, List<Object> testDataArrayList,int questionIndex, String questionId,
                        boolean isExpanded, String editAnswer, double speedTime, int speedSectionSize){
        this.testDataArrayList = testDataArrayList;
        this.questionIndex = questionIndex;
        this.questionId = questionId;
        this.key= key;
        this.totalPosition = totalPosition;
        this.isExpanded = isExpanded;
        this.editAnswer = editAnswer;

        this.speedTime = speedTime;
        this.speedSectionSize = speedSectionSize;
    }


    public TestAppModel(int totalPosition,
                        String key, List<Object> testDataArrayList, int questionIndex, String questionId,
                        boolean isExpanded, String editAnswer){
        this.testDataArrayList = testDataArrayList;
        this.questionIndex = questionIndex;
        this.questionId = questionId;
        this.key= key;
        this.totalPosition = totalPosition;
        this.isExpanded = isExpanded;
        this.editAnswer = editAnswer;
    }



    /**
     * Unlike the other two, this one sets answer and isEditable but not editAnswer, which stays
     * null.
     */
    public TestAppModel(int totalPosition,
                        String key, List<Object> testDataArrayList,int questionIndex, String questionId,  String answer,
                        boolean isExpanded, boolean isEdit){
        this.testDataArrayList = testDataArrayList;
        this.questionIndex = questionIndex;
        this.questionId = questionId;
        this.key= key;
        this.totalPosition = totalPosition;
        this.answer = answer;
        this.isExpanded = isExpanded;
        this.isEditable = isEdit;
    }

    /**
     * Leaves every field at its default: index 0, option -1, an empty session list, and null for
     * the data list, id, key and answers.
     */
    public TestAppModel() {

    }

    public boolean getExpanded(){
        return isExpanded;
    }


    public int getSelectionOption() {
        return selectedOption;
    }

    public void setSelectionOption(int option) {
        this.selectedOption = option;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public List<Object> getTestInfo() {
        return testDataArrayList;
    }

    public void setMarked(boolean flag) {
        this.isFavorite = flag;
    }


    public int getTotalPosition() {
        return totalPosition;
    }


    public void setAnswer(String answer){

        this.answer = answer;
    }

    public void setEditableAnswer(String answer){

        this.edittedAnser = answer;
    }

    public String getEdittedAnser() {
        return edittedAnser;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setExpanded(boolean expanded){
        this.isExpanded = expanded;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editFLag) {
        this.isEditable = editFLag;
    }

    public void setEditAnswer(String answer) {
        this.editAnswer = answer;
    }

    public String getEditAnswer(){
        return editAnswer;
    }



    /**
     * Appends rather than replaces, so calling it twice with the same list duplicates the
     * sessions.
     */
    public void setPauseSession(List<SessionInfo> pauseSession) {
        sessionTimeList.addAll(pauseSession);
    }

    /**
     * The same live list as getAllSessionData, so Kotlin can use pauseSession as a property.
     */
    public List<SessionInfo> getPauseSession() {
        return sessionTimeList;
    }

    /**
     * Reads the flag setMarked writes (isFavorite), so Kotlin can use isMarked as a property.
     */
    public boolean isMarked() {
        return isFavorite;
    }

    public List<SessionInfo> getAllSessionData() {
        return sessionTimeList;
    }

    /**
     * Wraps a start and end list in a SessionInfo, which throws if the list has fewer than two
     * items.
     */
    public void setSessionData(ArrayList<String> sessionInfo) {
        sessionTimeList.add(new SessionInfo(sessionInfo));
    }

    public String getAnswer(){
        return answer;
    }


    public int getSpeedSectionSize() {
        return speedSectionSize;
    }

    public double getSpeedTime() {
        return speedTime;
    }

    public String getKey() {
        return key;
    }
}
