/*
 * Two choices the save-changes dialog reports back: SAVE or LEAVE.
 */
package app.dranevik.profile.ui.dialogs

enum class Action {
    SAVE, LEAVE
}
