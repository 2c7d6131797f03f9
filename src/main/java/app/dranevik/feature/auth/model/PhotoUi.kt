package app.dranevik.feature.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * photoUrl is the uploaded image, localPath the picked file; defaultProfilePhoto is shown when
 * neither is set and isDefaultEnabled.
 */
@Parcelize
data class PhotoUi(
    val photoUrl: String = "",
    val localPath: String = "",
    val isDefaultEnabled: Boolean = false,
    val defaultProfilePhoto: String = "",
) : Parcelable
