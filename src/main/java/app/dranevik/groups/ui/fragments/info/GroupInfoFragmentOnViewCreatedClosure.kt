/*
 * Suspend function object that renders each incoming state through a receiver held as Any.
 */
package app.dranevik.groups.ui.fragments.info

import app.dranevik.coreui.diffing.ViewRenderer

// Suspend adapter for a reference to ViewRenderer.render
internal class GroupInfoFragmentOnViewCreatedClosure(
    private val receiver: Any
) : suspend (GroupInfoContract.State) -> Unit {
    /**
     * Only ViewRenderer is checked at run time, because the type argument is erased; any other
     * receiver throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: GroupInfoContract.State) {
        (receiver as ViewRenderer<GroupInfoContract.State>).render(state)
    }
}
