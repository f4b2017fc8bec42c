/*
 * Sets soccerStorage on an existing LeadersGoalsFragment. The provider is fixed at construction,
 * and injectMembers asks it for a value on every call. That value then goes to the static
 * injectSoccerStorage, which callers holding a SoccerStorage can also use directly.
 */
package dalvilin.soccer.ui.leaders;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class LeadersGoalsFragment_MembersInjector implements MembersInjector<LeadersGoalsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public LeadersGoalsFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<LeadersGoalsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new LeadersGoalsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(LeadersGoalsFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(LeadersGoalsFragment instance,
      SoccerStorage soccerStorage) {
    // This assigns the field directly, so the field must be visible from this package, and no null
    // check is made before storing.
    instance.soccerStorage = soccerStorage;
  }
}
