/*
 * Declares one entry point that receives a GalleryFragment for member injection.
 */
package app.dranevik.gallery.ui.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
