/*
 * Runs the chat-room list screen through an Orbit MVI container, turning user actions, server
 * pushes and use-case results into state reductions and one-off side effects. When the container
 * is created it starts five long-running intents: user name, page-load listening, live messages,
 * profile reading and chat-settings listening. Room requests and room responses travel separately:
 * updateList sends a request through messageRemoteRepository, while listenPageLoads receives
 * responses on its own flow. For that reason page, limit and searchText are mutable fields shared
 * by both sides. Delete, leave and explode each reduce state once before their use case runs and
 * again after it returns.
 */
package app.dranevik.chats.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.network.Try
import app.dranevik.profile.ProfileScreens
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class MainListViewModel @Inject constructor(
    internal val router: MainListContract.Router,
    private val mRouter: Router,
    private val leaveRoomUseCase: MessageUseCases.LeaveRoom,
    private val deleteRoomUseCase: MessageUseCases.DeleteRoom,
    private val explodeRoomUseCase: MessageUseCases.ExplodeRoom,
    private val messageLiveUseCase: MessageUseCases.Live,
    internal val editChatSettingsUseCase: MessageUseCases.EditChatSettings,
    internal val messageRemoteRepository: MessageRemoteRepository,
    internal val getChatSettingsUseCase: GetChatSettingsUseCase,
    internal val readProfileUseCase: ReadProfileUseCase,
    private val dispatchers: CoroutineDispatchers,
    internal val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    MainListContract.ViewModel {

    /**
     * Set to true by updateList and never cleared in this class.
     */
    internal var isUpdateCalled = false

    internal var searchText: String = ""
    /**
     * One-based page number. refreshScreen, updateList and searchRoom reset it to 1, while
     * loadMoreRoom fetches without changing it.
     */
    internal var page = 1
    internal var limit = 20
    internal val roomIDList: ArrayList<String> = ArrayList()

    /**
     * The onCreate block runs once when Orbit starts the container, so every listener below is set
     * up at most once per ViewModel.
     */
    override val container: Container<MainListContract.State, MainListContract.SideEffect> =
        container<MainListContract.State, MainListContract.SideEffect>(
            initialState = State(),
            onCreate = {
                getUserName()
                listenPageLoads()
                messageLive()
                readProfile()
                listenChatConfig()
            }
        )

    /**
     * Each intent gets its own coroutine in viewModelScope and is handled by a closure invoked
     * with that scope, so several dispatched intents can run at the same time.
     */
    override fun dispatch(intent: MainListContract.Intent) {
        viewModelScope.launch {
            MainListViewModelDispatchClosure(
                intent = intent,
                viewModel = this@MainListViewModel,
            )(this)
        }
    }

    override fun refreshScreen() {
        page = 1
        fetchChatRoom()
    }

    /**
     * toLong throws on a non-numeric id. For example "42" becomes 42L, but "abc" fails before any
     * navigation happens.
     */
    override fun navigateToProfile(accountId: String) = intent {
        mRouter.navigateTo(
            ProfileScreens.ProfileScreen(
                accountId.toLong(),
            )
        )
    }

    private fun getUserName() = intent {
        // Launching in viewModelScope lets the Orbit intent return at once, while the closure
        // keeps the intent syntax so it can reduce state later.
        viewModelScope.launch {
            MainListViewModelGetUserNameClosure1x1(this@MainListViewModel, this@intent)(this)
        }
    }

    private fun fetchChatRoom() = intent {
        Timber.tag("SEARCH").d("fetch chat room text: $searchText, page: $page, limit: $limit")

        viewModelScope.launch {
            MainListViewModelFetchChatRoomClosure1x1(this@MainListViewModel, this@intent)(this)
        }
    }

    private fun listenPageLoads() = intent {
        // collect suspends for the life of the flow, and each emitted room-list response goes to
        // PageLoadCollector together with this intent's syntax.
        messageRemoteRepository.getListRoomResponse().collect(
            PageLoadCollector(model = this@MainListViewModel, this)
        )
    }

    override fun deleteRoom(roomId: String) = intent {
        // The first reduction happens before the suspending delete call. fold then picks the
        // failure or success closure, and only the success closure receives the roomId.
        reduce(MainListViewModelDeleteRoomClosure1x1)
        deleteRoomUseCase(roomId).fold(
            MainListViewModelDeleteRoomClosure1x2(this, roomId),
            MainListViewModelDeleteRoomClosure1x3(this)
        )
    }

    override fun leaveRoom(roomId: String) = intent {
        reduce(MainListViewModelLeaveRoomClosure1x1)

        // On failure the exception message, which may be null, is shown as a toast and state is
        // reduced back. On success state is reduced using the left room's id.
        when (val response = leaveRoomUseCase.invoke(roomId)) {
            is Try.Failure -> {
                postSideEffect(MainListContract.SideEffect.ToastEffect(response.exception.message))
                reduce(MainListViewModelLeaveRoomClosure1x2)
            }

            is Try.Success -> {
                reduce(MainListViewModelLeaveRoomClosure1x3(roomId))
            }
        }
    }

    override fun explodeRoom(roomId: String) = intent {
        reduce(MainListViewModelExplodeRoomClosure1x1)

        when (val response = explodeRoomUseCase.invoke(roomId)) {
            is Try.Failure -> {
                postSideEffect(MainListContract.SideEffect.ToastEffect(response.exception.message))
                reduce(MainListViewModelExplodeRoomClosure1x2)
            }

            is Try.Success -> {
                reduce(MainListViewModelExplodeRoomClosure1x3(roomId))
            }
        }
    }

    override fun accountSource() = accountSource

    override fun muteChat(room: Room) = intent {
        MainListViewModelMuteChatClosure(room, this@MainListViewModel)(this)
    }

    /**
     * registerIdling = false keeps this never-ending collection from marking the container as
     * busy. With collectLatest, a new emission cancels any handler still running for the previous
     * one.
     */
    private fun messageLive() = intent(registerIdling = false) {
        messageLiveUseCase.invoke().collectLatest(
            MainListViewModelMessageLiveClosure1x1(
                viewModel = this@MainListViewModel,
                syntax = this@intent,
            )
        )
    }

    internal fun updateList() = intent {
        page = 1
        searchText = ""
        isUpdateCalled = true

        // With the default limit this sends page 1, limit 20 and text "", flagged as a group
        // update. The reply arrives through listenPageLoads, not from this call.
        val request = GetListRoomRequest(
            isGroupUpdate = true,
            page = page,
            limit = limit,
            text = searchText,
        )

        messageRemoteRepository.getListRoomRequest(request)
    }

    override fun searchRoom(value: String) = intent {
        Timber.e("Clearing list")
        // ClearList is posted before the new search starts so the view drops rows from the
        // previous query.
        postSideEffect(MainListContract.SideEffect.ClearList)
        page = 1
        searchText = value
        fetchChatRoom()
    }

    private fun listenChatConfig() = intent(registerIdling = false) {
        // repeatOnSubscription runs the closure only while the container has subscribers and
        // restarts it when a subscriber returns.
        repeatOnSubscription(MainListViewModelListenChatConfigClosure1x1(this@MainListViewModel, this))
    }

    private fun readProfile() = intent(registerIdling = false) {
        // Reading the profile runs on the IO dispatcher rather than the main thread.
        viewModelScope.launch(dispatchers.IO) {
            MainListViewModelReadProfileClosure1x1(this@MainListViewModel, this@intent)(this)
        }
    }

    override fun loadMoreRoom() = intent {
        fetchChatRoom()
    }

    override fun handoffGroup(room: Room) = intent {
        router.navigateToGroupHandoff(room)
    }

}
