/*
 * Spinner adapter for the create-post screen that restyles ArrayAdapter's rows with the activity's
 * colours. Both the collapsed view and the drop-down rows get black text. Drop-down rows also get
 * extra padding. Recycled rows are given the card background.
 */
package app.discuss;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.regulatory.R;

import java.util.List;

public class CreatePostSpinnerAdapter extends ArrayAdapter<String>
{
    public final CreatePostBase createPost;

    public CreatePostSpinnerAdapter(CreatePostBase createPost, Context context, int resId, List<String> players)
    {
        super(context, resId, players);
        this.createPost = createPost;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // The cast requires the row layout resId to have a TextView as its root, which is what
        // ArrayAdapter builds with a single resource id.
        TextView higherLevelDate = (TextView) super.getDropDownView(position, convertView, parent);

        higherLevelDate.setTextColor(createPost.getResources().getColor(R.color.black_color));
        // setPadding takes raw pixels, so 40 left and right and 30 top and bottom are not scaled
        // by screen density.
        higherLevelDate.setPadding(40, 30, 40, 30);

        // convertView is null the first time a row is inflated, so only a recycled row is
        // recoloured here. The returned view is the same recycled one in that case.
        if(convertView != null)
        {
            convertView.setBackgroundColor(createPost.getResources().getColor(R.color.card_background));
        }
        return higherLevelDate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Same TextView requirement as the drop-down view, but no padding change is made for the
        // collapsed spinner.
        TextView higherLevelDate = (TextView) super.getView(position, convertView, parent);

        higherLevelDate.setTextColor(createPost.getResources().getColor(R.color.black_color));

        if(convertView != null)
        {
            convertView.setBackgroundColor(createPost.getResources().getColor(R.color.card_background));
        }

        return higherLevelDate;
    }
}
