/*
 * Suspend block that requests a share link for one post through the view model's share use case,
 * then reports the outcome. On a failure it posts ServerError with the exception message. On a
 * success holding a ShareUi it posts LinkSuccess with that link. Each of these two branches resets
 * isLoading through reduce before it posts its side effect.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelGetLinkClosure1x2(
    private val model: ActivityWallViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val result = postId.let {
            // The post id is shared as ShareType.POST via SharedVia.INTERNAL, with an empty
            // ArrayList, false and an empty list as the remaining arguments.
            model.shareUseCase.get().invoke(
                it,
                ShareType.POST,
                SharedVia.INTERNAL,
                ArrayList(),
                false,
                listOf()
            )
        }

        // The state update is issued before postSideEffect, so the loading flag is already cleared
        // when the error effect is sent.
        if (result is Try.Failure) {
            syntax.reduce {
                state.copy(isLoading = false)
            }
            syntax.postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
            return
        } else if (result is Try.Success) {
            syntax.reduce {
                state.copy(isLoading = false)
            }
            // A BookmarkUi result throws IllegalStateException after loading has already been
            // cleared. Only a ShareUi posts LinkSuccess.
            when (val data = result.data) {
                is BookmarkUi -> throw IllegalStateException()
                is ShareUi -> {
                    syntax.postSideEffect(ActivityWallContract.SideEffect.LinkSuccess(data.link))
                }
            }
        }
    }
}
