/*
 * Reducer that returns a copy of the share state with the normal loader turned on.
 */
package app.dranevik.dialog

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ShareVmShareClosure1x1 : (SimpleContext<ShareContract.State>) -> ShareContract.State {
    override fun invoke(context: SimpleContext<ShareContract.State>): ShareContract.State =
        context.state.copy(showNormalLoader = true)
}
