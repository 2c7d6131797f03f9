/*
 * Two profile flags; built with no arguments, it means self and not private.
 */
package app.dranevik.feature.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelfUi(val self: Boolean = true, val private: Boolean = false) : Parcelable
