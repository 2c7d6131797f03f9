/*
 * Suspend callback that hands each profile state it receives straight to the captured
 * ViewRenderer's render.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.coreui.diffing.ViewRenderer

internal class ProfileFragmentOnViewCreatedClosure(private val renderer: ViewRenderer<ProfileContract.State>) :
    suspend (ProfileContract.State) -> Unit {
    override suspend fun invoke(state: ProfileContract.State) {
        renderer.render(state)
    }
}
