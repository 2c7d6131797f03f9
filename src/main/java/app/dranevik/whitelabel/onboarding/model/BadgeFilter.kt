/*
 * Parcelable filter entry for one badge category, holding its id, two display strings and an
 * active flag.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeFilter(
    val badgeCategoryId: Int,
    val filterTitle: String,
    val isActive: Boolean,
    val title: String
) : Parcelable
