package app.dranevik.chats.ui.dialogs

// Key selector for the links list: the message id of the link's attachment.
internal object ChatMediaLinksDialogLinksListClosure2x1x1 : (LinkItem) -> Any {
    /**
     * Items whose attachments share a message id get equal keys, and the lazy list needs keys to
     * be unique.
     */
    override fun invoke(it: LinkItem): Any = it.attachment.messageId
}
