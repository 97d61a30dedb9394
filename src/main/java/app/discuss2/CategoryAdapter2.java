/*
 * Shows a list of category strings as RecyclerView rows and marks at most one row, the one at
 * selectedIndex, with a blue border. Every other row gets a transparent background. Rows come from
 * a layout whose root LinearLayout serves as both the binding root and the highlight container.
 */
package app.discuss2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.LabelRowBinding;

import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter {

	public Activity activity;
	public List<String> categories=new ArrayList<String>();
	/**
	 * Row to highlight; -1 matches no position, so nothing is highlighted.
	 */
	public int selectedIndex = -1;

	public CategoryAdapter2(Activity activity, List<String> categories) {
		this.activity = activity;
		this.categories = categories;
		LayoutInflater.from(activity);
	}

	@Override
	public int getItemCount() {
		// A null list is shown as empty rather than failing.
		if (categories == null) return 0;
		return categories.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		CategoryViewHolder holder2 = (CategoryViewHolder) holder;
		holder2.binding.labelText.setText(categories.get(position));
		// Both branches set a background, since a recycled holder may still carry the border from
		// the row it showed before.
		if (position == selectedIndex) {
			holder2.binding.container.setBackground(activity.getResources().getDrawable(R.drawable.border_blue_card));

		}else{
			holder2.binding.container.setBackgroundColor(activity.getResources().getColor(R.color.transparent));

		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
		ViewGroup parent,
		int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(
			R.layout.block_item_categories,
			parent,
			false);
		// The label view is required; without it, creation fails with the resource name of the
		// missing ID.
		TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.bind_cat_txt);
		if (labelText == null) {
			String missingId = view.getResources().getResourceName(R.id.bind_cat_txt);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		LinearLayout container = (LinearLayout) view;
		LabelRowBinding binding = new LabelRowBinding(container, labelText, container);

		return new CategoryViewHolder(binding);
	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder {

		public LabelRowBinding binding;

		public CategoryViewHolder(LabelRowBinding binding) {
			super(binding.rootView);
			this.binding = binding;
		}
	}
}
