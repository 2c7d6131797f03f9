/*
 * Chooses the view model factory, preferring the owner's default factory over the fragment's own.
 */
package app.dranevik.gallery.ui.gallerypreview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class GalleryPreviewFragmentSpecialInlinedViewModelsDefaultClosure5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    // Reading ownerDelegate creates the owner on first use; an owner that does not implement
    // HasDefaultViewModelProviderFactory falls back to the fragment's default factory.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
