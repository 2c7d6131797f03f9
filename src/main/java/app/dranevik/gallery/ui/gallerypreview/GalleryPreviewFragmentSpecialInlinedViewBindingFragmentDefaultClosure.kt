/*
 * Binds the fragment's existing root view to the preview layout; requireView throws if the
 * fragment's view is not created yet.
 */
package app.dranevik.gallery.ui.gallerypreview

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.gallery.databinding.GalleryPreviewFragmentBinding

public class GalleryPreviewFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
  public override fun invoke(fragment: Fragment): ViewBinding =
    GalleryPreviewFragmentBinding.bind(fragment.requireView())
}
