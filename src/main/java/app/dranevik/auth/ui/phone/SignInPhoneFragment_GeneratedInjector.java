/*
 * Declares the one method that injects members into a SignInPhoneFragment.
 */
package app.dranevik.auth.ui.phone;

public interface SignInPhoneFragment_GeneratedInjector {
  void injectSignInPhoneFragment(SignInPhoneFragment signInPhoneFragment);
}
