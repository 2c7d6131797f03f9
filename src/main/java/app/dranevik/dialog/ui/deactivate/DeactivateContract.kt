/*
 * Declares the deactivation dialog's single cancel intent, the view model that receives it, and
 * the sign-in router.
 */
package app.dranevik.dialog.ui.deactivate

interface DeactivateContract {
    sealed class Intent {
        object CancelClick : Intent()
    }

    interface ViewModel {
        fun dispatch(intent: Intent)
    }

    interface Router {
        fun navigateToSignIn()
    }
}
