package dalvilin.soccer;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

/**
 * Sets soccerStorage on a SoccerApplication that already exists.
 */
public final class SoccerApplication_MembersInjector implements MembersInjector<SoccerApplication> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public SoccerApplication_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<SoccerApplication> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new SoccerApplication_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(SoccerApplication instance) {
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(SoccerApplication instance, SoccerStorage soccerStorage) {
    // This is a direct field write, so soccerStorage in SoccerApplication must stay non-private.
    instance.soccerStorage = soccerStorage;
  }
}
