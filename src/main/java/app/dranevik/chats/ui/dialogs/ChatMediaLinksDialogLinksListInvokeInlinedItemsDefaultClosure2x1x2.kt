package app.dranevik.chats.ui.dialogs

// Maps a list index to the key of the item at that index.
class ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x2<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * The index must be within items, otherwise this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
