/*
 * Declares one entry point that receives a CropImageFragment for member injection.
 */
package app.dranevik.gallery.ui.crop;

public interface CropImageFragment_GeneratedInjector {
  void injectCropImageFragment(CropImageFragment cropImageFragment);
}
