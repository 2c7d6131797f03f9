/*
 * Runs in a coroutine to request an app-level share link. It reports the outcome to the screen
 * through the captured Orbit syntax. The share use case is called with the application id from app
 * config. Its Try result becomes a ShowShareDialog effect on success or a ServerError effect on
 * failure.
 */
package app.dranevik.media_center.ui.hash_tag

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.Share
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HashTagSearchViewModelShowShareDialogClosure1x1(
        private val model: HashTagSearchViewModel,
        private val syntax: SimpleSyntax<HashTagSearchContract.State, HashTagSearchContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is fetched with get() each time this block runs, rather than being stored
        // in the closure.
        val result = model.shareUseCase.get().invoke(
                model.appConfig.applicationId,
                ShareType.APP,
                SharedVia.INTERNAL,
                listOf(),
                false,
                listOf()
        )

        when (result) {
            is Try.Success<Share> -> {
                // A ShareUi yields its link for the dialog. A BookmarkUi is rejected with an
                // IllegalStateException, which ends the coroutine without posting any effect.
                when (val share = result.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> {
                        syntax.postSideEffect(
                                HashTagSearchContract.SideEffect.ShowShareDialog(share.link)
                        )
                    }
                }
            }
            is Try.Failure -> {
                // The exception message is forwarded as is, so it may be null.
                syntax.postSideEffect(
                        HashTagSearchContract.SideEffect.ServerError(
                                result.exception.message
                        )
                )
            }
        }
    }
}
