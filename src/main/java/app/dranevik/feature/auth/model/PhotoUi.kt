package app.dranevik.feature.auth.model

/**
 * photoUrl is the uploaded image, localPath the picked file; defaultProfilePhoto is shown when
 * neither is set and isDefaultEnabled.
 */
data class PhotoUi(
    val photoUrl: String = "",
    val localPath: String = "",
    val isDefaultEnabled: Boolean = false,
    val defaultProfilePhoto: String = "",
)
