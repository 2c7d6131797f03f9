/*
 * Reposts one wall post: finds it by id in the current Orbit state, calls the repost use case, and
 * on success hands a PostInfo built with clone to the view model's updatePost. On failure a toast
 * carries the exception message.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelDoPostRepostClosure1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
    private val model: ActivityWallViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val posts = syntax.state.posts

        // firstOrNull gives null for an id not in state.posts, which fails the PostInfo check
        // below, so no repost request is made at all.
        val post = posts.firstOrNull { it.id == postId }

        if(post is PostInfo) {

            val result = model.repostUseCase.get()(postId)

            if(result is Try.Failure) {

                syntax.postSideEffect(
                    ActivityWallContract.SideEffect.Toast(result.exception.message)
                )

            } else if(result is Try.Success) {

                // One flag drives both reshared and youShare; e.g. a post with repostCount 4
                // becomes reshared with count 5 and the current account's id and handle as
                // reposter.
                val newStatus = true

                // The previous reposter is kept so that an undo can restore it
                val newPost =
                    post.clone(
                        tempRepostedAccountId = post.repostedAccountId,
                        tempRepostedUserName = post.repostedUserName,
                        repostedAccountId = model.accountSource.accountId,
                        repostedUserName = model.accountSource.handle,
                        repostCount = post.repostCount + 1,
                        reshared = newStatus,
                        youShare = newStatus
                    )

                model.updatePost(newPost)

            }

        }
    }
}
