/*
 * Serves fragments under one activity by keeping the activity component and passing fragment
 * requests for the ViewModel factory to it. As a result, a fragment and its activity get their
 * factory from the same source. Each inject method accepts one fragment type declared by a
 * supertype and returns without reading or changing its argument. No fragment fields are set
 * through this component.
 */
package app.di;

import analysis2.EldeToFragment;
import analysis2.DetailedAnalysisFragment;
import analysis2.SolutionWebViewFragment;

import onboarding.SliderOneFragment;

import zone.ZoneFragment;

import app.fragments.AlphabetListFragment;
import app.fragments.HtmlDataFragment;
import app.fragments.TipsFragment;
import app.fragments.WordDetailsFragment;
import app.fragments.WordListFragment;

import app.fragment.inject.FlashCardsBaseFragment;

import app.quiz.QuizSummaryFragment;

import app.currentaffairs.CurrentAffairsFragment;

import app.youtube.YoutubeVideosFragment;

import app.quiz2.ZenraNixPagerFragment;
import app.quiz2.QuizPagerFragment;
import app.quiz2.QuizQuestionFragment;
import app.quiz2.QuizSolutionFragment;

import app.currentaffairs.share.NewsDetailsFragment;
import app.currentaffairs.share.RatingCardFragment;

import app.articles.ArticlesFragment;

import app.ui.fragment.WordCloudFragment;
import app.ui.fragment.WordCloudFragment2;

import app.tortera.TorteRaCoursesFragment;
import app.tortera.TorteRaHomeFragment;

import app.base.EdgeFragment;

import app.solution.SolutionQuestionFragment;

import app.home.HomeFragment;

import app.dialog.DiscussForumFragment;
import app.dialog.ListHost;

import app.fragment.base.LessonAndTestTabFragment;

import app.test.ui.TestQuestionFragment;

import app.navigator.ui.TestFilterFragment;

import app.base.fragment.FreeEbooksFragment;

import app.payment.PlanPaymentFragment;

import analytics.AnalyticsFragment;
import analytics.ProgressTrackerFragment;
import analytics.StrengthAnalyticsFragment;

import app.edge.sessionnotes.LiveClassAllSessionFragment;
import app.edge.sessionnotes.LiveClassDetailFragment;
import app.edge.sessionnotes.LiveSessionNotesFragment;

import app.calvonex.CalvoNexFragment;
import app.calvonex.LearnFragment;
import app.calvonex.MockFragment;
import app.calvonex.MockTestFragment;
import app.calvonex.MockTestSectionListFragment;

public final class ViewStateComponent extends ApplicationComponentBase {

    /**
     * The only state this component keeps; getHiltInternalFactoryFactory() reads it on every call.
     */
    public final ActivityComponentImpl stateHolder;

    public ViewStateComponent(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, final androidx.fragment.app.Fragment fragment) {
        this.stateHolder = activityComponent;

    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Asks the activity component on each call and returns its result unchanged, with no
        // caching in this class.
        return stateHolder.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectMockTestFragment(MockTestFragment fragment) {

    }

    @Override
    public void injectTestQuestionFragment(TestQuestionFragment fragment) {

    }

    @Override
    public void injectCalvoNexFragment(CalvoNexFragment fragment) {

    }

    @Override
    public void injectQuizQuestionFragment(QuizQuestionFragment fragment) {

    }

    @Override
    public void injectAlphabetListFragment(AlphabetListFragment fragment) {

    }

    @Override
    public void injectEldeToFragment(EldeToFragment fragment) {

    }

    @Override
    public void injectDetailedAnalysisFragment(DetailedAnalysisFragment fragment) {

    }

    @Override
    public void injectLessonAndTestTabFragment(LessonAndTestTabFragment fragment) {

    }

    @Override
    public void injectYoutubeVideosFragment(YoutubeVideosFragment fragment) {

    }

    @Override
    public void injectMockTestSectionListFragment(MockTestSectionListFragment fragment) {

    }

    @Override
    public void injectCurrentAffairsFragment(CurrentAffairsFragment fragment) {

    }

    @Override
    public void injectZoneFragment(ZoneFragment fragment) {

    }

    @Override
    public void injectTipsFragment(TipsFragment fragment) {

    }

    @Override
    public void injectPlanPaymentFragment(PlanPaymentFragment fragment) {

    }

    @Override
    public void injectNewsDetailsFragment(NewsDetailsFragment fragment) {

    }

    @Override
    public void injectSolutionQuestionFragment(SolutionQuestionFragment fragment) {

    }

    @Override
    public void injectZenraNixPagerFragment(ZenraNixPagerFragment fragment) {

    }

    @Override
    public void injectLearnFragment(LearnFragment fragment) {

    }

    @Override
    public void injectQuizPagerFragment(QuizPagerFragment fragment) {

    }

    @Override
    public void injectLiveClassAllSessionFragment(LiveClassAllSessionFragment fragment) {

    }

    @Override
    public void injectTorteRaCoursesFragment(TorteRaCoursesFragment fragment) {

    }

    @Override
    public void injectRatingCardFragment(RatingCardFragment fragment) {

    }

    @Override
    public void injectDiscussForumFragment(DiscussForumFragment fragment) {

    }

    @Override
    public void injectFreeEbooksFragment(FreeEbooksFragment fragment) {

    }

    @Override
    public void injectHtmlDataFragment(HtmlDataFragment fragment) {

    }

    @Override
    public void injectWordListFragment(WordListFragment fragment) {

    }

    @Override
    public void injectWordDetailsFragment(WordDetailsFragment fragment) {

    }

    @Override
    public void injectSliderOneFragment(SliderOneFragment fragment) {

    }

    @Override
    public void injectListHost(ListHost fragment) {

    }

    @Override
    public void injectEdgeFragment(EdgeFragment fragment) {

    }

    /**
     * This overloads the method taking analysis2.EldeToFragment. Java picks between them at
     * compile time from the argument's declared type, so a reference typed only as a shared
     * supertype matches neither.
     */
    @Override
    public void injectEldeToFragment(app.ui.mentor.EldeToFragment fragment) {

    }

    @Override
    public void injectQuizSummaryFragment(QuizSummaryFragment fragment) {

    }

    @Override
    public void injectArticlesFragment(ArticlesFragment fragment) {

    }

    @Override
    public void injectLiveClassDetailFragment(LiveClassDetailFragment fragment) {

    }

    @Override
    public void injectAnalyticsFragment(AnalyticsFragment fragment) {

    }

    @Override
    public void injectTorteRaHomeFragment(TorteRaHomeFragment fragment) {

    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {

    }

    @Override
    public void injectProgressTrackerFragment(ProgressTrackerFragment fragment) {

    }

    @Override
    public void injectQuizSolutionFragment(QuizSolutionFragment fragment) {

    }

    @Override
    public void injectSolutionWebViewFragment(SolutionWebViewFragment fragment) {

    }

    @Override
    public void injectTestFilterFragment(TestFilterFragment fragment) {

    }

    @Override
    public void injectLiveSessionNotesFragment(LiveSessionNotesFragment fragment) {

    }

    @Override
    public void injectFlashCardsBaseFragment(FlashCardsBaseFragment fragment) {

    }

    @Override
    public void injectMockFragment(MockFragment fragment) {

    }

    @Override
    public void injectStrengthAnalyticsFragment(StrengthAnalyticsFragment fragment) {

    }

    @Override
    public void injectWordCloudFragment(WordCloudFragment fragment) {

    }

    @Override
    public void injectWordCloudFragment2(WordCloudFragment2 fragment) {

    }

}
