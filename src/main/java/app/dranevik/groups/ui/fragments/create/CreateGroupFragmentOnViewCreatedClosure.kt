/*
 * Hands each emitted screen state to the renderer. Because it is a suspend function, it runs
 * inside the collecting coroutine and renders one state at a time.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.coreui.diffing.ViewRenderer

internal class CreateGroupFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<CreateGroupContract.State>
) : suspend (CreateGroupContract.State) -> Unit {
    override suspend fun invoke(state: CreateGroupContract.State) {
        renderer.render(state)
    }
}
