/*
 * Enumerates UI actions, with NO_ACTION as an explicit do-nothing case.
 */
package app.dranevik.core.whitelabel.router

enum class UiAction {
    SHARE_APP,
    EMAIL_SUPPORT,
    EXTERNAL_LINK,
    COMING_SOON,
    NO_ACTION
}
