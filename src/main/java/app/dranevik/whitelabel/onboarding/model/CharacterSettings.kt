/*
 * Parcelable text-length settings; by default setCharacterLimit is false while characterLimit
 * still holds 240.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CharacterSettings(
    val setCharacterLimit: Boolean = false,
    val characterLimit: Int = 240,
    val enableCharacterWheel: Boolean = false
) : Parcelable
