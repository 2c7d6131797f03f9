/*
 * Contract with one method through which a Hilt component injects the members of a
 * ChatSelectionFragment.
 */
package app.dranevik.dialog.ui.selection;

public interface ChatSelectionFragment_GeneratedInjector {
  void injectChatSelectionFragment(ChatSelectionFragment chatSelectionFragment);
}
