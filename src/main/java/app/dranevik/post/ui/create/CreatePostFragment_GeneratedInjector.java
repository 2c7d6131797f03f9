/*
 * Declares the member-injection entry point that a Hilt component implements for
 * CreatePostFragment.
 */
package app.dranevik.post.ui.create;

public interface CreatePostFragment_GeneratedInjector {
  void injectCreatePostFragment(CreatePostFragment createPostFragment);
}
