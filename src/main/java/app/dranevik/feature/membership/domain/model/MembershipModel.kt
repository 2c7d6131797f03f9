/*
 * Parcelable membership plan, so the Parcelize-generated code lets it travel in a Bundle or
 * Intent.
 */
package app.dranevik.feature.membership.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipModel(
    val appId : Int,
    val costOfPlan : Int,
    val subtitle : String,
    val duration : String,
    val title: String
) : Parcelable
