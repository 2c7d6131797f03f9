/*
 * Declares the hook through which Hilt injects fields into a RecoverDialog.
 */
package app.dranevik.auth.ui.dialog.recover;

public interface RecoverDialog_GeneratedInjector {
  void injectRecoverDialog(RecoverDialog recoverDialog);
}
