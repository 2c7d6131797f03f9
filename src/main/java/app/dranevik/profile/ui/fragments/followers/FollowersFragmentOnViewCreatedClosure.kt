/*
 * Adapts a ViewRenderer into a suspending callback that passes each emitted followers State to
 * render unchanged.
 */
package app.dranevik.profile.ui.fragments.followers

import app.dranevik.coreui.diffing.ViewRenderer

internal class FollowersFragmentOnViewCreatedClosure(
    private val receiver: ViewRenderer<Any>,
) : suspend (FollowersContract.State) -> Unit {
    override suspend fun invoke(state: FollowersContract.State) {
        receiver.render(state)
    }
}
