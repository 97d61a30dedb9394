/*
 * Turns the many interface entry points for fragment injection into a single abstract method per
 * fragment class, which a concrete subclass implements. Entry names seen here are inject, inject6,
 * inject16, injectFragment, injectActivity, onAction and onFragmentAction; their bridges are
 * final, so behaviour can change only in the abstract methods. One entry, injectNewsArticleList,
 * is an empty non-final override instead, and getHiltInternalFactoryFactory stays abstract for the
 * subclass to supply.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the fragment-level component ({@link ViewStateComponent}). It implements the fragment
 * injector interfaces the screens' Hilt bases cast to; where an interface names its method
 * differently, the call is handed to the component's inject method for that fragment.
 */
public abstract class ApplicationComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        analysis2.HiltFragmentInjector,
        analysis2.HiltFragmentInjectorAlt,
        analysis2.HiltFragmentInjectorThird,
        analytics.AnalyticsInjector,
        analytics.ComponentInjector,
        analytics.LessonInjector,
        app.articles.FragmentInjector,
        app.base.FragmentInjector,
        app.base.fragment.FragmentInjector,
        app.calvonex.ActionListener,
        app.calvonex.CalvoNexFragmentInjector,
        app.calvonex.FragmentActionListener,
        app.calvonex.LearnFragmentInjector,
        app.calvonex.MockFragmentInjector,
        app.currentaffairs.BindingFragmentInjector,
        app.currentaffairs.share.FragmentInjector,
        app.currentaffairs.share.ViewFragmentInjector,
        app.dialog.DiscussInjector,
        app.edge.sessionnotes.PlayerControlFragmentInjector,
        app.edge.sessionnotes.ScrollListFragmentInjector,
        app.edge.sessionnotes.VideoOverlayFragmentInjector,
        app.fragment.base.FragmentInjector,
        app.fragment.inject.FragmentInjector,
        app.home.FragmentInjector,
        app.navigator.ui.FragmentInjector,
        app.quiz.QuizFragmentInjector,
        app.quiz2.ComponentInjectorA,
        app.quiz2.ComponentInjectorB,
        app.quiz2.ComponentInjectorC,
        app.quiz2.ComponentInjectorD,
        app.solution.SolutionFragmentInjector,
        app.test.ui.SectionFragmentInjector,
        app.tortera.CoursesComponent,
        app.tortera.ScreenComponent,
        app.ui.fragment.ActivityInjector,
        app.ui.fragment.FragmentInjector,
        app.youtube.HiltFragmentInjector,
        onboarding.FragmentInjector,
        app.fragments.WordFragmentsInjector,
        app.news.articles.NewsArticleListInjector, zone.ZoneFragmentInjector, app.payment.PlanPaymentInjector {

    /** The ViewModel factory factory, taken from the activity component. */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // One abstract method per fragment class; the concrete subclass supplies each body, and every
    // final bridge below ends in one of these.
    public abstract void injectMockTestFragment(app.calvonex.MockTestFragment fragment);
    public abstract void injectTestQuestionFragment(app.test.ui.TestQuestionFragment fragment);
    public abstract void injectCalvoNexFragment(app.calvonex.CalvoNexFragment fragment);
    public abstract void injectQuizQuestionFragment(app.quiz2.QuizQuestionFragment fragment);
    // Some abstract methods, such as this one for AlphabetListFragment, have no bridge in this
    // class and are left to the subclass as declared.
    public abstract void injectAlphabetListFragment(app.fragments.AlphabetListFragment fragment);
    // Overloaded with the method for app.ui.mentor.EldeToFragment: both classes are named
    // EldeToFragment, so the package in the parameter type decides which body runs.
    public abstract void injectEldeToFragment(analysis2.EldeToFragment fragment);
    public abstract void injectDetailedAnalysisFragment(analysis2.DetailedAnalysisFragment fragment);
    public abstract void injectLessonAndTestTabFragment(app.fragment.base.LessonAndTestTabFragment fragment);
    public abstract void injectYoutubeVideosFragment(app.youtube.YoutubeVideosFragment fragment);
    public abstract void injectMockTestSectionListFragment(app.calvonex.MockTestSectionListFragment fragment);
    public abstract void injectCurrentAffairsFragment(app.currentaffairs.CurrentAffairsFragment fragment);
    public abstract void injectZoneFragment(zone.ZoneFragment fragment);
    public abstract void injectTipsFragment(app.fragments.TipsFragment fragment);
    public abstract void injectPlanPaymentFragment(app.payment.PlanPaymentFragment fragment);
    public abstract void injectNewsDetailsFragment(app.currentaffairs.share.NewsDetailsFragment fragment);
    public abstract void injectSolutionQuestionFragment(app.solution.SolutionQuestionFragment fragment);
    public abstract void injectZenraNixPagerFragment(app.quiz2.ZenraNixPagerFragment fragment);
    public abstract void injectLearnFragment(app.calvonex.LearnFragment fragment);
    public abstract void injectQuizPagerFragment(app.quiz2.QuizPagerFragment fragment);
    public abstract void injectLiveClassAllSessionFragment(app.edge.sessionnotes.LiveClassAllSessionFragment fragment);
    public abstract void injectTorteRaCoursesFragment(app.tortera.TorteRaCoursesFragment fragment);
    public abstract void injectRatingCardFragment(app.currentaffairs.share.RatingCardFragment fragment);
    public abstract void injectDiscussForumFragment(app.dialog.DiscussForumFragment fragment);
    public abstract void injectFreeEbooksFragment(app.base.fragment.FreeEbooksFragment fragment);
    public abstract void injectHtmlDataFragment(app.fragments.HtmlDataFragment fragment);
    public abstract void injectWordListFragment(app.fragments.WordListFragment fragment);
    public abstract void injectWordDetailsFragment(app.fragments.WordDetailsFragment fragment);
    // SliderOneFragment is bridged from injectFragment at the end of the class.
    public abstract void injectSliderOneFragment(onboarding.SliderOneFragment fragment);
    public abstract void injectListHost(app.dialog.ListHost fragment);
    public abstract void injectEdgeFragment(app.base.EdgeFragment fragment);
    // Second injectEldeToFragment overload; the bridge for analysis2.EldeToFragment never reaches
    // it, because that argument's static type selects the other overload.
    public abstract void injectEldeToFragment(app.ui.mentor.EldeToFragment fragment);
    public abstract void injectQuizSummaryFragment(app.quiz.QuizSummaryFragment fragment);
    public abstract void injectArticlesFragment(app.articles.ArticlesFragment fragment);
    public abstract void injectLiveClassDetailFragment(app.edge.sessionnotes.LiveClassDetailFragment fragment);
    public abstract void injectAnalyticsFragment(analytics.AnalyticsFragment fragment);
    public abstract void injectTorteRaHomeFragment(app.tortera.TorteRaHomeFragment fragment);
    public abstract void injectHomeFragment(app.home.HomeFragment fragment);
    public abstract void injectProgressTrackerFragment(analytics.ProgressTrackerFragment fragment);
    public abstract void injectQuizSolutionFragment(app.quiz2.QuizSolutionFragment fragment);
    public abstract void injectSolutionWebViewFragment(analysis2.SolutionWebViewFragment fragment);
    public abstract void injectTestFilterFragment(app.navigator.ui.TestFilterFragment fragment);
    public abstract void injectLiveSessionNotesFragment(app.edge.sessionnotes.LiveSessionNotesFragment fragment);
    public abstract void injectFlashCardsBaseFragment(app.fragment.inject.FlashCardsBaseFragment fragment);
    public abstract void injectMockFragment(app.calvonex.MockFragment fragment);
    public abstract void injectStrengthAnalyticsFragment(analytics.StrengthAnalyticsFragment fragment);
    public abstract void injectWordCloudFragment(app.ui.fragment.WordCloudFragment fragment);
    // WordCloudFragment and WordCloudFragment2 are separate classes with separate methods; the
    // bridges named injectFragment and injectActivity lead to them respectively.
    public abstract void injectWordCloudFragment2(app.ui.fragment.WordCloudFragment2 fragment);

    // Example of the bridging: a call to inject with an analysis2.EldeToFragment resolves at
    // compile time to the analysis2 overload of injectEldeToFragment, never to the app.ui.mentor
    // one.
    @Override
    public final void inject(analysis2.EldeToFragment fragment) {
        injectEldeToFragment(fragment);
    }

    // DetailedAnalysisFragment and SolutionWebViewFragment from analysis2 are bridged the same
    // way, through plain inject overloads.
    @Override
    public final void inject(analysis2.DetailedAnalysisFragment fragment) {
        injectDetailedAnalysisFragment(fragment);
    }

    @Override
    public final void inject(analysis2.SolutionWebViewFragment fragment) {
        injectSolutionWebViewFragment(fragment);
    }

    // Bridges only StrengthAnalyticsFragment from the analytics package; AnalyticsFragment and
    // ProgressTrackerFragment have abstract methods here but no bridge.
    @Override
    public final void inject(analytics.StrengthAnalyticsFragment fragment) {
        injectStrengthAnalyticsFragment(fragment);
    }

    // Unlike the bridges this override is not final and has an empty body, and there is no
    // abstract method for NewsArticleListFragment, so injection for that fragment does nothing
    // unless a subclass overrides it.
    @Override
    public void injectNewsArticleList(app.news.articles.NewsArticleListFragment fragment) {
    }

    // The interface names this method inject16; it forwards to injectArticlesFragment just as the
    // plain inject bridges do.
    @Override
    public final void inject16(app.articles.ArticlesFragment fragment) {
        injectArticlesFragment(fragment);
    }

    @Override
    public final void inject(app.base.fragment.FreeEbooksFragment fragment) {
        injectFreeEbooksFragment(fragment);
    }

    // Named onAction by its interface, yet it only injects: it forwards the MockTestFragment to
    // injectMockTestFragment.
    @Override
    public final void onAction(app.calvonex.MockTestFragment fragment) {
        injectMockTestFragment(fragment);
    }

    @Override
    public final void inject(app.calvonex.CalvoNexFragment fragment) {
        injectCalvoNexFragment(fragment);
    }

    // onFragmentAction likewise only forwards MockTestSectionListFragment to its abstract inject
    // method.
    @Override
    public final void onFragmentAction(app.calvonex.MockTestSectionListFragment fragment) {
        injectMockTestSectionListFragment(fragment);
    }

    @Override
    public final void inject(app.calvonex.LearnFragment fragment) {
        injectLearnFragment(fragment);
    }

    @Override
    public final void inject(app.calvonex.MockFragment fragment) {
        injectMockFragment(fragment);
    }

    @Override
    public final void inject(app.currentaffairs.CurrentAffairsFragment fragment) {
        injectCurrentAffairsFragment(fragment);
    }

    @Override
    public final void inject(app.currentaffairs.share.RatingCardFragment fragment) {
        injectRatingCardFragment(fragment);
    }

    @Override
    public final void inject(app.dialog.DiscussForumFragment fragment) {
        injectDiscussForumFragment(fragment);
    }

    // The three sessionnotes fragments each get a plain inject overload, separated by parameter
    // type.
    @Override
    public final void inject(app.edge.sessionnotes.LiveClassAllSessionFragment fragment) {
        injectLiveClassAllSessionFragment(fragment);
    }

    @Override
    public final void inject(app.edge.sessionnotes.LiveClassDetailFragment fragment) {
        injectLiveClassDetailFragment(fragment);
    }

    @Override
    public final void inject(app.edge.sessionnotes.LiveSessionNotesFragment fragment) {
        injectLiveSessionNotesFragment(fragment);
    }

    @Override
    public final void inject(app.fragment.base.LessonAndTestTabFragment fragment) {
        injectLessonAndTestTabFragment(fragment);
    }

    // Named inject6 by its interface; it forwards the flash-cards base fragment.
    @Override
    public final void inject6(app.fragment.inject.FlashCardsBaseFragment fragment) {
        injectFlashCardsBaseFragment(fragment);
    }

    @Override
    public final void inject(app.home.HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    @Override
    public final void inject(app.navigator.ui.TestFilterFragment fragment) {
        injectTestFilterFragment(fragment);
    }

    @Override
    public final void inject(app.quiz.QuizSummaryFragment fragment) {
        injectQuizSummaryFragment(fragment);
    }

    // Four injectFragment overloads serve the quiz2 fragments; the parameter type alone picks the
    // target.
    @Override
    public final void injectFragment(app.quiz2.QuizPagerFragment fragment) {
        injectQuizPagerFragment(fragment);
    }

    @Override
    public final void injectFragment(app.quiz2.QuizQuestionFragment fragment) {
        injectQuizQuestionFragment(fragment);
    }

    @Override
    public final void injectFragment(app.quiz2.QuizSolutionFragment fragment) {
        injectQuizSolutionFragment(fragment);
    }

    @Override
    public final void injectFragment(app.quiz2.ZenraNixPagerFragment fragment) {
        injectZenraNixPagerFragment(fragment);
    }

    @Override
    public final void inject(app.solution.SolutionQuestionFragment fragment) {
        injectSolutionQuestionFragment(fragment);
    }

    @Override
    public final void inject(app.test.ui.TestQuestionFragment fragment) {
        injectTestQuestionFragment(fragment);
    }

    // Both tortera fragments are bridged through plain inject overloads.
    @Override
    public final void inject(app.tortera.TorteRaCoursesFragment fragment) {
        injectTorteRaCoursesFragment(fragment);
    }

    @Override
    public final void inject(app.tortera.TorteRaHomeFragment fragment) {
        injectTorteRaHomeFragment(fragment);
    }

    // The interface names this injectActivity although its argument is a fragment; it forwards to
    // injectWordCloudFragment2.
    @Override
    public final void injectActivity(app.ui.fragment.WordCloudFragment2 fragment) {
        injectWordCloudFragment2(fragment);
    }

    // WordCloudFragment comes in through injectFragment instead, so the two word-cloud fragments
    // enter by different names.
    @Override
    public final void injectFragment(app.ui.fragment.WordCloudFragment fragment) {
        injectWordCloudFragment(fragment);
    }

    @Override
    public final void inject(app.youtube.YoutubeVideosFragment fragment) {
        injectYoutubeVideosFragment(fragment);
    }

    // Last bridge. A new fragment needs an abstract method, its interface in the implements
    // clause, and a bridge if that interface uses another method name.
    @Override
    public final void injectFragment(onboarding.SliderOneFragment fragment) {
        injectSliderOneFragment(fragment);
    }
}
