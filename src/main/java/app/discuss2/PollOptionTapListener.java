/*
 * Sends each tap to voteOnPoll on the adapter, together with the holder's option button and the
 * position stored when this listener was created.
 */
package app.discuss2;

import android.view.View;

public final class PollOptionTapListener implements View.OnClickListener {

	public final PollOptionsAdapter adapter;

	public final PollOptionsAdapter.PollViewHolder holder;

	public final int position;

	@Override
	public final void onClick(View view) {
		adapter.voteOnPoll(holder.binding.optionButton,position);
	}

	public PollOptionTapListener(PollOptionsAdapter adapter, PollOptionsAdapter.PollViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
}
