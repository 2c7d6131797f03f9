/*
 * Parcelable and serializable country record; the repository's network lookup matches on isoCode.
 */
package app.dranevik.device.countrycode.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class Country(
    val name: String,
    val dialCode: String,
    val isoCode: String,
    val flag: String,
) : Parcelable
