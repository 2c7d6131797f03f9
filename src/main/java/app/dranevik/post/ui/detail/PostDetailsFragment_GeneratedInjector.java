/*
 * Entry point interface implemented by the fragment's Hilt component, with a single
 * member-injection method.
 */
package app.dranevik.post.ui.detail;

/**
 * Hilt calls this to fill the injected fields of the fragment; the fragment must be attached to an
 * entry point for the call to happen.
 */
public interface PostDetailsFragment_GeneratedInjector {
  void injectPostDetailsFragment(PostDetailsFragment postDetailsFragment);
}
