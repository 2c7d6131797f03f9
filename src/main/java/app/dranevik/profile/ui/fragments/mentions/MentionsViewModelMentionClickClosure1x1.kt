/*
 * Opens the profile of the account that a tapped mention refers to. The account is found by
 * matching the mention text against the handles in the post's mention list.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.feature.activity.wall.model.post.PostInfo
import kotlinx.coroutines.CoroutineScope

internal class MentionsViewModelMentionClickClosure1x1(
    private val postInfo: PostInfo,
    private val mention: String,
    private val viewModel: MentionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the mention list is null, or no handle equals the mention exactly, this returns
        // without navigating. When several handles match, the first one is used.
        val mentionedAccountInfo =
            postInfo.mentionList?.firstOrNull { mentionedAccount ->
                mentionedAccount.handle == mention
            } ?: return

        viewModel.router.navigateToProfile(mentionedAccountInfo.accountId)
    }
}
