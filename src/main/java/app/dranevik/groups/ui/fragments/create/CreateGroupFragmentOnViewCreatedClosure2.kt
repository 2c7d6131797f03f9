/*
 * Passes each side effect straight to the fragment's handleSideEffect and suspends for as long as
 * that call does.
 */
package app.dranevik.groups.ui.fragments.create

internal class CreateGroupFragmentOnViewCreatedClosure2(
    private val fragment: CreateGroupFragment
) : suspend (CreateGroupContract.SideEffect) -> Unit {
    override suspend fun invoke(sideEffect: CreateGroupContract.SideEffect) =
        fragment.handleSideEffect(sideEffect)
}
