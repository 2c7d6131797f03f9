package app.dranevik.profile.ui.fragments.followings

import app.dranevik.coreui.diffing.ViewRenderer

// Adapts ViewRenderer.render for use as a suspending state collector.
internal class FollowingsFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<Any>
) : suspend (FollowingsContract.State) -> Unit {
    /**
     * Each collected state is passed straight to the renderer, so rendering runs on the
     * collector's coroutine.
     */
    override suspend fun invoke(state: FollowingsContract.State) =
        renderer.render(state)
}
