/*
 * Options a create dialog can offer, one per kind of content.
 */
package app.dranevik.core.status

enum class CreateDialogActions {
    POST, STORY, REEL, LIVE
}
