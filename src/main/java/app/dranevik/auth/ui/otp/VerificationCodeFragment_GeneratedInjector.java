/*
 * Declares the one method that injects members into a VerificationCodeFragment.
 */
package app.dranevik.auth.ui.otp;

public interface VerificationCodeFragment_GeneratedInjector {
  void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment);
}
