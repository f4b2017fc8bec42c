/*
 * Builds and hands out the app's object graph. A root component holds the application context
 * module, SoccerModule and UiViewModelDelegateModule, and creates single cached instances of
 * SoccerStorage, one Retrofit client and the five network services made from that client. Builders
 * reached from the root create child components for retained activity state, activities,
 * fragments, views, ViewModels and services. Each child keeps references to its parents and reads
 * the root's cached providers, so every fragment, repository, ViewModel and service ends up with
 * the same storage and service objects. Fragments and the two services get those objects by field
 * injection, while ViewModels are built through integer-keyed provider switches and looked up by
 * class name.
 */
package dalvilin.soccer;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dalvilin.soccer.di.SoccerModule;
import dalvilin.soccer.di.SoccerModule_ProvideGamesServiceFactory;
import dalvilin.soccer.di.SoccerModule_ProvideLeagueServiceFactory;
import dalvilin.soccer.di.SoccerModule_ProvideNotificationServiceFactory;
import dalvilin.soccer.di.SoccerModule_ProvideRetrofitClientFactory;
import dalvilin.soccer.di.SoccerModule_ProvideSettingsFactory;
import dalvilin.soccer.di.SoccerModule_ProvideTeamsServiceFactory;
import dalvilin.soccer.di.SoccerModule_ProvideUserServiceFactory;
import dalvilin.soccer.repositories.GamesRepository;
import dalvilin.soccer.repositories.LeaguesRepository;
import dalvilin.soccer.repositories.NotificationsRepository;
import dalvilin.soccer.repositories.TeamsRepository;
import dalvilin.soccer.repositories.UserRepository;
import dalvilin.soccer.services.GamesCountUpdateService;
import dalvilin.soccer.services.GamesCountUpdateService_MembersInjector;
import dalvilin.soccer.services.SoccerFcmListenerService;
import dalvilin.soccer.services.SoccerFcmListenerService_MembersInjector;
import dalvilin.soccer.storage.SoccerStorage;
import dalvilin.soccer.ui.HomeFragment;
import dalvilin.soccer.ui.HomeFragment_MembersInjector;
import dalvilin.soccer.ui.HomeViewModel;
import dalvilin.soccer.ui.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.MainActivity;
import dalvilin.soccer.ui.OnboardingFragment;
import dalvilin.soccer.ui.OnboardingLeaguesFragment;
import dalvilin.soccer.ui.OnboardingLeaguesFragment_MembersInjector;
import dalvilin.soccer.ui.OnboardingLeaguesViewModel;
import dalvilin.soccer.ui.OnboardingLeaguesViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.OnboardingPageFragment;
import dalvilin.soccer.ui.StartupFragment;
import dalvilin.soccer.ui.StartupFragment_MembersInjector;
import dalvilin.soccer.ui.StartupViewModel;
import dalvilin.soccer.ui.StartupViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.alerts.ReceivedNotificationsFragment;
import dalvilin.soccer.ui.alerts.ReceivedNotificationsFragment_MembersInjector;
import dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel;
import dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.alerts.SetNotificationsFragment;
import dalvilin.soccer.ui.alerts.SetNotificationsFragment_MembersInjector;
import dalvilin.soccer.ui.alerts.SetNotificationsViewModel;
import dalvilin.soccer.ui.alerts.SetNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.clubs.ClubDetailsFragment;
import dalvilin.soccer.ui.clubs.ClubDetailsFragment_MembersInjector;
import dalvilin.soccer.ui.clubs.ClubScheduleFragment;
import dalvilin.soccer.ui.clubs.ClubScheduleFragment_MembersInjector;
import dalvilin.soccer.ui.clubs.ClubScheduleViewModel;
import dalvilin.soccer.ui.clubs.ClubScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.clubs.ClubSquadFragment;
import dalvilin.soccer.ui.clubs.ClubSquadViewModel;
import dalvilin.soccer.ui.clubs.ClubSquadViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.clubs.ClubViewModel;
import dalvilin.soccer.ui.clubs.ClubViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate;
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule_ProvideInfinitePagerDelegateFactory;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule_ProvideLeaguesUpdateDelegateFactory;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule_ProvideMatchDetailsViewModelDelegateFactory;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule_ProvideNotificationsViewModelDelegateFactory;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory;
import dalvilin.soccer.ui.details.MatchDetailsFragment;
import dalvilin.soccer.ui.details.MatchDetailsFragment_MembersInjector;
import dalvilin.soccer.ui.details.MatchDetailsViewModel;
import dalvilin.soccer.ui.details.MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.details.MatchEventsFragment;
import dalvilin.soccer.ui.details.MatchEventsFragment_MembersInjector;
import dalvilin.soccer.ui.details.MatchLineupsFragment;
import dalvilin.soccer.ui.details.MatchOddsFragment;
import dalvilin.soccer.ui.details.MatchOddsFragment_MembersInjector;
import dalvilin.soccer.ui.details.MatchOddsViewModel;
import dalvilin.soccer.ui.details.MatchOddsViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.leaders.LeadersAssistsFragment;
import dalvilin.soccer.ui.leaders.LeadersAssistsFragment_MembersInjector;
import dalvilin.soccer.ui.leaders.LeadersGoalsFragment;
import dalvilin.soccer.ui.leaders.LeadersGoalsFragment_MembersInjector;
import dalvilin.soccer.ui.leagues.LeagueDetailsFragment;
import dalvilin.soccer.ui.leagues.LeagueDetailsFragment_MembersInjector;
import dalvilin.soccer.ui.leagues.LeagueScheduleFragment;
import dalvilin.soccer.ui.leagues.LeagueScheduleFragment_MembersInjector;
import dalvilin.soccer.ui.leagues.LeagueScheduleViewModel;
import dalvilin.soccer.ui.leagues.LeagueScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.leagues.LeagueViewModel;
import dalvilin.soccer.ui.leagues.LeagueViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.leagues.LeaguesAddFragment;
import dalvilin.soccer.ui.leagues.LeaguesAddFragment_MembersInjector;
import dalvilin.soccer.ui.leagues.LeaguesAddViewModel;
import dalvilin.soccer.ui.leagues.LeaguesAddViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.leagues.LeaguesEditFragment;
import dalvilin.soccer.ui.leagues.LeaguesEditFragment_MembersInjector;
import dalvilin.soccer.ui.leagues.LeaguesEditViewModel;
import dalvilin.soccer.ui.leagues.LeaguesEditViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.leagues.LeaguesFragment;
import dalvilin.soccer.ui.leagues.LeaguesFragment_MembersInjector;
import dalvilin.soccer.ui.leagues.LeaguesViewModel;
import dalvilin.soccer.ui.leagues.LeaguesViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.matches.MatchesCaldroidDialog;
import dalvilin.soccer.ui.matches.MatchesInfinitePagerDelegate;
import dalvilin.soccer.ui.matches.MatchesPageFragment;
import dalvilin.soccer.ui.matches.MatchesPageFragment_MembersInjector;
import dalvilin.soccer.ui.matches.MatchesPageViewModel;
import dalvilin.soccer.ui.matches.MatchesPageViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.matches.MatchesPagerFragment;
import dalvilin.soccer.ui.matches.MatchesPagerFragment_MembersInjector;
import dalvilin.soccer.ui.matches.MatchesPagerViewModel;
import dalvilin.soccer.ui.matches.MatchesPagerViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.news.NewsContentActivity;
import dalvilin.soccer.ui.news.NewsFragment;
import dalvilin.soccer.ui.news.NewsFragment_MembersInjector;
import dalvilin.soccer.ui.odds.LineMovesFragment;
import dalvilin.soccer.ui.odds.LineMovesFragment_MembersInjector;
import dalvilin.soccer.ui.settings.DefaultNotificationsFragment;
import dalvilin.soccer.ui.settings.DefaultNotificationsFragment_MembersInjector;
import dalvilin.soccer.ui.settings.DefaultNotificationsViewModel;
import dalvilin.soccer.ui.settings.DefaultNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.settings.SettingsFragment;
import dalvilin.soccer.ui.settings.SettingsFragment_MembersInjector;
import dalvilin.soccer.ui.settings.SettingsViewModel;
import dalvilin.soccer.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.soccer.ui.settings.SoundPreferenceFragment;
import dalvilin.soccer.ui.settings.SoundPreferenceFragment_MembersInjector;
import dalvilin.soccer.ui.standings.StandingsPageFragment;
import dalvilin.soccer.ui.standings.StandingsPageFragment_MembersInjector;
import dalvilin.soccer.ui.standings.StandingsViewModel;
import dalvilin.soccer.ui.standings.StandingsViewModel_HiltModules_KeyModule_ProvideFactory;
import dalvilin.sportsdata.network.services.GamesService;
import dalvilin.sportsdata.network.services.LeagueService;
import dalvilin.sportsdata.network.services.PushNotificationsService;
import dalvilin.sportsdata.network.services.TeamsService;
import dalvilin.sportsdata.network.services.UserService;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the (T) casts in each provider switch and the raw
 * Provider casts used to fill the ViewModel map. The class is the root of the hierarchy: every
 * builder and child component below holds a reference back to it and reads its provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSoccerApplication_HiltComponents_SingletonC extends SoccerApplication_HiltComponents.SingletonC {
  // Supplies the application Context and Application object. Builder.build refuses to proceed
  // without it, because storage, the Retrofit client, StartupViewModel and the ViewModel factory
  // all need it.
  private final ApplicationContextModule applicationContextModule;

  // Source of the factory methods for storage, the Retrofit client and the services. If the caller
  // supplies no instance, Builder.build creates a default one.
  private final SoccerModule soccerModule;

  // Source of the UI delegates. Only the leagues-update delegate is cached at this level. Every
  // other delegate method is called again for each ViewModel that needs it, and this component
  // keeps no copy of the result.
  private final UiViewModelDelegateModule uiViewModelDelegateModule;

  // Self reference passed to the static nested builders and providers, which have no implicit link
  // to the enclosing instance and reach the modules and provider fields only through it.
  private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC =
      this;

  // Creates SoccerStorage on first use and returns that same object afterwards. The application,
  // every fragment that takes storage, every repository, many ViewModels and both services receive
  // this one instance.
  private Provider<SoccerStorage> provideSettingsProvider;

  // One Retrofit client for the whole graph. It is built on the first request for any of the five
  // services, not when the component is created, and each service provider reads it.
  private Provider<Retrofit> provideRetrofitClientProvider;

  // Cached TeamsService. Each TeamsRepository built inside a ViewModel component wraps this single
  // instance.
  private Provider<TeamsService> provideTeamsServiceProvider;

  // Cached push-notification service. Each NotificationsRepository wraps it, and it is also
  // injected directly into SoccerFcmListenerService.
  private Provider<PushNotificationsService> provideNotificationServiceProvider;

  // Cached LeagueService. Each LeaguesRepository wraps it.
  private Provider<LeagueService> provideLeagueServiceProvider;

  // The only UI delegate cached in the root. LeaguesAddViewModel, LeaguesEditViewModel,
  // LeaguesViewModel, MatchesPageViewModel and OnboardingLeaguesViewModel all receive this same
  // object and can observe changes made through it by one another.
  private Provider<LeaguesUpdateViewModelDelegate> provideLeaguesUpdateDelegateProvider;

  // Cached GamesService. It is wrapped by each GamesRepository and also injected into
  // GamesCountUpdateService.
  private Provider<GamesService> provideGamesServiceProvider;

  // Cached UserService. Its only consumer here is the UserRepository built for StartupViewModel.
  private Provider<UserService> provideUserServiceProvider;

  // Private, so the component can only be created through Builder, which has already filled in
  // default modules. initialize runs before the constructor returns, so every provider field is
  // assigned before any caller can ask for an object.
  private DaggerSoccerApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      SoccerModule soccerModuleParam,
      UiViewModelDelegateModule uiViewModelDelegateModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.soccerModule = soccerModuleParam;
    this.uiViewModelDelegateModule = uiViewModelDelegateModuleParam;
    initialize(applicationContextModuleParam, soccerModuleParam, uiViewModelDelegateModuleParam);

  }

  // Entry point for creating the root. Set at least the application context module before calling
  // build.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new NotificationsRepository on every call, without caching. Only the push service and
  // storage inside it are shared. DefaultNotificationsViewModel, LeagueViewModel,
  // ReceivedNotificationsViewModel, SetNotificationsViewModel, SettingsViewModel, StartupViewModel
  // and every notifications delegate each get a repository of their own.
  @SuppressWarnings("unchecked")
  private NotificationsRepository notificationsRepository() {
    return new NotificationsRepository(provideNotificationServiceProvider.get(), provideSettingsProvider.get());
  }

  // Wraps each SwitchingProvider in DoubleCheck, so the first get() runs the factory and every
  // later get() returns that first result. The ids here must match the cases in
  // SwitchingProvider.get: id 2 is the Retrofit client, and ids 1, 3, 4, 6 and 7 read it. Creating
  // a provider only records its id and builds nothing. The assignment order therefore matters only
  // in that all of them finish before the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final SoccerModule soccerModuleParam, final UiViewModelDelegateModule uiViewModelDelegateModuleParam) {
    this.provideSettingsProvider = DoubleCheck.provider(new SwitchingProvider<SoccerStorage>(singletonC, 0));
    this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 2));
    this.provideTeamsServiceProvider = DoubleCheck.provider(new SwitchingProvider<TeamsService>(singletonC, 1));
    this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsService>(singletonC, 3));
    this.provideLeagueServiceProvider = DoubleCheck.provider(new SwitchingProvider<LeagueService>(singletonC, 4));
    this.provideLeaguesUpdateDelegateProvider = DoubleCheck.provider(new SwitchingProvider<LeaguesUpdateViewModelDelegate>(singletonC, 5));
    this.provideGamesServiceProvider = DoubleCheck.provider(new SwitchingProvider<GamesService>(singletonC, 6));
    this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonC, 7));
  }

  // Asks the UI module for a pager delegate bound to the shared storage on every call. Nothing is
  // kept here, so each MatchesPagerViewModel receives whatever that module call returns.
  @SuppressWarnings("unchecked")
  private MatchesInfinitePagerDelegate matchesInfinitePagerDelegate() {
    return UiViewModelDelegateModule_ProvideInfinitePagerDelegateFactory.provideInfinitePagerDelegate(uiViewModelDelegateModule, provideSettingsProvider.get());
  }

  // Each call first builds a fresh NotificationsRepository through notificationsRepository() and
  // then asks the module for a delegate over it. ClubViewModel, LeagueViewModel and
  // MatchDetailsViewModel therefore each hold a delegate backed by their own repository, while the
  // push service and storage underneath are shared.
  @SuppressWarnings("unchecked")
  private NotificationsViewModelDelegate notificationsViewModelDelegate() {
    return UiViewModelDelegateModule_ProvideNotificationsViewModelDelegateFactory.provideNotificationsViewModelDelegate(uiViewModelDelegateModule, notificationsRepository(), provideSettingsProvider.get());
  }

  // Forwards to the private helper that sets the application's storage field.
  @Override
  public void injectSoccerApplication(SoccerApplication soccerApplication) {
    injectSoccerApplication2(soccerApplication);
  }

  // Starts the retained-activity branch. Each call returns a new builder, and each retained
  // component it builds later hands out its own activity and ViewModel builders.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Starts the service branch. Each call returns a new builder that still needs the Service
  // instance before build.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Sets SoccerApplication's storage field from the cached provider. If nothing has asked for
  // storage yet, this call is what creates it.
  private SoccerApplication injectSoccerApplication2(SoccerApplication instance) {
    SoccerApplication_MembersInjector.injectSoccerStorage(instance, provideSettingsProvider.get());
    return instance;
  }

  // Collects the modules before the component exists. Each setter rejects null through
  // checkNotNull. An explicit null therefore fails at once, while an optional module that was
  // never set is replaced by a default in build.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private SoccerModule soccerModule;

    private UiViewModelDelegateModule uiViewModelDelegateModule;

    private Builder() {
    }

    /**
     * Mandatory module. Storing it here is what lets build pass its requirement check.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. Passing an instance replaces the default SoccerModule, and with it how storage,
     * Retrofit and the services are made.
     */
    public Builder soccerModule(SoccerModule soccerModule) {
      this.soccerModule = Preconditions.checkNotNull(soccerModule);
      return this;
    }

    /**
     * Optional. Passing an instance replaces the default UI delegate module for every delegate
     * built in the graph.
     */
    public Builder uiViewModelDelegateModule(UiViewModelDelegateModule uiViewModelDelegateModule) {
      this.uiViewModelDelegateModule = Preconditions.checkNotNull(uiViewModelDelegateModule);
      return this;
    }

    /**
     * Only the application context module is mandatory, because no default Context can be made.
     * checkBuilderRequirement throws if it was never set. The other two modules fall back to new
     * instances, so builder().applicationContextModule(m).build() is enough to get a working
     * component.
     */
    public SoccerApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (soccerModule == null) {
        this.soccerModule = new SoccerModule();
      }
      if (uiViewModelDelegateModule == null) {
        this.uiViewModelDelegateModule = new UiViewModelDelegateModule();
      }
      return new DaggerSoccerApplication_HiltComponents_SingletonC(applicationContextModule, soccerModule, uiViewModelDelegateModule);
    }
  }

  // One provider class serves all eight root bindings. The id chooses which factory call runs in
  // get(), so no separate provider class is needed per binding. It holds no cache itself; reuse
  // comes only from the DoubleCheck wrapper applied in initialize.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction and compared in get(). Values 0 to 7 are used, as assigned in
     * initialize.
     */
    private final int id;

    SwitchingProvider(DaggerSoccerApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dependencies are taken from the component's cached providers rather than by calling
      // factories directly. For example, the first TeamsService request (id 1) calls
      // provideRetrofitClientProvider.get(), which runs case 2 once. A later GamesService request
      // (id 6) then gets that same Retrofit instance back from DoubleCheck.
      switch (id) {
        case 0: // dalvilin.soccer.storage.SoccerStorage 
        // Storage is built from the application Context, taken fresh from the context module on
        // each call. Only the first call runs, thanks to the DoubleCheck wrapper.
        return (T) SoccerModule_ProvideSettingsFactory.provideSettings(singletonC.soccerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 1: // dalvilin.sportsdata.network.services.TeamsService 
        // The service is created from the shared Retrofit client, so asking for it may first
        // trigger creation of the client.
        return (T) SoccerModule_ProvideTeamsServiceFactory.provideTeamsService(singletonC.soccerModule, singletonC.provideRetrofitClientProvider.get());

        case 2: // retrofit2.Retrofit 
        // The Retrofit client also takes the application Context. This case runs at most once
        // because its provider is DoubleCheck-wrapped.
        return (T) SoccerModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonC.soccerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // dalvilin.sportsdata.network.services.PushNotificationsService 
        // Same Retrofit client as every other service. The resulting object is shared by
        // NotificationsRepository instances and SoccerFcmListenerService.
        return (T) SoccerModule_ProvideNotificationServiceFactory.provideNotificationService(singletonC.soccerModule, singletonC.provideRetrofitClientProvider.get());

        case 4: // dalvilin.sportsdata.network.services.LeagueService 
        return (T) SoccerModule_ProvideLeagueServiceFactory.provideLeagueService(singletonC.soccerModule, singletonC.provideRetrofitClientProvider.get());

        case 5: // dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate 
        // The leagues-update delegate needs only the UI module and no other binding.
        return (T) UiViewModelDelegateModule_ProvideLeaguesUpdateDelegateFactory.provideLeaguesUpdateDelegate(singletonC.uiViewModelDelegateModule);

        case 6: // dalvilin.sportsdata.network.services.GamesService 
        return (T) SoccerModule_ProvideGamesServiceFactory.provideGamesService(singletonC.soccerModule, singletonC.provideRetrofitClientProvider.get());

        case 7: // dalvilin.sportsdata.network.services.UserService 
        return (T) SoccerModule_ProvideUserServiceFactory.provideUserService(singletonC.soccerModule, singletonC.provideRetrofitClientProvider.get());

        // An id outside 0 to 7 can only come from a mismatch with initialize. It throws rather
        // than returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects the SavedStateHandle that is passed to whichever ViewModel the resulting component
  // builds. The setter rejects null, and build throws if the handle was never set.
  private static final class ViewModelCBuilder implements SoccerApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public SoccerApplication_HiltComponents.ViewModelC build() {
      // The handle is the only required input. Root and retained references were fixed when this
      // builder was created by the activity component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Carries the full parent chain (root, retained, activity, fragment) into a view component tied
  // to a fragment. The View must be set before build.
  private static final class ViewWithFragmentCBuilder implements SoccerApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SoccerApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called, so a view component cannot exist without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a fragment component for one activity's fragment. The builder is created by
  // ActivityCImpl with its parents already filled in, and only the Fragment must be added.
  private static final class FragmentCBuilder implements SoccerApplication_HiltComponents.FragmentC.Builder {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SoccerApplication_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called. Fragment-level injection always runs against a
      // component built with a Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Like the fragment-bound view builder, but attached directly to an activity, so it carries no
  // fragment component.
  private static final class ViewCBuilder implements SoccerApplication_HiltComponents.ViewC.Builder {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SoccerApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds an activity component below a retained component. The Activity is the required seed,
  // and the setter rejects null.
  private static final class ActivityCBuilder implements SoccerApplication_HiltComponents.ActivityC.Builder {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SoccerApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Needs no seed object, so build can be called right away. Each call yields a new retained
  // component with its own lifecycle provider.
  private static final class ActivityRetainedCBuilder implements SoccerApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerSoccerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public SoccerApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Builds a service component directly below the root. It does not pass through the retained or
  // activity levels.
  private static final class ServiceCBuilder implements SoccerApplication_HiltComponents.ServiceC.Builder {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerSoccerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SoccerApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called before build.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Holds references to its parent components and declares no bindings or injection methods of its
  // own.
  private static final class ViewWithFragmentCImpl extends SoccerApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects the fragments of one activity. Every fragment that gets a member here gets only the
  // root's SoccerStorage. The fragments whose inject methods have empty bodies get nothing from
  // this component.
  private static final class FragmentCImpl extends SoccerApplication_HiltComponents.FragmentC {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments use the same ViewModel factory setup as their activity. A ViewModel requested from
     * a fragment is resolved against the same key set, and a new ViewModel component is built for
     * it.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component on, so views inside the fragment are linked to it rather than
     * only to the activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public entry point that forwards to the private helper, so the field assignment is written
     * once per fragment type.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    /**
     * This and the other empty inject methods leave the fragment untouched. Only the types whose
     * method forwards to a helper receive SoccerStorage.
     */
    @Override
    public void injectClubSquadFragment(ClubSquadFragment clubSquadFragment) {
    }

    @Override
    public void injectMatchLineupsFragment(MatchLineupsFragment matchLineupsFragment) {
    }

    @Override
    public void injectMatchesCaldroidDialog(MatchesCaldroidDialog matchesCaldroidDialog) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectOnboardingLeaguesFragment(
        OnboardingLeaguesFragment onboardingLeaguesFragment) {
      injectOnboardingLeaguesFragment2(onboardingLeaguesFragment);
    }

    @Override
    public void injectOnboardingPageFragment(OnboardingPageFragment onboardingPageFragment) {
    }

    @Override
    public void injectStartupFragment(StartupFragment startupFragment) {
      injectStartupFragment2(startupFragment);
    }

    @Override
    public void injectReceivedNotificationsFragment(
        ReceivedNotificationsFragment receivedNotificationsFragment) {
      injectReceivedNotificationsFragment2(receivedNotificationsFragment);
    }

    @Override
    public void injectSetNotificationsFragment(SetNotificationsFragment setNotificationsFragment) {
      injectSetNotificationsFragment2(setNotificationsFragment);
    }

    @Override
    public void injectClubDetailsFragment(ClubDetailsFragment clubDetailsFragment) {
      injectClubDetailsFragment2(clubDetailsFragment);
    }

    @Override
    public void injectClubScheduleFragment(ClubScheduleFragment clubScheduleFragment) {
      injectClubScheduleFragment2(clubScheduleFragment);
    }

    @Override
    public void injectMatchDetailsFragment(MatchDetailsFragment matchDetailsFragment) {
      injectMatchDetailsFragment2(matchDetailsFragment);
    }

    @Override
    public void injectMatchEventsFragment(MatchEventsFragment matchEventsFragment) {
      injectMatchEventsFragment2(matchEventsFragment);
    }

    @Override
    public void injectMatchOddsFragment(MatchOddsFragment matchOddsFragment) {
      injectMatchOddsFragment2(matchOddsFragment);
    }

    @Override
    public void injectLeadersAssistsFragment(LeadersAssistsFragment leadersAssistsFragment) {
      injectLeadersAssistsFragment2(leadersAssistsFragment);
    }

    @Override
    public void injectLeadersGoalsFragment(LeadersGoalsFragment leadersGoalsFragment) {
      injectLeadersGoalsFragment2(leadersGoalsFragment);
    }

    @Override
    public void injectLeagueDetailsFragment(LeagueDetailsFragment leagueDetailsFragment) {
      injectLeagueDetailsFragment2(leagueDetailsFragment);
    }

    @Override
    public void injectLeagueScheduleFragment(LeagueScheduleFragment leagueScheduleFragment) {
      injectLeagueScheduleFragment2(leagueScheduleFragment);
    }

    @Override
    public void injectLeaguesAddFragment(LeaguesAddFragment leaguesAddFragment) {
      injectLeaguesAddFragment2(leaguesAddFragment);
    }

    @Override
    public void injectLeaguesEditFragment(LeaguesEditFragment leaguesEditFragment) {
      injectLeaguesEditFragment2(leaguesEditFragment);
    }

    @Override
    public void injectLeaguesFragment(LeaguesFragment leaguesFragment) {
      injectLeaguesFragment2(leaguesFragment);
    }

    @Override
    public void injectMatchesPageFragment(MatchesPageFragment matchesPageFragment) {
      injectMatchesPageFragment2(matchesPageFragment);
    }

    @Override
    public void injectMatchesPagerFragment(MatchesPagerFragment matchesPagerFragment) {
      injectMatchesPagerFragment2(matchesPagerFragment);
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    @Override
    public void injectLineMovesFragment(LineMovesFragment lineMovesFragment) {
      injectLineMovesFragment2(lineMovesFragment);
    }

    @Override
    public void injectDefaultNotificationsFragment(
        DefaultNotificationsFragment defaultNotificationsFragment) {
      injectDefaultNotificationsFragment2(defaultNotificationsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSoundPreferenceFragment(SoundPreferenceFragment soundPreferenceFragment) {
      injectSoundPreferenceFragment2(soundPreferenceFragment);
    }

    @Override
    public void injectStandingsPageFragment(StandingsPageFragment standingsPageFragment) {
      injectStandingsPageFragment2(standingsPageFragment);
    }

    /**
     * Each helper below sets one field, SoccerStorage, through that fragment type's members
     * injector and returns the same instance. All of them read the root's cached provider, so
     * every injected fragment sees the same storage object.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private OnboardingLeaguesFragment injectOnboardingLeaguesFragment2(
        OnboardingLeaguesFragment instance) {
      OnboardingLeaguesFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private StartupFragment injectStartupFragment2(StartupFragment instance) {
      StartupFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private ReceivedNotificationsFragment injectReceivedNotificationsFragment2(
        ReceivedNotificationsFragment instance) {
      ReceivedNotificationsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private SetNotificationsFragment injectSetNotificationsFragment2(
        SetNotificationsFragment instance) {
      SetNotificationsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private ClubDetailsFragment injectClubDetailsFragment2(ClubDetailsFragment instance) {
      ClubDetailsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private ClubScheduleFragment injectClubScheduleFragment2(ClubScheduleFragment instance) {
      ClubScheduleFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private MatchDetailsFragment injectMatchDetailsFragment2(MatchDetailsFragment instance) {
      MatchDetailsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private MatchEventsFragment injectMatchEventsFragment2(MatchEventsFragment instance) {
      MatchEventsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private MatchOddsFragment injectMatchOddsFragment2(MatchOddsFragment instance) {
      MatchOddsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LeadersAssistsFragment injectLeadersAssistsFragment2(LeadersAssistsFragment instance) {
      LeadersAssistsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LeadersGoalsFragment injectLeadersGoalsFragment2(LeadersGoalsFragment instance) {
      LeadersGoalsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LeagueDetailsFragment injectLeagueDetailsFragment2(LeagueDetailsFragment instance) {
      LeagueDetailsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LeagueScheduleFragment injectLeagueScheduleFragment2(LeagueScheduleFragment instance) {
      LeagueScheduleFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LeaguesAddFragment injectLeaguesAddFragment2(LeaguesAddFragment instance) {
      LeaguesAddFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LeaguesEditFragment injectLeaguesEditFragment2(LeaguesEditFragment instance) {
      LeaguesEditFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LeaguesFragment injectLeaguesFragment2(LeaguesFragment instance) {
      LeaguesFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private MatchesPageFragment injectMatchesPageFragment2(MatchesPageFragment instance) {
      MatchesPageFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private MatchesPagerFragment injectMatchesPagerFragment2(MatchesPagerFragment instance) {
      MatchesPagerFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      NewsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private LineMovesFragment injectLineMovesFragment2(LineMovesFragment instance) {
      LineMovesFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private DefaultNotificationsFragment injectDefaultNotificationsFragment2(
        DefaultNotificationsFragment instance) {
      DefaultNotificationsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private SoundPreferenceFragment injectSoundPreferenceFragment2(SoundPreferenceFragment instance) {
      SoundPreferenceFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    private StandingsPageFragment injectStandingsPageFragment2(StandingsPageFragment instance) {
      StandingsPageFragment_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }
  }

  // View component below an activity without a fragment. It stores its parent references and
  // declares no bindings or injection methods.
  private static final class ViewCImpl extends SoccerApplication_HiltComponents.ViewC {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. Neither activity type gets field injection here. Its work is to set
  // up the ViewModel factory and to hand out fragment and view builders linked to this activity.
  private static final class ActivityCImpl extends SoccerApplication_HiltComponents.ActivityC {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity takes no members from this component, so the body is empty. The same holds for
     * NewsContentActivity below.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectNewsContentActivity(NewsContentActivity newsContentActivity) {
    }

    /**
     * Combines the Application, the set of ViewModel keys and a new ViewModelCBuilder into the
     * factory that creates ViewModels. Each call builds a new factory object. Each ViewModel it
     * creates goes through that builder and so gets its own ViewModel component and
     * SavedStateHandle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists 20 keys, matching the size hint passed to newSetBuilder. The ViewModel map in
      // ViewModelCImpl lists the same 20 classes in the same order. Adding a ViewModel therefore
      // means adding it here, in that map, and as a case in the ViewModel SwitchingProvider.
      return SetBuilder.<String>newSetBuilder(20).add(ClubScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClubSquadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClubViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DefaultNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeagueScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeagueViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeaguesAddViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeaguesEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeaguesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchOddsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchesPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchesPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingLeaguesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReceivedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StandingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StartupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new ViewModel builder bound to the retained component, not to this activity.
      // ViewModels therefore hold no reference to the activity component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new fragment builder that already carries this activity component as
      // parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new view builder for views that are not inside a fragment.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // Exists for the construction of a single ViewModel and holds that ViewModel's SavedStateHandle.
  // Its providers are not DoubleCheck-wrapped, so each get() constructs a new ViewModel with new
  // repositories. Storage, the services and the leagues-update delegate are still the root's
  // shared instances.
  private static final class ViewModelCImpl extends SoccerApplication_HiltComponents.ViewModelC {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Passed as the last constructor argument to whichever ViewModel this component builds.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The 20 provider fields below are all assigned in initialize and are exposed only through
     * getHiltViewModelMap.
     */
    private Provider<ClubScheduleViewModel> clubScheduleViewModelProvider;

    private Provider<ClubSquadViewModel> clubSquadViewModelProvider;

    private Provider<ClubViewModel> clubViewModelProvider;

    private Provider<DefaultNotificationsViewModel> defaultNotificationsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LeagueScheduleViewModel> leagueScheduleViewModelProvider;

    private Provider<LeagueViewModel> leagueViewModelProvider;

    private Provider<LeaguesAddViewModel> leaguesAddViewModelProvider;

    private Provider<LeaguesEditViewModel> leaguesEditViewModelProvider;

    private Provider<LeaguesViewModel> leaguesViewModelProvider;

    private Provider<MatchDetailsViewModel> matchDetailsViewModelProvider;

    private Provider<MatchOddsViewModel> matchOddsViewModelProvider;

    private Provider<MatchesPageViewModel> matchesPageViewModelProvider;

    private Provider<MatchesPagerViewModel> matchesPagerViewModelProvider;

    private Provider<OnboardingLeaguesViewModel> onboardingLeaguesViewModelProvider;

    private Provider<ReceivedNotificationsViewModel> receivedNotificationsViewModelProvider;

    private Provider<SetNotificationsViewModel> setNotificationsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StandingsViewModel> standingsViewModelProvider;

    private Provider<StartupViewModel> startupViewModelProvider;

    private ViewModelCImpl(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * New TeamsRepository per call around the shared TeamsService and storage. Two calls within
     * one ViewModel would produce two separate repositories.
     */
    @SuppressWarnings("unchecked")
    private TeamsRepository teamsRepository() {
      return new TeamsRepository(singletonC.provideTeamsServiceProvider.get(), singletonC.provideSettingsProvider.get());
    }

    /**
     * New LeaguesRepository per call around the shared LeagueService and storage. It is used by
     * LeagueScheduleViewModel, the add and edit ViewModels, StandingsViewModel and
     * StartupViewModel.
     */
    @SuppressWarnings("unchecked")
    private LeaguesRepository leaguesRepository() {
      return new LeaguesRepository(singletonC.provideLeagueServiceProvider.get(), singletonC.provideSettingsProvider.get());
    }

    /**
     * New GamesRepository per call around the shared GamesService and storage. It is used by the
     * match details, match odds and matches page ViewModels.
     */
    @SuppressWarnings("unchecked")
    private GamesRepository gamesRepository() {
      return new GamesRepository(singletonC.provideGamesServiceProvider.get(), singletonC.provideSettingsProvider.get());
    }

    /**
     * New UserRepository per call around the shared UserService and storage. Its only caller here
     * is StartupViewModel.
     */
    @SuppressWarnings("unchecked")
    private UserRepository userRepository() {
      return new UserRepository(singletonC.provideUserServiceProvider.get(), singletonC.provideSettingsProvider.get());
    }

    /**
     * Ids 0 to 19 must line up with the cases in this component's SwitchingProvider and with the
     * names used in getHiltViewModelMap. A wrong id would build a different ViewModel type under
     * the key, and the cast would fail only where it is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.clubScheduleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.clubSquadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.clubViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.defaultNotificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.leagueScheduleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.leagueViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.leaguesAddViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.leaguesEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.leaguesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.matchDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.matchOddsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.matchesPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.matchesPagerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.onboardingLeaguesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.receivedNotificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.setNotificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.standingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The raw Provider casts
     * bridge each specific provider type to Provider<ViewModel>. A new map is built on each call,
     * but the providers in it are the same fields, and a ViewModel is only built when a provider's
     * get() runs.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(20).put("dalvilin.soccer.ui.clubs.ClubScheduleViewModel", ((Provider) clubScheduleViewModelProvider)).put("dalvilin.soccer.ui.clubs.ClubSquadViewModel", ((Provider) clubSquadViewModelProvider)).put("dalvilin.soccer.ui.clubs.ClubViewModel", ((Provider) clubViewModelProvider)).put("dalvilin.soccer.ui.settings.DefaultNotificationsViewModel", ((Provider) defaultNotificationsViewModelProvider)).put("dalvilin.soccer.ui.HomeViewModel", ((Provider) homeViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeagueScheduleViewModel", ((Provider) leagueScheduleViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeagueViewModel", ((Provider) leagueViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeaguesAddViewModel", ((Provider) leaguesAddViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeaguesEditViewModel", ((Provider) leaguesEditViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeaguesViewModel", ((Provider) leaguesViewModelProvider)).put("dalvilin.soccer.ui.details.MatchDetailsViewModel", ((Provider) matchDetailsViewModelProvider)).put("dalvilin.soccer.ui.details.MatchOddsViewModel", ((Provider) matchOddsViewModelProvider)).put("dalvilin.soccer.ui.matches.MatchesPageViewModel", ((Provider) matchesPageViewModelProvider)).put("dalvilin.soccer.ui.matches.MatchesPagerViewModel", ((Provider) matchesPagerViewModelProvider)).put("dalvilin.soccer.ui.OnboardingLeaguesViewModel", ((Provider) onboardingLeaguesViewModelProvider)).put("dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel", ((Provider) receivedNotificationsViewModelProvider)).put("dalvilin.soccer.ui.alerts.SetNotificationsViewModel", ((Provider) setNotificationsViewModelProvider)).put("dalvilin.soccer.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("dalvilin.soccer.ui.standings.StandingsViewModel", ((Provider) standingsViewModelProvider)).put("dalvilin.soccer.ui.StartupViewModel", ((Provider) startupViewModelProvider)).build();
    }

    /**
     * Same id-dispatch scheme as the root provider, with access to this ViewModel component for
     * its repositories and SavedStateHandle. It holds no cache, so each get() builds a new
     * ViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // As an example, id 10 builds MatchDetailsViewModel. gamesRepository() gets GamesService
        // (id 6 in the root), which on first use builds the Retrofit client (root id 2) from the
        // Context. Storage comes from root id 0. The three UI delegates are fresh module calls,
        // and notificationsViewModelDelegate() adds its own NotificationsRepository.
        switch (id) {
          case 0: // dalvilin.soccer.ui.clubs.ClubScheduleViewModel 
          // ClubScheduleViewModel gets a new TeamsRepository, the shared storage, a resource
          // delegate from the UI module and the handle.
          return (T) new ClubScheduleViewModel(viewModelCImpl.teamsRepository(), singletonC.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonC.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 1: // dalvilin.soccer.ui.clubs.ClubSquadViewModel 
          // ClubSquadViewModel takes no storage, only a repository, a resource delegate and the
          // handle.
          return (T) new ClubSquadViewModel(viewModelCImpl.teamsRepository(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonC.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 2: // dalvilin.soccer.ui.clubs.ClubViewModel 
          // ClubViewModel's notifications delegate is backed by its own NotificationsRepository,
          // created inside notificationsViewModelDelegate().
          return (T) new ClubViewModel(viewModelCImpl.teamsRepository(), UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonC.uiViewModelDelegateModule), singletonC.notificationsViewModelDelegate(), viewModelCImpl.savedStateHandle);

          case 3: // dalvilin.soccer.ui.settings.DefaultNotificationsViewModel 
          return (T) new DefaultNotificationsViewModel(singletonC.notificationsRepository(), viewModelCImpl.savedStateHandle);

          case 4: // dalvilin.soccer.ui.HomeViewModel 
          // HomeViewModel needs no repository, only a navigation delegate and the handle.
          return (T) new HomeViewModel(UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonC.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 5: // dalvilin.soccer.ui.leagues.LeagueScheduleViewModel 
          return (T) new LeagueScheduleViewModel(viewModelCImpl.leaguesRepository(), singletonC.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonC.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 6: // dalvilin.soccer.ui.leagues.LeagueViewModel 
          // LeagueViewModel ends up with two distinct NotificationsRepository objects: one passed
          // directly and one inside its notifications delegate. Both wrap the same push service
          // and storage.
          return (T) new LeagueViewModel(singletonC.notificationsRepository(), UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonC.uiViewModelDelegateModule), singletonC.notificationsViewModelDelegate(), viewModelCImpl.savedStateHandle);

          case 7: // dalvilin.soccer.ui.leagues.LeaguesAddViewModel 
          // The add and edit ViewModels share the cached leagues-update delegate with
          // LeaguesViewModel, MatchesPageViewModel and OnboardingLeaguesViewModel. A league change
          // made through one can be seen by the others that hold the same delegate.
          return (T) new LeaguesAddViewModel(viewModelCImpl.leaguesRepository(), singletonC.provideSettingsProvider.get(), singletonC.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // dalvilin.soccer.ui.leagues.LeaguesEditViewModel 
          return (T) new LeaguesEditViewModel(viewModelCImpl.leaguesRepository(), singletonC.provideSettingsProvider.get(), singletonC.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 9: // dalvilin.soccer.ui.leagues.LeaguesViewModel 
          // LeaguesViewModel takes no repository, only storage, the shared leagues-update delegate
          // and the handle.
          return (T) new LeaguesViewModel(singletonC.provideSettingsProvider.get(), singletonC.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 10: // dalvilin.soccer.ui.details.MatchDetailsViewModel 
          // The widest UI constructor here: a games repository, storage, three UI delegates and a
          // notifications delegate with its own repository, then the handle.
          return (T) new MatchDetailsViewModel(viewModelCImpl.gamesRepository(), singletonC.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory.provideAppBarOffsetViewModelDelegate(singletonC.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonC.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonC.uiViewModelDelegateModule), singletonC.notificationsViewModelDelegate(), viewModelCImpl.savedStateHandle);

          case 11: // dalvilin.soccer.ui.details.MatchOddsViewModel 
          // MatchOddsViewModel takes a match-details delegate from the UI module, built anew for
          // this ViewModel, plus app-bar and resource delegates.
          return (T) new MatchOddsViewModel(viewModelCImpl.gamesRepository(), UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory.provideAppBarOffsetViewModelDelegate(singletonC.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonC.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideMatchDetailsViewModelDelegateFactory.provideMatchDetailsViewModelDelegate(singletonC.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 12: // dalvilin.soccer.ui.matches.MatchesPageViewModel 
          // MatchesPageViewModel is the only games-based ViewModel that also receives the shared
          // leagues-update delegate.
          return (T) new MatchesPageViewModel(viewModelCImpl.gamesRepository(), singletonC.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonC.uiViewModelDelegateModule), singletonC.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // dalvilin.soccer.ui.matches.MatchesPagerViewModel 
          // The pager delegate comes from matchesInfinitePagerDelegate(), which asks the UI module
          // again for each new MatchesPagerViewModel.
          return (T) new MatchesPagerViewModel(singletonC.provideSettingsProvider.get(), singletonC.matchesInfinitePagerDelegate(), viewModelCImpl.savedStateHandle);

          case 14: // dalvilin.soccer.ui.OnboardingLeaguesViewModel 
          return (T) new OnboardingLeaguesViewModel(singletonC.provideSettingsProvider.get(), singletonC.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel 
          return (T) new ReceivedNotificationsViewModel(singletonC.notificationsRepository(), viewModelCImpl.savedStateHandle);

          case 16: // dalvilin.soccer.ui.alerts.SetNotificationsViewModel 
          return (T) new SetNotificationsViewModel(singletonC.notificationsRepository(), singletonC.provideSettingsProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // dalvilin.soccer.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonC.notificationsRepository(), viewModelCImpl.savedStateHandle);

          case 18: // dalvilin.soccer.ui.standings.StandingsViewModel 
          // StandingsViewModel takes storage before the repository, unlike the other ViewModels
          // here. Keep this argument order if its constructor changes.
          return (T) new StandingsViewModel(singletonC.provideSettingsProvider.get(), viewModelCImpl.leaguesRepository(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonC.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 19: // dalvilin.soccer.ui.StartupViewModel 
          // StartupViewModel touches the most bindings: three new repositories, storage and the
          // application Context. If it is the first object created, it causes the Retrofit client
          // plus UserService, PushNotificationsService and LeagueService to be built.
          return (T) new StartupViewModel(viewModelCImpl.userRepository(), singletonC.notificationsRepository(), viewModelCImpl.leaguesRepository(), singletonC.provideSettingsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.savedStateHandle);

          // An id outside 0 to 19 means a mismatch with initialize and fails loudly.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and the activity components. Activities and ViewModel builders created
  // below it share this component and its single ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends SoccerApplication_HiltComponents.ActivityRetainedC {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self reference handed to the static nested provider and to the activity builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerSoccerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return the same lifecycle object on every
      // call for this component. Each new retained component gets its own.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder linked to this retained component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0, and later calls return that cached
      // object.
      return lifecycleProvider.get();
    }

    /**
     * Single-binding provider. Only id 0 is valid, and it is the only one assigned in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Injects the two services, directly below the root. It uses the same cached storage, push
  // service and games service as the UI side.
  private static final class ServiceCImpl extends SoccerApplication_HiltComponents.ServiceC {
    private final DaggerSoccerApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerSoccerApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Forwards to the helper that sets both of the service's fields.
     */
    @Override
    public void injectGamesCountUpdateService(GamesCountUpdateService gamesCountUpdateService) {
      injectGamesCountUpdateService2(gamesCountUpdateService);
    }

    @Override
    public void injectSoccerFcmListenerService(
        SoccerFcmListenerService soccerFcmListenerService) {
      injectSoccerFcmListenerService2(soccerFcmListenerService);
    }

    /**
     * Sets GamesService first and SoccerStorage second, both from the root's cached providers. The
     * service therefore sees the same GamesService that every GamesRepository wraps.
     */
    private GamesCountUpdateService injectGamesCountUpdateService2(
        GamesCountUpdateService instance) {
      GamesCountUpdateService_MembersInjector.injectGamesService(instance, singletonC.provideGamesServiceProvider.get());
      GamesCountUpdateService_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      return instance;
    }

    /**
     * Sets storage and the push-notification service. These are the same instances used by
     * NotificationsRepository, so settings and registrations made in the UI and in this service go
     * through shared objects.
     */
    private SoccerFcmListenerService injectSoccerFcmListenerService2(
        SoccerFcmListenerService instance) {
      SoccerFcmListenerService_MembersInjector.injectSoccerStorage(instance, singletonC.provideSettingsProvider.get());
      SoccerFcmListenerService_MembersInjector.injectPushNotificationsService(instance, singletonC.provideNotificationServiceProvider.get());
      return instance;
    }
  }
}
