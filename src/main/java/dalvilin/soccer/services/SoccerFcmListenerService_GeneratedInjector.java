/*
 * Declares one method that receives a SoccerFcmListenerService for member injection.
 */
package dalvilin.soccer.services;

public interface SoccerFcmListenerService_GeneratedInjector {
  void injectSoccerFcmListenerService(SoccerFcmListenerService soccerFcmListenerService);
}
