package app.dranevik.coreui.dialogs.avatar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A preset avatar picture, by its address.
 */
@Parcelize
data class Avatar(val url: String) : Parcelable
