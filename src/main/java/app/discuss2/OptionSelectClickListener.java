/*
 * Handles a tap on a correct-answer circle. It rejects an option that is out of range or blank;
 * otherwise it marks the option as chosen in OptionAnswerAdapter and records it on the
 * CreatePostBase host. The stored answer is a 1-based count among the non-empty poll options. It
 * also becomes the options adapter's limit, which OptionTextWatcher uses to detect edits to the
 * chosen option.
 */
package app.discuss2;

import android.view.View;
import android.widget.Toast;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.Objects;

public final class OptionSelectClickListener implements View.OnClickListener {
    public final int position;
    public final OptionAnswerAdapter.OptionViewHolder viewHolder;
    public final OptionAnswerAdapter adapter;

    public OptionSelectClickListener(OptionAnswerAdapter optionAnswerAdapter, int position, OptionAnswerAdapter.OptionViewHolder viewHolder) {
        this.adapter = optionAnswerAdapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        final OptionAnswerAdapter optionAnswerAdapter = this.adapter;
        final int i = this.position;
        OptionAnswerAdapter.OptionViewHolder viewHolder = this.viewHolder;
        // Guards against the option list having shrunk since this row was bound.
        if (optionAnswerAdapter.options == null || optionAnswerAdapter.options.size() <= i) {
            Toast.makeText(optionAnswerAdapter.context, "Oops. Something went wrong, please try again.", 0).show();
            return;
        }
        // A blank or whitespace-only option cannot be the answer, so its circle is reset to the
        // plain outline.
        if (optionAnswerAdapter.options.get(i).isEmpty() || optionAnswerAdapter.options.get(i).trim().isEmpty()) {
            Toast.makeText(optionAnswerAdapter.context, "Correct answer can not be empty", Toast.LENGTH_SHORT).show();
            viewHolder.binding.textView.setBackgroundResource(R.drawable.disc_empty_circle_outline);
            return;
        }
        optionAnswerAdapter.selectedPosition = i;
        viewHolder.binding.textView.setBackgroundResource(R.drawable.disc_empty_circle_outline_green);

        // host must be a CreatePostBase; any other host fails this cast.
        CreatePostBase hostActivity = (CreatePostBase) optionAnswerAdapter.host;
        Objects.requireNonNull(hostActivity);
        // The correct answer is stored as the 1-based index among the non-empty options
        ArrayList newOptions = new ArrayList();
        // Counts only non-null, non-empty poll options up to the tapped index. Example:
        // pollOptions ["a","","c"] with i = 2 gives selectedAnswer 2. If the entry at i is null or
        // empty, the loop never matches and selectedAnswer keeps its old value.
        for (int j = 0; j < hostActivity.pollOptions.size(); j++) {
            if (hostActivity.pollOptions.get(j) != null && !((String) hostActivity.pollOptions.get(j)).isEmpty()) {
                newOptions.add(hostActivity.pollOptions.get(j));
                if (j == i) {
                    hostActivity.selectedAnswer = newOptions.size();
                    break;
                }
            }
        }

        // Choosing an answer unchecks the no-answer box, so the two choices stay exclusive.
        hostActivity.noAnswerCheckBox.setChecked(false);
        if (hostActivity.optionsAdapter != null) {
            hostActivity.optionsAdapter.limit = hostActivity.selectedAnswer;
        }
        optionAnswerAdapter.notifyDataSetChanged();
    }
}
