/*
 * Declares the hook Hilt calls to inject SignUpFragment's dependencies.
 */
package app.dranevik.auth.ui.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
