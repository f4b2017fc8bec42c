/*
 * Declares one method that takes a SoundPreferenceFragment and injects its members.
 */
package dalvilin.soccer.ui.settings;

public interface SoundPreferenceFragment_GeneratedInjector {
  void injectSoundPreferenceFragment(SoundPreferenceFragment soundPreferenceFragment);
}
