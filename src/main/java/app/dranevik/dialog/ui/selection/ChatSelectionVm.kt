/*
 * Backs a screen where the user searches for chats, picks some and shares an item into them. Each
 * intent reaches dispatch, which routes it in its own coroutine. Search text feeds the accounts
 * paging flow, picks and removals rewrite the picked set in the Orbit state, and FabClick runs
 * share. Both paging pipelines build a fresh Pager whenever their query changes, and cachedIn
 * keeps the latest pages in viewModelScope for later collectors. The share id and type come from
 * SavedStateHandle and seed the initial state.
 */
package app.dranevik.dialog.ui.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.dialog.SharingScreensArgs
import app.dranevik.dialog.adapter.UserData
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.paging.RoomListPagingSource
import app.dranevik.feature.chat.usecase.paging.UserChatSuggestionPagingSource
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.usecase.ShareUseCase

import com.github.terrakok.cicerone.Router

import dagger.Lazy

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class ChatSelectionVm @Inject constructor(
    internal val router: Router,
    private val roomPagingFactory: RoomListPagingSource.Factory,
    private val dispatchers: CoroutineDispatchers,
    internal val shareUseCase: Lazy<ShareUseCase>,
    private val userChatSuggestionPagingFactory: UserChatSuggestionPagingSource.Factory,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ChatSelectionContract.ViewModel {


    /**
     * When the key is absent, the id falls back to an empty string rather than failing.
     */
    private val shareTypeId: String = savedStateHandle["SHARE_TYPE_ID"] ?: ""
    /**
     * An absent type defaults to POST, so share also maps it to the API's POST.
     */
    private val shareType: SharingScreensArgs.ShareType =
        savedStateHandle["SHARE_TYPE"] ?: SharingScreensArgs.ShareType.POST


    override val container: Container<ChatSelectionContract.State, ChatSelectionContract.SideEffect> =
        container(
            ChatSelectionContract.State(
                shareTypeId = shareTypeId,
                shareType = shareType,
            )
        )

    private val searchQuery = MutableSharedFlow<String>()
    /**
     * With no replay, text emitted while nothing collects accounts is not kept.
     */
    internal val usersSearchQuery = MutableSharedFlow<String>()

    /**
     * Typing "a", "ab" and "abc" within one second yields only "abc". A repeat of the last text is
     * dropped, and flatMapLatest cancels the previous pager. No value is emitted at start, so no
     * accounts load until the first SearchEdited.
     */
    @OptIn(FlowPreview::class)
    override val accounts: Flow<PagingData<UserChatSuggestion>> =
        usersSearchQuery
            .debounce(1000L)
            .onStart { }
            .distinctUntilChanged()
            .flatMapLatest {
                provideUsers(it)
            }
            .cachedIn(viewModelScope)

    /**
     * The initial empty query makes the room list load unfiltered at once, without waiting for
     * input.
     */
    @OptIn(FlowPreview::class)
    override val roomList: Flow<PagingData<Room>> =
        searchQuery
            .onStart { emit("") }
            .distinctUntilChanged()
            .flatMapLatest { provideRoomList(it) }
            .cachedIn(viewModelScope)

    /**
     * The initial load is set to one page of 30 instead of Paging's default of three pages. A
     * prefetch distance of 1 asks for the next page only near the last item.
     */
    internal fun provideUsers(query: String): Flow<PagingData<UserChatSuggestion>> =
        Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                prefetchDistance = 1,
                initialLoadSize = 1 * ITEMS_PER_PAGE,
                enablePlaceholders = false
            ),
        ) {
            // The factory runs again on each invalidation, so every new source keeps the same
            // captured query.
            userChatSuggestionPagingFactory.create(query)
        }.flow

    override fun dispatch(intent: ChatSelectionContract.Intent) {
        // Each intent runs in its own launched coroutine, so two intents sent quickly are not
        // forced to finish in the order they arrived.
        viewModelScope.launch {
            when (intent) {
                is ChatSelectionContract.Intent.SearchEdited -> usersSearchQuery.emit(intent.text)
                is ChatSelectionContract.Intent.RoomPicked -> roomPicked(intent.userData)
                is ChatSelectionContract.Intent.RoomRemoved -> roomRemoved(intent.userData)
                ChatSelectionContract.Intent.FabClick -> share()
                ChatSelectionContract.Intent.BackClick -> router.exit()
            }
        }
    }

    internal fun provideRoomList(searchText: String): Flow<PagingData<Room>> {
        return Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                enablePlaceholders = false
            ),
        ) {
            roomPagingFactory.create(true, searchText)
        }.flow
    }

    /**
     * Copying to a new set leaves the current state's set untouched. Picking equal UserData twice
     * keeps one entry, by UserData equality.
     */
    internal fun roomPicked(userData: UserData) = intent {
        val pickedRooms = state.pickedChats
            .toMutableSet()
        pickedRooms += userData
        reduce {
            state.copy(pickedChats = pickedRooms)
        }
    }

    /**
     * Removing data that was never picked leaves the set unchanged but still reduces a new state.
     */
    internal fun roomRemoved(userData: UserData) = intent {
        val pickedRooms = state.pickedChats
            .toMutableSet()
        pickedRooms -= userData
        reduce {
            state.copy(pickedChats = pickedRooms)
        }

    }

    internal fun share() = intent {
        // This sets State's first constructor parameter to true by position before the share
        // starts.
        reduce { state.copy(true) }
        // Map the screen's share type to the API share type, POST when unmatched
        val shareType = AtomicReference<ShareType?>(ShareType.POST)
        when (state.shareType) {
            SharingScreensArgs.ShareType.APP -> shareType.set(ShareType.APP)
            SharingScreensArgs.ShareType.GROUP -> shareType.set(ShareType.GROUP)
            SharingScreensArgs.ShareType.CHANNEL -> shareType.set(ShareType.CHANNEL)
            SharingScreensArgs.ShareType.CHANNEL_POST -> shareType.set(ShareType.CHANNEL_POST)
            SharingScreensArgs.ShareType.GROUP_POST -> shareType.set(ShareType.GROUP_POST)
            SharingScreensArgs.ShareType.PROFILE -> shareType.set(ShareType.PROFILE)
            SharingScreensArgs.ShareType.POST -> shareType.set(ShareType.POST)
            else -> {}
        }
        // The share call runs in viewModelScope on the io dispatcher, outside the Orbit intent. It
        // reads state when it runs, so chats picked before this point are the ones sent.
        viewModelScope.launch(dispatchers.io, block = ChatSelectionVmShareClosure1x2(this, this@ChatSelectionVm, shareType))
    }

    /**
     * The exit waits 800 ms and runs only while viewModelScope is active, so clearing the
     * ViewModel first cancels it.
     */
    override fun navigateBack() {
        viewModelScope.launch {
            delay(800)
            router.exit()
        }
    }

    private companion object {
        /**
         * This value is shared by both pagers as their page size.
         */
        const val ITEMS_PER_PAGE = 30
    }
}
