/*
 * Wraps a header text as an item whose type is always HEADER.
 */
package app.dranevik.notification.itemdecoration

data class NotificationHeader(val header: String) : NotificationItemData {
    override val type: NotificationItemType
        get() = NotificationItemType.HEADER
}
