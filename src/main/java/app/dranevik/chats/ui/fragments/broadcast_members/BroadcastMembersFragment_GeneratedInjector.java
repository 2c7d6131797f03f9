/*
 * Declares the method through which BroadcastMembersFragment receives its injected dependencies.
 */
package app.dranevik.chats.ui.fragments.broadcast_members;

public interface BroadcastMembersFragment_GeneratedInjector {
  void injectBroadcastMembersFragment(BroadcastMembersFragment broadcastMembersFragment);
}
