/*
 * Turns a one-tap sign-in result into an intent sender request and hands it to the fragment's
 * oneTapResult launch call.
 */
package app.dranevik.auth.ui.signin

import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.auth.api.identity.BeginSignInResult

internal class SignInFragmentGoogleLoginClosure2x1(private val fragment: SignInFragment) :
    (BeginSignInResult) -> Unit {
    override fun invoke(result: BeginSignInResult) {
        fragment.oneTapResult.launch(
            IntentSenderRequest.Builder(result.pendingIntent.intentSender).build(),
        )
    }
}
