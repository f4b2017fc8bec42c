/*
 * Injects a SoundPreferenceFragment's SoccerStorage field, either by asking a stored provider in
 * injectMembers or by taking a value given to the static setter.
 */
package dalvilin.soccer.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class SoundPreferenceFragment_MembersInjector implements MembersInjector<SoundPreferenceFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public SoundPreferenceFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<SoundPreferenceFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new SoundPreferenceFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(SoundPreferenceFragment instance) {
    // The provider is asked on each call, so whether fragments receive one shared storage depends
    // on its scoping.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(SoundPreferenceFragment instance,
      SoccerStorage soccerStorage) {
    // Assigns the fragment's field directly, so SoundPreferenceFragment must not declare
    // soccerStorage private.
    instance.soccerStorage = soccerStorage;
  }
}
