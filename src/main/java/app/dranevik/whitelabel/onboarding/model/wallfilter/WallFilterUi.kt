/*
 * Holds the wall filter, header and all-filter switches plus a default filter. @Parcelize
 * generates the Parcelable code, so DefWallFilterUi must be parcelable too.
 */
package app.dranevik.whitelabel.onboarding.model.wallfilter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WallFilterUi(
    val enableWallFilter: Boolean,
    val enableWallHeader: Boolean,
    val enableAllWallFilter: Boolean,
    val defWallFilter: DefWallFilterUi,

    ) : Parcelable
