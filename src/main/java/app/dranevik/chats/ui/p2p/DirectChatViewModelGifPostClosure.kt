/*
 * Sends a GIF as media: the url is wrapped in a Media.Photo of type "gif", made the single
 * selected GalleryItem carrying the caption, and the list goes to the view model's
 * onSendTextPressed.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import app.dranevik.media.model.Media

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

import java.util.Date

/**
 * Wraps the GIF url into a sent "gif" photo gallery item with the caption and sends it.
 */
internal class DirectChatViewModelGifPostClosure(
    private val gifUrl: String?,
    private val caption: String,
    private val viewModel: DirectChatViewModel
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        // A null gifUrl becomes a null fileName, and the date is the moment of posting.
        val media = Media.Photo(
            type = "gif",
            date = Date(),
            fileName = gifUrl,
            isFromServer = true
        )
        val gallery = ArrayList<GalleryItem>()
        gallery.add(
            GalleryItem(
                media = media,
                selected = true,
                caption = caption
            )
        )
        viewModel.onSendTextPressed(gallery)
    }
}
