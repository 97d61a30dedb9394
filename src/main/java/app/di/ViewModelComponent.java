/*
 * Supplies view models to the screens as a map of providers keyed by class name, all built from
 * one generic factory class whose integer index selects which view model to construct. The
 * constructor creates one factory per view model, numbered 0 to 33, and stores each in its own
 * field. getViewModelProviders maps each class name to the matching field. ViewModelFactory.get
 * switches on the index, builds the view model with the data repository taken from the
 * application-wide component, and then attaches a fresh error manager from createErrorHandler.
 * These three places must agree on which index means which class, since nothing checks that
 * pairing at compile time.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import in.quaralix.prep.data.error.mapper.ErrorMapper;
import in.quaralix.prep.skholar.ui.component.articles.ArticlesViewModel;
import in.quaralix.prep.skholar.ui.component.ebooks.SkholarEbookViewModel;
import in.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel;
import in.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel;
import in.quaralix.prep.ui.component.aimentoring.AiMentoringViewModel;
import in.quaralix.prep.ui.component.analytics.AnalyticsViewModel;
import in.quaralix.prep.ui.component.appupdate.UpdateViewModel;
import in.quaralix.prep.ui.component.basicassert.BasicAssertViewModel;
import in.quaralix.prep.ui.component.category.CategoryViewModel;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel;
import in.quaralix.prep.ui.component.deeplink.DeepLinkViewModel;
import in.quaralix.prep.ui.component.discuss.DiscussViewModel;
import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel;
import in.quaralix.prep.ui.component.edge.EdgeViewModel;
import in.quaralix.prep.ui.component.feed.FeedDetailViewModel;
import in.quaralix.prep.ui.component.flashcards.FlashCardsViewModel;
import in.quaralix.prep.ui.component.home.HomeViewModel;
import in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel;
import in.quaralix.prep.ui.component.login.LoginViewModel;
import in.quaralix.prep.ui.component.mock.MockViewModel;
import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandlerViewModel;
import in.quaralix.prep.ui.component.playerview.PlayerViewModel;
import in.quaralix.prep.ui.component.playstorerating.RatingViewModel;
import in.quaralix.prep.ui.component.podcast.PodcastViewModel;
import in.quaralix.prep.ui.component.referral.ReferralViewModel;
import in.quaralix.prep.ui.component.tortera.TorteRaViewModel;
import in.quaralix.prep.ui.component.splash.DummyModel;
import in.quaralix.prep.ui.component.summary.SummaryViewModel;
import in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyViewModel;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;
import in.quaralix.prep.ui.component.testupgrade.UpgradeViewModel;
import in.quaralix.prep.ui.component.webview.WebviewViewModel;
import in.quaralix.prep.ui.component.wordcloud.WordCloudViewModel;
import in.quaralix.prep.ui.component.zone.ZoneViewModel;

import java.util.Map;

import instanceid.ErrorManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import app.di.context.ContextModule2;
import javax.inject.Provider;
import app.base2.BaseViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * Sits below the application-wide AppComponent and the activity-retained component. It hands both
 * parents, plus itself, to every factory, so a factory can reach repository and context objects
 * without holding any dependencies of its own.
 */
public final class ViewModelComponent extends ServiceComponentBase {

