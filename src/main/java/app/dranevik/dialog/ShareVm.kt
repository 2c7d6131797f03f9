/*
 * Backs a share dialog with an Orbit MVI container whose state is seeded from the saved-state
 * handle's share type id and share type, falling back to an empty id and POST. On creation it
 * starts a bookmark lookup for that id and a chat list load that reruns per subscription. Sharing
 * and unchecking a bookmark first apply a reducer, then launch closure objects on the io
 * dispatcher in viewModelScope. A separate reducer object resets showNormalLoader to false after
 * the uncheck.
 */
package app.dranevik.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.mapper.RoomMapper
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.usecase.BookmarkCheckUseCase
import app.dranevik.feature.profile.usecase.BookmarkUncheckUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class ShareVm @Inject constructor(
    internal val router: ShareContract.Router,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val bookmarkCheckUseCase: Lazy<BookmarkCheckUseCase>,
    internal val bookmarkUncheckUseCase: Lazy<BookmarkUncheckUseCase>,
    internal val messageRemoteRepository: MessageRemoteRepository,
    internal val dispatchers: CoroutineDispatchers,
    internal val responseHandler: ResponseHandler,
    internal val roomMapper: RoomMapper,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ShareContract.ViewModel {

    /**
     * Keys for reading the share type and its id from SavedStateHandle, so they must match the
     * keys the arguments were written under.
     */
    private companion object {
        const val SHARE_TYPE = "SHARE_TYPE"

        const val SHARE_TYPE_ID = "SHARE_TYPE_ID"
    }

    /**
     * Passing savedStateHandle lets Orbit save and restore state. onCreate fills bookmarkId and
     * the chat list asynchronously, after the initial state is already visible.
     */
    override val container: Container<ShareContract.State, ShareContract.SideEffect> =
        container(
            initialState = ShareContract.State(
                shareTypeId = savedStateHandle[SHARE_TYPE_ID] ?: "",
                shareType = savedStateHandle[SHARE_TYPE] ?: ShareType.POST
            ),
            savedStateHandle = savedStateHandle,
            onCreate = {
                bookmarkCheck()
                initChatList()
            }
        )

    /**
     * The closure runs in a new viewModelScope coroutine, so the intent returns at once while the
     * work continues with the intent and Orbit context.
     */
    override fun dispatch(intent: ShareContract.Intent) = intent {
        viewModelScope.launch(block = ShareVmDispatchClosure1x1(intent, this, this@ShareVm))
    }

    private fun initChatList() = intent {
        // repeatOnSubscription restarts the closure whenever the container gains a subscriber and
        // cancels it when none remain.
        repeatOnSubscription(ShareVmInitChatListClosure1x1(this@ShareVm, this))
    }

    /**
     * The vararg lets one call share to several rooms, or to none if no room is passed.
     */
    internal fun share(shareOption: ShareOption, vararg room: Room) = intent {
        reduce(ShareVmShareClosure1x1)
        viewModelScope.launch(
            dispatchers.io,
            block = ShareVmShareClosure1x2(this@ShareVm, this, room, shareOption)
        )
    }

    private fun bookmarkCheck() = intent {
        viewModelScope.launch(dispatchers.io) {
            // The id comes from current state, so a missing argument sends an empty string to the
            // use case.
            val bookmarkCheckTry = bookmarkCheckUseCase.get().invoke(state.shareTypeId)
            when (bookmarkCheckTry) {
                is Try.Failure -> {
                    postSideEffect(
                        ShareContract.SideEffect.ServerError(
                            bookmarkCheckTry.exception.message
                        )
                    )
                }
                is Try.Success -> {
                    // Only bookmarkId is replaced; other fields keep their values.
                    reduce {
                        state.copy(
                            bookmarkId = bookmarkCheckTry.data.bookmarkId
                        )
                    }
                }
            }
        }
    }

    internal fun bookmarkUncheck(bookmarkId: String) = intent {
        // The loader is shown before the io request starts, so progress is visible for its whole
        // duration.
        reduce {
            state.copy(showNormalLoader = true)
        }
        viewModelScope.launch(
            dispatchers.io,
            block = ShareVmBookmarkUncheckClosure1x2(this@ShareVm, bookmarkId, this)
        )
    }
}
