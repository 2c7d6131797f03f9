/*
 * Suspend function that hands every side effect straight to the held fragment's handleSideEffect.
 */
package app.dranevik.chats.ui.main

internal class MainListFragmentOnViewCreatedClosure2(
    private val receiver: MainListFragment,
) : suspend (MainListContract.SideEffect) -> Unit {
    override suspend fun invoke(sideEffect: MainListContract.SideEffect) =
        receiver.handleSideEffect(sideEffect)
}
