/*
 * Coroutine body that looks up a mention handle in the post's mentions and opens the matching
 * account's profile.
 */
package app.dranevik.profile.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import kotlinx.coroutines.CoroutineScope

internal class PostListViewModelMentionClickClosure1x1(
    private val post: PostInfo,
    private val mention: String,
    private val viewModel: PostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // A null list or no matching handle does nothing, and the first match wins.
        post.mentionList?.find { it.handle == mention }?.let {
            viewModel.router.navigateToProfile(it.accountId)
        }
    }
}
