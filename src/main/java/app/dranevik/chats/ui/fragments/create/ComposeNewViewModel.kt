/*
 * Drives the screen for starting a new chat, keeping its state in an Orbit container. When the
 * container is created, it reads the profile and starts listening for chat settings. Searches
 * share one stored job, so each new query cancels the previous one before it clears the list and
 * shows loading. Starting a chat and navigating also run as Orbit intents, and navigation is
 * handed to the router.
 */
package app.dranevik.chats.ui.fragments.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository
import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class ComposeNewViewModel @Inject constructor(
    internal val router: ComposeNewContract.Router,
    internal val chatSettingsUseCase: GetChatSettingsUseCase,
    internal val discoverRemoteRepository: DiscoverRemoteRepository,
    internal val initiateChatUserCase: MessageUseCases.InitiateChat,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val accountSource: AccountSource,
) : ViewModel(), ComposeNewContract.ViewModel {

    /**
     * Both startup intents run from onCreate, so the profile and settings load without any call
     * from the screen.
     */
    override val container: Container<ComposeNewContract.State, ComposeNewContract.SideEffect> =
        container(
            initialState = ComposeNewContract.State(),
            onCreate = {
                readProfile()
                listenChatConfig()
            },
        )

    /**
     * Holds only the latest search; it stays null until the first search.
     */
    private var searchJob: Job? = null

    override fun callUserList(searchText: String, pageNo: Int) {
        fetchUserList(searchText, pageNo)

    }

    override fun initChat(list: ArrayList<UserChatSuggestion>) {
        initiateChatAPICall(list)
    }

    private fun readProfile() = intent {
        viewModelScope.launch(block = ComposeNewViewModelReadProfileClosure1x1(this@ComposeNewViewModel, this))
    }

    /**
     * The settings listener is kept out of Orbit's idling tracking, and repeatOnSubscription runs
     * its closure only while someone is subscribed to the container.
     */
    private fun listenChatConfig() = intent(registerIdling = false) {
        repeatOnSubscription(ComposeNewViewModelListenChatConfigClosure1x1(this@ComposeNewViewModel, this))
    }

    private fun fetchUserList(searchText: String, pageNo: Int) = intent(registerIdling = false) {
        // Cancelling first stops a slower, older response from overwriting the results of the
        // newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {

            // Emptying userAccount and setting dataReceived to false lets the UI tell a pending
            // search from a search that returned nothing.
            reduce {
                state.copy(
                    isLoading = true, userAccount = emptyList(),
                    apiName = "accountSearch", dataReceived = false
                )
            }

            // Page size of the user suggestion search is fixed to 50
            discoverRemoteRepository.userChatSuggestionSearch(UserChatSuggestionSearchRequest(pageNo, 50, searchText)).collect {
                // A null payload or null data becomes an empty list. Each emission replaces the
                // list rather than adding to it.
                reduce {
                    state.copy(
                        userAccount = it.payload?.data ?: listOf(),

                        isLoading = false, apiName = "accountSearch", dataReceived = true
                    )
                }
            }

        }
    }


    /**
     * The closure receives the selected suggestions along with this view model.
     */
    private fun initiateChatAPICall(list: ArrayList<UserChatSuggestion>) =
        intent(transformer = ComposeNewViewModelInitiateChatAPICallClosure(list, this))

    override fun navigateBack() {
        intent {
            router.navigateBack()
        }
    }

    override fun navigateToDirectChat(room: Room) {

        intent {
            router.navigateToDirectChat(room)
        }
    }
}
