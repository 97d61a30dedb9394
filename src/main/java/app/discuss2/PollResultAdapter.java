/*
 * Shows poll results as one row per option: decoded option text, a percentage label, a horizontal
 * ProgressBar built in code, and a read-only radio button. Percentages come from the PollResult
 * perc list by position. Each bar's color depends on the PollResult copt value compared with
 * correctOption. When animate is set, each bar grows from 0 to its value.
 */
package app.discuss2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.PollResultItemBinding;
import app.util.LoginUtils;

import in.quaralix.prep.data.dto.discuss.PollResult;
import in.quaralix.regulatory.R;

public class PollResultAdapter
	extends RecyclerView.Adapter {

	public final Activity activity;

	public final String[] options;

	public final PollResult pollResult;

	/**
	 * A 1-based option number; the radio on row correctOption - 1 is checked. It must be non-null,
	 * because bind unboxes it.
	 */
	public final Integer correctOption;

	public final boolean animate;

	public PollResultAdapter(
		Activity activity,
		String[] options,
		PollResult pollResult,
		Integer correctOption, boolean animate) {
		this.activity = activity;
		this.options = options;
		this.pollResult = pollResult;
		this.correctOption = correctOption;
		this.animate = animate;
		LayoutInflater.from(this.activity);

	}

	@Override
	public int getItemCount() {
		if (options == null)
			return 0;
		return options.length;
	}

	@Override
	public void onBindViewHolder(
		RecyclerView.ViewHolder basePollResultViewHolder,
		int p2) {
		PollResultViewHolder holder = (PollResultViewHolder) basePollResultViewHolder;
		final int p = p2;
		// Rows past the end of options, or with null text, are left unbound.
		if (options != null && options.length > p) {
			String text = options[p];
			if (text != null) {
				holder.binding.optionText.setText(LoginUtils.decodeHtml(text));
				// The bar is created in code on each bind rather than taken from the layout; it
				// fills the progress container.
				final ProgressBar bar = new ProgressBar(
					activity, null, android.R.attr.progressBarStyleHorizontal);
				bar.setLayoutParams(
					new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT));
				bar.setIndeterminate(false);

				int barProgress;
				// Only positions covered by the perc list get a value; all others show 0%.
				if (pollResult.getPerc() != null && pollResult.getPerc().size() > p) {
					barProgress = 0;
					try {
						// The "%" sign is stripped and the value is truncated, so "42.7%" gives
						// 42. Text that will not parse falls back to 0%.
						barProgress = (int)Double
							.parseDouble(pollResult.getPerc().get(p).replace("%", ""));
						bar.setProgress(barProgress);
						holder.binding.percentageText.setText(barProgress + "%");
					} catch (Exception e) {
						bar.setProgress(0);
						holder.binding.percentageText.setText("0%");
					}
				} else {
					bar.setProgress(0);
					barProgress = 0;
					holder.binding.percentageText.setText("0%");
				}

				// A copt of 0 paints every bar gray. Otherwise, with copt 2 and correctOption 3,
				// position 1 is green, position 2 is red and all others are gray. If correctOption
				// equals copt, only that row is colored, in green.
				if (pollResult.getCopt() != 0) {
					if (pollResult.getCopt() == p + 1) {
						bar
							.setProgressDrawable(activity
								.getResources()
								.getDrawable(R.drawable.green_progress));
					} else if (p + 1 == correctOption && !correctOption.equals(pollResult.getCopt())) {
						bar
							.setProgressDrawable(activity
								.getResources()
								.getDrawable(R.drawable.red_progress));
					} else {
						bar
							.setProgressDrawable(activity
								.getResources()
								.getDrawable(R.drawable.gray_progress));
					}
				} else {
					bar
						.setProgressDrawable(activity
							.getResources()
							.getDrawable(R.drawable.gray_progress));
				}
				holder.binding.progressContainer.addView(bar);

				// Animates the progress property from 0 to the parsed value over 200 ms at a
				// constant rate.
				if (animate) {
					ObjectAnimator progressAnimator = ObjectAnimator
						.ofInt(
							bar,
							"progress",
							new int[] {0, barProgress});
					progressAnimator.setDuration(200);
					progressAnimator.setInterpolator(new LinearInterpolator());
					progressAnimator.start();
				}

				// With correctOption 2, only position 1 is checked; every other row is unchecked
				// explicitly, so a recycled row loses an old check.
				if (p == correctOption - 1) {
					holder.binding.optionRadio.setChecked(true);
				} else {
					holder.binding.optionRadio.setChecked(false);
				}
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
		ViewGroup parent,
		int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(
			R.layout.disc_item_show_poll_result,
			parent,
			false);
		// missingId records which required view is being looked up, so the exception names the
		// first one missing.
		int missingId = R.id.bind_poll_pb_percentage;
		RelativeLayout progressContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bind_poll_pb_percentage);
		if (progressContainer != null) {
			missingId = R.id.bind_poll_rb_option;
			RadioButton optionRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.bind_poll_rb_option);
			if (optionRadio != null) {
				missingId = R.id.bind_poll_tv_option;
				TextView optionText = (TextView) ViewBindings.findChildViewById(view, R.id.bind_poll_tv_option);
				if (optionText != null) {
					missingId = R.id.bind_poll_tv_percentage;
					TextView percentageText = (TextView) ViewBindings.findChildViewById(view, R.id.bind_poll_tv_percentage);
					if (percentageText != null) {
						PollResultItemBinding binding = new PollResultItemBinding(
							(RelativeLayout) view, progressContainer, optionRadio, optionText, percentageText);
						return new PollResultViewHolder(binding);
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public class PollResultViewHolder
		extends RecyclerView.ViewHolder {

		public PollResultItemBinding binding;

		public PollResultViewHolder(PollResultItemBinding binding) {
			super(binding.rootView);
			this.binding = binding;
			// The radio only displays state; the user cannot toggle it.
			binding.optionRadio.setClickable(false);
		}
	}
}
