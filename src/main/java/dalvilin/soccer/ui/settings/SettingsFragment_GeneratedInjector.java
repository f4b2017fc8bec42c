/*
 * Declares one method that takes a SettingsFragment and injects its members.
 */
package dalvilin.soccer.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
