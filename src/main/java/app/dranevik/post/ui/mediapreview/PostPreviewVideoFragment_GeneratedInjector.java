/*
 * Declares one method through which a component supplies the injected members of a
 * PostPreviewVideoFragment.
 */
package app.dranevik.post.ui.mediapreview;

public interface PostPreviewVideoFragment_GeneratedInjector {
  void injectPostPreviewVideoFragment(PostPreviewVideoFragment postPreviewVideoFragment);
}
