/*
 * Handles a tap on a quiz option. When the owner has a callback, it records the option index,
 * tints the option background and reports the answer value stored in the data list.
 */
package app.discuss2;

import android.view.View;

import in.quaralix.regulatory.R;

import java.util.ArrayList;

public class QuizOptionClickListener implements View.OnClickListener {

	public final NotificationAdapter owner;
	public final int index;
	public final NotificationAdapter.ItemViewHolder holder;
	public final Object data;

	public QuizOptionClickListener(NotificationAdapter owner, int index,
		NotificationAdapter.ItemViewHolder holder, Object data) {
		this.owner = owner;
		this.index = index;
		this.holder = holder;
		this.data = data;
	}

	@Override
	public void onClick(View p1) {
		if (owner.callback != null) {
			owner.selectedPositions.put("" + index, index);
			holder.binding.optionContainer.setBackgroundColor(
				owner.activity.getResources().getColor(R.color.gk_quiz_back_ground));

			// Reads the fourth element of data, which must be an ArrayList; "3.0" becomes 3 and is
			// passed on as "3".
			int answer = (int)Double.parseDouble(((ArrayList<?>) data).get(3).toString());
			owner.callback.onAnswerSelected(String.valueOf(answer));
		}
	}
}
