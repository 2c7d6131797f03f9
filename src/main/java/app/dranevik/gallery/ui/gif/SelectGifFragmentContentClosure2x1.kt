/*
 * Forwards each tapped Media item to the view model's onClickMedia, adding no logic of its own.
 */
package app.dranevik.gallery.ui.gif

import app.dranevik.media.model.Media

internal class SelectGifFragmentContentClosure2x1(
    private val viewModel: SelectGifContract.ViewModel,
) : Function1<Media, kotlin.Unit> {
    override fun invoke(media: Media) {
        viewModel.onClickMedia(media)
    }
}
