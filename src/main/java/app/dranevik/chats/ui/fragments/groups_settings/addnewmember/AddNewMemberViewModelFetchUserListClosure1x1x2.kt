/*
 * Collects each account search response from a flow and puts its users into the screen state. For
 * each emission it marks every user as shown unless their account id is in filterlist, then
 * reduces the state to not loading with that user list and dataReceived set to true.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import app.dranevik.feature.chat.api.network.response.UserChatSuggestionSearchResponse
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddNewMemberViewModelFetchUserListClosure1x1x2(
    private val syntax: SimpleSyntax<AddNewMemberContract.State, AddNewMemberContract.SideEffect>,
    private val filterlist: ArrayList<Long>
) : FlowCollector<EventResponse<UserChatSuggestionSearchResponse>> {

    override suspend fun emit(value: EventResponse<UserChatSuggestionSearchResponse>) {
        value.payload?.data?.onEach {
            if (filterlist.contains(it.accountId)){
                it.setShow(false)
            }else{
                it.setShow(true)
            }
        }
        // The show flags are set again inside reduce; when payload or data is null, orEmpty makes
        // the stored user list empty.
        syntax.reduce {
            value.payload?.data.orEmpty().onEach {
                if (filterlist.contains(it.accountId)){
                    it.setShow(false)
                }else{
                    it.setShow(true)
                }
            }
            state.copy(isLoading = false, userAccount = value.payload?.data.orEmpty(), apiName = "accountSearch", dataReceived = true)
        }
    }

}
