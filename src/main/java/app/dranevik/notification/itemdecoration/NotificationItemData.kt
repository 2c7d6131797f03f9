/*
 * Each notification item implements this to report its NotificationItemType kind.
 */
package app.dranevik.notification.itemdecoration

interface NotificationItemData {
    val type: NotificationItemType
}
