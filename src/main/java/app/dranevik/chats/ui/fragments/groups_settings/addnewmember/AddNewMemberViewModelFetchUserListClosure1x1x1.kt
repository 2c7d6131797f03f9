/*
 * Reducer run before an account search, turning the current state into a loading state with an
 * empty user list.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object AddNewMemberViewModelFetchUserListClosure1x1x1 :
    (SimpleContext<AddNewMemberContract.State>) -> AddNewMemberContract.State {

    override fun invoke(context: SimpleContext<AddNewMemberContract.State>): AddNewMemberContract.State {
        // Copies the state, so every field other than these four keeps its value.
        return context.state.let { it ->
            it.copy(isLoading = true, userAccount = listOf(), apiName = "accountSearch", dataReceived = false)
        }
    }

}
