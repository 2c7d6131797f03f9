/*
 * Pairs each platform action with a display code; some codes differ from the enum name, such as
 * SHARE_APP's "Share the App".
 */
package app.dranevik.core.whitelabel.router.value

enum class RouterPlatformAction(val code: String) {
    CAMERA_LIBRARY("Camera Library"),
    CAMERA_MODULE("Camera Module"),
    COMING_SOON("Coming soon"),
    EMAIL_SUPPORT("Email Support"),
    GIF_WIDGET("Gif Widget"),
    SELECT_TAGS("Select Tags"),
    SHARE_APP("Share the App"),
    TEXT_POST("Text Post"),
    TRACK_IT("Track It")
}
