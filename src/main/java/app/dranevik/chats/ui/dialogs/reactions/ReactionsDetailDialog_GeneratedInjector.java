/*
 * Declares the method through which ReactionsDetailDialog receives its injected dependencies.
 */
package app.dranevik.chats.ui.dialogs.reactions;

public interface ReactionsDetailDialog_GeneratedInjector {
  void injectReactionsDetailDialog(ReactionsDetailDialog reactionsDetailDialog);
}
