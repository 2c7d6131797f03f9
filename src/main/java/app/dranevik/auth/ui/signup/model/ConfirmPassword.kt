/*
 * Parcelable form state for a password and its confirmation, with validity and match flags
 * defaulting to false.
 */
package app.dranevik.auth.ui.signup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmPassword(
    val isValid: Boolean = false,
    val isMatch: Boolean = false,
    val password: String = "",
    val confirmPassword: String = ""
): Parcelable
