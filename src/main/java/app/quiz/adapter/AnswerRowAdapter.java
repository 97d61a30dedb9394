/*
 * Shows a question's answer rows in a RecyclerView, fed either by a flat list of option strings or
 * by a list of string lists whose display text sits at textIndex. Each row's text is URL-decoded
 * and then parsed as HTML, with a label taken from AppConstants.sectionLabels by position. When
 * the answers list is empty, one free-text row appears instead, and its edits, Done key and submit
 * tap are reported to the QuestionFragmentListener with the questionId. getItemViewType returns 0
 * for a normal row, 1 for the row at answerIndex and 2 for the free-text row, and
 * onCreateViewHolder maps those numbers to layouts.
 */
package app.quiz.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.QuestionFragmentListener;

import app.ui.AppConstants;

import android.view.LayoutInflater;

import in.quaralix.prep.data.dto.home.EditextAnswerModel;
import in.quaralix.regulatory.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import app.holder.EditTextHolder;
import app.holder.SelectedTextViewHolder;
import app.holder.TextViewHolder;

public class AnswerRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each inner list is one answer row; when it has more than one entry the text shown is at
     * textIndex, otherwise at index 0. An empty outer list means free-text mode.
     */
    public ArrayList<ArrayList<String>> answers;
    /**
     * Position drawn with the selected layout (view type 1); a value outside 0..count-1 highlights
     * no row.
     */
    public int answerIndex;
    public int textIndex;
    public int questionId;
    /**
     * Put into the free-text field on bind; null or empty clears the field.
     */
    public String savedAnswer;
    public List<String> options;
    public QuestionFragmentListener listener;

    /**
     * Answers-mode constructor; options stays null, so getItemCount and onBindViewHolder take the
     * answers branches.
     */
    public AnswerRowAdapter(ArrayList<ArrayList<String>> answerList, int answerIndex, int textIndex, int questionId, String savedAnswer, QuestionFragmentListener listener) {
        this.answers = answerList;
        this.answerIndex = answerIndex;
        this.textIndex = textIndex;
        this.questionId = questionId;
        this.savedAnswer = savedAnswer;
        this.listener = listener;
    }

    /**
     * Options-mode constructor; answers, listener and savedAnswer stay null and questionId stays
     * 0, so no free-text row can appear here.
     */
    public AnswerRowAdapter(List options, int selectedIndex) {
        this.answerIndex = selectedIndex;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        // Options win when set. An empty answers list still yields one row, the free-text field.
        // One of options or answers must be non-null, or the last line throws.
        if (options != null)
            return options.size();
        else if (answers != null && answers.size() == 0)
            return 1;
        return answers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The empty-answers check runs first, so the single free-text row gets type 2 even when
        // answerIndex is 0. In options mode answers is null and only the position test applies;
        // answerIndex 2 gives types 0, 0, 1, 0 for four options.
        if (answers != null && answers.size() == 0)
            return 2;
        if (position == answerIndex)
            return 1;
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            if (options != null) {
                // Any failure in decoding or lookup is swallowed, leaving the view with its
                // earlier text, which on a recycled holder belongs to another row.
                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // URLDecoder turns %XX escapes into characters and '+' into a space, so a
                        // stored "%3Cb%3EYes%3C%2Fb%3E" becomes "<b>Yes</b>" and shows as bold
                        // Yes. API 24 and up use the flagged fromHtml overload; older releases
                        // only have the one-argument form.
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(options.get(position), "UTF-8"), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(options.get(position), "UTF-8")));
                    }
                } catch (Exception e) {
                }
            } else {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // A row with one entry uses index 0; otherwise textIndex, so ["7",
                        // "%3Cp%3E A %3C%2Fp%3E"] with textIndex 1 shows "A". toString() drops the
                        // HTML styling and trim() strips surrounding whitespace, unlike the
                        // options branch, which keeps the styled text.
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(answers.get(position).size() > 1 ? answers.get(position).get(textIndex) : answers.get(position).get(0), "UTF-8"), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(answers.get(position).size() > 1 ? answers.get(position).get(textIndex) : answers.get(position).get(0), "UTF-8")).toString().trim());
                    }
                } catch (Exception e) {
                }
            }
            // sectionLabels is indexed by position, so it needs at least as many entries as there
            // are rows; this lookup sits outside the try and throws ArrayIndexOutOfBoundsException
            // otherwise.
            viewHolder.labelView.setText(AppConstants.sectionLabels[position]);
        }
        // Applies the same text and label logic to the highlighted layout.
        if (holder instanceof SelectedTextViewHolder) {
            SelectedTextViewHolder viewHolder = (SelectedTextViewHolder) holder;
            if (options != null) {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(options.get(position), "UTF-8"), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(options.get(position), "UTF-8")));
                    }
                } catch (Exception e) {

                }
            } else {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(answers.get(position).size() > 1 ? answers.get(position).get(textIndex) : answers.get(position).get(0), "UTF-8"), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    } else {
                        viewHolder.answerView.setText(Html.fromHtml(URLDecoder.decode(answers.get(position).size() > 1 ? answers.get(position).get(textIndex) : answers.get(position).get(0), "UTF-8")).toString().trim());
                    }
                } catch (Exception e) {}
            }
            viewHolder.labelView.setText(AppConstants.sectionLabels[position]);
        } else if (holder instanceof EditTextHolder) {
            final EditTextHolder viewHolder = (EditTextHolder) holder;
            // Listeners are set on every bind because the holder may be reused for another
            // question. Done on the soft keyboard sends the current text with true as the model's
            // third argument and consumes the action; any other action returns false, so default
            // handling still runs.
            viewHolder.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (listener != null) {
                            listener.onAnswerEdited(new EditextAnswerModel(questionId, viewHolder.editText.getText().toString(), true));
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Each edit reports the current text with false as the third argument, unlike Done and
            // submit.
            viewHolder.editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (listener != null) {
                        listener.onAnswerEdited(new EditextAnswerModel(questionId, viewHolder.editText.getText().toString(), false));
                    }
                }
            });
            // Sends the same report, with true, as the Done key.
            viewHolder.submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAnswerEdited(new EditextAnswerModel(questionId, viewHolder.editText.getText().toString(), true));
                    }
                }
            });
            // Returning false leaves the touch to the EditText itself, so cursor placement and its
            // own scrolling still work; any exception here is ignored.
            viewHolder.editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        // Keep the parent from intercepting scrolls inside the answer field until the finger is lifted
                        if (v.getId() == R.id.answserEditText) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            // ACTION_MASK keeps only the action code; ACTION_UP is the one case
                            // that hands interception back to the parent.
                            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_UP:
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;
                            }
                        }
                    } catch (Exception e) {

                    }
                    return false;
                }
            });
            // This runs after the TextWatcher is attached, so setting the text also fires
            // afterTextChanged and reports savedAnswer, or an empty string, to the listener with
            // false.
            if (savedAnswer != null && savedAnswer.length() > 0) {
                viewHolder.editText.setText(savedAnswer);
            } else {
                viewHolder.editText.setText("");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // 0 is a plain row and 1 the selected row; every other type, including 2, gets the
        // free-text layout.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_answer, parent, false);
            return new TextViewHolder(view);
        }

        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_answer_selected, parent, false);
            return new SelectedTextViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowansweredttext, parent, false);
            return new EditTextHolder(view);
        }
    }
}
