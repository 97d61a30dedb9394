/*
 * Removes the last poll option on the CreatePostBase screen, which the adapter's listener must be.
 * It first resets the chosen correct answer. With one option or none, it falls back to
 * showMcqOptions instead.
 */
package app.discuss2;

import android.view.View;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public class RemoveLastOptionListener implements View.OnClickListener {

	public final CreateOptionsAdapter adapter;

	public RemoveLastOptionListener(CreateOptionsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		CreatePostBase target=(CreatePostBase)adapter.listener;

		target.optionsRecycler.setAdapter(target.optionsAdapter);
		target.selectedAnswer=-1;
		target.correctOptionAdapter.selectOption(-1);
		target.noAnswerCheckBox.setChecked(false);
		if((target.pollOptions==null)){
			target.showMcqOptions();
		}else if(target.pollOptions.size()<=1){
			target.showMcqOptions();
		}else{
			// With 4 options, index 3 is removed and the correct-option list is told item 3 went
			// away; focus and scrolling then move to index 2.
			target.pollOptions.remove(target.pollOptions.size()-1);
			target.correctOptionAdapter.notifyItemRangeRemoved(target.pollOptions.size(),1);
			target.setAddOptionVisible(true);
			target.correctOptionRecycler.smoothScrollToPosition(target.pollOptions.size()-1);
			target.optionsAdapter.focusIndex=target.pollOptions.size()-1;
			// selectedAnswer is -1 here, since it was reset above.
			target.optionsAdapter.limit =target.selectedAnswer;
			target.optionsAdapter.notifyDataSetChanged();
			if(target.addOptionsLayout.getVisibility()== View.VISIBLE) {
				if (target.pollOptions.size() != 12)
					target.setAddOptionVisible(true);
			}
		}

	}
}
