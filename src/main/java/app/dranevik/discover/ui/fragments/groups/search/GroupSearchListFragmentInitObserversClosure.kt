package app.dranevik.discover.ui.fragments.groups.search

import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Renderer reference.
 *
 * Wraps the non-suspend [ViewRenderer.render] into a suspend function so it
 * can be used as the state observer.
 */
internal class GroupSearchListFragmentInitObserversClosure(
    private val renderer: ViewRenderer<GroupSearchListContract.State>,
) : suspend (GroupSearchListContract.State) -> Unit {
    /**
     * The call is synchronous and never suspends, so a slow binder blocks the collecting
     * coroutine.
     */
    override suspend fun invoke(state: GroupSearchListContract.State) {
        renderer.render(state)
    }
}
