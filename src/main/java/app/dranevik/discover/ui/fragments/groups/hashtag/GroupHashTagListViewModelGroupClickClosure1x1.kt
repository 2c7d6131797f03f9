/*
 * When invoked, passes the captured Bundle to the view model's router to navigate to a group; the
 * coroutine scope argument is not used.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

// Opens the clicked group through the router.
internal class GroupHashTagListViewModelGroupClickClosure1x1(
    private val viewModel: GroupHashTagListViewModel,
    private val bundle: Bundle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.navigateToGroup(bundle)
    }
}
