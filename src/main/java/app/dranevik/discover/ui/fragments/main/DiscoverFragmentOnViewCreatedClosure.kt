/*
 * Suspend callback that passes each collected screen state straight to the given renderer, which
 * applies it to the views.
 */
package app.dranevik.discover.ui.fragments.main

import app.dranevik.coreui.diffing.ViewRenderer

internal class DiscoverFragmentOnViewCreatedClosure(private val renderer: ViewRenderer<DiscoverContract.State>) :
    suspend (DiscoverContract.State) -> Unit {
    override suspend fun invoke(state: DiscoverContract.State) {
        renderer.render(state)
    }
}
