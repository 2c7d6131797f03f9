/*
 * Backs a chat's media-and-links screen. On creation it reads the chat id from saved state and
 * starts two parallel loads, one for media attachments and one for room links, each with its own
 * loading flag in State. Results go to separate StateFlows, while failures and one-off actions
 * (toast, close, open link) go out on a shared event flow for the UI to collect. Media clicks look
 * up the loaded list and route through the Cicerone router.
 */
package app.dranevik.chats.ui.dialogs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.chats.ChatsScreens
import app.dranevik.core.Text
import app.dranevik.core.ext.asValidUrl
import app.dranevik.feature.chat.api.network.request.GetListMediaLinksRequest
import app.dranevik.feature.chat.api.network.request.GetListRoomMediaLinksRequest
import app.dranevik.feature.chat.api.network.response.ChatAttachment
import app.dranevik.feature.chat.usecase.FetchUrlInfoUseCase
import app.dranevik.feature.chat.usecase.MessageUseCases
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatMediaLinksViewModel @Inject constructor(
    private val router: Router,
    private val mediaLinksUseCase: MessageUseCases.ListMediaLinks,
    private val roomMediaLinksUseCase: MessageUseCases.ListRoomMediaLinks,
    internal val fetchUrlInfoUseCase: FetchUrlInfoUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException during construction if the "chat_id" argument is missing, so
     * the screen must always be opened with it.
     */
    private val chatId = savedStateHandle.get<String>("chat_id") ?: throw IllegalArgumentException("Chat id not found")

    internal val _mediaFlow = MutableStateFlow<List<ChatAttachment>>(emptyList())
    val mediaFlow: StateFlow<List<ChatAttachment>> = _mediaFlow

    internal val _linksFlow = MutableStateFlow<List<LinkItem>>(emptyList())
    val linksFlow: StateFlow<List<LinkItem>> = _linksFlow

    internal val _stateFlow = MutableStateFlow(State())
    val stateFlow: StateFlow<State> = _stateFlow

    /**
     * With no replay, events emitted while nothing collects are dropped. The extra buffer only
     * lets emit return without suspending while a slow collector has up to 100 pending events.
     */
    internal val _events = MutableSharedFlow<SideEffect>(extraBufferCapacity = 100)
    val events: Flow<SideEffect> = _events

    init {
        loadMedia()
        loadLinks()
    }

    private fun loadMedia() {
        viewModelScope.launch {
            // Copies the current State so that the loadingLinks flag set by the parallel load is
            // kept.
            _stateFlow.value = state.copy(loadingMedia = true)
            // distinctBy keeps the first item per path: items with paths a, b, a become a, b. This
            // also makes attachmentPath a unique key for onClickMedia.
            mediaLinksUseCase(GetListMediaLinksRequest(chatId, "VIRTUAL")).fold(
                onSuccess = { response ->
                    _stateFlow.value = state.copy(loadingMedia = false)
                    // Distinct by attachment path
                    val distinctMedia = response.list.distinctBy { it.attachmentPath }
                    _mediaFlow.value = distinctMedia
                },
                onFailure = { e ->
                    _stateFlow.value = state.copy(loadingMedia = false)
                    _events.emit(SideEffect.Toast(e.message))
                }
            )
        }
    }

    private fun loadLinks() {
        viewModelScope.launch {
            // Same copy-based update as loadMedia, touching only loadingLinks.
            _stateFlow.value = state.copy(loadingLinks = true)
            roomMediaLinksUseCase(GetListRoomMediaLinksRequest(chatId)).fold(
                onSuccess = ChatMediaLinksViewModelClosure2x1(this@ChatMediaLinksViewModel),
                onFailure = ChatMediaLinksViewModelClosure2x2(this@ChatMediaLinksViewModel)
            )
        }
    }

    /**
     * Handle media item click.
     * - If the item is a video -> navigate to video player.
     * - Otherwise -> navigate to image viewer screen.
     */
    fun onClickMedia(itemId: String) {
        // An id that is not in the loaded list, including when the list is still empty, makes the
        // click a no-op.
        val item = mediaFlow.value.firstOrNull { it.attachmentPath == itemId } ?: return
        if (item.isVideo()) {
            router.navigateTo(
                ChatsScreens.VideoPlayerScreen(
                    item.attachmentPath
                )
            )
        } else {
            router.navigateTo(
                ChatsScreens.ImageViewerScreen(
                    item.attachmentPath,
                    false,
                    null
                )
            )
        }
    }

    fun onLinkClick(link: LinkItem) {
        viewModelScope.launch {
            // The path is passed through asValidUrl before it is emitted; actually opening it is
            // up to the event collector.
            _events.emit(SideEffect.OpenLink(link.attachment.attachmentPath.asValidUrl()))
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // Closing is left to the event collector; the router is not used here.
            _events.emit(SideEffect.Close)
        }
    }

    /**
     * Current snapshot used as the base for every copy() in the loaders.
     */
    internal val state: State get() = _stateFlow.value

    data class State(
        val loadingMedia: Boolean = false,
        val loadingLinks: Boolean = false,
    )

    sealed interface SideEffect {
        data class Toast(val message: Text) : SideEffect

        object Close : SideEffect

        data class OpenLink(val url: String) : SideEffect
    }
}
