/*
 * Holds one account's name, image URL and linked flag as a parcelable value.
 */
package app.dranevik.feature.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileLinkModel(val accountId: Long, val name: String, val imageUrl: String, val isLinked: Boolean) :
    Parcelable
