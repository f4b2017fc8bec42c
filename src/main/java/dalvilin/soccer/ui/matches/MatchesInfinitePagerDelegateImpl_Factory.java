/*
 * Builds MatchesInfinitePagerDelegateImpl objects around a SoccerStorage. create() only stores the
 * provider. get() resolves it and passes the result to newInstance, which calls the
 * single-argument constructor.
 */
package dalvilin.soccer.ui.matches;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvilin.soccer.storage.SoccerStorage;

public final class MatchesInfinitePagerDelegateImpl_Factory implements Factory<MatchesInfinitePagerDelegateImpl> {
  private final Provider<SoccerStorage> soccerStorageProvider;

  public MatchesInfinitePagerDelegateImpl_Factory(Provider<SoccerStorage> soccerStorageProvider) {
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public MatchesInfinitePagerDelegateImpl get() {
    // This factory caches nothing, so each get() wraps a new delegate around whatever
    // SoccerStorage the provider currently returns.
    return newInstance(soccerStorageProvider.get());
  }

  public static MatchesInfinitePagerDelegateImpl_Factory create(
      Provider<SoccerStorage> soccerStorageProvider) {
    return new MatchesInfinitePagerDelegateImpl_Factory(soccerStorageProvider);
  }

  public static MatchesInfinitePagerDelegateImpl newInstance(SoccerStorage soccerStorage) {
    return new MatchesInfinitePagerDelegateImpl(soccerStorage);
  }
}
