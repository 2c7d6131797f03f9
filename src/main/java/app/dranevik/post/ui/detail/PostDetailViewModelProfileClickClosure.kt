/*
 * Navigates from the post detail screen to a profile, using the signed-in account's id from the
 * account source when the given accountId is zero.
 */
package app.dranevik.post.ui.detail

import kotlinx.coroutines.CoroutineScope

internal class PostDetailViewModelProfileClickClosure(
    private val accountId: Long,
    private val viewModel: PostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An account id of 0 opens the signed-in user's own profile
        if (accountId == 0L) {
            viewModel.router.navigateToProfile(viewModel.accountSource.accountId)
        } else {
            viewModel.router.navigateToProfile(accountId)
        }
    }
}
