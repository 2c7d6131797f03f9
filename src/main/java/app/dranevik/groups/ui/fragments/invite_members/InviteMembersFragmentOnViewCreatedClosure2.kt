/*
 * Suspending callback that passes each side effect it receives straight to the fragment's
 * handleSideEffect method.
 */
package app.dranevik.groups.ui.fragments.invite_members

internal class InviteMembersFragmentOnViewCreatedClosure2(
    private val fragment: InviteMembersFragment
) : suspend (InviteMembersContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: InviteMembersContract.SideEffect) = fragment.handleSideEffect(effect)
}
