/*
 * Lets the dependency component inject members into a ComposeNewFragment instance.
 */
package app.dranevik.chats.ui.fragments.create;

public interface ComposeNewFragment_GeneratedInjector {
  void injectComposeNewFragment(ComposeNewFragment composeNewFragment);
}
