/*
 * Opens the profile screen of a mentioned account through the view model's router.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.response.Mention
import kotlinx.coroutines.CoroutineScope

internal class PostDetailViewModelOnMentionClickClosure(
    private val userInfo: Mention?,
    private val viewModel: PostDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null mention is ignored: no navigation happens and no error is raised.
        if(userInfo != null) {
            viewModel.router.navigateToProfile(userInfo.accountId)
        }
    }
}
