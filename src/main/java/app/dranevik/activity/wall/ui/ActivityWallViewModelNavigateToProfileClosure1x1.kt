/*
 * Suspend block that asks the view model's router to open the profile for the captured account id.
 */
package app.dranevik.activity.wall.ui

import kotlinx.coroutines.CoroutineScope

internal class ActivityWallViewModelNavigateToProfileClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val accountId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.navigateToProfile(accountId)
    }
}
