/*
 * Sealed Parcelable root for share models, so every subclass, like ShareUi, stays in this package.
 */
package app.dranevik.feature.profile.model

import android.os.Parcelable

sealed class Share : Parcelable
