/*
 * Declares a single method that takes a SignInEmailFragment so an injector can fill in its
 * dependencies.
 */
package app.dranevik.auth.ui.email;

public interface SignInEmailFragment_GeneratedInjector {
  void injectSignInEmailFragment(SignInEmailFragment signInEmailFragment);
}
