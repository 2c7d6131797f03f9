/*
 * Supplier that returns the fragment given at construction on every call.
 */
package app.dranevik.gallery.ui.gallerypreview

import androidx.fragment.app.Fragment

public class GalleryPreviewFragmentSpecialInlinedViewModelsDefaultClosure(
  private val fragment: Fragment,
) : Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
