/*
 * Declares the one method that injects dependencies into a SwitchAccountDialog.
 */
package app.dranevik.profile.ui.dialogs.switchaccount;

public interface SwitchAccountDialog_GeneratedInjector {
  void injectSwitchAccountDialog(SwitchAccountDialog switchAccountDialog);
}
