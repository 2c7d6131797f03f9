/*
 * Draws the profile's picture, circle-cropped, into the profile tab's custom icon view, but only
 * once the fragment knows the profile tab position and a profile has been emitted. A non-empty
 * image URL is loaded; otherwise the cached default photo is used.
 */
package app.dranevik.main.ui

import android.widget.ImageView
import app.dranevik.feature.profile.model.Profile
import app.dranevik.main.R
import coil.load
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ProfilePictureCollector(private val fragment: MainFragment) : FlowCollector<Profile?> {
    override suspend fun emit(value: Profile?) {
        Timber.tag("PictureCheck").d("--- Before condition ---")
        if (fragment.profileTabPosition != null && value != null) {
            Timber.tag("PictureCheck").d("--- After condition ---")
            val tabItem =
                fragment.binding.bottomTabLayout.getTabAt(fragment.profileTabPosition!!)
            // A tab without a custom view, or a custom view lacking an android.R.id.icon
            // ImageView, turns both loads into no-ops.
            val tabItemView = tabItem?.customView
            val tabPicture: ImageView? = tabItemView?.findViewById(android.R.id.icon)
            if (value.profileImageUrl.isNotEmpty()) {
                tabPicture?.load(value.profileImageUrl) {
                    transformations(CircleCropTransformation())
                    fallback(R.drawable.avatar)
                }
            } else {
                // When defaultProfilePhoto is null, Coil shows the avatar fallback drawable
                // instead.
                tabPicture?.load(fragment.defaultProfilePhoto) {
                    transformations(CircleCropTransformation())
                    fallback(R.drawable.avatar)
                }
            }
        }
    }
}
