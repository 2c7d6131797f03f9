/*
 * Wraps a ViewRenderer in a suspending function object, so each incoming membership state goes
 * straight to render.
 */
package app.dranevik.dashboard.ui.fragments.membership

import app.dranevik.coreui.diffing.ViewRenderer

class MembershipStateRenderReference(private val receiver: ViewRenderer<MembershipContract.State>)
{
    suspend fun invoke(state:MembershipContract.State)
    {
        receiver.render(state)
    }
}
