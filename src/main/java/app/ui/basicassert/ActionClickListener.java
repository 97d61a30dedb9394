/*
 * Handles clicks for three screens through one listener class, picking the behaviour from an
 * integer action code fixed at construction. Code 0 closes a BasicAssertDataActivity via
 * finishOrGoHome, code 1 submits the doubt typed into a YoutubeVideoListActivity, and every other
 * code acts as a back press on a WordCloudActivity. The owner is stored untyped and cast in each
 * branch, so each code must be paired with an owner of the matching activity type or onClick
 * throws ClassCastException.
 */
package app.ui.basicassert;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.base2.BaseActivity;
import app.player.listeners.PostDoubtCoroutine;
import in.quaralix.prep.ui.component.basicassert.BasicAssertDataActivity;
import in.quaralix.prep.ui.component.playerview.PlayerViewModel;
import in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity;
import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int action;
    public final Object owner;

    public ActionClickListener(BaseActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                BasicAssertDataActivity basicAssertAvtivity = (BasicAssertDataActivity) this.owner;
                basicAssertAvtivity.finishOrGoHome();
                break;
            case 1:
                YoutubeVideoListActivity youtubeVideoListActivity = (YoutubeVideoListActivity) this.owner;
                EditText inputField = youtubeVideoListActivity.doubtInput;
                CharSequence input = String.valueOf(inputField != null ? inputField.getText() : null);
                // trim characters up to ' ' from both ends
                int length = input.length() - 1;
                // Start advances past leading blanks; once a non-blank is found, length walks back
                // over trailing blanks. For "  hi ", start stops at 2 and length at 3, so
                // subSequence(2, 4) is "hi".
                int start = 0;
                boolean startFound = false;
                while (start <= length) {
                    boolean blank = input.charAt(!startFound ? start : length) <= ' ';
                    if (startFound) {
                        if (!blank) {
                            break;
                        }
                        length--;
                    } else if (blank) {
                        start++;
                    } else {
                        startFound = true;
                    }
                }
                // Empty or all-blank input leaves start at length + 1, e.g. "   " ends with start
                // 3 and length 2, giving an empty subsequence, so the click does nothing.
                boolean hasText = input.subSequence(start, length + 1).toString().length() > 0;
                if (!hasText) {
                    break;
                }
                PlayerViewModel viewModel = (PlayerViewModel) youtubeVideoListActivity.getViewModel();
                // The URL sent with the doubt is rebuilt from the activity's current videoId on
                // each click.
                String videoUrl = "https://youtube.com/watch?v=" + youtubeVideoListActivity.videoId;
                inputField = youtubeVideoListActivity.doubtInput;
                // The field is read again and trimmed the same way below, so the posted doubt
                // carries no surrounding whitespace.
                String doubt = String.valueOf(inputField != null ? inputField.getText() : null);
                Context applicationContext = youtubeVideoListActivity.getApplicationContext();
                HashMap<String, String> params = new HashMap<>();
                // trim characters up to ' ' from both ends
                int doubtEnd = doubt.length() - 1;
                int doubtStart = 0;
                boolean doubtStartFound = false;
                while (doubtStart <= doubtEnd) {
                    boolean blank = doubt.charAt(!doubtStartFound ? doubtStart : doubtEnd) <= ' ';
                    if (doubtStartFound) {
                        if (!blank) {
                            break;
                        }
                        doubtEnd--;
                    } else if (blank) {
                        doubtStart++;
                    } else {
                        doubtStartFound = true;
                    }
                }
                params.put("doubt", doubt.subSequence(doubtStart, doubtEnd + 1).toString());
                params.put("url", videoUrl);
                // The post runs in the ViewModel's viewModelScope, so it survives configuration
                // changes and is cancelled when that ViewModel is cleared; it gets the application
                // context, not the activity.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new PostDoubtCoroutine(viewModel, applicationContext, params).load(continuation));
                break;
            default:
                WordCloudActivity wordCloudActivity = (WordCloudActivity) this.owner;
                wordCloudActivity.onBackPressed();
                break;
        }
    }
}
