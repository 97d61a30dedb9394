/*
 * Shows notification rows in a RecyclerView, one row per inner list whose slots hold the time (0),
 * the action text (2) and the actor name (4). onCreateViewHolder finds four child views by ID and
 * fails fast, naming the first one missing. onBindViewHolder fills them and picks the row
 * background: rows below highlightCount get one of two colours depending on whether their position
 * is a key in selectedPositions, and later rows get back the background saved in their holder.
 * Each bind attaches a QuizOptionClickListener carrying this adapter, the position, the holder and
 * the item.
 */
package app.discuss2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.contract.DiscussHost;

import app.ui.StyledTypefaceSpan;

import binding.NotificationItemBinding;

import in.quaralix.prep.views.MaterialLetterIcon;
import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import text.SpanUtils;

/**
 * Notification list RecyclerView adapter
 */
public class NotificationAdapter extends RecyclerView.Adapter {
    public List<List<Object>> items;
    public final Activity activity;
    /**
     * The activity passed in is cast to DiscussHost, so constructing the adapter with an activity
     * that does not implement it throws ClassCastException.
     */
    public DiscussHost callback;
    public int[] colors;
    public int highlightCount;
    /**
     * Keys are positions written as decimal strings, such as "3", and onBindViewHolder only checks
     * whether a key is present.
     */
    public HashMap<String, Integer> selectedPositions;

    public NotificationAdapter(Activity activity, List<List<Object>> items, int highlightCount) {
        this.activity = activity;
        this.callback = (DiscussHost) activity;
        this.items = items;
        this.highlightCount = highlightCount;
        colors = activity.getResources().getIntArray(R.array.colors);
        LayoutInflater.from(activity);
        selectedPositions = new HashMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.disc_notification_list_item, parent, false);
        // Tracks the view that is looked up, so a missing one can be reported by name
        int missingId = R.id.bind_ian_mli_initial;
        // Each lookup sets missingId before it runs, so the first null leaves its own ID behind.
        // For example, a layout without the time view reports bind_ian_tv_time.
        MaterialLetterIcon icon = (MaterialLetterIcon) ViewBindings.findChildViewById(view, R.id.bind_ian_mli_initial);
        if (icon != null) {
            missingId = R.id.bind_ian_tr_container;
            TableRow row = (TableRow) ViewBindings.findChildViewById(view, R.id.bind_ian_tr_container);
            if (row != null) {
                missingId = R.id.bind_ian_tv_action;
                TextView action = (TextView) ViewBindings.findChildViewById(view, R.id.bind_ian_tv_action);
                if (action != null) {
                    missingId = R.id.bind_ian_tv_time;
                    TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.bind_ian_tv_time);
                    if (time != null) {
                        NotificationItemBinding binding = new NotificationItemBinding((RelativeLayout) view, icon, row, action, time);
                        return new ItemViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // A null list draws nothing, and getItemCount reports 0 for it.
        if (items == null)
            return;

        Object object = items.get(position);

        if (object == null)
            return;

        // With highlightCount 3, positions 0 to 2 are highlighted, and position 1 takes the
        // selected colour only if the key "1" is in selectedPositions.
        if (position < highlightCount) {
            if (selectedPositions.containsKey("" + position)) {
                itemHolder.binding.row.setBackgroundColor(activity.getResources().getColor(R.color.gk_quiz_back_ground));
            } else {
                itemHolder.binding.row.setBackgroundColor(activity.getResources().getColor(R.color.question_layer_color));
            }
        } else {
            // A recycled holder may still carry a highlight colour from an earlier position, so
            // rows past highlightCount get a new drawable built from the background saved in the
            // holder.
            Drawable.ConstantState background = itemHolder.defaultBackground;
            itemHolder.binding.row.setBackground(background == null ? null : background.newDrawable());
        }

        // The item must be an ArrayList, and any other List implementation fails this cast.
        ArrayList data = (ArrayList) object;
        String actor = (String) data.get(4);
        // An empty actor is replaced so that the substring calls below have a first character to
        // take, while a null actor still throws.
        if (actor.isEmpty()) {
            actor = "Acmeprep User";
        }

        String firstLetter = actor.substring(0, 1).toUpperCase();
        // The actor's hash picks the colour, so a name gets the same colour on every bind. With 5
        // colours and hash 12, the index is 2.
        itemHolder.binding.icon.setShapeColor(colors[Math.abs(actor.hashCode()) % colors.length]);
        itemHolder.binding.icon.setLetter(actor);

        String restOfString = actor.substring(1, actor.length());
        String name = SpanUtils.join(firstLetter + restOfString, " ").append((String) data.get(2)).toString();

        SpannableString ss = new SpannableString(name);

        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/SF-UI-Display_Bold_Cyrillic.otf");
        // The bold span covers as many leading characters as the capitalised actor name has.
        ss.setSpan(new StyledTypefaceSpan("", typeface), 0, (firstLetter + restOfString).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        itemHolder.binding.action.setText(ss);
        itemHolder.binding.time.setText((String) data.get(0));

        itemHolder.binding.row.setOnClickListener(new QuizOptionClickListener(this, position, itemHolder, object));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public NotificationItemBinding binding;
        public Drawable.ConstantState defaultBackground;

        public ItemViewHolder(NotificationItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            Drawable background = binding.row.getBackground();
            // Storing the ConstantState lets each bind make a separate drawable instance instead
            // of sharing one object between rows.
            defaultBackground = background == null ? null : background.getConstantState();
        }
    }
}
