/*
 * Pairs each permission with the string resources for the denial dialog's title and body, which
 * PermissionDeniedDialog sets on its text views by ID.
 */
package app.dranevik.dialog.ui.permission

import androidx.annotation.StringRes
import app.dranevik.dialog.R

/**
 * A runtime permission the user refused, with the texts that explain why the app needs it.
 */
enum class Permission(@StringRes val title: Int, @StringRes val description: Int) {
    CAMERA(R.string.permission_camera_title, R.string.permission_camera_desc),
    GALLERY(R.string.permission_gallery_title, R.string.permission_gallery_desc),
    AUDIO(R.string.permission_audio_title, R.string.permission_audio_desc),
    LOCATION(R.string.permission_location_title, R.string.permission_location_desc),
}
