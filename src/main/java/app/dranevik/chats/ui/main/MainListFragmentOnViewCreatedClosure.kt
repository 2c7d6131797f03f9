/*
 * Wraps a plain state callback as a suspend function that passes each state through unchanged.
 */
package app.dranevik.chats.ui.main

internal class MainListFragmentOnViewCreatedClosure(
    private val receiver: (MainListContract.State) -> Unit,
) : suspend (MainListContract.State) -> Unit {
    override suspend fun invoke(state: MainListContract.State): Unit = receiver(state)
}
