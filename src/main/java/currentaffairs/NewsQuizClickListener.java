/*
 * Click handler with two behaviours chosen by action. Code 0 starts the news quiz for the page
 * shown on a CurrentAffairsActivity. It packs the quiz flag, the fetch and submit endpoints and
 * the current page's date into the TestLoaderActivity extras. Any other code retries on a
 * HomeActivity: it hides the try-again layer, refetches course data and launches a coroutine in
 * the home view model's scope.
 */
package currentaffairs;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.base2.BaseActivity;
import app.home.coroutines.CallForceUpdateInfoCoroutine;
import app.ui.AppConstants;
import databinding.ActivityHomeBinding;
import app.ui.binding.ViewPagerScreenBinding;
import kotlinx.coroutines.BuildersKt;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.home.HomeViewModel;
import in.quaralix.prep.ui.component.testsection.test.TestLoaderActivity;

import java.util.ArrayList;

public final class NewsQuizClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Typed as BaseActivity, but onClick narrows target by action, so the activity type must match
     * the code.
     */
    public NewsQuizClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CurrentAffairsActivity activity = (CurrentAffairsActivity) target;
                ArrayList<String> dates = activity.newsDates;
                // Nothing happens until dates are loaded; with an empty list there is no page date
                // to send.
                if (dates != null && !dates.isEmpty()) {
                    Intent intent2 = new Intent(activity, TestLoaderActivity.class);
                    intent2.putExtra(AppConstants.isGkTestKey, true);
                    intent2.putExtra(AppConstants.isGkUrlKey, "https://discuss.exam-portal.example/cgi/AndroidApi/fetchquiz.cgi");
                    // Quiz for the date of the page currently shown
                    intent2.putExtra(AppConstants.isGkDateKey, dates.get(((ViewPagerScreenBinding) activity.getBinding()).viewPager.getCurrentItem()));
                    intent2.putExtra(AppConstants.isGkSubmitUrlKey, "https://discuss.exam-portal.example/cgi/newsquizresultsubmit.cgi");
                    activity.startActivity(intent2);
                }
                return;
            }
            default: {
                HomeActivity activity = (HomeActivity) target;
                ((ActivityHomeBinding) activity.getBinding()).internetLayout.tryAgainLayer.setVisibility(View.GONE);
                activity.fetchCourseData(false);
                HomeViewModel model = (HomeViewModel) activity.getViewModel();
                // Launched in viewModelScope with the default start, so it is scheduled at once
                // and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallForceUpdateInfoCoroutine(model, null));
                return;
            }
        }
    }
}
