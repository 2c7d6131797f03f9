/*
 * Declares the method through which a component injects a DirectChatFragment.
 */
package app.dranevik.chats.ui.p2p;

public interface DirectChatFragment_GeneratedInjector {
  void injectDirectChatFragment(DirectChatFragment directChatFragment);
}
