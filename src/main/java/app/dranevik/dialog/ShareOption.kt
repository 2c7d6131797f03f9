/*
 * Enumerates five share choices, from external sharing to direct messages.
 */
package app.dranevik.dialog

enum class ShareOption {
    EXTERNAL,

    COPY_LINK,

    EMAIL,

    BOOKMARK,

    DIRECT_MESSAGE
}
