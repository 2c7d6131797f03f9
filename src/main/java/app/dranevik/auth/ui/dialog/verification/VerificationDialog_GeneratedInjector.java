/*
 * Declares a single method that takes a VerificationDialog so an injector can fill in its
 * dependencies.
 */
package app.dranevik.auth.ui.dialog.verification;

public interface VerificationDialog_GeneratedInjector {
  void injectVerificationDialog(VerificationDialog verificationDialog);
}
