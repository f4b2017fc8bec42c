/*
 * Assembles the app's dependency graph with Dagger and Hilt: a root singleton component lazily
 * creates and caches the storage, the Retrofit client and the network services, then hands out
 * child components for activity-retained, activity, fragment, view, view-model and service scopes.
 * Control runs from Builder to SingletonCImpl, then ActivityRetainedCImpl, ActivityCImpl, and from
 * there to FragmentCImpl or ViewCImpl, with ViewWithFragmentCImpl built from a fragment;
 * ViewModelCImpl and ServiceCImpl come from their own builders. Every child keeps references to
 * its ancestors and reads the root's cached providers, so the same SoccerStorage and service
 * objects reach every screen, view model and service. Repositories and most delegates are not
 * cached and are rebuilt on each request. The builder must receive an ApplicationContextModule
 * before build() is called.
 */
package dalvilin.soccerscores;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dalvilin.soccer.SoccerApplication_MembersInjector;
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
 * Entry point for the root component. The private constructor below means no instance of this
 * outer class is ever made; it only offers builder() and hosts the nested builder and component
 * classes.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder. The caller must still supply an
   * ApplicationContextModule before build(), or build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances for the root component. Only the context module is required. The
   * other two modules are replaced with default instances in build() when left unset, so a caller
   * only needs to set them to supply a custom module.
   */
  public static final class Builder {
    /**
     * Required, with no default. It supplies the application Context used for storage, for the
     * Retrofit client and for StartupViewModel.
     */
    private ApplicationContextModule applicationContextModule;

    private SoccerModule soccerModule;

    private UiViewModelDelegateModule uiViewModelDelegateModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws a
     * NullPointerException, so a missing context is caught here rather than on first use. Calling
     * the method twice keeps the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Optional. A non-null module set here replaces the default SoccerModule that build() would
     * otherwise create.
     */
    public Builder soccerModule(SoccerModule soccerModule) {
      this.soccerModule = Preconditions.checkNotNull(soccerModule);
      return this;
    }

    /**
     * Optional, like soccerModule. It supplies the delegates handed to view models and the shared
     * LeaguesUpdateViewModelDelegate.
     */
    public Builder uiViewModelDelegateModule(UiViewModelDelegateModule uiViewModelDelegateModule) {
      this.uiViewModelDelegateModule = Preconditions.checkNotNull(uiViewModelDelegateModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationContextModule was never
     * set; the two optional modules are filled in only when still null. For example,
     * builder().applicationContextModule(m).build() yields a SingletonCImpl holding m, a new
     * SoccerModule and a new UiViewModelDelegateModule. Each build() returns a separate root with
     * its own caches.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (soccerModule == null) {
        this.soccerModule = new SoccerModule();
      }
      if (uiViewModelDelegateModule == null) {
        this.uiViewModelDelegateModule = new UiViewModelDelegateModule();
      }
      return new SingletonCImpl(applicationContextModule, soccerModule, uiViewModelDelegateModule);
    }
  }

  /**
   * Root of the graph. It holds the three modules and eight lazily filled, cached providers. Every
   * child component reaches bindings through the reference it holds to this object, so one root
   * means one SoccerStorage and one Retrofit client for the whole process that uses it.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SoccerModule soccerModule;

    private final UiViewModelDelegateModule uiViewModelDelegateModule;

    /**
     * Self-reference handed to SwitchingProviders and child builders, so they all read the same
     * module and provider fields of this instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached SoccerStorage. After the first get() every caller receives the same object: the
     * application, each injected fragment, the services, the repositories and the view models.
     */
    private Provider<SoccerStorage> provideSettingsProvider;

    /**
     * Cached Retrofit client. The five service providers each call get() on it, so they all share
     * one client, built on first demand from the application context.
     */
    private Provider<Retrofit> provideRetrofitClientProvider;

    private Provider<TeamsService> provideTeamsServiceProvider;

    private Provider<PushNotificationsService> provideNotificationServiceProvider;

    private Provider<LeagueService> provideLeagueServiceProvider;

    /**
     * Cached so a single delegate is passed to the LeaguesAdd, LeaguesEdit, Leagues, MatchesPage
     * and OnboardingLeagues view models. State held in it is therefore visible to all of them.
     */
    private Provider<LeaguesUpdateViewModelDelegate> provideLeaguesUpdateDelegateProvider;

    private Provider<GamesService> provideGamesServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    /**
     * Module fields are assigned before initialize(). The providers it creates read them later,
     * when get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        SoccerModule soccerModuleParam, UiViewModelDelegateModule uiViewModelDelegateModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.soccerModule = soccerModuleParam;
      this.uiViewModelDelegateModule = uiViewModelDelegateModuleParam;
      initialize(applicationContextModuleParam, soccerModuleParam, uiViewModelDelegateModuleParam);

    }

    /**
     * Not cached: every call builds a new NotificationsRepository around the cached
     * push-notification service and the cached storage. Callers that need one shared repository
     * cannot rely on this method for that.
     */
    private NotificationsRepository notificationsRepository() {
      return new NotificationsRepository(provideNotificationServiceProvider.get(), provideSettingsProvider.get());
    }

    /**
     * Also uncached. Each call invokes notificationsRepository() again, so every delegate receives
     * its own repository, even when the same view model also takes a repository directly.
     */
    private NotificationsViewModelDelegate notificationsViewModelDelegate() {
      return UiViewModelDelegateModule_ProvideNotificationsViewModelDelegateFactory.provideNotificationsViewModelDelegate(uiViewModelDelegateModule, notificationsRepository(), provideSettingsProvider.get());
    }

    /**
     * Builds a new pager delegate per call from the cached storage. Only MatchesPagerViewModel
     * (case 13 below) asks for it.
     */
    private MatchesInfinitePagerDelegate matchesInfinitePagerDelegate() {
      return UiViewModelDelegateModule_ProvideInfinitePagerDelegateFactory.provideInfinitePagerDelegate(uiViewModelDelegateModule, provideSettingsProvider.get());
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck.provider, which creates the value on the first
     * get() under a lock and returns the cached object afterwards. Nothing is built here, so the
     * order of these assignments does not matter. What matters is that each id matches the case in
     * SwitchingProvider.get(): for example, Retrofit uses id 2 even though it is assigned second.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final SoccerModule soccerModuleParam,
        final UiViewModelDelegateModule uiViewModelDelegateModuleParam) {
      this.provideSettingsProvider = DoubleCheck.provider(new SwitchingProvider<SoccerStorage>(singletonCImpl, 0));
      this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideTeamsServiceProvider = DoubleCheck.provider(new SwitchingProvider<TeamsService>(singletonCImpl, 1));
      this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsService>(singletonCImpl, 3));
      this.provideLeagueServiceProvider = DoubleCheck.provider(new SwitchingProvider<LeagueService>(singletonCImpl, 4));
      this.provideLeaguesUpdateDelegateProvider = DoubleCheck.provider(new SwitchingProvider<LeaguesUpdateViewModelDelegate>(singletonCImpl, 5));
      this.provideGamesServiceProvider = DoubleCheck.provider(new SwitchingProvider<GamesService>(singletonCImpl, 6));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 7));
    }

    /**
     * Public injection entry point for the application object. It forwards to the private helper
     * that sets the field.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    /**
     * No binding adds to this multibound set, so it is returned empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call gives a new builder, and every ActivityRetainedCImpl built from it has its own
     * lifecycle cache while sharing this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call gives a new builder tied to this root. The resulting ServiceCImpl draws the root's
     * cached services and storage.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the application's SoccerStorage through its members injector. Because the provider is
     * cached, the application holds the same storage object later given to fragments and services.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      SoccerApplication_MembersInjector.injectSoccerStorage(instance, provideSettingsProvider.get());
      return instance;
    }

    /**
     * One provider class serves all eight root bindings. The int id chooses which factory get()
     * calls. The root stores these only inside DoubleCheck, so each case runs at most once per
     * provider field.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id set in initialize picks the case. An id with no case reaches default and throws
        // AssertionError, so a new binding needs both a field assignment with a fresh id and a
        // matching case here.
        switch (id) {
          case 0: // dalvilin.soccer.storage.SoccerStorage 
          // Storage is built from the SoccerModule and the application Context taken from the
          // context module. The Context is fetched on each run of this case, but DoubleCheck lets
          // that happen only once.
          return (T) SoccerModule_ProvideSettingsFactory.provideSettings(singletonCImpl.soccerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // dalvilin.sportsdata.network.services.TeamsService 
          // The Teams service needs the Retrofit client, so its first request also builds Retrofit
          // through case 2 if no other service has yet. Later services reuse that client.
          return (T) SoccerModule_ProvideTeamsServiceFactory.provideTeamsService(singletonCImpl.soccerModule, singletonCImpl.provideRetrofitClientProvider.get());

          case 2: // retrofit2.Retrofit 
          // Built from the SoccerModule and the application Context. Cases 1, 3, 4, 6 and 7 depend
          // on it through provideRetrofitClientProvider, never by calling this case directly.
          return (T) SoccerModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonCImpl.soccerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // dalvilin.sportsdata.network.services.PushNotificationsService 
          // Push-notification service built on the shared client. Notification repositories and
          // SoccerFcmListenerService both receive this one cached instance.
          return (T) SoccerModule_ProvideNotificationServiceFactory.provideNotificationService(singletonCImpl.soccerModule, singletonCImpl.provideRetrofitClientProvider.get());

          case 4: // dalvilin.sportsdata.network.services.LeagueService 
          return (T) SoccerModule_ProvideLeagueServiceFactory.provideLeagueService(singletonCImpl.soccerModule, singletonCImpl.provideRetrofitClientProvider.get());

          case 5: // dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate 
          // Needs only the delegate module, with no network or storage input. It is still cached,
          // which is what makes it shared between view models.
          return (T) UiViewModelDelegateModule_ProvideLeaguesUpdateDelegateFactory.provideLeaguesUpdateDelegate(singletonCImpl.uiViewModelDelegateModule);

          case 6: // dalvilin.sportsdata.network.services.GamesService 
          // Games service on the shared client. The GamesRepository used by three view models and
          // GamesCountUpdateService all receive this cached object.
          return (T) SoccerModule_ProvideGamesServiceFactory.provideGamesService(singletonCImpl.soccerModule, singletonCImpl.provideRetrofitClientProvider.get());

          case 7: // dalvilin.sportsdata.network.services.UserService 
          return (T) SoccerModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.soccerModule, singletonCImpl.provideRetrofitClientProvider.get());

          // Reached only when an id has no case, which would mean initialize and this switch have
          // fallen out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes no seed values, so build() always succeeds. Each build() makes a new
   * ActivityRetainedCImpl, with its own lifecycle provider, under the same root.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for an activity-level component. It carries the root and retained-component references
   * given by ActivityRetainedCImpl, and the activity must be set before build().
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused here with a NullPointerException rather than being passed on.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called. The new ActivityCImpl shares
      // its parents' caches.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment-level component created from an ActivityCImpl. It passes down all three
   * ancestor references so fragment injection can reach root singletons.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // A fragment must have been supplied, or IllegalStateException is thrown. Each build()
      // yields a distinct FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view component nested under a fragment. It carries four ancestor references, and
   * a non-null View is required before build().
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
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
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Same required-value rule as the other builders: build() without view() throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view component directly under an activity, with no fragment in between.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for one view-model component. Both a SavedStateHandle and a ViewModelLifecycle are
   * required. The handle then becomes the one passed to whichever view model the component builds.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Both checks run in order, so a missing handle is reported before a missing lifecycle.
      // Either one absent throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a service-level component. It needs only the root, since services read nothing
   * from activity scopes.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // A service must be supplied first. The resulting ServiceCImpl reads bindings only from the
      // root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to all four ancestor components but defines no bindings or injection methods
   * of its own.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. The injection methods below set SoccerStorage on each supported
   * fragment type from the root's cached provider, so every fragment shares one storage object.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragments get the same view-model key set and a
     * ViewModelCBuilder bound to the same retained component as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call gives a new builder carrying this fragment component, so views created under the
     * fragment can reach its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public entry point the fragment's own code calls. It forwards to the private helper, which
     * does the field assignment.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    /**
     * This fragment type has no injected members, so there is nothing to set.
     */
    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectOnboardingLeaguesFragment(OnboardingLeaguesFragment onboardingLeaguesFragment) {
      injectOnboardingLeaguesFragment2(onboardingLeaguesFragment);
    }

    /**
     * Same as OnboardingFragment: nothing is injected for this fragment type.
     */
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

    /**
     * No members are injected here. ClubSquadViewModel still gets its inputs through the
     * view-model component.
     */
    @Override
    public void injectClubSquadFragment(ClubSquadFragment clubSquadFragment) {
    }

    @Override
    public void injectMatchDetailsFragment(MatchDetailsFragment matchDetailsFragment) {
      injectMatchDetailsFragment2(matchDetailsFragment);
    }

    @Override
    public void injectMatchEventsFragment(MatchEventsFragment matchEventsFragment) {
      injectMatchEventsFragment2(matchEventsFragment);
    }

    /**
     * Nothing is injected into MatchLineupsFragment.
     */
    @Override
    public void injectMatchLineupsFragment(MatchLineupsFragment matchLineupsFragment) {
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

    /**
     * Nothing is injected into the calendar dialog.
     */
    @Override
    public void injectMatchesCaldroidDialog(MatchesCaldroidDialog matchesCaldroidDialog) {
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
     * Each helper of this form calls the fragment's members injector with the cached storage and
     * returns the same instance. Since the provider is cached, a HomeFragment and, say, a
     * SettingsFragment hold the very same SoccerStorage.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private OnboardingLeaguesFragment injectOnboardingLeaguesFragment2(
        OnboardingLeaguesFragment instance) {
      OnboardingLeaguesFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private StartupFragment injectStartupFragment2(StartupFragment instance) {
      StartupFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private ReceivedNotificationsFragment injectReceivedNotificationsFragment2(
        ReceivedNotificationsFragment instance) {
      ReceivedNotificationsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private SetNotificationsFragment injectSetNotificationsFragment2(
        SetNotificationsFragment instance) {
      SetNotificationsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private ClubDetailsFragment injectClubDetailsFragment2(ClubDetailsFragment instance) {
      ClubDetailsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private ClubScheduleFragment injectClubScheduleFragment2(ClubScheduleFragment instance) {
      ClubScheduleFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other helpers. Only storage is set here; match data reaches the screen
     * through MatchDetailsViewModel, not through field injection.
     */
    private MatchDetailsFragment injectMatchDetailsFragment2(MatchDetailsFragment instance) {
      MatchDetailsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private MatchEventsFragment injectMatchEventsFragment2(MatchEventsFragment instance) {
      MatchEventsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private MatchOddsFragment injectMatchOddsFragment2(MatchOddsFragment instance) {
      MatchOddsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LeadersAssistsFragment injectLeadersAssistsFragment2(LeadersAssistsFragment instance) {
      LeadersAssistsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LeadersGoalsFragment injectLeadersGoalsFragment2(LeadersGoalsFragment instance) {
      LeadersGoalsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LeagueDetailsFragment injectLeagueDetailsFragment2(LeagueDetailsFragment instance) {
      LeagueDetailsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LeagueScheduleFragment injectLeagueScheduleFragment2(LeagueScheduleFragment instance) {
      LeagueScheduleFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LeaguesAddFragment injectLeaguesAddFragment2(LeaguesAddFragment instance) {
      LeaguesAddFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LeaguesEditFragment injectLeaguesEditFragment2(LeaguesEditFragment instance) {
      LeaguesEditFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LeaguesFragment injectLeaguesFragment2(LeaguesFragment instance) {
      LeaguesFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    /**
     * The page fragment and the pager fragment below both receive the cached storage object.
     */
    private MatchesPageFragment injectMatchesPageFragment2(MatchesPageFragment instance) {
      MatchesPageFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private MatchesPagerFragment injectMatchesPagerFragment2(MatchesPagerFragment instance) {
      MatchesPagerFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      NewsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private LineMovesFragment injectLineMovesFragment2(LineMovesFragment instance) {
      LineMovesFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private DefaultNotificationsFragment injectDefaultNotificationsFragment2(
        DefaultNotificationsFragment instance) {
      DefaultNotificationsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private SoundPreferenceFragment injectSoundPreferenceFragment2(SoundPreferenceFragment instance) {
      SoundPreferenceFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    /**
     * Last of the storage-only injectors. A new fragment type that needs storage would follow the
     * same three-part pattern: public override, private helper, members-injector call.
     */
    private StandingsPageFragment injectStandingsPageFragment2(StandingsPageFragment instance) {
      StandingsPageFragment_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }
  }

  /**
   * View component directly under an activity. It keeps ancestor references and defines no
   * bindings of its own.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It knows the set of view-model keys and creates view-model component
   * builders tied to its retained component, which is why view models outlive a single activity
   * instance.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key set and a new ViewModelCBuilder on every call. The factory creates a view
      // model by name only when that name is in the key set, then builds a ViewModelCImpl to look
      // up the provider.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Twenty keys, matching the capacity of 20 passed to newSetBuilder. This set must list the
      // same view models as the map in ViewModelCImpl.getHiltViewModelMap(). A class added to one
      // but not the other cannot be created through the factory.
      return SetBuilder.<String>newSetBuilder(20).add(ClubScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClubSquadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClubViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DefaultNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeagueScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeagueViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeaguesAddViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeaguesEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LeaguesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchOddsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchesPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchesPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingLeaguesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReceivedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StandingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StartupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. Every view model created through it gets a separate
      // ViewModelCImpl with its own SavedStateHandle.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments created under this activity get components that share this activity's retained
      // component and therefore its view-model builder.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here skip the fragment level entirely and hold only activity and higher
      // references.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity has no injected members, so this body is empty.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Likewise, nothing is injected into NewsContentActivity.
     */
    @Override
    public void injectNewsContentActivity(NewsContentActivity newsContentActivity) {
    }
  }

  /**
   * One instance per view-model creation request. It holds that request's SavedStateHandle. Its
   * twenty providers are not wrapped in DoubleCheck, so every get() constructs a new view model;
   * keeping one instance per screen is left to the ViewModelStore that calls it.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Given to every view-model constructor below, so the view model built by this component reads
     * the handle supplied to its builder.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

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

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Uncached: a new TeamsRepository per call around the cached Teams service and storage.
     * ClubSchedule, ClubSquad and Club view models each get their own repository.
     */
    private TeamsRepository teamsRepository() {
      return new TeamsRepository(singletonCImpl.provideTeamsServiceProvider.get(), singletonCImpl.provideSettingsProvider.get());
    }

    /**
     * New LeaguesRepository per call. StartupViewModel, StandingsViewModel and the league screens
     * each hold a separate repository over the one cached LeagueService.
     */
    private LeaguesRepository leaguesRepository() {
      return new LeaguesRepository(singletonCImpl.provideLeagueServiceProvider.get(), singletonCImpl.provideSettingsProvider.get());
    }

    /**
     * New GamesRepository per call, built on the cached GamesService, which
     * GamesCountUpdateService also uses.
     */
    private GamesRepository gamesRepository() {
      return new GamesRepository(singletonCImpl.provideGamesServiceProvider.get(), singletonCImpl.provideSettingsProvider.get());
    }

    /**
     * New UserRepository per call. Only StartupViewModel requests one.
     */
    private UserRepository userRepository() {
      return new UserRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSettingsProvider.get());
    }

    /**
     * Ids 0 to 19 follow the alphabetical order of the view-model class names and must match the
     * cases in SwitchingProvider.get(). The providers are created here once, but nothing is
     * constructed until get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.clubScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.clubSquadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.clubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.defaultNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.leagueScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.leagueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.leaguesAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.leaguesEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.leaguesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.matchDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.matchOddsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.matchesPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.matchesPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.onboardingLeaguesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.receivedNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.setNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.standingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. The factory looks up the requested view model's name
      // here, and the raw Provider cast lets a Provider of a concrete view model sit under the
      // value type Provider of ViewModel. The map itself is rebuilt on each call, with twenty
      // entries matching the capacity passed to newMapBuilder.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(20).put("dalvilin.soccer.ui.clubs.ClubScheduleViewModel", ((Provider) clubScheduleViewModelProvider)).put("dalvilin.soccer.ui.clubs.ClubSquadViewModel", ((Provider) clubSquadViewModelProvider)).put("dalvilin.soccer.ui.clubs.ClubViewModel", ((Provider) clubViewModelProvider)).put("dalvilin.soccer.ui.settings.DefaultNotificationsViewModel", ((Provider) defaultNotificationsViewModelProvider)).put("dalvilin.soccer.ui.HomeViewModel", ((Provider) homeViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeagueScheduleViewModel", ((Provider) leagueScheduleViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeagueViewModel", ((Provider) leagueViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeaguesAddViewModel", ((Provider) leaguesAddViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeaguesEditViewModel", ((Provider) leaguesEditViewModelProvider)).put("dalvilin.soccer.ui.leagues.LeaguesViewModel", ((Provider) leaguesViewModelProvider)).put("dalvilin.soccer.ui.details.MatchDetailsViewModel", ((Provider) matchDetailsViewModelProvider)).put("dalvilin.soccer.ui.details.MatchOddsViewModel", ((Provider) matchOddsViewModelProvider)).put("dalvilin.soccer.ui.matches.MatchesPageViewModel", ((Provider) matchesPageViewModelProvider)).put("dalvilin.soccer.ui.matches.MatchesPagerViewModel", ((Provider) matchesPagerViewModelProvider)).put("dalvilin.soccer.ui.OnboardingLeaguesViewModel", ((Provider) onboardingLeaguesViewModelProvider)).put("dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel", ((Provider) receivedNotificationsViewModelProvider)).put("dalvilin.soccer.ui.alerts.SetNotificationsViewModel", ((Provider) setNotificationsViewModelProvider)).put("dalvilin.soccer.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("dalvilin.soccer.ui.standings.StandingsViewModel", ((Provider) standingsViewModelProvider)).put("dalvilin.soccer.ui.StartupViewModel", ((Provider) startupViewModelProvider)).build();
    }

    /**
     * Creates view models by id. It reads repositories and the handle from the view-model
     * component and singletons and modules from the root; the retained-component reference is
     * stored but no case here reads it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a fresh view model from a mix of cached root objects and newly created
        // repositories and delegates. An id without a case falls to default and throws
        // AssertionError.
        switch (id) {
          case 0: // dalvilin.soccer.ui.clubs.ClubScheduleViewModel 
          // The ResourceUi delegate is requested from the module on each construction, so sharing
          // depends on the module method rather than this component. The schedule also takes the
          // cached storage.
          return (T) new ClubScheduleViewModel(viewModelCImpl.teamsRepository(), singletonCImpl.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 1: // dalvilin.soccer.ui.clubs.ClubSquadViewModel 
          return (T) new ClubSquadViewModel(viewModelCImpl.teamsRepository(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 2: // dalvilin.soccer.ui.clubs.ClubViewModel 
          // Receives a fresh TeamsRepository plus a notifications delegate that wraps its own
          // fresh NotificationsRepository, so two repository objects exist for this one view
          // model.
          return (T) new ClubViewModel(viewModelCImpl.teamsRepository(), UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), singletonCImpl.notificationsViewModelDelegate(), viewModelCImpl.savedStateHandle);

          case 3: // dalvilin.soccer.ui.settings.DefaultNotificationsViewModel 
          // Only notifications data and the handle are needed. The repository is new, but its
          // service and storage are the shared cached ones.
          return (T) new DefaultNotificationsViewModel(singletonCImpl.notificationsRepository(), viewModelCImpl.savedStateHandle);

          case 4: // dalvilin.soccer.ui.HomeViewModel 
          // HomeViewModel takes only the navigation delegate and the handle, with no repository or
          // storage.
          return (T) new HomeViewModel(UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 5: // dalvilin.soccer.ui.leagues.LeagueScheduleViewModel 
          return (T) new LeagueScheduleViewModel(viewModelCImpl.leaguesRepository(), singletonCImpl.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 6: // dalvilin.soccer.ui.leagues.LeagueViewModel 
          // Worked example of the uncached repositories: notificationsRepository() runs once for
          // the first argument and again inside notificationsViewModelDelegate(). LeagueViewModel
          // therefore holds two distinct NotificationsRepository objects, both backed by the same
          // PushNotificationsService and SoccerStorage.
          return (T) new LeagueViewModel(singletonCImpl.notificationsRepository(), UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), singletonCImpl.notificationsViewModelDelegate(), viewModelCImpl.savedStateHandle);

          case 7: // dalvilin.soccer.ui.leagues.LeaguesAddViewModel 
          // Gets the cached LeaguesUpdateViewModelDelegate, the same object LeaguesEditViewModel
          // receives in case 8, alongside a new LeaguesRepository and the shared storage.
          return (T) new LeaguesAddViewModel(viewModelCImpl.leaguesRepository(), singletonCImpl.provideSettingsProvider.get(), singletonCImpl.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // dalvilin.soccer.ui.leagues.LeaguesEditViewModel 
          return (T) new LeaguesEditViewModel(viewModelCImpl.leaguesRepository(), singletonCImpl.provideSettingsProvider.get(), singletonCImpl.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 9: // dalvilin.soccer.ui.leagues.LeaguesViewModel 
          // No repository here: the list view model works from storage and the shared
          // leagues-update delegate.
          return (T) new LeaguesViewModel(singletonCImpl.provideSettingsProvider.get(), singletonCImpl.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 10: // dalvilin.soccer.ui.details.MatchDetailsViewModel 
          // Seven arguments: a new GamesRepository, cached storage, app-bar offset, resource and
          // navigation delegates from the module, a notifications delegate with its own new
          // repository, and the handle. Argument order must match the constructor.
          return (T) new MatchDetailsViewModel(viewModelCImpl.gamesRepository(), singletonCImpl.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory.provideAppBarOffsetViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideNavigationViewModelDelegateFactory.provideNavigationViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), singletonCImpl.notificationsViewModelDelegate(), viewModelCImpl.savedStateHandle);

          case 11: // dalvilin.soccer.ui.details.MatchOddsViewModel 
          // Takes a match-details delegate from the module in addition to the shared-style
          // delegates. Unlike case 10 it gets neither storage nor a notifications delegate.
          return (T) new MatchOddsViewModel(viewModelCImpl.gamesRepository(), UiViewModelDelegateModule_ProvideAppBarOffsetViewModelDelegateFactory.provideAppBarOffsetViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), UiViewModelDelegateModule_ProvideMatchDetailsViewModelDelegateFactory.provideMatchDetailsViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 12: // dalvilin.soccer.ui.matches.MatchesPageViewModel 
          // Combines a new GamesRepository with cached storage, a resource delegate and the cached
          // leagues-update delegate, so this page shares leagues-update state with the league
          // screens.
          return (T) new MatchesPageViewModel(viewModelCImpl.gamesRepository(), singletonCImpl.provideSettingsProvider.get(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), singletonCImpl.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // dalvilin.soccer.ui.matches.MatchesPagerViewModel 
          // The only consumer of matchesInfinitePagerDelegate(), which builds a new pager delegate
          // per view model from the cached storage.
          return (T) new MatchesPagerViewModel(singletonCImpl.provideSettingsProvider.get(), singletonCImpl.matchesInfinitePagerDelegate(), viewModelCImpl.savedStateHandle);

          case 14: // dalvilin.soccer.ui.OnboardingLeaguesViewModel 
          // Shares the cached leagues-update delegate with the league screens and the matches
          // page.
          return (T) new OnboardingLeaguesViewModel(singletonCImpl.provideSettingsProvider.get(), singletonCImpl.provideLeaguesUpdateDelegateProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel 
          // Needs only a new notifications repository and the handle.
          return (T) new ReceivedNotificationsViewModel(singletonCImpl.notificationsRepository(), viewModelCImpl.savedStateHandle);

          case 16: // dalvilin.soccer.ui.alerts.SetNotificationsViewModel 
          // Takes a new notifications repository and the cached storage, in that order, before the
          // handle.
          return (T) new SetNotificationsViewModel(singletonCImpl.notificationsRepository(), singletonCImpl.provideSettingsProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // dalvilin.soccer.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.notificationsRepository(), viewModelCImpl.savedStateHandle);

          case 18: // dalvilin.soccer.ui.standings.StandingsViewModel 
          // Argument order differs from the other screens: storage comes first and the new
          // LeaguesRepository second, matching this constructor's parameters.
          return (T) new StandingsViewModel(singletonCImpl.provideSettingsProvider.get(), viewModelCImpl.leaguesRepository(), UiViewModelDelegateModule_ProvideResourceUiViewModelDelegateFactory.provideResourceUiViewModelDelegate(singletonCImpl.uiViewModelDelegateModule), viewModelCImpl.savedStateHandle);

          case 19: // dalvilin.soccer.ui.StartupViewModel 
          // The widest constructor: new User, Notifications and Leagues repositories, cached
          // storage, and the application Context taken straight from the context module, then the
          // handle. Building it also forces the User, push-notification and League services and
          // the shared Retrofit client to exist.
          return (T) new StartupViewModel(viewModelCImpl.userRepository(), singletonCImpl.notificationsRepository(), viewModelCImpl.leaguesRepository(), singletonCImpl.provideSettingsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          // Reached only if an id set in initialize has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. It injects fields into the two supported Android services, drawing
   * every value from the root's cached providers, so services share objects with the UI.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Public entry point for GamesCountUpdateService. It forwards to the helper that sets both
     * fields.
     */
    @Override
    public void injectGamesCountUpdateService(
        GamesCountUpdateService gamesCountUpdateService) {
      injectGamesCountUpdateService2(gamesCountUpdateService);
    }

    @Override
    public void injectSoccerFcmListenerService(SoccerFcmListenerService soccerFcmListenerService) {
      injectSoccerFcmListenerService2(soccerFcmListenerService);
    }

    private GamesCountUpdateService injectGamesCountUpdateService2(
        GamesCountUpdateService instance) {
      // The games service is set before storage. Both come from cached providers, so the service
      // holds the same GamesService the GamesRepository instances use.
      GamesCountUpdateService_MembersInjector.injectGamesService(instance, singletonCImpl.provideGamesServiceProvider.get());
      GamesCountUpdateService_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      return instance;
    }

    private SoccerFcmListenerService injectSoccerFcmListenerService2(
        SoccerFcmListenerService instance) {
      // Sets storage and then the cached push-notification service. The listener thus shares the
      // PushNotificationsService used by every NotificationsRepository.
      SoccerFcmListenerService_MembersInjector.injectSoccerStorage(instance, singletonCImpl.provideSettingsProvider.get());
      SoccerFcmListenerService_MembersInjector.injectPushNotificationsService(instance, singletonCImpl.provideNotificationServiceProvider.get());
      return instance;
    }
  }

  /**
   * Retained component that sits between the root and activity components. It owns one cached
   * ActivityRetainedLifecycle and passes itself to every activity and view-model builder created
   * beneath it.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached per retained component, not per root. Two ActivityRetainedCImpl instances each have
     * their own lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned; the provider created there stores that reference
      // for later get() calls.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so the lifecycle is created on first request and then reused for
      // the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder. Every ActivityCImpl built from it shares this retained
      // component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component, since the provider
      // caches the first result.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding variant of the id-switching provider. Only id 0 is valid; any other value
     * throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no inputs. Caching comes from the DoubleCheck wrapper set
          // in initialize, not from this call.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Unreachable while initialize passes only id 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
