/*
 * Defines the app's dependency-injection component tree as nested Dagger types, with SingletonC as
 * the only @Component and root. Each builder module binds a subcomponent's Builder to Hilt's
 * matching builder interface. Through its subcomponents attribute, that module also makes the
 * subcomponent a child of whichever component installs it. The resulting tree runs from SingletonC
 * to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Components implement
 * injector interfaces for the Android classes they serve, plus entry-point interfaces Hilt's
 * managers use to reach builders and ViewModel factories.
 */
package dalvilin.soccerscores;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import dalvilin.soccer.di.SoccerModule;
import dalvilin.soccer.services.GamesCountUpdateService_GeneratedInjector;
import dalvilin.soccer.services.SoccerFcmListenerService_GeneratedInjector;
import dalvilin.soccer.ui.HomeFragment_GeneratedInjector;
import dalvilin.soccer.ui.HomeViewModel_HiltModules;
import dalvilin.soccer.ui.MainActivity_GeneratedInjector;
import dalvilin.soccer.ui.OnboardingFragment_GeneratedInjector;
import dalvilin.soccer.ui.OnboardingLeaguesFragment_GeneratedInjector;
import dalvilin.soccer.ui.OnboardingLeaguesViewModel_HiltModules;
import dalvilin.soccer.ui.OnboardingPageFragment_GeneratedInjector;
import dalvilin.soccer.ui.StartupFragment_GeneratedInjector;
import dalvilin.soccer.ui.StartupViewModel_HiltModules;
import dalvilin.soccer.ui.alerts.ReceivedNotificationsFragment_GeneratedInjector;
import dalvilin.soccer.ui.alerts.ReceivedNotificationsViewModel_HiltModules;
import dalvilin.soccer.ui.alerts.SetNotificationsFragment_GeneratedInjector;
import dalvilin.soccer.ui.alerts.SetNotificationsViewModel_HiltModules;
import dalvilin.soccer.ui.clubs.ClubDetailsFragment_GeneratedInjector;
import dalvilin.soccer.ui.clubs.ClubScheduleFragment_GeneratedInjector;
import dalvilin.soccer.ui.clubs.ClubScheduleViewModel_HiltModules;
import dalvilin.soccer.ui.clubs.ClubSquadFragment_GeneratedInjector;
import dalvilin.soccer.ui.clubs.ClubSquadViewModel_HiltModules;
import dalvilin.soccer.ui.clubs.ClubViewModel_HiltModules;
import dalvilin.soccer.ui.delegates.UiViewModelDelegateModule;
import dalvilin.soccer.ui.details.MatchDetailsFragment_GeneratedInjector;
import dalvilin.soccer.ui.details.MatchDetailsViewModel_HiltModules;
import dalvilin.soccer.ui.details.MatchEventsFragment_GeneratedInjector;
import dalvilin.soccer.ui.details.MatchLineupsFragment_GeneratedInjector;
import dalvilin.soccer.ui.details.MatchOddsFragment_GeneratedInjector;
import dalvilin.soccer.ui.details.MatchOddsViewModel_HiltModules;
import dalvilin.soccer.ui.leaders.LeadersAssistsFragment_GeneratedInjector;
import dalvilin.soccer.ui.leaders.LeadersGoalsFragment_GeneratedInjector;
import dalvilin.soccer.ui.leagues.LeagueDetailsFragment_GeneratedInjector;
import dalvilin.soccer.ui.leagues.LeagueScheduleFragment_GeneratedInjector;
import dalvilin.soccer.ui.leagues.LeagueScheduleViewModel_HiltModules;
import dalvilin.soccer.ui.leagues.LeagueViewModel_HiltModules;
import dalvilin.soccer.ui.leagues.LeaguesAddFragment_GeneratedInjector;
import dalvilin.soccer.ui.leagues.LeaguesAddViewModel_HiltModules;
import dalvilin.soccer.ui.leagues.LeaguesEditFragment_GeneratedInjector;
import dalvilin.soccer.ui.leagues.LeaguesEditViewModel_HiltModules;
import dalvilin.soccer.ui.leagues.LeaguesFragment_GeneratedInjector;
import dalvilin.soccer.ui.leagues.LeaguesViewModel_HiltModules;
import dalvilin.soccer.ui.matches.MatchesCaldroidDialog_GeneratedInjector;
import dalvilin.soccer.ui.matches.MatchesPageFragment_GeneratedInjector;
import dalvilin.soccer.ui.matches.MatchesPageViewModel_HiltModules;
import dalvilin.soccer.ui.matches.MatchesPagerFragment_GeneratedInjector;
import dalvilin.soccer.ui.matches.MatchesPagerViewModel_HiltModules;
import dalvilin.soccer.ui.news.NewsContentActivity_GeneratedInjector;
import dalvilin.soccer.ui.news.NewsFragment_GeneratedInjector;
import dalvilin.soccer.ui.odds.LineMovesFragment_GeneratedInjector;
import dalvilin.soccer.ui.settings.DefaultNotificationsFragment_GeneratedInjector;
import dalvilin.soccer.ui.settings.DefaultNotificationsViewModel_HiltModules;
import dalvilin.soccer.ui.settings.SettingsFragment_GeneratedInjector;
import dalvilin.soccer.ui.settings.SettingsViewModel_HiltModules;
import dalvilin.soccer.ui.settings.SoundPreferenceFragment_GeneratedInjector;
import dalvilin.soccer.ui.standings.StandingsPageFragment_GeneratedInjector;
import dalvilin.soccer.ui.standings.StandingsViewModel_HiltModules;

