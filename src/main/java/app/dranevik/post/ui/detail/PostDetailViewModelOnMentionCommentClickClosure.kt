/*
 * Opens the profile of an account mentioned inside a comment through the view model's router.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.Mention
import kotlinx.coroutines.CoroutineScope

internal class PostDetailViewModelOnMentionCommentClickClosure(
    private val userInfo: Mention?,
    private val viewModel: PostDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null mention is ignored, so nothing happens.
        if(userInfo != null) {
            viewModel.router.navigateToProfile(userInfo.accountId)
        }
    }
}
