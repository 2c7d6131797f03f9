/*
 * Enumerates six actions on a user; ordinals follow the declared order.
 */
package app.dranevik.profile.ui.dialogs.actions.other

enum class OtherActions {
    SHARE,
    BLOCK_USER,
    UNBLOCK_USER,
    REPORT_USER,
    DEACTIVATE_USER,
    GHOST_USER
}
