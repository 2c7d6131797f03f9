/*
 * Suspending effect consumer that hands each side effect to the given fragment's handleSideEffect.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

internal class ComposeBroadcastFragmentOnViewCreatedClosure(private val receiver: ComposeBroadcastFragment) :
    suspend (ComposeBroadcastContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: ComposeBroadcastContract.SideEffect) {
        receiver.handleSideEffect(effect)
    }
}
