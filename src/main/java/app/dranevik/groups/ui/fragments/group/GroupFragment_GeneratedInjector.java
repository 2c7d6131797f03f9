/*
 * Declares the single hook that injects dependencies into a GroupFragment instance.
 */
package app.dranevik.groups.ui.fragments.group;

public interface GroupFragment_GeneratedInjector {
  void injectGroupFragment(GroupFragment groupFragment);
}
