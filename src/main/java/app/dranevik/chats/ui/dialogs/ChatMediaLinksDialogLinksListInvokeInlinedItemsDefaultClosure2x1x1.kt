package app.dranevik.chats.ui.dialogs

// Default content type of the links list items: always null.
object ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x1 : (Any?) -> Void? {
    /**
     * Returning null gives every item the same content type, so any item's composition can be
     * reused for another.
     */
    override fun invoke(value: Any?) = null
}
