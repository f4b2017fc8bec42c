/*
 * Gives a DefaultNotificationsFragment its SoccerStorage: the constructor keeps a provider,
 * injectMembers asks it for a value and hands it to the static setter, which stores it in the
 * fragment's field.
 */
package dalvilin.soccer.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class DefaultNotificationsFragment_MembersInjector implements MembersInjector<DefaultNotificationsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public DefaultNotificationsFragment_MembersInjector(
      Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<DefaultNotificationsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new DefaultNotificationsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(DefaultNotificationsFragment instance) {
    // The provider is asked on every injection, not once at construction, so each fragment gets
    // whatever the provider returns at that moment.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(DefaultNotificationsFragment instance,
      SoccerStorage soccerStorage) {
    // Assigns the field directly, which compiles only while soccerStorage is not private in
    // DefaultNotificationsFragment.
    instance.soccerStorage = soccerStorage;
  }
}
