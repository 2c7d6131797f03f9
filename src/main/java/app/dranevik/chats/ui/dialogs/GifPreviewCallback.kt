/*
 * Declares one callback that receives an optional caption when a GIF is sent.
 */
package app.dranevik.chats.ui.dialogs

interface GifPreviewCallback {
    fun onSendGif(caption: String?)
}
