/*
 * Declares the member-injection hook through which GroupInfoFragment receives its dependencies.
 */
package app.dranevik.groups.ui.fragments.info;

public interface GroupInfoFragment_GeneratedInjector {
  void injectGroupInfoFragment(GroupInfoFragment groupInfoFragment);
}
