/*
 * Suspending coroutine body that maps an item index to a page and asks the view model's pager to
 * load that page.
 */
package app.dranevik.profile.ui.fragments.list

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class PostListViewModelLoadNextPageClosure(
    private val index: Int,
    private val viewModel: PostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // Pages are numbered from 1 and hold 20 items each
        val page = index / 20 + 1
        // Integer division means index 45 yields 45 / 20 + 1 = 3.
        Timber.tag("MediaPosition").d("Loading page $page")
        viewModel.postPagerMVI.loadNextItems(page)
    }
}
