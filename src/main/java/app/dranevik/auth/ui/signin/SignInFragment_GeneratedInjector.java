/*
 * Declares the hook Hilt calls to inject SignInFragment's dependencies.
 */
package app.dranevik.auth.ui.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
