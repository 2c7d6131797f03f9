/*
 * Appends the GIF media of a GIFPost intent to model.medias and reduces the state to a snapshot
 * copy of that list.
 */
package app.dranevik.post.ui.create

import androidx.compose.runtime.toMutableStateList
import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreatePostViewModelDispatchClosure1x1x3(
    private val model: CreatePostViewModel,
    private val intent: CreatePostContract.Intent,
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.medias.add((intent as CreatePostContract.Intent.GIFPost).media)
        // The state gets its own copy, so later changes to model.medias do not alter it.
        syntax.reduce { state.copy(medias = model.medias.toMutableStateList()) }
    }
}
