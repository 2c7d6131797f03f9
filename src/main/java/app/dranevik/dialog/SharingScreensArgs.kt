/*
 * Lists the kinds of content that the sharing screens can share.
 */
package app.dranevik.dialog

interface SharingScreensArgs {

    enum class ShareType {
        GROUP,
        POST,
        CHANNEL,
        CHANNEL_POST,
        GROUP_POST,
        APP,
        PROFILE
    }
}
