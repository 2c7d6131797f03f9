package app.dranevik.chats.ui.dialogs

// Key selector for the links list: the message id and path of the link's attachment.
internal object ChatMediaLinksDialogLinksListClosure2x1x1 : (LinkItem) -> Any {
    /**
     * Keys must be unique within the list, so the path tells apart links from one message.
     */
    override fun invoke(link: LinkItem): Any = "${link.attachment.messageId}:${link.attachment.attachmentPath}"
}
