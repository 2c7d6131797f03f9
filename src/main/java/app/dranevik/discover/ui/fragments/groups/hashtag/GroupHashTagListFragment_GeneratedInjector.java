/*
 * Declares the one method that injects dependencies into a GroupHashTagListFragment.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag;

public interface GroupHashTagListFragment_GeneratedInjector {
  void injectGroupHashTagListFragment(GroupHashTagListFragment groupHashTagListFragment);
}
