/*
 * Declares the single method through which a dependency-injection component supplies a
 * PostListFragment with its dependencies.
 */
package app.dranevik.profile.ui.fragments.list;

public interface PostListFragment_GeneratedInjector {
  void injectPostListFragment(PostListFragment postListFragment);
}
