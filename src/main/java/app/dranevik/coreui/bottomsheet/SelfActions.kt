/*
 * Menu actions; their names are parceled, so renaming one breaks restoring.
 */
package app.dranevik.coreui.bottomsheet

enum class SelfActions {
    SHARE,
    PROFILE_SETTINGS,
    ACCOUNT_SETTINGS,
    ADS,
    HELP,
    PRIVACY_POLICY,
    CHANGE_COMMUNITY,
    SIGN_IN,
    LOGOUT,
}
