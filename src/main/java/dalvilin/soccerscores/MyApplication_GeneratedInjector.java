/*
 * Declares the method the root component uses to inject MyApplication.
 */
package dalvilin.soccerscores;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
