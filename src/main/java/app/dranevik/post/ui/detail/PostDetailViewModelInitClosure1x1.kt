/*
 * Loads a post's details through the view model's use case and turns the result into screen state
 * inside an Orbit intent, using the syntax passed in for state and side effects. On failure it
 * posts the exception message as a Toast, stops loading and clears postData. On success it first
 * waits for one verification settings value to get the logo URL. It then works out the repost
 * flags and names, builds the final PostData, and writes every count, list and flag in a single
 * reduce. After that reduce it posts KeyboardShow.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.PostData
import app.dranevik.feature.post.api.network.response.PostDetails
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class PostDetailViewModelInitClosure1x1(
    private val model: PostDetailViewModel,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(syntax) {
            // Suspends until the use case returns; rePostId is passed as a Long alongside postId.
            val result = model.loadPostDetailsUseCase(
                model.postId,
                model.rePostId.toLong()
            )

            // The early return skips the success branch, so a failed load never shows the keyboard
            // and leaves postData null.
            if (result is Try.Failure) {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                reduce { state.copy(isLoading = false, postData = null) }
                return
            }

            if(result is Try.Success) {
                // first() suspends until the settings flow emits once, so the state update below
                // also waits on that value.
                val config = model.verificationSettingsRepository.provideVerificationSettingsConfiguration().first()
                val verifiedAccountImage = config.settings.logoUrl
                val postPayload: PostDetails = result.data
                val postData: PostData = postPayload.postData
                // Declared var because a post with reposts recomputes it below; otherwise the
                // payload value reaches isReposted unchanged.
                var reposted = postPayload.reposted
                Timber.e("reposted: $reposted")
                val isLiked = postPayload.liked
                // Null counts from the payload become zero before they reach state.
                val likeCount = postPayload.postLikes ?: 0
                val repostCount = postData.repostCount ?: 0
                val commentCount = postPayload.commentCount ?: 0

                // Example: with repostCount 3, rePostId 42 and accountId 42, reposted becomes true
                // and the name is a single space; with accountId 7 it becomes false and the
                // payload name is kept.
                val updatedPost = if (repostCount > 0) {
                    // A repost opened by its own account shows no reposter name
                    reposted = model.rePostId.toLong() == model.accountSource.accountId
                    postData
                        .copy(
                            reposted = reposted,
                            repostedByMe = reposted,
                            repostedUserName = if (reposted) " " else postPayload.repostedUserName
                        )
                } else {
                    postData
                }

                // This copy takes repostedUsername from the payload, except that the blank set
                // above for the viewer's own repost is kept in finalPost.
                val finalPost = updatedPost.copy(
                    repostedAccountId = postPayload.repostedAccountId,
                    resharedUserName = postPayload.repostedUserName,
                    repostedUserProfile = postPayload.repostedUserProfile,
                    repostedUserName = if (repostCount > 0 && reposted) updatedPost.repostedUserName else postPayload.repostedUserName
                )

                val postComments = postPayload.postComments
                // A null mention list becomes empty, while comments and media are passed on as
                // received.
                val mentionsList = postPayload.mentionList ?: listOf()
                val postMediaList = postPayload.postMediaList

                // postText and isVerifiedAccount are read from the raw postData rather than
                // finalPost, and a null verified flag becomes false.
                reduce {
                    state.copy(
                        postText = postData.text,
                        postTextPreview = postPayload.previewText.orEmpty(),
                        accountId = model.accountSource.accountId,
                        postData = finalPost,
                        isLiked = isLiked,
                        isVerifiedAccount = postData.isVerifiedAccount ?: false,
                        isReposted = reposted,
                        likeCount = likeCount,
                        repostCount = repostCount,
                        commentCount = commentCount,
                        isLoading = false,
                        postMediaList = postMediaList,
                        postMentionList = mentionsList,
                        postComments = postComments,
                        verificationUrl = verifiedAccountImage
                    )
                }
                postSideEffect(PostDetailsContract.SideEffect.KeyboardShow)
            }
        }
    }
}
