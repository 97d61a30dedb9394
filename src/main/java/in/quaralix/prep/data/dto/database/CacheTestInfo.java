/*
 * Bundles the state of a test in progress. It holds the question list, the filtered session list,
 * the remaining time, question sets keyed by integer, the language, pane and visited-question
 * maps, submit, solution and pause URLs, the qpi and ppi strings, and the full TestResponseModel.
 * The single constructor stores every argument as given, with no copying or checks.
 */
package in.quaralix.prep.data.dto.database;

import in.quaralix.prep.data.dto.test.SectionKeyValue;
import in.quaralix.prep.data.dto.test.SessionInfo;
import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.data.dto.test.TestResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CacheTestInfo {

    /**
     * These empty lists are always replaced by the constructor's arguments, so passing null leaves
     * these fields null.
     */
    public List<TestAppModel> questionInfo = new ArrayList<>();
    public List<SessionInfo> filterSessionArrayList = new ArrayList<>();
    public String timeleft;
    public Map<Integer, SectionKeyValue> questionSet;
    public int language;
    public Map<String, List<String>> panes;
    public Map<String, List<String>> visitedQuestions;
    public String solutionUrl;
    public String submitUrl;
    public String qpi;
    public String ppi;
    public String pauseUrl;
    public TestResponseModel testResponseModel;

    /**
     * In the parameter list submitUrl comes before solutionUrl, and pauseUrl before ppi. Callers
     * must pass the values in this order, since the fields are assigned by name, not by position.
     */
    public CacheTestInfo(ArrayList<TestAppModel> questionInfo, ArrayList<SessionInfo> filterSessionArrayList,
                         String timeleft, Map<Integer, SectionKeyValue> questionSet, int language,
                         Map<String, List<String>> panes, String submitUrl, String solutionUrl,
                         String qpi, String pauseUrl, String ppi,
                         TestResponseModel testResponseModel, Map<String, ? extends List<String>> visitedQuestions) {
        this.questionInfo = questionInfo;
        this.filterSessionArrayList = filterSessionArrayList;
        this.timeleft = timeleft;
        this.questionSet = questionSet;
        this.language = language;
        this.panes = panes;
        this.solutionUrl = solutionUrl;
        this.submitUrl = submitUrl;
        this.qpi = qpi;
        this.ppi = ppi;
        this.pauseUrl = pauseUrl;
        this.testResponseModel = testResponseModel;
        // The wildcard map is cast without a runtime check to the field's type. The same map
        // object is kept, so the caller that passed it and users of getVisitedQuestions share it.
        this.visitedQuestions = (Map<String, List<String>>) visitedQuestions;
    }

    /**
     * Every getter returns the stored reference itself, so changing a returned list or map changes
     * this object's state.
     */
    public List<TestAppModel> getQuestionInfo() {
        return questionInfo;
    }

    public List<SessionInfo> getFilterSessionArrayList() {
        return filterSessionArrayList;
    }

    public String getTimeleft() {
        return timeleft;
    }

    public Map<Integer, SectionKeyValue> getQuestionSet() {
        return questionSet;
    }

    public int getLanguage() {
        return language;
    }

    public Map<String, List<String>> getPanes() {
        return panes;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String getSubmitUrl() {
        return submitUrl;
    }

    public String getQpi() {
        return qpi;
    }

    public String getPauseUrl() {
        return pauseUrl;
    }

    public String getPpi() {
        return ppi;
    }

    public TestResponseModel getTestResponseModel() {
        return testResponseModel;
    }

    public Map<String, List<String>> getVisitedQuestions() {
        return visitedQuestions;
    }
}
