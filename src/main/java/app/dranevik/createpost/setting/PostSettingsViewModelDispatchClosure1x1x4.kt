/*
 * Reducer that switches the audience to everyone, setting everyone true and follower false so the
 * two flags stay mutually exclusive.
 */
package app.dranevik.createpost.setting

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostSettingsViewModelDispatchClosure1x1x4 : (SimpleContext<PostSettingsContract.State>) -> PostSettingsContract.State {
    override fun invoke(reduce: SimpleContext<PostSettingsContract.State>) = with(reduce) {
        state.copy(everyone = true, follower = false)
    }
}
