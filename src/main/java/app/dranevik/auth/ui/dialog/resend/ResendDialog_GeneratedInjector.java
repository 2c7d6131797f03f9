/*
 * Declares the hook through which Hilt injects fields into a ResendDialog.
 */
package app.dranevik.auth.ui.dialog.resend;

public interface ResendDialog_GeneratedInjector {
  void injectResendDialog(ResendDialog resendDialog);
}
