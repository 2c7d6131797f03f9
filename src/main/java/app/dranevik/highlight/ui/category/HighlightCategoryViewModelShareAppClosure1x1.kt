/*
 * Asks the view model's share use case for an app-level share result and turns it into one side
 * effect: a share dialog with the link on success, or a server error carrying the exception
 * message on failure.
 */
package app.dranevik.highlight.ui.category

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.highlight.ui.category.HighlightCategoryContract.SideEffect
import app.dranevik.highlight.ui.category.HighlightCategoryContract.State
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HighlightCategoryViewModelShareAppClosure1x1(
    private val model: HighlightCategoryViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The call passes the application id, the app share type, the internal channel, false and
        // two empty lists. A BookmarkUi result throws IllegalStateException instead of posting
        // anything.
        when (val result = model.shareUseCase.get()(model.appConfig.applicationId, ShareType.APP, SharedVia.INTERNAL, listOf(), false, emptyList())) {
            is Try.Success -> when (val data = result.data) {
                is ShareUi     -> syntax.postSideEffect(SideEffect.ShowShareDialog(data.link))
                is BookmarkUi  -> throw IllegalStateException() // cannot be
            }
            is Try.Failure -> syntax.postSideEffect(SideEffect.ServerError(result.exception.message))
        }
    }
}
