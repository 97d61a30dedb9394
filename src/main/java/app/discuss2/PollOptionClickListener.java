/*
 * Click listener that forwards a tap to the adapter's voteOnPoll, passing the holder's option
 * button and the position captured when this listener was built.
 */
package app.discuss2;

import android.view.View;

public final class PollOptionClickListener implements View.OnClickListener {

	public final PollOptionsAdapter adapter;

	public final PollOptionsAdapter.PollViewHolder holder;

	public final int position;

	@Override
	public final void onClick(View view) {
		adapter.voteOnPoll(holder.binding.optionButton,position);
	}

	public PollOptionClickListener(PollOptionsAdapter adapter, PollOptionsAdapter.PollViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
}
