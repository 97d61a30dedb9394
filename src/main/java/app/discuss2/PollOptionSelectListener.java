/*
 * On a tap, calls the adapter's voteOnPoll with the holder's option button and the row position
 * fixed at construction time.
 */
package app.discuss2;

import android.view.View;

public final class PollOptionSelectListener implements View.OnClickListener {

	public final PollOptionsAdapter adapter;

	public final PollOptionsAdapter.PollViewHolder holder;

	public final int position;

	@Override
	public final void onClick(View view) {
		adapter.voteOnPoll(holder.binding.optionButton,position);
	}

	public PollOptionSelectListener(PollOptionsAdapter adapter, PollOptionsAdapter.PollViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
}
