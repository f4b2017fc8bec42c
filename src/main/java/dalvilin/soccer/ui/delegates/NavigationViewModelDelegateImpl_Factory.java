/*
 * Creates NavigationViewModelDelegateImpl objects for Dagger. The implementation takes no
 * dependencies, so create() returns one shared factory, and each get() still constructs a new
 * delegate.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;

public final class NavigationViewModelDelegateImpl_Factory implements Factory<NavigationViewModelDelegateImpl> {
  @Override
  public NavigationViewModelDelegateImpl get() {
    return newInstance();
  }

  public static NavigationViewModelDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationViewModelDelegateImpl newInstance() {
    return new NavigationViewModelDelegateImpl();
  }

  /**
   * Lazily initialised on the first create() call through class loading.
   */
  private static final class InstanceHolder {
    private static final NavigationViewModelDelegateImpl_Factory INSTANCE = new NavigationViewModelDelegateImpl_Factory();
  }
}
