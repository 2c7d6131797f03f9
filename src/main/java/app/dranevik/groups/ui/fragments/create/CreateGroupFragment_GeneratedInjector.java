/*
 * Declares one method that injects dependencies into a given CreateGroupFragment.
 */
package app.dranevik.groups.ui.fragments.create;

public interface CreateGroupFragment_GeneratedInjector {
  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);
}
