/*
 * Adapts a renderer for use as a suspend state collector, rendering each received state directly
 * on the calling coroutine.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Forwards each state to the screen's renderer.
 */
internal class EditGroupStateRenderFunction(
    private val renderer: ViewRenderer<EditGroupContract.State>
) : suspend (EditGroupContract.State) -> Unit {
    override suspend fun invoke(state: EditGroupContract.State) {
        renderer.render(state)
    }
}
