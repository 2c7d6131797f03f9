/*
 * Parcelable record of old and new numbers with dial codes, an OTP and its hash, and an expanded
 * flag. Every field defaults to empty or false.
 */
package app.dranevik.dashboard.ui.fragments.account.settings.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Phone(
    val oldPhone: String = "",
    val newPhone: String = "",
    val oldDialCode: String = "",
    val newDialCode: String = "",
    val otpHash: String = "",
    val otp: String = "",
    val isExpanded: Boolean = false
) : Parcelable
