/*
 * Builds Cicerone screens for the sign-in, sign-up, verification and onboarding steps; each screen
 * wraps a factory that makes a new fragment whenever the router opens it. Arguments go in by key,
 * so each key here must match the one the fragment's view model reads, and nothing checks that at
 * build time.
 */
package app.dranevik.auth

import androidx.core.os.bundleOf
import app.dranevik.auth.ui.email.SignInEmailFragment
import app.dranevik.auth.ui.location.LocationFragment
import app.dranevik.auth.ui.oauth.OAuthLoginFragment
import app.dranevik.auth.ui.otp.VerificationCodeFragment
import app.dranevik.auth.ui.permission.PermissionsFragment
import app.dranevik.auth.ui.phone.SignInPhoneFragment
import app.dranevik.auth.ui.profile.ProfileFragment
import app.dranevik.auth.ui.referral.ReferFragment
import app.dranevik.auth.ui.reset.ResetFragment
import app.dranevik.auth.ui.signin.SignInFragment
import app.dranevik.auth.ui.signup.SignUpFragment
import app.dranevik.core.status.AuthMethod
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone screens of the auth flow. Arguments go into the fragment's bundle under the keys its
 * view model reads from SavedStateHandle.
 */
object AuthScreens {

    fun SignInScreen(
        linkedAccountId: Long? = null,
        otpNumber: String? = null,
        emailId: String? = null,
        otpHash: String? = null,
        accountId: Long? = null,
        authMethod: AuthMethod? = null,
    ) = FragmentScreen {
        // bundleOf stores null values too, so an omitted argument is present as a null entry
        // rather than missing.
        SignInFragment().apply {
            arguments = bundleOf(
                "LINKED_ACCOUNT_ID" to linkedAccountId,
                "OTP" to otpNumber,
                "EMAIL" to emailId,
                "OTP_HASH" to otpHash,
                "ACCOUNT_ID" to accountId,
                "AUTH_METHOD" to authMethod,
            )
        }
    }

    /**
     * The email, phone, sign-up and profile screens share this one-argument pattern, with a null
     * id stored as a null entry.
     */
    fun EmailScreen(linkedAccountId: Long? = null) = FragmentScreen {
        SignInEmailFragment().apply { arguments = bundleOf("LINKED_ACCOUNT_ID" to linkedAccountId) }
    }

    fun PhoneScreen(linkedAccountId: Long? = null) = FragmentScreen {
        SignInPhoneFragment().apply { arguments = bundleOf("LINKED_ACCOUNT_ID" to linkedAccountId) }
    }

    /**
     * The pairs (AUTH_TYPE, AUTH_METHOD, OTP_HASH, PHONE, ...) become the OTP screen's arguments as
     * given.
     */
    fun OtpScreen(vararg otpArgs: Pair<String, Any?>) = FragmentScreen {
        // The pairs are spread into the bundle as given, so any key or value type that bundleOf
        // accepts passes through unchecked, and an unsupported value type makes bundleOf throw.
        VerificationCodeFragment().apply { arguments = bundleOf(*otpArgs) }
    }

    fun SignUpScreen(linkedAccountId: Long? = null) = FragmentScreen {
        SignUpFragment().apply { arguments = bundleOf("LINKED_ACCOUNT_ID" to linkedAccountId) }
    }

    /**
     * Unlike the others, email is required here; token may be null and MIGRATED always holds a
     * Boolean.
     */
    fun ResetScreen(email: String, token: String?, isMigratedUser: Boolean) = FragmentScreen {
        ResetFragment().apply {
            arguments = bundleOf("EMAIL" to email, "TOKEN" to token, "MIGRATED" to isMigratedUser)
        }
    }

    fun ProfileScreen(linkedAccountId: Long? = null) = FragmentScreen {
        ProfileFragment().apply { arguments = bundleOf("LINKED_ACCOUNT_ID" to linkedAccountId) }
    }

    fun LocationScreen() = FragmentScreen {
        // The location, refer and permissions screens pass no arguments, so their fragments'
        // arguments stay unset.
        LocationFragment()
    }

    fun ReferScreen() = FragmentScreen {
        ReferFragment()
    }

    fun PermissionsScreen() = FragmentScreen {
        PermissionsFragment()
    }

    /**
     * The web page opens url; a redirect to callback ends the screen with the "code" result.
     */
    fun OAuthLoginScreen(url: String, callback: String, title: String) = FragmentScreen {
        // All three values are required strings and reach the fragment under URL, CALLBACK and
        // TITLE.
        OAuthLoginFragment().apply {
            arguments = bundleOf("URL" to url, "CALLBACK" to callback, "TITLE" to title)
        }
    }
}
