package app.dranevik.chats.ui.dialogs

// Maps a list index to the content type of the item at that index.
class ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x3<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * The index must be within items, and the lookup reads the list as it was captured when this
     * was built.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