public final class MyApplication_HiltComponents {
  /**
   * Installed only in FragmentC, so a component built for a view tied to a fragment can see that
   * fragment's bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of an activity's component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, so ViewC sees activity bindings
   * but none from FragmentC.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC sees retained-level and
   * singleton bindings but nothing from an activity or fragment component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each ActivityC a child of the retained component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; this is the only link from the root to the activity branch of the
   * tree.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root, beside ActivityRetainedC.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The private constructor keeps this class from being instantiated; it only groups the nested
   * types.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Leaf component with no modules of its own. Everything it can provide comes from FragmentC and
   * the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype adds a void inject method that takes one fragment type, and
   * Dagger implements these as members-injection methods. For a fragment to be injected through
   * this component, its injector interface must appear in this list, as
   * StandingsPageFragment_GeneratedInjector does. FragmentEntryPoint lets a fragment obtain Hilt's
   * default ViewModel factory. ViewWithFragmentComponentBuilderEntryPoint lets views tied to a
   * fragment reach the builder bound by ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(
      modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, HomeFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, OnboardingLeaguesFragment_GeneratedInjector, OnboardingPageFragment_GeneratedInjector, StartupFragment_GeneratedInjector, ReceivedNotificationsFragment_GeneratedInjector, SetNotificationsFragment_GeneratedInjector, ClubDetailsFragment_GeneratedInjector, ClubScheduleFragment_GeneratedInjector, ClubSquadFragment_GeneratedInjector, MatchDetailsFragment_GeneratedInjector, MatchEventsFragment_GeneratedInjector, MatchLineupsFragment_GeneratedInjector, MatchOddsFragment_GeneratedInjector, LeadersAssistsFragment_GeneratedInjector, LeadersGoalsFragment_GeneratedInjector, LeagueDetailsFragment_GeneratedInjector, LeagueScheduleFragment_GeneratedInjector, LeaguesAddFragment_GeneratedInjector, LeaguesEditFragment_GeneratedInjector, LeaguesFragment_GeneratedInjector, MatchesCaldroidDialog_GeneratedInjector, MatchesPageFragment_GeneratedInjector, MatchesPagerFragment_GeneratedInjector, NewsFragment_GeneratedInjector, LineMovesFragment_GeneratedInjector, DefaultNotificationsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SoundPreferenceFragment_GeneratedInjector, StandingsPageFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component that declares no modules, so it only exposes bindings inherited from ActivityC
   * and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here adds one ViewModel to the String-keyed map, keyed by its class
   * name. HiltViewModelFactory reads that map through ViewModelFactoriesEntryPoint, which this
   * component implements, and picks the entry matching the requested class. A ViewModel's
   * dependencies must be bound here, in ActivityRetainedC or in SingletonC. For example,
   * StandingsViewModel_Factory needs SoccerStorage, LeaguesRepository, ResourceUiViewModelDelegate
   * and SavedStateHandle, and all of them must be resolvable from this position in the tree.
   */
  @Subcomponent(
      modules = {
          ClubScheduleViewModel_HiltModules.BindsModule.class,
          ClubSquadViewModel_HiltModules.BindsModule.class,
          ClubViewModel_HiltModules.BindsModule.class,
          DefaultNotificationsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LeagueScheduleViewModel_HiltModules.BindsModule.class,
          LeagueViewModel_HiltModules.BindsModule.class,
          LeaguesAddViewModel_HiltModules.BindsModule.class,
          LeaguesEditViewModel_HiltModules.BindsModule.class,
          LeaguesViewModel_HiltModules.BindsModule.class,
          MatchDetailsViewModel_HiltModules.BindsModule.class,
          MatchOddsViewModel_HiltModules.BindsModule.class,
          MatchesPageViewModel_HiltModules.BindsModule.class,
          MatchesPagerViewModel_HiltModules.BindsModule.class,
          OnboardingLeaguesViewModel_HiltModules.BindsModule.class,
          ReceivedNotificationsViewModel_HiltModules.BindsModule.class,
          SetNotificationsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          StandingsViewModel_HiltModules.BindsModule.class,
          StartupViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, so both are created from an activity's
   * component. Implementing MainActivity_GeneratedInjector and
   * NewsContentActivity_GeneratedInjector lets those two activities be injected here. The
   * ViewModel-factory entry points give Hilt's ViewModel code what it needs from an activity, and
   * the two builder entry points let the component managers start fragment and view components.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, NewsContentActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Collects the KeyModule set of ViewModel class names. Each ViewModel whose BindsModule is in
   * ViewModelC has its KeyModule here, and the two lists must stay in step, because Hilt checks a
   * requested ViewModel's class name against this set before routing it to ViewModelC. For
   * example, "dalvilin.soccer.ui.standings.StandingsViewModel" comes from
   * StandingsViewModel_HiltModules.KeyModule here and matches the map key from its BindsModule in
   * ViewModelC. This component also installs the builder modules for ActivityC and ViewModelC,
   * making both of them its children.
   */
  @Subcomponent(
      modules = {
          ClubScheduleViewModel_HiltModules.KeyModule.class,
          ClubSquadViewModel_HiltModules.KeyModule.class,
          ClubViewModel_HiltModules.KeyModule.class,
          DefaultNotificationsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LeagueScheduleViewModel_HiltModules.KeyModule.class,
          LeagueViewModel_HiltModules.KeyModule.class,
          LeaguesAddViewModel_HiltModules.KeyModule.class,
          LeaguesEditViewModel_HiltModules.KeyModule.class,
          LeaguesViewModel_HiltModules.KeyModule.class,
          MatchDetailsViewModel_HiltModules.KeyModule.class,
          MatchOddsViewModel_HiltModules.KeyModule.class,
          MatchesPageViewModel_HiltModules.KeyModule.class,
          MatchesPagerViewModel_HiltModules.KeyModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          OnboardingLeaguesViewModel_HiltModules.KeyModule.class,
          ReceivedNotificationsViewModel_HiltModules.KeyModule.class,
          SetNotificationsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          StandingsViewModel_HiltModules.KeyModule.class,
          StartupViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the two services whose injector interfaces it implements. It installs no modules and
   * has no children, so apart from what its builder supplies, a service sees only SingletonC's
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, GamesCountUpdateService_GeneratedInjector, SoccerFcmListenerService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          SoccerModule.class,
          UiViewModelDelegateModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, MyApplication_GeneratedInjector {
  }
}