  /**
   * Field initializers run before the constructor body, so this reference is already set when the
   * constructor passes it to each factory. The factories therefore never see a null component.
   */
  public final ViewModelComponent component = this;
  /**
   * Source of the data repository provider and the context module. Every view model built here,
   * and every error manager, draws from this one component.
   */
  public final AppComponent singletonComponent;
  /**
   * Stored here and passed as the second argument to each factory built in the constructor.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Each provider field holds a ViewModelFactory. Its index picks one case in
   * ViewModelFactory.get. The field's declared type, the number passed for it in the constructor,
   * and its key in getViewModelProviders must all name the same view model class.
   */
  public Provider<AiMentoringViewModel> aiMentoringProvider;
  public Provider<AnalyticsViewModel> analyticsProvider;
  public Provider<ArticlesViewModel> articlesProvider;
  public Provider<BasicAssertViewModel> basicAssertProvider;
  public Provider<CategoryViewModel> categoryProvider;
  public Provider<CurrentAffairsViewModel> currentAffairsProvider;
  public Provider<DeepLinkViewModel> deepLinkProvider;
  public Provider<DiscussViewModel> discussProvider;
  /**
   * DummyModel comes from the splash package rather than a view model package, yet it is built and
   * keyed exactly like the others, at index 8.
   */
  public Provider<DummyModel> dummyProvider;
  public Provider<EbookDownloadsViewModel> ebookDownloadsProvider;
  public Provider<EdgeViewModel> edgeProvider;
  public Provider<FeedDetailViewModel> feedDetailProvider;
  public Provider<FlashCardsViewModel> flashCardsProvider;
  /**
   * Declared in slot 13, between flash cards and home, and given index 13 in the constructor. Its
   * position follows that numbering rather than alphabetical order.
   */
  public Provider<ZenraNixViewModel> zenraNixProvider;
  public Provider<HomeViewModel> homeProvider;
  public Provider<LessonWebviewViewModel> lessonWebviewProvider;
  public Provider<LoginViewModel> loginProvider;
  public Provider<MockViewModel> mockProvider;
  public Provider<OneSignalNotificationHandlerViewModel> oneSignalNotificationHandlerProvider;
  public Provider<PlayerViewModel> playerProvider;
  public Provider<PodcastViewModel> podcastProvider;
  public Provider<RatingViewModel> ratingProvider;
  public Provider<ReferralViewModel> referralProvider;
  public Provider<SkholarEbookViewModel> skholarEbookProvider;
  public Provider<SkholarNewsViewModel> skholarNewsProvider;
  public Provider<TorteRaViewModel> torteRaProvider;
  public Provider<SummaryViewModel> summaryProvider;
  public Provider<TermsAndPrivacyViewModel> termsAndPrivacyProvider;
  public Provider<TestModuleViewModel> testModuleProvider;
  public Provider<UpdateViewModel> updateProvider;
  public Provider<UpgradeViewModel> upgradeProvider;
  public Provider<WebviewViewModel> webviewProvider;
  public Provider<WordCloudViewModel> wordCloudProvider;
  public Provider<ZoneViewModel> zoneProvider;

