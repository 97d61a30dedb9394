/*
 * Builds one section row per filter key, each showing the key's name, a block of counters and a
 * nested RecyclerView of that key's questions. filterData feeds the row: questionsByFilter holds
 * the question lists, and separate maps keyed by the same strings hold the counts. displayMode
 * picks the counter block: attempted, unattempted, unseen and marked for 0, or correct, incorrect
 * and unattempted for 1. layoutMode picks a six-column grid (0) or a vertical list (1) for the
 * nested list. Each bind builds a fresh QuestionNavigatorAdapter and passes it the same
 * currentQuestion, languageIndex and view model.
 */
package app.navigator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.data.dto.test.FilterModelData;
import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;
import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FilterSectionAdapter extends RecyclerView.Adapter {

    public Context context;
    public FragmentActivity fragmentManager;
    public QuestionNavigatorAdapter questionAdapter;
    /**
     * Lists of questions per filter key, taken from filterData in the constructor; it stays null
     * when filterData is null.
     */
    public LinkedHashMap<String, ArrayList<TestAppModel>> questionsByFilter;
    /**
     * Passed unchanged to every nested adapter, where it is compared with each question's index to
     * choose the highlighted drawable.
     */
    public int currentQuestion;
    public int languageIndex;

    /**
     * 0 gives the nested list a GridLayoutManager with 6 columns, and 1 gives it a
     * LinearLayoutManager; any other value leaves the holder's layout manager as it was.
     */
    public int layoutMode;
    public int displayMode;

    public FilterModelData filterData;

    /**
     * Row order and row count both come from this list; position n shows filterKeys.get(n).
     */
    public List<String> filterKeys;

    public TestModuleViewModel viewModel;

    public FilterSectionAdapter(Context context, FragmentActivity fragmentManager, int currentQuestion, int layoutMode, int displayMode, int languageIndex, FilterModelData filterData, List<String> filterKeys, TestModuleViewModel viewModel) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.layoutMode = layoutMode;

        this.displayMode=displayMode;

        this.currentQuestion = currentQuestion;

        this.languageIndex = languageIndex;

        this.filterData = filterData;

        this.filterKeys = filterKeys;
        this.viewModel = viewModel;

        // The counter maps are read straight from filterData when a row is bound, so only the
        // question map is cached here.
        if (filterData != null) {
            this.questionsByFilter = filterData.getFilterWithKeyMap();
        }
    }
    @Override public int getItemCount() {

        // A null or empty key list yields zero rows, so onBindViewHolder never runs in that case.
        if(filterKeys != null && !filterKeys.isEmpty()){
            return filterKeys.size();
        }
        else{
            return 0;
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SectionHeaderViewHolder.
        SectionHeaderViewHolder sHolder = (SectionHeaderViewHolder) holder;
        String key=filterKeys.get(position);

        //get list of questions in that section
        List<TestAppModel> qQuestion = questionsByFilter.get(key);

        //set section data
        if(displayMode==0){
            // In this mode the test counters are shown and the solution counters are hidden;
            // displayMode 1 swaps the two.
            sHolder.testIndicator.setVisibility(View.VISIBLE);
            sHolder.solutionIndicator.setVisibility(View.GONE);

            try {

                // The casts unbox Integer values, so a map with no entry for key throws here; the
                // catch below logs it and skips every counter after the failing line.
                int attCount= (Integer) filterData.getAttemptedFilterMap().get(key);

                int nattCount= (Integer) filterData.getUnAttemptedFilterMap().get(key);

                int visCount= (Integer) filterData.getVisitedMap().get(key);

                //setting values on indicators
                sHolder.attemptedCount.setText(""+attCount);
                sHolder.testReviewCount.setText(""+ filterData.getMarkedFilterMap().get(key));
                sHolder.unattemptedCount.setText(""+nattCount);

                // Unseen is derived rather than stored: with 10 questions under the key and 7
                // visited, the text shows 3.
                int total= questionsByFilter.get(key).size();
                sHolder.unseenCount.setText(""+(total-visCount));

            } catch (Exception e) {
                // Any failure while filling the counters is only logged, and the rest of the row
                // is still bound.
                e.printStackTrace();
            }

        }else if(displayMode==1){
            sHolder.testIndicator.setVisibility(View.GONE);
            sHolder.solutionIndicator.setVisibility(View.VISIBLE);

            try {

                // These values are concatenated onto an empty string rather than unboxed, so a
                // missing entry shows as the text null instead of throwing.
                sHolder.correctCount.setText(""+filterData.getCorrectFilterMap().get(key));
                sHolder.incorrectCount.setText(""+filterData.getIncorrectFilterMap().get(key));
                sHolder.unattemptedSolCount.setText(""+filterData.getSolUnattemptedFilterMap().get(key));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The header shows the raw filter key string.
        sHolder.sectionName.setText(filterKeys.get(position));

        //setting layout for questions
        if (layoutMode == 0)
            sHolder.questionsList.setLayoutManager(new GridLayoutManager(context, 6));
        else if (layoutMode == 1)
            sHolder.questionsList.setLayoutManager(new LinearLayoutManager(context));




        // A new nested adapter is made for each bind, with itemCount set to the size of that key's
        // question list, so the grid or list always matches the current data.
        if(displayMode == 0){
            if (questionsByFilter.get(filterKeys.get(position)) != null) {
                // In test mode the visited-question list for the key is passed as the nested
                // adapter's markedQuestions, which it checks to pick the red state.
                questionAdapter = new QuestionNavigatorAdapter(context, fragmentManager, questionsByFilter.get(filterKeys.get(position)).size(), qQuestion, currentQuestion, layoutMode, displayMode, languageIndex, (ArrayList) filterData.getVisitedQuestions().get(key), viewModel);
            }
        }else if(displayMode == 1){
            if(questionsByFilter.get(filterKeys.get(position)) != null){
                // Solution mode passes null, which the nested adapter replaces with an empty list.
                questionAdapter = new QuestionNavigatorAdapter(context, fragmentManager, questionsByFilter.get(filterKeys.get(position)).size(), qQuestion, currentQuestion, layoutMode, displayMode, languageIndex, null, viewModel);
            }
        }

        // The adapter is attached only when one exists, so a row is not given a null adapter.
        if(questionAdapter != null){
            sHolder.questionsList.setAdapter(questionAdapter);
        }
    }
    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_test_filter_section, parent, false);
        return new SectionHeaderViewHolder(view);
    }
}
