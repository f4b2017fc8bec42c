/*
 * Injects ClubScheduleFragment's soccerStorage field by drawing a SoccerStorage from the provider
 * passed to the constructor and storing it through the static injectSoccerStorage helper.
 */
package dalvilin.soccer.ui.clubs;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class ClubScheduleFragment_MembersInjector implements MembersInjector<ClubScheduleFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public ClubScheduleFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<ClubScheduleFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new ClubScheduleFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(ClubScheduleFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(ClubScheduleFragment instance,
      SoccerStorage soccerStorage) {
    // Assigns without checking, overwriting any value already in the field if injection runs
    // again.
    instance.soccerStorage = soccerStorage;
  }
}
