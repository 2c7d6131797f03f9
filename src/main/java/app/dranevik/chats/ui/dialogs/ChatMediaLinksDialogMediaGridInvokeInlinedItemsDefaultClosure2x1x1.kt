package app.dranevik.chats.ui.dialogs

// Default content type of the media grid items: always null.
object ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x1 : (Any?) -> Void? {
    /**
     * With a null content type, all grid items share one reuse pool.
     */
    override fun invoke(value: Any?) = null
}
