/*
 * Lets the dependency component inject members into a ComposeBroadcastFragment instance.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast;

public interface ComposeBroadcastFragment_GeneratedInjector {
  void injectComposeBroadcastFragment(ComposeBroadcastFragment composeBroadcastFragment);
}
