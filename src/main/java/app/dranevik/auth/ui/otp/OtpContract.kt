package app.dranevik.auth.ui.otp

import android.os.Parcelable

import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.status.AuthMethod
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

/**
 * Screen contract tying the Router, ViewModel, State, SideEffect and Intent types together;
 * implementations on both sides depend only on these shapes, so any change here must be made in
 * each implementation.
 */
interface OtpContract {
  /**
   * Most navigation calls are suspend functions, but navigateToTermsConditions is not, so it can
   * be called outside a coroutine, for example from dispatch on TermsConditionsClick.
   */
  interface Router {
    /**
     * Navigate to main destination
     */
    suspend fun navigateToMain()

    /**
     * Navigate to Profile Setup screen
     */
    suspend fun navigateToProfileSetup(linkedAccountId: Long? = null)

    /**
     * Navigate to previous destination
     */
    suspend fun navigateBack()

    /**
     * Navigate to TermsConditions page
     */
    fun navigateToTermsConditions()
  }

  /**
   * Exposes an Orbit container whose State is Parcelable, so the whole OTP session can be written
   * to a Bundle and restored. One-off events such as errors and snackbars travel as SideEffect
   * rather than State, so they are not replayed after a config change or restore.
   */
  interface ViewModel : ContainerHost<State, SideEffect> {
    /**
     * App-Flavor
     */
    val flavor: Flavor

    /**
     * Onboarding configuration
     */
    val onboardFlow: Flow<OnboardDto>

    /**
     * Handle user intents
     */
    fun dispatch(intent: Intent)

    /**
     * Navigate back to previous screen
     */
    fun backClick()

    /**
     * Handle next-button click for the entered OTP
     */
    fun nextClick()

    /**
     * Resend OTP @ [Method][State.authMethod]
     */
    fun resendClick()

    /**
     * Called when the [OTP][code] is edited
     */
    fun codeEdited(code: String)
  }

  /**
   * Contain UI state
   */
  @Parcelize
  data class State(
    /**
     * The OTP entered by the user
     */
    val otp: String = "",
    /**
     * user's auth-type @ [AuthType]
     */
    val authType: AuthType,
    /**
     * Channel the OTP was sent through
     */
    val authMethod: AuthMethod,
    /**
     * [otpHash] received from server
     */
    val otpHash: String,
    /**
     * Email used to signup/login
     */
    val email: String,
    /**
     * Phone used to signup/login
     */
    val phone: String,
    /**
     * Country used to signup/login, if any
     */
    val countryCode: String,
    /**
     * Flag to manage the state of resend functionality
     */
    val isResendEnabled: Boolean = true,
    /**
     * Time shown on resend button
     */
    val time: String = "",
    /**
     * Flag indicating a request is in progress
     */
    val isLoading: Boolean = false,
    /**
     * currently-linked account-id, if any
     */
    val linkedAccountId: Long? = null,
    /**
     * IP-address of device
     */
    val ipAddress: String = ""
  ) : Parcelable

  /**
   * Collect single-time events to update UI state
   */
  sealed class SideEffect {
    /**
     * OTP field is blank
     */
    object OtpBlank : SideEffect()
    /**
     * User account link dialog
     */
    data class AccountLinkDialog(val linkedAccountId: Long) : SideEffect()
    /**
     * OTP resend success
     */
    object ResendSuccess : SideEffect()
    /**
     * Generic backend server error
     */
    data class ServerError(val error: Text, val messageCode: String = "") : SideEffect()
    /**
     * Show a snack bar with [text]
     */
    data class ShowSnackBar(val text: Text) : SideEffect()
  }

  /**
   * Handle user-actions
   */
  sealed class Intent {
    /**
     * Terms Conditions link-click event
     */
    object TermsConditionsClick : Intent()
  }
}
