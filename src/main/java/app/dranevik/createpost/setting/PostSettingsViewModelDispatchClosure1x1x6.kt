/*
 * Reducer that flips the facebook flag on each call, for example false becomes true, keeping every
 * other state field as is.
 */
package app.dranevik.createpost.setting

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostSettingsViewModelDispatchClosure1x1x6 : (SimpleContext<PostSettingsContract.State>) -> PostSettingsContract.State {
    override fun invoke(reduce: SimpleContext<PostSettingsContract.State>) = with(reduce) {
        state.copy(facebook = !state.facebook)
    }
}
