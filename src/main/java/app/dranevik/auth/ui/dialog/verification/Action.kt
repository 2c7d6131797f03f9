/*
 * Holds the two clicks the verification dialog sends to its view model as sealed singletons, so
 * the when in VerificationVm stays exhaustive.
 */
package app.dranevik.auth.ui.dialog.verification

sealed class Action {
    object ResendClick : Action()
    object SignInClick : Action()
}
