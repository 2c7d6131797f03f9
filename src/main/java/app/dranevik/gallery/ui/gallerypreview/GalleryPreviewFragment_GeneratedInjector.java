package app.dranevik.gallery.ui.gallerypreview;

/**
 * Implemented by the component so GalleryPreviewFragment's injected fields get filled in.
 */
public interface GalleryPreviewFragment_GeneratedInjector {
  void injectGalleryPreviewFragment(GalleryPreviewFragment galleryPreviewFragment);
}
