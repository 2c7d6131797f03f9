/*
 * Declares the one method that injects a BadgeDetailPostFragment's dependencies.
 */
package app.dranevik.dashboard.ui.fragments.badgedetailpost;

public interface BadgeDetailPostFragment_GeneratedInjector {
  void injectBadgeDetailPostFragment(BadgeDetailPostFragment badgeDetailPostFragment);
}
