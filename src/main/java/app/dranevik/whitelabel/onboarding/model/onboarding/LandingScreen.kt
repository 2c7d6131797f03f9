/*
 * Parcelable landing screen colours and image: the same seven non-null strings as
 * LandingScreenDto.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingScreen(
    val buttonPrimaryColor: String,
    val buttonTextPrimaryColor: String,
    val buttonSecondaryColor: String,
    val buttonTextSecondaryColor: String,
    val image: String,
    val primaryColor: String,
    val secondaryColor: String,
) : Parcelable
