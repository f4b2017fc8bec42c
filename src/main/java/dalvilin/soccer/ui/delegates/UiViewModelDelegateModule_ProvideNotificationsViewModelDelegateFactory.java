/*
 * Exposes the module's notifications delegate to Dagger. The factory holds the module and
 * providers for the notifications repository and storage. Each get() resolves both providers in a
 * fixed order, then passes the two values to the module's provide method. The returned delegate is
 * checked against null. Its dependencies match those of
 * NotificationsViewModelDelegateImpl_Factory, but construction goes through the module, which
 * chooses the concrete delegate.
 */
package dalvilin.soccer.ui.delegates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvilin.soccer.repositories.NotificationsRepository;
import dalvilin.soccer.storage.SoccerStorage;

public final class UiViewModelDelegateModule_ProvideNotificationsViewModelDelegateFactory implements Factory<NotificationsViewModelDelegate> {
  private final UiViewModelDelegateModule module;

  /**
   * Repository and storage are reached through providers, so each get() may observe different
   * instances if those providers are unscoped.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SoccerStorage> soccerStorageProvider;

  public UiViewModelDelegateModule_ProvideNotificationsViewModelDelegateFactory(
      UiViewModelDelegateModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    this.module = module;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.soccerStorageProvider = soccerStorageProvider;
  }

  @Override
  public NotificationsViewModelDelegate get() {
    // The repository is requested before storage, and that order matches the module method's
    // parameter list.
    return provideNotificationsViewModelDelegate(module, notificationsRepositoryProvider.get(), soccerStorageProvider.get());
  }

  public static UiViewModelDelegateModule_ProvideNotificationsViewModelDelegateFactory create(
      UiViewModelDelegateModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SoccerStorage> soccerStorageProvider) {
    return new UiViewModelDelegateModule_ProvideNotificationsViewModelDelegateFactory(module, notificationsRepositoryProvider, soccerStorageProvider);
  }

  public static NotificationsViewModelDelegate provideNotificationsViewModelDelegate(
      UiViewModelDelegateModule module, NotificationsRepository notificationsRepository,
      SoccerStorage soccerStorage) {
    // The module result is checked for null, so a module that returns null surfaces as a
    // NullPointerException at this call rather than in a view model.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsViewModelDelegate(notificationsRepository, soccerStorage));
  }
}
