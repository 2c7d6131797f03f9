/*
 * Declares a single method that takes a LocationFragment so an injector can fill in its
 * dependencies.
 */
package app.dranevik.auth.ui.location;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
