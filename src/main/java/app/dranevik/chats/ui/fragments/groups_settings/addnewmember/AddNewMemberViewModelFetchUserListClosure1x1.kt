/*
 * Runs one page of a user-suggestion search as a suspending block for an Orbit intent. It first
 * applies a state reducer, then requests 20 results for the given page and text. The repository's
 * flow is collected into a collector that gets the same syntax and filter list.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddNewMemberViewModelFetchUserListClosure1x1(
    private val syntax: SimpleSyntax<AddNewMemberContract.State, AddNewMemberContract.SideEffect>,
    private val pageNo: Int,
    private val searchText: String,
    private val viewModel: AddNewMemberViewModel,
    private val filterList: ArrayList<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reducer runs before the request is built, so its state change is already in place
        // while results are collected.
        syntax.reduce(AddNewMemberViewModelFetchUserListClosure1x1x1)
        UserChatSuggestionSearchRequest(pageNo, 20, searchText).run {
            viewModel.discoverRemoteRepository.userChatSuggestionSearch(this).collect(
                AddNewMemberViewModelFetchUserListClosure1x1x2(
                    syntax,
                    filterList
                )
            )
        }
    }
}
