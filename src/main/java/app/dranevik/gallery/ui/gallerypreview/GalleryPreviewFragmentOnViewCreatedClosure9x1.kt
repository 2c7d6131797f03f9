/*
 * Suspending block that reads the fragment's view model, wraps the fragment in a collector, and
 * stays suspended collecting the view model's events with it.
 */
package app.dranevik.gallery.ui.gallerypreview

import kotlinx.coroutines.CoroutineScope

internal class GalleryPreviewFragmentOnViewCreatedClosure9x1(
  private val fragment: GalleryPreviewFragment,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    val vm = fragment.vm
    val events = vm.events
    val collector = GalleryPreviewFragmentOnViewCreatedClosure9x1x1(fragment)

    // collect 是一个挂起函数，会持续等待数据
    events.collect(collector)
  }
}
