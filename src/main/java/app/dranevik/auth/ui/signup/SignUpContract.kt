/*
 * Holds the sign-up screen's contract: a parcelable form State, one-shot SideEffects, Intents, a
 * navigation Router and the ViewModel surface. The ViewModel is an Orbit ContainerHost over State
 * and SideEffect, so edits and clicks arrive through named methods or dispatch(Intent), update
 * State, and come back out as validation or server side effects. State is saved and restored by a
 * hand-written Parceler, so its write and create steps must stay in the same field order.
 */
package app.dranevik.auth.ui.signup

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.auth.ui.email.model.Email
import app.dranevik.auth.ui.phone.model.Phone
import app.dranevik.auth.ui.signup.model.ConfirmPassword
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.status.AuthMethod
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import org.orbitmvi.orbit.ContainerHost

interface SignUpContract {

    @Parcelize
    data class State(
        val authType: AuthType = AuthType.EMAIL,
        val authMethod: AuthMethod = AuthMethod.SIGN_UP,
        val email: Email = Email(),
        val password: ConfirmPassword = ConfirmPassword(),
        val code: String = "",
        val phone: Phone = Phone(),
        val otpHashPhone: String = "",
        val otpHashEmail: String = "",
        val linkedAccountId: Long? = null,
        val isLoading: Boolean = false,
        val ipAddress: String = ""
    ) : Parcelable {
        /**
         * write and create must handle the same fields in the same order and encoding; a new State
         * field has to be added at the same position in both, or every later read is misaligned.
         */
        companion object : Parceler<State> {
            override fun State.write(
                parcel: Parcel,
                flags: Int
            ) {
                with(parcel) {
                    // Enums are stored by name and restored with valueOf, so renaming a constant
                    // makes restoring older saved state throw IllegalArgumentException.
                    writeString(authType.name)
                    writeString(authMethod.name)
                    // Nested parcelables are written inline with no type header, which is why
                    // create reads them back directly through their own creators.
                    email.writeToParcel(this, flags)
                    password.writeToParcel(this, flags)
                    writeString(code)
                    phone.writeToParcel(this, flags)
                    writeString(otpHashPhone)
                    writeString(otpHashEmail)
                    // Presence flag, then the value when present
                    if (linkedAccountId == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeLong(linkedAccountId)
                    }
                    // Stored as 1 or 0; create treats any nonzero value as true.
                    writeInt(if (isLoading) 1 else 0)
                    writeString(ipAddress)
                }
            }

            /**
             * Each readString is force-unwrapped because write only writes non-null strings. For
             * example, a null linkedAccountId is written as 0 alone, and create reads that 0 and
             * returns null without reading a long.
             */
            override fun create(parcel: Parcel) = with(parcel) {
                State(
                    authType = AuthType.valueOf(readString()!!),
                    authMethod = AuthMethod.valueOf(readString()!!),
                    email = Email.CREATOR.createFromParcel(this),
                    password = parcelableCreator<ConfirmPassword>().createFromParcel(this),
                    code = readString()!!,
                    phone = Phone.CREATOR.createFromParcel(this),
                    otpHashPhone = readString()!!,
                    otpHashEmail = readString()!!,
                    linkedAccountId = if (readInt() == 0) null else readLong(),
                    isLoading = readInt() != 0,
                    ipAddress = readString()!!
                )
            }
        }
    }

    /**
     * One-shot events posted through the container for the UI to show errors or dialogs or to
     * refill fields.
     */
    sealed class SideEffect {
        data object PasswordsNotMatch : SideEffect()
        data object WrongEmailFormat : SideEffect()
        data object PhoneNumberInvalid : SideEffect()
        data object TooSmallPassword : SideEffect()
        /**
         * Carries the current phone, email and password so the UI can keep the inputs when
         * switching between email and phone.
         */
        data class AuthTypeChanged(
            val authType: AuthType,
            val phone: Phone,
            val email: Email,
            val password: ConfirmPassword
        ) : SideEffect()

        data class EmailConfirmationDialog(val email: String) : SideEffect()
        data object EmailAllPasswordEmpty : SideEffect()
        data object AllPasswordEmpty : SideEffect()
        data object ShowPhoneCodeDialog : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(
            val error: Text,
            val messageCode: String = ""
        ) : SideEffect()
    }

    sealed class Intent {
        data object PhoneCodeClick : Intent()

        data class CodePicked(
            val code: String
        ) : Intent()
    }

    interface Router {
        suspend fun navigateBack()

        /**
         * Takes key-value pairs whose values may be null.
         */
        suspend fun navigateToOtp(
            vararg pair: Pair<String, Any?>
        )

        suspend fun navigateToProfile()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        val flavor: Flavor

        fun dispatch(intent: Intent)

        val whiteLabel: StateFlow<OnboardDto?>

        fun emailRadioBtnClick()

        fun phoneRadioBtnClick()

        fun phoneNumberEdit(text: String)

        fun emailAddressEdit(text: String)

        fun passwordEdit(text: String)

        fun confirmPasswordEdit(text: String)

        fun btnNextClick()

        fun btnBackClick()

        fun getCountryCode()
    }
}
