/*
 * One-method contract through which a component receives a ResetFragment to inject.
 */
package app.dranevik.auth.ui.reset;

public interface ResetFragment_GeneratedInjector {
  void injectResetFragment(ResetFragment resetFragment);
}
