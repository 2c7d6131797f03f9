/*
 * Names six account outcomes: password, email or phone changes, code sends, recovery.
 */
package app.dranevik.dashboard.ui.dialogs.action

enum class Action {
    PASSWORD_CHANGED,
    EMAIL_CHANGED,
    PHONE_OTP_SENT,
    EMAIL_OTP_SENT,
    PHONE_CHANGED,
    RECOVER_PASSWORD
}
