/*
 * Reducer function object that marks an image upload as in progress by setting imageLoading in
 * state.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Set uploading
 */
internal data object SetUploading : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>) = with(context.state) {
        copy(imageLoading = true)
    }
}
