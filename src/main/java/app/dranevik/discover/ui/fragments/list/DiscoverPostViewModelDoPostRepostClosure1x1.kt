/*
 * Reposts a post from the current Orbit state and, on success, writes an updated copy back through
 * the view model's updatePost instead of reloading the list. The post is found by id in
 * syntax.state.posts before the request, so the count and names come from that snapshot. Only a
 * PostInfo match is handled; an unknown id or another post type returns without a request or side
 * effect.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Executes the repost use case for [postId].
 *
 * On success, marks the post as reposted by the current account, keeps the previous
 * repost author as origin, increments repostCount and pushes the updated post to the view model.
 */
internal class DiscoverPostViewModelDoPostRepostClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>,
    private val viewModel: DiscoverPostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val post = syntax.state.posts.firstOrNull { it.id == postId }
        if (post is PostInfo) {
            val repostUseCase = viewModel.repostUseCase.get()
            when (val result = repostUseCase(postId)) {
                is Try.Success -> {
                    // The previous reposter moves into the temp fields so the undo path can copy
                    // it back. For example, a post reposted by account 7 keeps 7 in
                    // tempRepostedAccountId, and the current account takes its place.
                    val originAccountId = post.repostedAccountId
                    val originAccountName = post.repostedUserName

                    post.clone(
                        repostedAccountId = viewModel.accountSource.accountId,
                        tempRepostedAccountId = originAccountId,
                        tempRepostedUserName = originAccountName,
                        repostedUserName = viewModel.accountSource.handle,
                        reshared = true,
                        youShare = true,
                        repostCount = post.repostCount + 1
                    ).let { updated ->
                        viewModel.updatePost(updated)
                    }
                }
                is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(result.exception.message))
            }
        }
    }
}
