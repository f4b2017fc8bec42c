/*
 * Creates SoccerStorage from an Android Context for Dagger. get() pulls a Context from the stored
 * provider on every call and passes it to newInstance, which runs the constructor, so each call
 * yields a new SoccerStorage.
 */
package dalvilin.soccer.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoccerStorage_Factory implements Factory<SoccerStorage> {
  private final Provider<Context> contextProvider;

  public SoccerStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoccerStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SoccerStorage_Factory create(Provider<Context> contextProvider) {
    return new SoccerStorage_Factory(contextProvider);
  }

  public static SoccerStorage newInstance(Context context) {
    return new SoccerStorage(context);
  }
}
