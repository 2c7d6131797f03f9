/*
 * Reducer that flips the email flag on each call, for example true becomes false, leaving all
 * other state fields unchanged.
 */
package app.dranevik.createpost.setting

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostSettingsViewModelDispatchClosure1x1x5 : (SimpleContext<PostSettingsContract.State>) -> PostSettingsContract.State {
    override fun invoke(reduce: SimpleContext<PostSettingsContract.State>) = with(reduce) {
        state.copy(email = !state.email)
    }
}
