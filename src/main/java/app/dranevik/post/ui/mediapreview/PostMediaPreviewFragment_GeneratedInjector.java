/*
 * Declares one method through which a component supplies the injected members of a
 * PostMediaPreviewFragment.
 */
package app.dranevik.post.ui.mediapreview;

public interface PostMediaPreviewFragment_GeneratedInjector {
  void injectPostMediaPreviewFragment(PostMediaPreviewFragment postMediaPreviewFragment);
}
