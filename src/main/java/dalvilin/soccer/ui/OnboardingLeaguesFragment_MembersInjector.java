/*
 * Sets the soccerStorage field of an existing OnboardingLeaguesFragment. injectMembers reads the
 * stored provider on every call and passes the value to the static injectSoccerStorage. That
 * setter assigns the field directly, so the field must be reachable from this package and any
 * earlier value is overwritten.
 */
package dalvilin.soccer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class OnboardingLeaguesFragment_MembersInjector implements MembersInjector<OnboardingLeaguesFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public OnboardingLeaguesFragment_MembersInjector(
      Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<OnboardingLeaguesFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new OnboardingLeaguesFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(OnboardingLeaguesFragment instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(OnboardingLeaguesFragment instance,
      SoccerStorage soccerStorage) {
    instance.soccerStorage = soccerStorage;
  }
}
