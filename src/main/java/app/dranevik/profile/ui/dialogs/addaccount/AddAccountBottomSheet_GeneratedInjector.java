/*
 * Declares the one method that injects dependencies into an AddAccountBottomSheet.
 */
package app.dranevik.profile.ui.dialogs.addaccount;

public interface AddAccountBottomSheet_GeneratedInjector {
  void injectAddAccountBottomSheet(AddAccountBottomSheet addAccountBottomSheet);
}
