/*
 * Supplies one TestQuestionFragment page per question held by the LargeDataHandler singleton. In
 * test mode it reads the current question info list; otherwise it reads the quiz-on-date model's
 * qdata list. getCount, getPageTitle and getItem each re-read the list chosen by isTestMode, so
 * that flag and the loaded data must agree, and the list must keep its size while the pager shows
 * it. Each fragment receives its wrapped index, the list size and both flags.
 */
package app.quiz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;

import app.test.ui.TestQuestionFragment;

public class QuestionPagerAdapter extends FragmentPagerAdapter {

    public boolean isTestMode;
    public boolean isReview;

    @SuppressLint("WrongConstant")
    public QuestionPagerAdapter(FragmentManager fm, Context context, boolean isTestMode, boolean isReview) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED;
        // off-screen pages stop at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.isTestMode = isTestMode;
        this.isReview = isReview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (isTestMode)
            return LargeDataHandler.getInstance().getCurrentQuestionInfo().size();
        return LargeDataHandler.getInstance().getQuizOnDateModel().getQdata().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A test-mode page is titled with its item's getQuestionIndex value, and the cast requires
        // each entry to be a TestAppModel.
        if (isTestMode)
            return "" + ((TestAppModel) LargeDataHandler.getInstance().getCurrentQuestionInfo().get(position % LargeDataHandler.getInstance().getCurrentQuestionInfo().size())).getQuestionIndex();
        // Otherwise the title is the zero-based position, such as "3" for the fourth of ten pages.
        return "" + (position % LargeDataHandler.getInstance().getQuizOnDateModel().getQdata().size());
    }

    @Override
    public Fragment getItem(int position) {
        if (isTestMode) {
            // (count + position % count) % count wraps any position into 0..count-1; count 5 and
            // position 7 give (5 + 2) % 5 = 2. An empty list would make the modulo throw
            // ArithmeticException, but getCount is then 0, so no page is requested.
            int count = LargeDataHandler.getInstance().getCurrentQuestionInfo().size();
            return TestQuestionFragment.newInstance((count + (position % LargeDataHandler.getInstance().getCurrentQuestionInfo().size()))
                    % LargeDataHandler.getInstance().getCurrentQuestionInfo().size(),
                    LargeDataHandler.getInstance().getCurrentQuestionInfo().size(), isTestMode, isReview);

        } else {
            int count = LargeDataHandler.getInstance().getQuizOnDateModel().getQdata().size();
            return TestQuestionFragment.newInstance((count + (position % LargeDataHandler.getInstance().getQuizOnDateModel().getQdata().size() ))
                    % LargeDataHandler.getInstance().getQuizOnDateModel().getQdata().size(),
                    LargeDataHandler.getInstance().getQuizOnDateModel().getQdata().size(), isTestMode, isReview);
        }
    }
}
