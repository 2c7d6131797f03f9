/*
 * Declares one method through which a component supplies the injected members of a
 * PostPreviewImageFragment.
 */
package app.dranevik.post.ui.mediapreview;

public interface PostPreviewImageFragment_GeneratedInjector {
  void injectPostPreviewImageFragment(PostPreviewImageFragment postPreviewImageFragment);
}
