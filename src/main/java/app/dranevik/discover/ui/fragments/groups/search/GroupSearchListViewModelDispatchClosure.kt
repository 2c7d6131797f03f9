/*
 * Runs in a coroutine and routes one Intent to the matching GroupSearchListViewModel operation,
 * handing over the intent's fields unchanged.
 */
package app.dranevik.discover.ui.fragments.groups.search

import app.dranevik.discover.ui.fragments.groups.search.GroupSearchListContract.Intent
import kotlinx.coroutines.CoroutineScope

internal class GroupSearchListViewModelDispatchClosure(
  private val intent: Intent,
  private val model: GroupSearchListViewModel
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // Every Intent case except Back is a type check that reads fields off the intent;
    // SearchChanged writes into searchQuery instead of calling a method.
    when (intent) {
      is Intent.GroupClick -> model.groupClick(intent.groupId, intent.keyword, intent.memberStatus,
          intent.memberRole)
      is Intent.Leave -> model.leave(intent.groupId)
      is Intent.Join -> model.join(intent.groupId, intent.groupType, intent.groupCode)
      is Intent.SearchChanged -> model.searchQuery.emit(intent.query)
      is Intent.Remove -> model.delete(intent.id)
      is Intent.Update -> model.updateClick(intent.id, intent.groupId, intent.memberStatus,
          intent.memberRole)
      // Back carries no data, so it is matched as one object and goes straight to the router.
      Intent.Back -> model.router.navigateToBackScreen()
    }
  }
}
