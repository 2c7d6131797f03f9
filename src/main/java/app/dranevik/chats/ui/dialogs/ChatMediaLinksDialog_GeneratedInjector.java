/*
 * Declares one member-injection method taking a ChatMediaLinksDialog, for a Dagger component to
 * implement.
 */
package app.dranevik.chats.ui.dialogs;

public interface ChatMediaLinksDialog_GeneratedInjector {
  void injectChatMediaLinksDialog(ChatMediaLinksDialog chatMediaLinksDialog);
}
