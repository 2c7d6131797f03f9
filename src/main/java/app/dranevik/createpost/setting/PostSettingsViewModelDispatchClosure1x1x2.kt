/*
 * Reducer that writes latitude, longitude and address from a Location intent into the state,
 * leaving other fields untouched.
 */
package app.dranevik.createpost.setting

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostSettingsViewModelDispatchClosure1x1x2(
    private val intent: PostSettingsContract.Intent
) : (SimpleContext<PostSettingsContract.State>) -> PostSettingsContract.State {
    override fun invoke(reduce: SimpleContext<PostSettingsContract.State>) = with(reduce) {
        state.copy(
            lat = (intent as PostSettingsContract.Intent.Location).lat,
            lng = intent.lng,
            address = intent.location
        )
    }
}
