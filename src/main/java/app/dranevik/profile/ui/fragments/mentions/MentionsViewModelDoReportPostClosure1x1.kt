/*
 * Reports one post through the view model's report use case inside a coroutine scope and turns the
 * Try result into a side effect. A failure posts a toast with the exception message, and a success
 * posts ReportPostSuccess. State is not changed on either path.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MentionsViewModelDoReportPostClosure1x1(
    private val model: MentionsViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is fetched with get() on every run and then invoked with the post id. Its
        // Try result alone picks which side effect is sent.
        when (val result = model.reportPostUseCase.get().invoke(postId)) {
            is Try.Failure -> {
                syntax.postSideEffect(
                    MentionsContract.SideEffect.Toast(result.exception.message)
                )
            }

            is Try.Success -> {
                syntax.postSideEffect(MentionsContract.SideEffect.ReportPostSuccess)
            }
        }
    }
}
