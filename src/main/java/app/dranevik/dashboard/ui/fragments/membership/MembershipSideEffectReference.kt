/*
 * Forwards each membership side effect to the fragment's handleSideEffect as a suspending call.
 */
package app.dranevik.dashboard.ui.fragments.membership

internal class MembershipSideEffectReference(private val receiver:MembershipFragment)
{
    suspend fun invoke(sideEffect: MembershipContract.SideEffect)
    {
        receiver.handleSideEffect(sideEffect)
    }
}
