/*
 * Opens the profile screen for a given account through the view model's router.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import kotlinx.coroutines.CoroutineScope

internal class DiscoverPeopleViewModelProfileClickClosure1x1(
    private val model: DiscoverPeopleViewModel,
    private val accountId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateProfileScreen(accountId)
    }
}
