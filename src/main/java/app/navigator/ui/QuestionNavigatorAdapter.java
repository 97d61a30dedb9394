/*
 * Shows one section's questions either as a grid of numbers or as a list with the decoded question
 * text, and colors each number by the question's state. layoutMode sets the view type,
 * onCreateViewHolder turns that into a grid or list holder, and onBindViewHolder branches on the
 * holder's class. In displayMode 0 the color comes from the favorite flag, the selected option and
 * markedQuestions; in displayMode 1 it comes from comparing the stored answer with the expected
 * one. The cell whose question index equals currentQuestion gets the highlight variant of its
 * color. Tapping a cell posts that question's index to the view model's question-index LiveData.
 */
package app.navigator.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppConstants;
import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;
import in.quaralix.regulatory.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class QuestionNavigatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Picks which entry of a multi-entry question text list is shown in list mode; a single-entry
     * list ignores it.
     */
    public int languageIndex = 0;

    /**
     * Given by the caller rather than read from questions, and onBindViewHolder indexes questions
     * by position, so it must not exceed questions.size().
     */
    public int itemCount;
    public Context context;

    public List<TestAppModel> questions;
    /**
     * Compared with each question's getQuestionIndex(), not with the adapter position, to decide
     * which cell gets the highlight drawable.
     */
    public int currentQuestion;

    public int layoutMode;
    public int displayMode;

    /**
     * Question indices stored as strings, checked with a string built from the index; for example,
     * index 12 is looked up as "12".
     */
    public ArrayList<String> markedQuestions;
    /**
     * Shared with the screen that owns the adapters; the click listeners post the chosen question
     * index to its LiveData.
     */
    public TestModuleViewModel viewModel;


    public QuestionNavigatorAdapter(Context context, FragmentActivity fragmentManager, int itemCount, List<TestAppModel> questions, int currentQuestion, int layoutMode, int displayMode, int languageIndex, ArrayList<String> markedQuestions, TestModuleViewModel viewModel) {
        this.context = context;
        this.layoutMode = layoutMode;
        this.itemCount = itemCount;
        this.displayMode = displayMode;

        this.questions = questions;
        this.currentQuestion = currentQuestion;


        this.languageIndex = languageIndex;

        this.viewModel=viewModel;

        // A null list becomes empty so the contains() checks during binding never dereference
        // null; solution mode always arrives here with null.
        if (markedQuestions != null)
            this.markedQuestions = markedQuestions;
        else
            this.markedQuestions = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Returns the count fixed at construction, so the questions list is not consulted here.
        return itemCount;
    }
    @Override
    public int getItemViewType(int position) {

        // View type 1 selects the list layout and every other layoutMode selects the grid layout,
        // which onCreateViewHolder maps to the matching holder.
        if (layoutMode == 1)
            return 1;
        else
            return 0;

    }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The question's own index is read once, before branching; every currentQuestion
        // comparison and the marked lookup use it instead of the position.
        int qn=questions.get(position).getQuestionIndex();
        //For Grid
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder qHolder = (QuestionViewHolder) holder;
            // The label counts from 1 within this section and is not the question index; position
            // 0 shows "1" even if the question's index is 40.
            qHolder.questionNumber.setText("" + (position + 1));


            // A new listener is set on every bind so a recycled holder does not keep the click
            // target of the question it showed before.
            qHolder.questionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(questions != null && questions.size()>position){
                        // postValue delivers the value to observers on the main thread, and the
                        // size check skips the post if the list has shrunk since binding.
                        viewModel.getQuestionIndexLiveData().postValue(questions.get(position).getQuestionIndex());
                    }
                }
            });

            try {
                // The checks run in fixed precedence, and the first one that matches sets the
                // color: favorite gives yellow, a selected option other than -1 gives green, an
                // index in markedQuestions gives red, and anything else gives grey. For example, a
                // question that is both favorite and answered is yellow. The current question uses
                // the highlight drawable of its color.
                if  (displayMode == 0) {
                    if (questions.get(position).isFavorite()) {
                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_yellow_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_yellow_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        }
                    } else if (questions.get(position).getSelectionOption() != -1) {
                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        }
                    } else if (markedQuestions.contains("" + qn)) {


                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        }
                    } else {
                        // This is the only test-mode state whose number uses colorTextPrimary
                        // instead of const_white.
                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_transparent_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_grey_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                        }
                    }
                }else if(displayMode==1){

                    //to color solutions
                    if(!questions.get(position).getAnswer().isEmpty()){

                        // The answer is compared, ignoring case, with the first entry of the list
                        // at element 6 of getTestInfo(). A match gives green, the unattempted
                        // status gives grey, and any other value gives red. Because the match is
                        // tested first, it wins over the unattempted check.
                        if(questions.get(position).getAnswer().equalsIgnoreCase(((ArrayList) questions.get(position).getTestInfo().get(6)).get(0).toString())){
                            if (qn == currentQuestion){
                                qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_highlight);
                                qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                            }
                            else{
                                qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_rounded);
                                qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                            }
                        }else if(questions.get(position).getAnswer().equalsIgnoreCase(AppConstants.unattemptedStatus)){
                            if (qn == currentQuestion){
                                qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_transparent_highlight);
                                qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                            }
                            else{
                                qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_grey_rounded);
                                qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                            }
                        }else{
                            if (qn == currentQuestion) {
                                qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_highlight);
                                qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                            } else {
                                qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_rounded);
                                qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while choosing a color, such as a bad cast or a short test-info
                // list, is only logged, and the number keeps its previous styling.
                e.printStackTrace();
            }
        }
        //For List
        else if (holder instanceof QuestionTextViewHolder) {
            QuestionTextViewHolder qHolder = (QuestionTextViewHolder) holder;

            String question;
            // When element 3 of getTestInfo() holds more than one text, the entry at languageIndex
            // is used; otherwise the only entry is used. For example, with two entries and
            // languageIndex 1, the second text is shown.
            if (((ArrayList) questions.get(position).getTestInfo().get(3)).size() > 1) {
                question = (String) ((ArrayList) questions.get(position).getTestInfo().get(3)).get(languageIndex);
            } else
                question = (String) ((ArrayList) questions.get(position).getTestInfo().get(3)).get(0);


            // The text is URL-decoded and then parsed as HTML, and toString() drops the markup.
            // For example, "%3Cb%3EQ%3C%2Fb%3E" decodes to "<b>Q</b>" and is shown as "Q". Devices
            // at API 24 and above need the mode flag, while older ones use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    question = Html.fromHtml(URLDecoder.decode(question, "UTF-8"), Html.FROM_HTML_MODE_LEGACY).toString();
                } catch (UnsupportedEncodingException e) {
                    // The checked exception only concerns the charset name; if it is caught,
                    // question keeps its raw, undecoded value.
                    e.printStackTrace();
                }
            } else {
                try {
                    question = Html.fromHtml(URLDecoder.decode(question, "UTF-8")).toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            qHolder.questionText.setText(question);
            qHolder.questionNumber.setText("" + (position + 1));

            try {
                 // Uses the same state precedence and drawables as the grid branch, applied to the
                 // list row's number view.
                 if (displayMode == 0) {
                    if (questions.get(position).isFavorite()) {
                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_yellow_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_yellow_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        }
                    } else if (questions.get(position).getSelectionOption() != -1) {
                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        }
                    } else if (markedQuestions.contains("" + qn)) {


                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                        }
                    } else {
                        if (qn == currentQuestion) {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_transparent_highlight);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                        } else {
                            qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_grey_rounded);
                            qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                        }
                    }
                }else if(displayMode==1){

                     //to color solutions
                     if(!questions.get(position).getAnswer().isEmpty()){

                         if(questions.get(position).getAnswer().equalsIgnoreCase(((ArrayList) questions.get(position).getTestInfo().get(6)).get(0).toString())){

                             if (qn== currentQuestion )
                             {
                                 qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_highlight);
                                 qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                             }
                             else
                             {
                                 qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_green_rounded);
                                 qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                             }


                         }else if(questions.get(position).getAnswer().equalsIgnoreCase(AppConstants.unattemptedStatus)){

                             if (qn== currentQuestion )
                             {
                                 qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_transparent_highlight);
                                 qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                             }
                             else
                             {
                                 qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_grey_rounded);
                                 qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));

                             }

                         }else{
                             if (qn== currentQuestion )
                             {
                                 qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_highlight);
                                 qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                             }
                             else
                             {
                                 qHolder.questionNumber.setBackgroundResource(R.drawable.filter_rectangle_red_rounded);
                                 qHolder.questionNumber.setTextColor(context.getResources().getColor(R.color.const_white));
                             }
                         }
                     }
                 }
            } catch (Exception e) {
                // A failed color lookup is only logged; the text and number set above stay in
                // place.
                e.printStackTrace();
            }

            // The whole row is clickable in list mode, whereas the grid uses only its number
            // container, and both post the same question index.
            qHolder.questionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(questions != null && questions.size()>position){
                        viewModel.getQuestionIndexLiveData().postValue(questions.get(position).getQuestionIndex());
                    }
                }
            });
        }
    }


    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view type from getItemViewType picks the layout, and the holder class created here
        // is what onBindViewHolder checks with instanceof.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_navigator_list, parent, false);
            return new QuestionTextViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_navigator_grid, parent, false);
            return new QuestionViewHolder(view);
        }
    }
}
