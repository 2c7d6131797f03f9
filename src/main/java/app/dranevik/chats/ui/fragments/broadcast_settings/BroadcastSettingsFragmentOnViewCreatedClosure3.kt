package app.dranevik.chats.ui.fragments.broadcast_settings

/**
 * Suspending adapter that forwards each side effect emitted by the ViewModel to the fragment.
 */
internal class BroadcastSettingsFragmentOnViewCreatedClosure3(
    private val receiver: BroadcastSettingsFragment
) : suspend (BroadcastSettingsContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: BroadcastSettingsContract.SideEffect) {
        // Effects reach the fragment one at a time, in the order they are emitted.
        receiver.handleSideEffect(effect)
    }
}
