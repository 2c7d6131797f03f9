package app.dranevik.groups.ui.fragments.invite_members

import kotlinx.coroutines.CoroutineScope

// Pushes the entered search text into the view model's search query flow.
internal class InviteMembersFragmentInitSetOnClickListenersClosure2x1(
    private val fragment: InviteMembersFragment,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in a coroutine because emit suspends. The text is captured when this closure is built,
     * not read when it runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) { viewModel.searchQuery.emit(text) }
    }
}
