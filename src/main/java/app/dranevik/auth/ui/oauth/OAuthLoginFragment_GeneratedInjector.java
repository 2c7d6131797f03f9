/*
 * Declares a single method that takes an OAuthLoginFragment so an injector can fill in its
 * dependencies.
 */
package app.dranevik.auth.ui.oauth;

public interface OAuthLoginFragment_GeneratedInjector {
  void injectOAuthLoginFragment(OAuthLoginFragment oAuthLoginFragment);
}
