/*
 * Wraps a click callback and one media item into a no-argument function.
 */
package app.dranevik.gallery.ui.gif

import app.dranevik.media.model.Media

internal class SelectGifWidgetsGifsGridClosure1x1x1x1(
    private val onItemClick: (Media) -> Unit,
    private val media: Media
) : () -> Unit {

    override fun invoke() = onItemClick(media)
}
