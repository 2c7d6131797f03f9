package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.dialogs.GifPreviewCallback

/**
 * Posts the pending GIF with the entered caption, then clears the pending GIF url.
 */
class DirectChatViewModelGifPreviewCallbackClosure2x1 internal constructor(
    private val viewModel: DirectChatViewModel
) : GifPreviewCallback {
    /**
     * A null caption is sent as an empty string. The url is read before being cleared, so the
     * order of these two lines matters.
     */
    override fun onSendGif(caption: String?) {
        viewModel.gifPost(viewModel.gifUrl, caption ?: "")
        viewModel.gifUrl = null
    }
}
