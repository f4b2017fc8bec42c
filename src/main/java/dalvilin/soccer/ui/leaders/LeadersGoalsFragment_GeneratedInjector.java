/*
 * Declares the hook a component implements to fill a LeadersGoalsFragment's fields.
 */
package dalvilin.soccer.ui.leaders;

public interface LeadersGoalsFragment_GeneratedInjector {
  void injectLeadersGoalsFragment(LeadersGoalsFragment leadersGoalsFragment);
}
