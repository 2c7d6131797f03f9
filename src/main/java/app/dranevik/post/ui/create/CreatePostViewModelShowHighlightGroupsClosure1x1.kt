/*
 * Meant to be run inside a coroutine scope, this block loads highlight groups with the model's use
 * case. The use case is fetched with get() and then invoked. A failure posts a Toast side effect
 * carrying the exception message. A success places the sorted groups into the FAB state as
 * Highlights.
 */
package app.dranevik.post.ui.create

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreatePostViewModelShowHighlightGroupsClosure1x1(
    private val model: CreatePostViewModel,
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.highlightLoadGroupsUseCase.get()().let { result ->
            when (result) {
                is Try.Failure -> syntax.postSideEffect(CreatePostContract.SideEffect.Toast(result.exception.message))
                is Try.Success -> {
                    // Custom highlights come first
                    val list = result.data.sortedBy { it.isCustom == false }
                    syntax.reduce {
                        state.copy(
                            fabState = CreatePostContract.FabState.Highlights(list)
                        )
                    }
                }
            }
        }
    }
}
