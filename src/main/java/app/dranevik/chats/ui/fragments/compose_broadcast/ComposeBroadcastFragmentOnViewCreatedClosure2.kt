/*
 * Wraps a plain state renderer as a suspending function and forwards every state to it unchanged.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

internal class ComposeBroadcastFragmentOnViewCreatedClosure2(private val receiver: (ComposeBroadcastContract.State) -> Unit) :
    suspend (ComposeBroadcastContract.State) -> Unit {
    override suspend fun invoke(state: ComposeBroadcastContract.State) {
        receiver(state)
    }
}
