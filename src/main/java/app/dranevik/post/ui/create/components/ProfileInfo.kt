/*
 * Draws ProfileInfoWidget only for a non-null profile. A null profile draws nothing and takes no
 * space.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.runtime.Composable

import app.dranevik.feature.profile.model.Profile

/** The author row above the text field; empty until the profile has loaded. */
@Composable
fun ProfileInfo(profile: Profile?) {
    if (profile != null) {
        ProfileInfoWidget(profile)
    }
}
