/*
 * Declares the hook through which Hilt injects fields into an AccountLinkBottomSheet.
 */
package app.dranevik.auth.ui.dialog.account.list;

public interface AccountLinkBottomSheet_GeneratedInjector {
  void injectAccountLinkBottomSheet(AccountLinkBottomSheet accountLinkBottomSheet);
}
