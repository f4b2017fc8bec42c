/*
 * Declares the hook a component implements to fill a LeadersAssistsFragment's fields.
 */
package dalvilin.soccer.ui.leaders;

public interface LeadersAssistsFragment_GeneratedInjector {
  void injectLeadersAssistsFragment(LeadersAssistsFragment leadersAssistsFragment);
}
