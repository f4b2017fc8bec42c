/*
 * Fills the soccerStorage field of a NewsFragment with a SoccerStorage taken from a provider,
 * either through injectMembers or through a static setter that takes a ready value.
 */
package dalvilin.soccer.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public NewsFragment_MembersInjector(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new NewsFragment_MembersInjector(soccerStorageProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Asks the provider again on each call, so whether fragments share one storage depends on how
    // that provider is scoped.
    injectSoccerStorage(instance, soccerStorageProvider.get());
  }

  public static void injectSoccerStorage(NewsFragment instance, SoccerStorage soccerStorage) {
    // Writes the field directly, so NewsFragment must not declare soccerStorage private.
    instance.soccerStorage = soccerStorage;
  }
}
