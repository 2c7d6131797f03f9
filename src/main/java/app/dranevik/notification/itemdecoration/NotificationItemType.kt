/*
 * Item kinds: NotificationHeader reports HEADER and NonHeaderData reports EVENT.
 */
package app.dranevik.notification.itemdecoration

enum class NotificationItemType {
    HEADER,
    EVENT,
    FIRST_EVENT,
}
