/*
 * Loads the profile for the account id held by the view model's account source and stores it in
 * state, replacing only the profile field.
 */
package app.dranevik.post.ui.detail

import com.dropbox.android.external.store4.get
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostDetailViewModelGetProfileClosure1x1(
    private val viewModel: PostDetailViewModel,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // store4's get returns the cached value for this id if there is one and otherwise fetches
        // it. If the fetch fails, the exception leaves this block and the reduce below never runs.
        val profile = viewModel.readProfileUseCase.invoke().get(viewModel.accountSource.accountId)
        syntax.reduce { state.copy(profile = profile) }
    }
}