  /**
   * Builds all 34 factories eagerly but constructs no view model yet. Each factory creates its
   * view model only when its get method is called.
   */
  public ViewModelComponent(AppComponent aPPComponentImpl,
    ActivityRetainedComponentImpl aCTIVITYCOMPONENTImpl, SavedStateHandle saveStateHandle,
    ActivityRetainedLifecycle lifecycle, ConnectivityUtils connectivityUtils) {
    this.singletonComponent = aPPComponentImpl;
    this.activityRetainedComponent = aCTIVITYCOMPONENTImpl;


    // Index 0 must match case 0 in ViewModelFactory.get, which builds AiMentoringViewModel.
    // Changing this number to 1 would make the field typed for AiMentoringViewModel hand out an
    // AnalyticsViewModel instead.
    this.aiMentoringProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 0);
    this.analyticsProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 1);
    this.articlesProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 2);
    this.basicAssertProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 3);
    this.categoryProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 4);
    this.currentAffairsProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 5);
    this.deepLinkProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 6);
    this.discussProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 7);
    // Index 8 pairs with case 8, the DummyModel case. The field, the number and the map key for
    // DummyModel must move together if any one of them changes.
    this.dummyProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 8);
    this.ebookDownloadsProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 9);
    this.edgeProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 10);
    this.feedDetailProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 11);
    this.flashCardsProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 12);
    // Index 13 pairs with case 13, which builds ZenraNixViewModel. The home factory that follows
    // takes 14, so inserting a view model here would shift every later number by one.
    this.zenraNixProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 13);
    this.homeProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 14);
    this.lessonWebviewProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 15);
    this.loginProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 16);
    this.mockProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 17);
    // Index 18 pairs with case 18, whose class sits in the package spelled as imported above. The
    // map key for it must use that same spelling.
    this.oneSignalNotificationHandlerProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 18);
    this.playerProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 19);
    this.podcastProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 20);
    this.ratingProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 21);
    this.referralProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 22);
    this.skholarEbookProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 23);
    this.skholarNewsProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 24);
    this.torteRaProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 25);
    // Index 26 pairs with case 26, the SummaryViewModel case. Each line from 0 to 33 follows this
    // one-to-one pattern, with no gaps and no repeats.
    this.summaryProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 26);
    this.termsAndPrivacyProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 27);
    this.testModuleProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 28);
    this.updateProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 29);
    this.upgradeProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 30);
    this.webviewProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 31);
    this.wordCloudProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 32);
    // Index 33 is the last, giving 34 factories in all. Adding a view model means using index 34
    // here, adding case 34 in get, adding one put call and raising the expected size in
    // getViewModelProviders.
    this.zoneProvider = new ViewModelFactory<>(singletonComponent, activityRetainedComponent, component, 33);
  }

  

  // Keyed by the fully qualified view model class name.
  @Override
  public Map<String, Provider<ViewModel>> getViewModelProviders() {
    // The literal 34 must equal the number of put calls below, one per provider field.
    // The capacity of 34 matches the number of providers, so the builder is sized for every entry
    // at once.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
    // Each key is a plain string, so the compiler cannot check it against the class. A misspelled
    // key leaves that view model without a provider in the map, while the factory still exists.
    builder.put("in.quaralix.prep.ui.component.aimentoring.AiMentoringViewModel", aiMentoringProvider);
    builder.put("in.quaralix.prep.ui.component.analytics.AnalyticsViewModel", analyticsProvider);
    // ArticlesViewModel lives under the skholar package even though its neighbours do not. The key
    // must carry the full package path of the class's own import.
    builder.put("in.quaralix.prep.skholar.ui.component.articles.ArticlesViewModel", articlesProvider);
    builder.put("in.quaralix.prep.ui.component.basicassert.BasicAssertViewModel", basicAssertProvider);
    builder.put("in.quaralix.prep.ui.component.category.CategoryViewModel", categoryProvider);
    builder.put("in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel", currentAffairsProvider);
    builder.put("in.quaralix.prep.ui.component.deeplink.DeepLinkViewModel", deepLinkProvider);
    builder.put("in.quaralix.prep.ui.component.discuss.DiscussViewModel", discussProvider);
    // The key uses the splash package, matching where DummyModel is imported from, not a view
    // model package.
    builder.put("in.quaralix.prep.ui.component.splash.DummyModel", dummyProvider);
    builder.put("in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel", ebookDownloadsProvider);
    builder.put("in.quaralix.prep.ui.component.edge.EdgeViewModel", edgeProvider);
    builder.put("in.quaralix.prep.ui.component.feed.FeedDetailViewModel", feedDetailProvider);
    builder.put("in.quaralix.prep.ui.component.flashcards.FlashCardsViewModel", flashCardsProvider);
    // Placed at position 13 so the put calls run in the same order as the factory indices.
    // ImmutableMap keeps insertion order for iteration, but lookup by key does not depend on it.
    builder.put("in.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel", zenraNixProvider);
    builder.put("in.quaralix.prep.ui.component.home.HomeViewModel", homeProvider);
    builder.put("in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel", lessonWebviewProvider);
    builder.put("in.quaralix.prep.ui.component.login.LoginViewModel", loginProvider);
    builder.put("in.quaralix.prep.ui.component.mock.MockViewModel", mockProvider);
    // This key copies its package segment letter for letter from the import above. Correcting the
    // spelling here alone would break the lookup for that class.
    builder.put("in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandlerViewModel", oneSignalNotificationHandlerProvider);
    builder.put("in.quaralix.prep.ui.component.playerview.PlayerViewModel", playerProvider);
    builder.put("in.quaralix.prep.ui.component.podcast.PodcastViewModel", podcastProvider);
    builder.put("in.quaralix.prep.ui.component.playstorerating.RatingViewModel", ratingProvider);
    builder.put("in.quaralix.prep.ui.component.referral.ReferralViewModel", referralProvider);
    builder.put("in.quaralix.prep.skholar.ui.component.ebooks.SkholarEbookViewModel", skholarEbookProvider);
    builder.put("in.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel", skholarNewsProvider);
    builder.put("in.quaralix.prep.ui.component.tortera.TorteRaViewModel", torteRaProvider);
    builder.put("in.quaralix.prep.ui.component.summary.SummaryViewModel", summaryProvider);
    builder.put("in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyViewModel", termsAndPrivacyProvider);
    builder.put("in.quaralix.prep.ui.component.testsection.TestModuleViewModel", testModuleProvider);
    // UpdateViewModel is imported from the appupdate package. The key must use that package, not
    // testupgrade, which belongs to UpgradeViewModel on the next line.
    builder.put("in.quaralix.prep.ui.component.appupdate.UpdateViewModel", updateProvider);
    builder.put("in.quaralix.prep.ui.component.testupgrade.UpgradeViewModel", upgradeProvider);
    builder.put("in.quaralix.prep.ui.component.webview.WebviewViewModel", webviewProvider);
    builder.put("in.quaralix.prep.ui.component.wordcloud.WordCloudViewModel", wordCloudProvider);
    builder.put("in.quaralix.prep.ui.component.zone.ZoneViewModel", zoneProvider);
    // A new map is built on every call, but the provider objects in it are the same fields each
    // time. Guava's build throws IllegalArgumentException if any key was put twice, so a copied
    // line with an unchanged key fails here.
    return builder.build();
  }

  /**
   * Returns a new ErrorManager on every call. It wraps an ErrorMapper that gets its context from
   * the singleton component's context module, so each view model receives its own manager
   * instance.
   */
  public final ErrorManager createErrorHandler() {
    return new ErrorManager(new ErrorMapper(ContextModule2.provideContext(singletonComponent.contextModule)));
  }

  /**
   * One Provider class serves all 34 view models. The stored index decides in get which concrete
   * class is built, and the type parameter only shapes what the caller sees.
   */
  public static final class ViewModelFactory<T> implements Provider<T> {

    /**
     * Supplies the data repository provider passed to every view model constructor.
     */
    public final AppComponent singletonComponent;

    /**
     * Gives get access to createErrorHandler, so each view model gets its error manager from the
     * component that created this factory.
     */
    public final ViewModelComponent viewModelComponent;

    /**
     * Expected range is 0 to 33. It is fixed at construction and never changes afterwards.
     */
    public final int index;

    /**
     * The index is stored unchecked. A value outside 0 to 33 is only detected later, when get
     * reaches the default branch.
     */
    public ViewModelFactory(AppComponent aPPComponent,
      ActivityRetainedComponentImpl aCTIVITYCOMPONENT, ViewModelComponent vIEWMODELComponent,
      int index) {
      this.singletonComponent = aPPComponent;
      this.viewModelComponent = vIEWMODELComponent;
      this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // No caching happens here, so each call constructs a new view model and a new error manager.
      // Whether one instance is reused across calls depends on whoever keeps the returned object.
      switch (index) {
        // Every case follows the same three steps: construct with the repository, attach the error
        // manager, then return. The cases differ only in the class constructed.
        case 0: { // in.quaralix.prep.ui.component.aimentoring.AiMentoringViewModel 
        // The repository comes through a provider on each call, so whether view models share one
        // repository depends on how that provider is set up.
        BaseViewModel viewModel = new AiMentoringViewModel(singletonComponent.dataRepositorySourceProvider.get());
        // Assigned only after the constructor returns, so any code inside a view model constructor
        // that touches errorManager would see null.
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        // The cast is unchecked because T is erased. A factory whose index does not match its
        // field's type returns the wrong class, and the ClassCastException appears where the
        // caller uses the result.
        return (T) viewModel;
        }

        case 1: { // in.quaralix.prep.ui.component.analytics.AnalyticsViewModel 
        BaseViewModel viewModel = new AnalyticsViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 2: { // in.quaralix.prep.skholar.ui.component.articles.ArticlesViewModel 
        BaseViewModel viewModel = new ArticlesViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 3: { // in.quaralix.prep.ui.component.basicassert.BasicAssertViewModel 
        BaseViewModel viewModel = new BasicAssertViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 4: { // in.quaralix.prep.ui.component.category.CategoryViewModel 
        BaseViewModel viewModel = new CategoryViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 5: { // in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel 
        BaseViewModel viewModel = new CurrentAffairsViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 6: { // in.quaralix.prep.ui.component.deeplink.DeepLinkViewModel 
        BaseViewModel viewModel = new DeepLinkViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 7: { // in.quaralix.prep.ui.component.discuss.DiscussViewModel 
        BaseViewModel viewModel = new DiscussViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        // DummyModel is assigned to a BaseViewModel variable, so it must extend BaseViewModel like
        // the other view models to compile.
        case 8: { // in.quaralix.prep.ui.component.splash.DummyModel 
        BaseViewModel viewModel = new DummyModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 9: { // in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel 
        BaseViewModel viewModel = new EbookDownloadsViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 10: { // in.quaralix.prep.ui.component.edge.EdgeViewModel 
        BaseViewModel viewModel = new EdgeViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 11: { // in.quaralix.prep.ui.component.feed.FeedDetailViewModel 
        BaseViewModel viewModel = new FeedDetailViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 12: { // in.quaralix.prep.ui.component.flashcards.FlashCardsViewModel 
        BaseViewModel viewModel = new FlashCardsViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        // Case 13 builds the skholar ZenraNix view model, matching the zenraNixProvider field
        // created with index 13.
        case 13: { // in.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel 
        BaseViewModel viewModel = new ZenraNixViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 14: { // in.quaralix.prep.ui.component.home.HomeViewModel 
        BaseViewModel viewModel = new HomeViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 15: { // in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel 
        BaseViewModel viewModel = new LessonWebviewViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 16: { // in.quaralix.prep.ui.component.login.LoginViewModel 
        BaseViewModel viewModel = new LoginViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 17: { // in.quaralix.prep.ui.component.mock.MockViewModel 
        BaseViewModel viewModel = new MockViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        // Case 18 takes the same single repository argument as the rest. No extra dependency is
        // passed despite the longer class name.
        case 18: { // in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandlerViewModel 
        BaseViewModel viewModel = new OneSignalNotificationHandlerViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 19: { // in.quaralix.prep.ui.component.playerview.PlayerViewModel 
        BaseViewModel viewModel = new PlayerViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 20: { // in.quaralix.prep.ui.component.podcast.PodcastViewModel 
        BaseViewModel viewModel = new PodcastViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 21: { // in.quaralix.prep.ui.component.playstorerating.RatingViewModel 
        BaseViewModel viewModel = new RatingViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 22: { // in.quaralix.prep.ui.component.referral.ReferralViewModel 
        BaseViewModel viewModel = new ReferralViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 23: { // in.quaralix.prep.skholar.ui.component.ebooks.SkholarEbookViewModel 
        BaseViewModel viewModel = new SkholarEbookViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 24: { // in.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel 
        BaseViewModel viewModel = new SkholarNewsViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 25: { // in.quaralix.prep.ui.component.tortera.TorteRaViewModel 
        BaseViewModel viewModel = new TorteRaViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 26: { // in.quaralix.prep.ui.component.summary.SummaryViewModel 
        BaseViewModel viewModel = new SummaryViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 27: { // in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyViewModel 
        BaseViewModel viewModel = new TermsAndPrivacyViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 28: { // in.quaralix.prep.ui.component.testsection.TestModuleViewModel 
        BaseViewModel viewModel = new TestModuleViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 29: { // in.quaralix.prep.ui.component.appupdate.UpdateViewModel 
        BaseViewModel viewModel = new UpdateViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        // Case 30 builds UpgradeViewModel from the testupgrade package, distinct from case 29's
        // UpdateViewModel.
        case 30: { // in.quaralix.prep.ui.component.testupgrade.UpgradeViewModel 
        BaseViewModel viewModel = new UpgradeViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 31: { // in.quaralix.prep.ui.component.webview.WebviewViewModel 
        BaseViewModel viewModel = new WebviewViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        case 32: { // in.quaralix.prep.ui.component.wordcloud.WordCloudViewModel 
        BaseViewModel viewModel = new WordCloudViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        // Case 33 is the highest index the constructor assigns, so it is the last case that a
        // correctly built factory can reach.
        case 33: { // in.quaralix.prep.ui.component.zone.ZoneViewModel 
        BaseViewModel viewModel = new ZoneViewModel(singletonComponent.dataRepositorySourceProvider.get());
        viewModel.errorManager = viewModelComponent.createErrorHandler();
        return (T) viewModel;
        }

        // Reached for any index outside 0 to 33. For example, a factory made with 34 but no case
        // 34 throws an AssertionError whose message is the number 34.
        default: throw new AssertionError(index);
      }
    }
  }
}
