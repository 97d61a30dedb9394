/*
 * Handles a click in one of two ways, chosen by type. Type 0 shows a themed dialog with five
 * rating bars for a post. The bars, their change listeners and the submit listener all share one
 * float array, so the values submitted are whatever the bars last reported. Any other type takes
 * the first content button of a list, serializes its action with Gson and passes the resulting
 * JSONObject to PushNavigator with the adapter's context. The casts of target and extra must match
 * the type, or onClick throws ClassCastException.
 */
package app.discuss2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.tortera.adapters.TorteRaHomeAdapter;

import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.offline.files.GrammarRatingListener;
import app.offline.files.KnowledgeRatingListener;
import app.offline.files.LengthRatingListener;
import app.ui.RatingSubmitListener;
import app.offline.files.RelevanceRatingListener;
import app.offline.files.StructureRatingListener;

import in.quaralix.prep.data.dto.tortera.TorteRaContentButtonsModel;
import in.quaralix.regulatory.R;

import notification.PushNavigator;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final  class DiscussClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick: 0 opens the rating dialog, and every other value navigates.
     */
    public final int type;
    /**
     * Untyped payloads that onClick casts according to type, so the caller must pair them with the
     * right type value.
     */
    public final Object target;
    public final Object extra;

    public DiscussClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view){
        switch (type) {
            case 0: {
                // Type 0: target is a PostAdapter and extra is a PostActionArgs. fragment.activity
                // must be an androidx.appcompat.app.AppCompatActivity, or the cast throws.
                PostAdapter fragment = (PostAdapter) this.target;
                PostActionArgs args = (PostActionArgs) this.extra;
                DialogUtils dialogUtils = DialogUtils.getInstance();
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) fragment.activity;
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_discuss_rating, null);
                AppConstants constants = AppConstants.INSTANCE;
                // Night mode is read from the private preference file, and an absent key counts as
                // day mode.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
                sharedPreferences.edit();
                AlertDialog dialog;
                if (!sharedPreferences.getBoolean("nightmode", false)) {
                    dialog = new AlertDialog.Builder(activity, R.style.MyDialogStyle).create();
                } else {
                    dialog = new AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode).create();
                }
                Button button = (Button) dialogView.findViewById(R.id.submit_discuss_rating);
                RatingBar relevanceBar = (RatingBar) dialogView.findViewById(R.id.ratingbar_relevance_topic);
                RatingBar lengthBar = (RatingBar) dialogView.findViewById(R.id.ratingbar_length_essay);
                RatingBar grammarBar = (RatingBar) dialogView.findViewById(R.id.ratingbar_spelling_grammar);
                RatingBar structureBar = (RatingBar) dialogView.findViewById(R.id.ratingbar_structure_flow);
                RatingBar knowledgeBar = (RatingBar) dialogView.findViewById(R.id.ratingbar_knowledge_topic);
                // The bars start at 4.0 to match the initial array values, so submitting without
                // touching a bar sends the rating that is on screen.
                relevanceBar.setRating(4.0F);
                lengthBar.setRating(4.0F);
                grammarBar.setRating(4.0F);
                structureBar.setRating(4.0F);
                knowledgeBar.setRating(4.0F);
                // Current value of each of the five rating bars
                float[] ratings = {4.0F, 4.0F, 4.0F, 4.0F, 4.0F};
                // Each listener receives the same array instance that RatingSubmitListener gets
                // below, which is how bar changes reach the submit step.
                relevanceBar.setOnRatingBarChangeListener(new RelevanceRatingListener(ratings));
                lengthBar.setOnRatingBarChangeListener(new LengthRatingListener(ratings));
                grammarBar.setOnRatingBarChangeListener(new GrammarRatingListener(ratings));
                structureBar.setOnRatingBarChangeListener(new StructureRatingListener(ratings));
                knowledgeBar.setOnRatingBarChangeListener(new KnowledgeRatingListener(ratings));
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setView(dialogView);
                dialog.show();
                // The submit listener is attached after show(), and it receives the dialog along
                // with the ratings and the post arguments.
                button.setOnClickListener(new RatingSubmitListener(dialogUtils, ratings, args, dialog));
                break;
            }
            default: {
                // Any other type: target is a list of TorteRaContentButtonsModel and only its
                // first entry is used. An empty list throws, because only JSONException is caught.
                List buttons = (List) this.target;
                TorteRaHomeAdapter adapter = (TorteRaHomeAdapter) this.extra;
                try {
                    // A null action makes the click do nothing.
                    Object action = ((TorteRaContentButtonsModel) buttons.get(0)).getAction();
                    if (action != null) {
                        // Gson turns the action into a JSON string, which JSONObject then parses.
                        // If the action serializes to anything other than a JSON object,
                        // JSONException is thrown and only logged.
                        String json = new com.google.gson.Gson().toJson(action);
                        new PushNavigator().navigate(new JSONObject(json), adapter.context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
