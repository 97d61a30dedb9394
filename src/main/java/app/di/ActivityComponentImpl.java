/*
 * Receives the application and retained components plus one activity from
 * ActivityComponentBuilderImpl and keeps all three unchanged. Those parents flow onward:
 * fragmentComponentBuilder() passes them with this component to a new
 * FragmentComponentBuilderImpl, and getHiltInternalFactoryFactory() passes the first two to a new
 * ActivityComponentBuilder2 alongside the ViewModel key set. The many screen methods below make up
 * the rest of the class and touch no state.
 */
package app.di;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * Activity-level component, one per activity instance. It hands each screen's Hilt base the
 * ViewModel factory (through the ViewModel map of {@link ViewModelComponent}) and the fragment
 * component builder, and implements every activity injector interface the Hilt bases cast to.
 * The screens declare no injected fields, so the inject methods have nothing to set.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        app.activity.TermsActivityInjector,
        app.activity.inject.ActivityInjector,
        app.addphone.AddPhoneInjector,
        app.analytics.load.SummaryInjector,
        app.article.ArticleDetailsInjector,
        app.news.NewsActivityInjector,
        app.auth.ForgotPasswordInjector,
        app.discuss.AuthorPostsInjector,
        app.discuss.CreatePostInjector,
        app.discuss.CustomCategoryInjector,
        app.discuss.DiscussActivityInjector,
        app.discuss.DiscussCommentInjector,
        app.discuss.FullScreenImageInjector,
        app.discuss.LeaderBoardInjector,
        app.discuss.PermaLinkInjector,
        app.discuss.TemplateRenderer,
        app.ebook2.EbookInjector,
        app.ebook.download.DownloadEbooksInjector,
        app.edge.loader.EdgeLiveAllSessionsInjector,
        app.edge.loader.EdgeLiveClassInjector,
        app.edge.loader.SeeAllInjector,
        app.edge.loader.TodayClassInjector,
        app.feed.FeedDetailInjector,
        app.feed.FeedWebInjector,
        app.home.coroutines.HomeActivityCallback,
        app.implicitintent.ActivityInjector,
        app.inject.LessonWebViewEntryPoint,
        app.inject.NotesDownloadListEntryPoint,
        app.inject.OfflineWebViewEntryPoint,
        app.mock.loader.EldeToMockFrameInjection,
        app.mock.loader.MockFrameActivityInjection,
        app.mock.loader.MockTestSectionListActivityInjection,
        app.offline.files.ThemedActivityInjector,
        app.player.listeners.ImpartusWebViewEntryPoint,
        app.player.listeners.NativeVideoPlayerEntryPoint,
        app.player.listeners.VideoEntryPoint,
        app.player.listeners.VideoListCallback,
        app.player.listeners.YoutubeChannelListEntryPoint,
        app.podcast.PodCastActivityInjectable,
        app.projectinfo.ProjectInfoInjector,
        app.rating.RatingActivityInjector,
        app.search.SearchInjector,
        app.solution.SolutionActivityInjector,
        app.test.ui.TestLoaderInjector,
        app.test.ui.TestModuleCallback,
        app.testupgrade.TestUpgradeInjector,
        app.ui.activity.ZoneComponent,
        app.ui.activity2.AboutActivityInjector,
        app.ui.articles.ArticleListInjector,
        app.ui.basicassert.BasicAssertInjector,
        app.ui.basicassert.WordListInjector,
        app.ui.listeners.ArticlesInjector,
        app.ui.notification.ActivityInjector,
        app.ui.update.PlayStoreUpdateInjector,
        app.ui.update.UpdateInjector,
        app.wordcloud.WordCloudDetailsInjector,
        app.wordcloud.WordCloudInjector,
        currentaffairs.ActivityReadyCallback,
        flashcards.FlashCardsInjector,
        onboarding.SliderInjector,
        signup.SignUpInjector,
        ui.summary.SummaryInjector,
        activity.DeepLinkInjector,
        base.ListGridExpandInjector,
        category.ui.CategoryInjector,
        tortera.TorteRaInjector,
        login.LoginInjector,
        referralbase.ReferralInjector {

    // Held so that child builders created here are wired to the same application-wide graph; it is
    // final and never replaced.
    public final AppComponent singletonComponent;
    // The retained component whose builder created this one; passing it on keeps fragment
    // components and the ViewModel factory tied to the same configuration-surviving scope.
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    // The activity this component was built for; ActivityComponentBuilderImpl rejects null before
    // calling the constructor.
    public final Activity activity;
    // Self-reference handed to FragmentComponentBuilderImpl, so each fragment component built from
    // here keeps a link to its parent activity component.
    public final ActivityComponentImpl activityComponent = this;

    // Stores the three references only; nothing is created eagerly, and every object the methods
    // below return is made when they are called.
    public ActivityComponentImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /** The class names that HiltViewModelFactory builds through the ViewModel map. */
    public Set<String> getViewModelKeys() {
        // Builds a new immutable set on every call. Each entry must equal the fully qualified name
        // returned by the ViewModel class's getName(); a ViewModel whose name is missing or
        // misspelled here is not created through the Hilt map. ImmutableSet.of drops repeated
        // elements, so a duplicated name would add no second key.
        return ImmutableSet.of(
                "in.quaralix.prep.ui.component.aimentoring.AiMentoringViewModel",
                "in.quaralix.prep.ui.component.analytics.AnalyticsViewModel",
                "in.quaralix.prep.skholar.ui.component.articles.ArticlesViewModel",
                "in.quaralix.prep.ui.component.basicassert.BasicAssertViewModel",
                "in.quaralix.prep.ui.component.category.CategoryViewModel",
                "in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel",
                "in.quaralix.prep.ui.component.deeplink.DeepLinkViewModel",
                "in.quaralix.prep.ui.component.discuss.DiscussViewModel",
                "in.quaralix.prep.ui.component.splash.DummyModel",
                "in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel",
                "in.quaralix.prep.ui.component.edge.EdgeViewModel",
                "in.quaralix.prep.ui.component.feed.FeedDetailViewModel",
                "in.quaralix.prep.ui.component.flashcards.FlashCardsViewModel",
                "in.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel",
                "in.quaralix.prep.ui.component.home.HomeViewModel",
                "in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel",
                "in.quaralix.prep.ui.component.login.LoginViewModel",
                "in.quaralix.prep.ui.component.mock.MockViewModel",
                "in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandlerViewModel",
                "in.quaralix.prep.ui.component.playerview.PlayerViewModel",
                "in.quaralix.prep.ui.component.podcast.PodcastViewModel",
                "in.quaralix.prep.ui.component.playstorerating.RatingViewModel",
                "in.quaralix.prep.ui.component.referral.ReferralViewModel",
                "in.quaralix.prep.skholar.ui.component.ebooks.SkholarEbookViewModel",
                "in.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel",
                "in.quaralix.prep.ui.component.tortera.TorteRaViewModel",
                "in.quaralix.prep.ui.component.summary.SummaryViewModel",
                "in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyViewModel",
                "in.quaralix.prep.ui.component.testsection.TestModuleViewModel",
                "in.quaralix.prep.ui.component.appupdate.UpdateViewModel",
                "in.quaralix.prep.ui.component.testupgrade.UpgradeViewModel",
                "in.quaralix.prep.ui.component.webview.WebviewViewModel",
                "in.quaralix.prep.ui.component.wordcloud.WordCloudViewModel",
                "in.quaralix.prep.ui.component.zone.ZoneViewModel");
    }

    /** The factory factory that DefaultViewModelFactories asks for (fragment components delegate here). */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the current key set with a fresh ActivityComponentBuilder2 made from the
        // application and retained components; DefaultViewModelFactories uses the result to wrap a
        // screen's default factory. A new instance comes back on each call, so nothing is cached
        // here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ActivityComponentBuilder2(singletonComponent, activityRetainedComponent, null));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder per call; the fragment is set on it before build, giving one
        // fragment component per fragment with this activity component as parent.
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }

    // Each method name here is fixed by the injector interface that declares it, which is why
    // names vary across the overrides below; renaming one breaks the implements clause.
    @Override
    public void injectActivity(in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity activity) {
    }

    // Overloads named inject are told apart only by parameter type, chosen at compile time from
    // the argument's declared type, so a caller must pass the screen as this class or a subclass
    // of it.
    @Override
    public void inject(in.quaralix.prep.ui.component.splash.SplashScreenHandlerActivity activity) {
    }

    @Override
    public void injectAddPhone(in.quaralix.prep.ui.component.addphone.AddPhoneActivity activity) {
    }

    // Two interfaces in the implements clause share the simple name SummaryInjector and three
    // share ActivityInjector; writing every type fully qualified keeps them distinct without
    // imports.
    @Override
    public void injectSummaryActivity(in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity activity) {
    }

    @Override
    public void injectArticleDetails(in.quaralix.prep.skholar.ui.component.articledetails.ArticleDetailsActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.DiscussAuthorPostsActivity activity) {
    }

    // Takes CreatePostBase, so any activity extending it is accepted here without an override of
    // its own.
    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.CreatePostBase activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.DiscussCustomCategoryActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.DiscussActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.DiscussCommentActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.FullScreenImageActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.DiscussLeaderBoardActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.DiscussPermaLinkActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.discuss.DiscussInAppNotificationActivity activity) {
    }

    // The two ebook screens come from different packages and go through separately named methods,
    // injectEbook and injectDownloadEbooks.
    @Override
    public void injectEbook(in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity activity) {
    }

    @Override
    public void injectDownloadEbooks(in.quaralix.prep.skholar.ui.component.ebooks.DownloadEbooks activity) {
    }

    // Four edge screens follow, each with its own method name; renaming one of these screen
    // classes means changing both its interface's parameter type and this override.
    @Override
    public void injectEdgeLiveAllSessions(in.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity activity) {
    }

    @Override
    public void injectEdgeLiveClass(in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity activity) {
    }

    @Override
    public void injectSeeAll(in.quaralix.prep.ui.component.edge.EdgeLiveClassSeeAllActivity activity) {
    }

    @Override
    public void injectTodayClassList(in.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.feed.FeedDetailViewActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.feed.FeedWebView activity) {
    }

    // injectActivity is overloaded four times in this class, for the terms, home, implicit-intent
    // and podcast screens; only the parameter type separates them.
    @Override
    public void injectActivity(in.quaralix.prep.ui.component.home.HomeActivity activity) {
    }

    @Override
    public void injectActivity(in.quaralix.prep.ui.component.implicitintent.ImplicitIntentHandlerActivity activity) {
    }

    @Override
    public void injectLessonWebView(in.quaralix.prep.ui.component.lesson.LessonWebViewActivity activity) {
    }

    @Override
    public void injectNotesDownloadList(in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity activity) {
    }

    @Override
    public void injectOfflineWebView(in.quaralix.prep.ui.component.lesson.OfflineWebViewLoaderActivity activity) {
    }

    // The three mock screens' methods take concrete activity classes, so a new mock screen that
    // extends none of them needs its own interface method and override here.
    @Override
    public void injectEldeToMockFrameActivity(in.quaralix.prep.ui.component.mock.EldeToMockFrameActivity activity) {
    }

    @Override
    public void injectMockFrameActivity(in.quaralix.prep.ui.component.mock.MockFrameActivity activity) {
    }

    @Override
    public void injectMockTestSectionListActivity(in.quaralix.prep.ui.component.mock.MockTestSectionListActivity activity) {
    }

    @Override
    public void injectImpartusWebView(in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity activity) {
    }

    @Override
    public void injectNativeVideoPlayer(in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity activity) {
    }

    @Override
    public void injectVideo(in.quaralix.prep.ui.component.playerview.VideoActivity activity) {
    }

    // Wildcard type arguments let this one method accept a ThemedActivity of any parameterization,
    // so every subclass goes through this single override.
    @Override
    public void injectThemedActivity(app.offline.files.ThemedActivity<?, ?> activity) {
    }

    // Declared by VideoListCallback with the same shape as the inject methods: it takes the video
    // list screen and has an empty body, so a call returns at once.
    @Override
    public void onVideoListSelected(in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity activity) {
    }

    @Override
    public void injectYoutubeChannelList(in.quaralix.prep.ui.component.playerview.YoutubeChannelListActivity activity) {
    }

    @Override
    public void injectActivity(in.quaralix.prep.ui.component.podcast.PodCastListActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.projectinfo.ProjectInfoActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.playstorerating.RatingActivity activity) {
    }

    @Override
    public void injectSearchActivity(in.quaralix.prep.ui.component.search.SearchActivity activity) {
    }

    // SolutionModuleActivity and TestLoaderActivity sit in different subpackages of testsection,
    // and each gets its own inject overload.
    @Override
    public void inject(in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.testsection.test.TestLoaderActivity activity) {
    }

    // Another differently named interface method with an empty body; TestModuleCallback declares
    // it for TestModuleActivity.
    @Override
    public void onTestModuleReady(in.quaralix.prep.ui.component.testsection.test.TestModuleActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity activity) {
    }

    @Override
    public void injectZoneActivity(in.quaralix.prep.ui.component.zone.ZoneActivity activity) {
    }

    @Override
    public void injectAboutActivity(in.quaralix.prep.ui.component.about.AboutActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.skholar.ui.component.articleslist.ArticleListActivity activity) {
    }

    @Override
    public void injectBasicAssertActivity(in.quaralix.prep.ui.component.basicassert.BasicAssertDataActivity activity) {
    }

    @Override
    public void injectWordListDetailActivity(in.quaralix.prep.ui.component.basicassert.WordListDetailActivity activity) {
    }

    @Override
    public void injectArticlesActivity(in.quaralix.prep.skholar.ui.component.articles.ArticlesActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity activity) {
    }

    // The two update screens from the appupdate package share the name inject; their parameter
    // types keep them apart.
    @Override
    public void inject(in.quaralix.prep.ui.component.appupdate.PlayStoreUpdateActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.appupdate.UpdateActivity activity) {
    }

    @Override
    public void injectWordCloudDetailsActivity(in.quaralix.prep.ui.component.wordcloud.WordCloudDetailsActivity activity) {
    }

    @Override
    public void injectWordCloudActivity(in.quaralix.prep.ui.component.wordcloud.WordCloudActivity activity) {
    }

    // Declared by ActivityReadyCallback for the current affairs screen; like onTestModuleReady it
    // only satisfies its interface.
    @Override
    public void onComponentReady(in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity activity) {
    }

    @Override
    public void injectNewsActivity(in.quaralix.prep.skholar.ui.component.news.NewsActivity activity) {
    }

    @Override
    public void injectFlashCards(in.quaralix.prep.ui.component.flashcards.FlashCardsActivity activity) {
    }

    @Override
    public void injectSlider(in.quaralix.prep.ui.component.slider.SliderActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.register.SignUpActivity activity) {
    }

    @Override
    public void inject(in.quaralix.prep.ui.component.summary.SummaryActivity activity) {
    }

    // The two deep-link screens share one package but have distinct method names rather than
    // inject overloads.
    @Override
    public void injectDeepLinkHandlerActivity(in.quaralix.prep.ui.component.deeplink.DeepLinkHandlerActivity activity) {
    }

    @Override
    public void injectLoginDeeplinkActivity(in.quaralix.prep.ui.component.deeplink.LoginDeeplinkActivity activity) {
    }

    @Override
    public void injectListGridExpandActivity(in.quaralix.prep.ui.component.viewall.ListGridExpandActivity activity) {
    }

    @Override
    public void injectCategoryActivity(in.quaralix.prep.ui.component.category.CategoryActivity activity) {
    }

    @Override
    public void injectLoginActivity(in.quaralix.prep.ui.component.login.LoginActivity activity) {
    }

    @Override
    public void injectReferralActivity(in.quaralix.prep.ui.component.referral.ReferralActivity activity) {
    }

    // The tortera activities have two separately named methods here; the home and course fragments
    // under app.tortera go through ApplicationComponentBase instead.
    @Override
    public void injectTorteRa(in.quaralix.prep.ui.component.tortera.TorteRaActivity activity) {
    }

    // Last of the activity overrides; adding a screen means adding its interface to the implements
    // clause and an override here, or this concrete class will not compile.
    @Override
    public void injectTorteRaCourseList(in.quaralix.prep.ui.component.tortera.TorteRaCourseListActivity activity) {
    }
}
