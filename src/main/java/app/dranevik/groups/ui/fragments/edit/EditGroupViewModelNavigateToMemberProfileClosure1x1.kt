/*
 * When run as a suspending step, asks the view model's router to open the member profile for the
 * stored account id.
 */
package app.dranevik.groups.ui.fragments.edit

import kotlinx.coroutines.CoroutineScope

internal class EditGroupViewModelNavigateToMemberProfileClosure1x1(
  private val viewModel: EditGroupViewModel,
  private val accountId: Long,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.router.navigateToMemberProfile(accountId)
  }
}
