package app.dranevik.dialog.ui.guest

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult

/**
 * Handles launching Google One Tap sign-in dialog when result is received.
 *
 * Intent: Processes One Tap sign-in result by extracting PendingIntent and
 *         launching the sign-in UI via the dialog's activity result launcher.
 */
internal class GuestLoginDialogGoogleLoginClosure2x1(
    private val dialog: GuestLoginDialog
) : (BeginSignInResult) -> Unit {
    /**
     * The dialog's result launcher receives the outcome, so sign-in completion is handled there
     * rather than in this call.
     */
    override fun invoke(result: BeginSignInResult) {
        // Wraps the PendingIntent's IntentSender, the form the activity result launcher accepts
        // for a sender-based launch.
        dialog.oneTapResult.launch(
            IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
        )
    }
}
