/*
 * One-method interface whose implementations inject dependencies into a given App.
 */
package app.dranevik.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
