/*
 * Lists the two media kinds a widget background file can be.
 */
package app.dranevik.whitelabel.actiondashboard.model

enum class FileType {
    VIDEO,
    PHOTO,
}
