package app.dranevik.chats.ui.fragments.broadcast_settings

/**
 * Suspending adapter that forwards each state emitted by the ViewModel to the given function.
 */
internal class BroadcastSettingsFragmentOnViewCreatedClosure2(
    private val receiver: (BroadcastSettingsContract.State) -> Unit
) : suspend (BroadcastSettingsContract.State) -> Unit {
    override suspend fun invoke(state: BroadcastSettingsContract.State) {
        // Runs in the collector's coroutine, so the receiver sees states in emission order.
        receiver(state)
    }
}
