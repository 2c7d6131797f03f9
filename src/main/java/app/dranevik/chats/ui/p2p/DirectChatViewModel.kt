package app.dranevik.chats.ui.p2p

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Patterns
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dranevik.chats.R
import app.dranevik.chats.ui.dialogs.GifPreviewCallback
import app.dranevik.core.OpenChatTracker
import app.dranevik.core.Pager
import app.dranevik.core.PagingState
import app.dranevik.core.Text
import app.dranevik.core.ext.timerFlow
import app.dranevik.core.validation.MessageTextValidator
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.Attachment
import app.dranevik.feature.chat.api.network.request.EditMessageRequest
import app.dranevik.feature.chat.api.network.request.MessageType
import app.dranevik.feature.chat.api.network.request.ReceiptType
import app.dranevik.feature.chat.api.network.request.ReportRequest
import app.dranevik.feature.chat.model.Emoji
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.FavouriteEmojiProvider
import app.dranevik.feature.chat.usecase.FetchUrlInfoUseCase
import app.dranevik.feature.chat.usecase.LoadMessagesByRoomIdUseCase
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.chat.usecase.ReactionUseCases
import app.dranevik.feature.chat.usecase.impl.DeleteMessageUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.ReportUseCaseImpl
import app.dranevik.feature.chat.usecase.mapper.MessageMapper
import app.dranevik.feature.chat.usecase.mapper.ReactionInstallMapper
import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import app.dranevik.media.VoiceRecorder
import app.dranevik.media.model.Media
import app.dranevik.network.Try
import app.dranevik.network.di.ChatSocket
import app.dranevik.platform.uri.UriHandler
import app.dranevik.platform.video.VideoUploader
import com.github.terrakok.cicerone.Router
import io.socket.client.Socket
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

import app.dranevik.chats.ui.p2p.DirectChatContract as Contract

class DirectChatViewModel @Inject constructor(
    private val coreRouter: Router,
    private val router: Contract.Router,
    private val readReceiptUseCase: MessageUseCases.ReadReceipt,
    private val sendMessageUseCase: MessageUseCases.SendMessage,
    private val replyUseCases: MessageUseCases.Reply,
    private val reportUseCaseImpl: ReportUseCaseImpl,
    private val editUseCase: MessageUseCases.Edit,
    private val messageLiveUseCase: MessageUseCases.Live,
    private val messageRemoteRepository: MessageRemoteRepository,
    private val reactionInstallMapper: ReactionInstallMapper,
    private val voiceRecorderFactory: VoiceRecorder.Factory,
    private val favouriteEmojiProvider: FavouriteEmojiProvider,
    private val messageListUseCaseFactory: LoadMessagesByRoomIdUseCase.Factory,
    private val deleteMessageUseCaseImpl: DeleteMessageUseCaseImpl,
    private val messageMapper: MessageMapper,
    private val messageTextValidator: MessageTextValidator,
    private val fetchUrlInfoUseCase: FetchUrlInfoUseCase,
    private val removeReactionUseCase: ReactionUseCases.RemoveReactionsByMessageId,
    private val fetchRoomDetailById: MessageUseCases.RoomDetail,
    private val mediaBucketService: MediaBucketService,
    private val imageUploader: ImageUploader,
    private val videoUploader: VideoUploader,
    private val profileSocketAPI: ProfileSocketAPI,
    private val uriHandler: UriHandler,
    @ChatSocket private val socket: Socket,
    private val openChatTracker: OpenChatTracker,
    private val accountSource: AccountSource,
    private val application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application), Contract.ViewModel {

    var gifUrl: String? = null

    private var recordMetaData: Pair<Job, Long>? = null

    private var voiceRecorder: VoiceRecorder? = null

    // The chat socket is connected on creation if it is not already, so live message and reaction
    // streams can deliver events.
    init {
        if (!socket.connected()) {
            socket.connect()
        }
    }

    private val localFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())

    // The room is taken from the saved state under room.id; creating the view model without it
    // throws.
    private val room: Room = savedStateHandle["room.id"] ?: throw IllegalArgumentException("Room Id not found")

    private val roomPagerMVI = Pager(1) { messageListUseCaseFactory.create(room.id) }

    // Listeners are started before the first page is requested so the paging states produced by
    // LoadNextPage(0) are observed.
    override val container: Container<Contract.State, Contract.SideEffect> = container(State()) {
        init()
        messageLive()
        reactionLive()
        removeReaction()
        listenPagingItems()
        listenMentionResults()
        dispatch(Contract.Intent.LoadNextPage(0))
    }

    private val gifPreviewCallback by lazy {
        object : GifPreviewCallback {
            /**
             * An empty or missing GIF URL is treated as leaving the preview; otherwise the GIF is
             * sent with the input text, or an empty caption when there is none.
             */
            override suspend fun onSendClicked(gifUrl: String?, input: String?) {
                if (gifUrl.isNullOrEmpty()) {
                    onBackPressed()
                } else {
                    this@DirectChatViewModel.gifPost(gifUrl, input ?: "")
                }
            }

            override fun onBackPressed(): Boolean {
                return this@DirectChatViewModel.onBackPressed()
            }
        }
    }

    private fun init() = intent {
        Timber.tag("DIRECT_CHAT_DEBUG")
                .d("roomId = ${room.id}, name = ${room.name}")
        viewModelScope.launch {
            when (val result = fetchRoomDetailById.invoke(room.id)) {
                is Try.Success -> {
                    val broadcastTo = result.data.broadcastTo
                    Timber.tag("DIRECT_CHAT_DEBUG")
                            .d("roomId = ${result.data.roomId}, name = ${result.data.roomName}, avatar = ${result.data.roomAvatar}")
                    reduce {
                        var members: Int? = null
                        when {
                            result.data.type.equals("broadcast") -> {
                                // Broadcast rooms count their recipients; every other room counts
                                // its members.
                                members = broadcastTo.count()
                            }
                            else -> {
                                members = result.data.members.count()
                            }
                        }
                        state.copy(
                            memberCount = "$members Members",
                            title = result.data.roomName,
                            avatar = result.data.roomAvatar,
                            messages = state.messages
                        )
                    }
                }
                is Try.Failure -> {
                    postSideEffect(Contract.SideEffect.Toast(result.exception.message))
                }
            }
        }
    }

    private suspend fun fetchBroadcastRoomDetail() = intent {
        when (val result = fetchRoomDetailById.invoke(room.id)) {
            is Try.Success -> {
                Timber.tag("DIRECT_CHAT_DEBUG")
                    .d("roomId = ${result.data.roomId}, name = ${result.data.roomName}, avatar = ${result.data.roomAvatar}")

                reduce {
                    var members: Int? = null

                    when {
                        result.data.type.equals("broadcast") -> {
                            members = result.data.broadcastTo.count()
                        }
                        else -> {
                            members = result.data.members.count()
                        }
                    }
                    state.copy(
                        memberCount = "$members Members",
                        title = result.data.roomName,
                        avatar = result.data.roomAvatar,
                        messages = state.messages
                    )
                }
            }
            is Try.Failure -> {
                postSideEffect(Contract.SideEffect.Toast(result.exception.message))
            }
        }
    }

    // registerIdling is off because this intent collects for the life of the container and would
    // otherwise keep the container permanently busy.
    private fun listenPagingItems() = intent(registerIdling = false) {
        reduce {
            state.copy(isLoading = true)
        }
        // collectLatest cancels handling of a previous paging state when a newer one arrives, so
        // only the most recent state finishes its reduce.
        roomPagerMVI.stateFlow.collectLatest { pagingState ->
            when (pagingState) {
                is PagingState.Idle -> {
                    reduce {
                        state.copy(
                            hasMorePage = pagingState.lastPage?.hasMorePage == true,
                            pageSequence = (pagingState.lastPage?.pageSequence ?: 1) + 1,
                            isLoading = false
                        )
                    }
                }

                is PagingState.LoadingNextPage -> {
                    reduce {
                        state.copy(isLoading = true)
                    }
                }

                is PagingState.LoadingInitialPage -> {
                    reduce {
                        state.copy(isLoading = true)
                    }
                }

                is PagingState.Error -> {
                    postSideEffect(Contract.SideEffect.Toast(pagingState.error))
                    reduce {
                        state.copy(isLoading = false)
                    }
                }

                is PagingState.Data -> {
                    // Items belonging to another room are discarded so that a shared pager or
                    // stale response cannot leak messages into this chat.
                    val getFilterMsg = pagingState.data.asMessage().filter {
                        it.roomId == room.id
                    }
                    if (getFilterMsg.isNotEmpty()) {
                        updateLinkMessages(getFilterMsg.distinctBy { it.id })

                        // New page items are merged into the current list, duplicates by id are
                        // dropped keeping the first occurrence (the existing entry), and the
                        // result is ordered newest first by createdAt.
                        val updatedMessages = (this@intent.state.messages.toMutableList().apply {
                            addAll(getFilterMsg)
                        }.distinctBy { it.id })
                            .sortedByDescending { it.createdAt }

                        reduce {
                            state.copy(
                                messages = updatedMessages,
                                isLoading = false
                            )
                        }
                    } else {
                        updateLinkMessages(emptyList())
                        reduce {
                            state.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    private fun updateLinkMessages(messages: List<Message>) = intent {
        viewModelScope.launch {
            val linkMessages = messages.filter { it.content.isValidURL() }
            val linkMessageMap = linkMessages.associateBy { it.id }
            // Every link message starts with default visibility data; entries are merged into the
            // map, so a later call for the same id resets it to the default.
            val linkVisibleDataMap = linkMessages.map { it.id to LinkVisibilityViewData() }.toMap()

            reduce {
                state.copy(
                    linkVisible = state.linkVisible + linkVisibleDataMap,
                    messages = state.messages,
                    linkMessages = state.linkMessages + linkMessageMap
                )
            }
        }
    }

    // Runs for the life of the container; each live message is passed to handleNewMessage, which
    // either prepends it or replaces the entry with the same id.
    private fun messageLive() = intent(registerIdling = false) {
        val flow = messageLiveUseCase.invoke()
        flow.collectLatest {
            it.suspendOnSuccess {
                val data = this.data
                handleNewMessage(data)
            }.suspendOnError {
                Timber.d("MessageLive.Error -> ${this.message()}")
                postSideEffect(
                    Contract.SideEffect.Toast(this.message())
                )
            }.suspendOnException {
                Timber.e("MessageLive.Exception -> ${this.throwable}")
                postSideEffect(
                    Contract.SideEffect.Toast(throwable.toString())
                )
            }
        }
    }

    private fun readReceipt(messageList: String) {
        viewModelScope.launch {
            readReceiptUseCase(
                messages = listOf(messageList),
                roomId = room.id,
                type = ReceiptType.READ
            )
        }
    }

    private fun removeReaction() = intent(registerIdling = false) {
        messageRemoteRepository.reactionRemove().collect {
            updateMessage(it.messageId) {
                val inReactions = this.reactions
                // Reactions are grouped by emoji; when only one detail remains for the removed
                // emoji the whole reaction entry is dropped, otherwise only the matching detail is
                // removed from it.
                inReactions.forEachIndexed { index, it ->
                    if (it.detail.groupBy { it.reaction }.containsKey(it.emoji)) {
                        val groupBy = it.detail.groupBy { it.reaction }
                        groupBy.forEach { reaction ->
                            if (reaction.value.size == 1 && reaction.key == it.emoji) {
                                this.reactions.remove(it)
                            } else {
                                this.reactions[index] = it.copy(
                                    detail = it.detail.remove(Reaction(reaction.key, it.emoji))
                                )
                            }
                        }
                    }
                }
                this
            }
        }
    }

    private fun reactionLive() = intent(registerIdling = false) {
        messageRemoteRepository.addReaction().collect {
            updateMessage(it.messageId) {
                // A reaction with an emoji already present on the message gets the new detail
                // appended; an unseen emoji adds a new reaction entry.
                val existId = this.reactions.find { item ->
                    item.emoji == it.reaction.emoji
                }

                existId?.let { reactions ->
                    reactions.detail.add(reactionInstallMapper.invoke(it).reaction)
                } ?: run {
                    this.reactions.add(reactionInstallMapper.invoke(it))
                }

                this
            }
        }
    }

    // Link preview data is registered before the list update so a live message that is a URL gets
    // its visibility entry as well.
    private fun handleNewMessage(message: Message) = intent {
        val messages = state.messages
        val existingMessage = messages.firstOrNull { it.id == message.id }

        this@DirectChatViewModel.updateLinkMessages(listOf(message))
        // A message with an unknown id is placed at the front, matching the newest-first order
        // kept by the paging merge.
        if (existingMessage == null) {
            reduce {
                this.state.copy(
                    messages = listOf(message) + this.state.messages
                )
            }
        } else {
            val updatedMessages = messages.map {
                if (it.id == message.id) {
                    message
                } else {
                    it
                }
            }
            reduce {
                this.state.copy(
                    messages = updatedMessages
                )
            }
        }
    }

    override fun dispatch(intent: Contract.Intent) = intent {
        viewModelScope.launch {
            when (intent) {
                is Contract.Intent.TextInput -> reduce {
                    state.copy(input = intent.input)
                }

                is Contract.Intent.OpenProfile -> {
                    intent.profile?.id?.let { navigateToProfile(it) }
                }

                is Contract.Intent.LoadNextPage -> {
                    // Paging stops here once the pager reported no further pages, even though the
                    // container start dispatches LoadNextPage(0) unconditionally.
                    if (!state.hasMorePage) return@launch
                    roomPagerMVI.loadNextPageIfHasMore(intent.sequence, null) {
                        room
                    }
                }

                is Contract.Intent.PreviewMedia -> {
                    previewMedia(intent.index, intent.messageId)
                }

                is Contract.Intent.GifPressed -> {
                    onGifPressed()
                    navigateToGifPreview(intent.gif)
                }

                is Contract.Intent.GifPostClicked -> {
                    gifPost(gifUrl.orEmpty(), state.input)
                }

                is Contract.Intent.EditMessage -> {
                    messageEdit()
                }

                is Contract.Intent.DeleteMessage -> {
                    messageDelete(intent.id)
                }

                is Contract.Intent.DeleteMessageClick -> {
                    messageDeleteClick(intent.id)
                }

                is Contract.Intent.MessageReport -> {
                    messageReport(intent.id)
                }

                is Contract.Intent.CopyMessage -> {
                    messageCopy()
                }

                is Contract.Intent.ReplyMessage -> {
                    messageReply()
                }

                is Contract.Intent.ScrollToPosition -> {
                    scrollToPosition(intent.index)
                }

                is Contract.Intent.OpenPost -> {
                    navigateToPost(intent.postId)
                }

                is Contract.Intent.OpenContentId -> {
                    navigateToChannelPost(intent.contentId)
                }

                is Contract.Intent.OpenChannelId -> {
                    navigateToChannel(intent.channelId)
                }

                is Contract.Intent.OpenGroupId -> {
                    navigateToGroup(intent.groupId)
                }

                is Contract.Intent.SearchMentions -> {
                    searchMentions(intent.handle.breakHandle())
                }

                is Contract.Intent.HandleMentionSelection -> {
                    handleMentionSelection(intent.handleName)
                }

                is Contract.Intent.InputVoiceCancelRecord -> {
                    onCloseRecordPressed()
                }

                is Contract.Intent.InputVoiceRelease -> {
                    onRecordRealised()
                }

                is Contract.Intent.InputVoiceStart -> {
                    onRecordPressed()
                }

                is Contract.Intent.OnGifPressed -> {
                    onGifPressed()
                }

                is Contract.Intent.InputTextEnter -> {
                    onInputEdit(intent.input)
                }

                is Contract.Intent.SendTextPressed -> {
                    onSendTextPressed()
                }

                is Contract.Intent.OnAttachPressed -> {
                    onAttachPressed()
                }

                is Contract.Intent.OnCameraPressed -> {
                    onCameraPressed()
                }

                is Contract.Intent.OnSettingsPressed -> {
                    onSettingsPressed()
                }

                is Contract.Intent.RepliedMessageClick -> {
                    val repliedMessage = intent.reply
                    val originalMessage = repliedMessage?.details?.message
                    val originalMessageId = originalMessage?.id
                    originalMessageId?.let { id ->
                        val messageIndex = state.messages.indexOfFirst { it.id == id }
                        // The scroll target is the position in the current loaded list; a reply to
                        // a message not yet paged in produces a toast instead.
                        if (messageIndex != -1) {
                            postSideEffect(
                                Contract.SideEffect.ScrollToRepliedMessage(messageIndex)
                            )
                        } else {
                            postSideEffect(Contract.SideEffect.Toast("Replied message not found"))
                        }
                    } ?: postSideEffect(Contract.SideEffect.Toast("No replied message"))

                }

                is Contract.Intent.ShareAll -> {
                    showShareActions(intent.message)
                }

                is Contract.Intent.HandleReaction -> {
                    showReactions(intent.x, intent.y, intent.messageId)
                }

                is Contract.Intent.InstallEmoji -> {
                    installReactions(intent.emoji, intent.messageId)
                }

                is Contract.Intent.ReactionsByClick -> {
                    reactionDetails(intent.messageId)
                }

                is Contract.Intent.InputPressed -> closeMessageMoreOption()
                else -> intent
            }
        }
    }

    private suspend fun navigateToGifPreview(url: String?) {
        // The URL is kept even when null so that GifPostClicked later sends what was last
        // previewed, or an empty URL.
        gifUrl = url
        if (url != null) {
            router.navigateToImagePreview(url, true, gifPreviewCallback)
        }
    }

    private fun previewMedia(mediaPosition: Int, messageId: String) = intent {
        suspend fun navigateToImagePreview(media: List<Media.Photo>) {
            val imageList = media.map { it.file?.toUri().toString() }
            router.navigateToImagePreviews(imageList)
        }

        suspend fun navigateToVideoPreview(media: List<Media.Video>) {
            val mediaList = media.map { it.file?.toUri().toString() }
            router.navigateToVideoPreview(mediaList)
        }

        val selectedMessage = this.state.messages.find { it.id == messageId }
        selectedMessage?.let { message ->
            when (val msg = message.content as MessageContent) {
                is MessageContent.Media.Photo -> navigateToImagePreview(msg.items)
                is MessageContent.Media.PhotoGroup -> navigateToImagePreview(msg.items)
                is MessageContent.Media.Video -> navigateToVideoPreview(msg.items)
                is MessageContent.Media.VideoGroup -> navigateToVideoPreview(msg.items)
                else -> return@intent
            }
        }
    }

    private fun installReactions(emoji: Emoji, messageId: String) = intent {
        viewModelScope.launch {
            messageRemoteRepository.installReaction(emoji.emoji, messageId, "1")
        }
    }

    private fun reactionDetails(messageId: String) = intent {
        updateMessage(messageId) {
            copy(showReactionDetails = !this.showReactionDetails)
        }
    }

    private fun closeMessageMoreOption() = intent {
        with(state) {
            // The input press only closes the share sheet; with no sheet open it does nothing.
            if (shareActionForMessage != null) {
                this@DirectChatViewModel.onBackPressed()
            }
        }
    }

    private fun gifPost(gifUrl: String, caption: String) = intent {
        sendMessageUseCase(
            id = UUID.randomUUID().toString(),
            roomId = room.id,
            type = MessageType.GIF,
            content = caption,
            attachments = listOf(
                Attachment(
                    type = "gif",
                    value = gifUrl
                )
            )
        ) {
            state.copy(
                messages = it?.toTypedArray()?.asList(),
                input = ""
            )
        }
    }

    private fun showReactions(x: Int, y: Int, messageId: String) = intent {
        updateMessage(messageId) {
            copy(
                reactionMessageId = messageId
            )
        }
    }

    private fun messageEdit() = intent {
        // Edit, copy and reply act on the message whose share sheet is open and do nothing when
        // none is open.
        val message = state.shareActionForMessage ?: return@intent
        reduce {
            state.copy(
                input = (message.content as MessageContent.Text).text,
                editMessage = message,
                shareActionForMessage = null
            )
        }
    }

    private fun messageDelete(messageId: String) = intent {
        // The deleted flag and the side effect are applied whatever the delete call returned.
        with(deleteMessageUseCaseImpl(messageId)) {
            updateMessage(messageId) { copy(deletedMessage = true) }
            reduce { state.copy(isSheetActive = false) }
            postSideEffect(Contract.SideEffect.MessageDeleted)
        }
    }

    private fun messageDeleteClick(messageId: String) = intent {
        updateMessage(messageId) { copy(deleteAttached = !this.deleteAttached) }
    }

    private fun messageReport(messageId: String) = intent {
        val reportStatus = reportUseCaseImpl(ReportRequest(room.id, messageId))
        when (reportStatus) {
            is Try.Success -> {
                postSideEffect(
                    Contract.SideEffect.Toast(Text.ResText(R.string.report_submitted))
                )
                reduce {
                    state.copy(isSheetActive = false)
                }
            }

            is Try.Failure -> {
                postSideEffect(
                    Contract.SideEffect.Toast(
                        reportStatus.exception.message
                    )
                )
            }
        }
    }

    private fun messageCopy() = intent {
        val msg = state.shareActionForMessage ?: return@intent
        with((msg.content as MessageContent.Text).text) {
            postSideEffect(Contract.SideEffect.Copied(this))
        }
    }

    private fun messageReply() = intent {
        val selectedMessage = state.shareActionForMessage ?: return@intent

        reduce {
            state.copy(
                isSheetActive = false,
                replyMessage = selectedMessage,
                shareActionForMessage = null
            )
        }
    }

    private fun scrollToPosition(index: Int) = intent {
        // An index outside the current list is ignored.
        state.messages.getOrNull(index)?.let { message ->
            postSideEffect(
                Contract.SideEffect.OnItemClick(message = message, scrollToPosition = index.toLong())
            )
        }
    }

    private fun navigateToPost(postId: String) {
        viewModelScope.launch {
            router.navigateToPost(postId)
        }
    }

    private fun navigateToChannelPost(contentId: String) {
        viewModelScope.launch {
            router.navigateToChannelPost(contentId)
        }
    }

    private fun navigateToChannel(channelId: String) {
        viewModelScope.launch {
            router.navigateToChannel(channelId)
        }
    }

    private fun navigateToGroup(groupId: String) {
        viewModelScope.launch {
            router.navigateToGroup(groupId)
        }
    }

    private fun navigateToProfile(accountId: String) {
        viewModelScope.launch {
            router.navigateToProfile(accountId)
        }
    }

    private fun searchMentions(mention: String) = intent {
        profileSocketAPI.accountSearchHandle(
            account_id = accountSource.accountId.toString(),
            handle_name = mention,
            room_id = room.id,
        )
    }

    private fun listenMentionResults() = intent(registerIdling = false) {
        profileSocketAPI.accountHandleSearch().collect {
            it.suspendOnSuccess {
                reduce {
                    state.copy(
                        mentionSearchResults = data.items,
                        errorMessage = null,
                        messages = state.messages
                    )
                }
            }.suspendOnError {
                postSideEffect(Contract.SideEffect.Toast(this.message()))
                reduce {
                    state.copy(
                        mentionSearchResults = emptyList(),
                        errorMessage = this.message(),
                        messages = state.messages
                    )
                }
            }.suspendOnException {
                reduce {
                    state.copy(
                        mentionSearchResults = emptyList(),
                        errorMessage = this.message(),
                        messages = state.messages
                    )
                }
            }
        }
    }

    private fun handleMentionSelection(mention: String) = intent(registerIdling = false) {
        reduce {
            state.copy(
                input = mention,
                isMentionActive = true
            )
        }
    }

    private fun updateRecord(body: DirectChatContract.InputType.Voice.() -> DirectChatContract.InputType.Voice) =
            intent {
                // the current voice state is read from the container before reducing
                val voice = (this@DirectChatViewModel.container.stateFlow.value.inputType as? DirectChatContract.InputType.Voice)
                        ?: DirectChatContract.InputType.Voice()
                reduce {
                    val newVoice = body(voice)
                    state.copy(inputType = newVoice)
                }
            }

    private fun onGifPressed() = intent {
        reduce {
            val inputType = DirectChatContract.InputType.Gif
            with(state) {
                copy(
                        inputType = inputType,
                        input = "",
                        gifActive = !state.gifActive
                )
            }
        }
    }

    private fun onInputEdit(input: String) = intent {
        reduce {
            // Mention mode is on whenever the text contains an @ anywhere.
            state.copy(input = input, isMentionActive = input.contains("@"))
        }
    }

    private fun onSendPressed() = intent {
        // Sending is only supported for text input; an empty text opens the camera instead of
        // sending.
        if (state.inputType != DirectChatContract.InputType.Text) {
            postSideEffect(Contract.SideEffect.Toast(Text.PlainText("soon")))
        } else if (state.input.isEmpty()) {
            onCameraPressed()
        } else {
            onSendTextPressed()
        }
    }

    private fun onSendTextPressed(attachments: List<GalleryItem> = emptyList()) = intent {
        // The message type follows the attachment count: none is plain text, one is an image or
        // video depending on its media, and two or more are sent as a photo group regardless of
        // their mix.
        val messageType = when (attachments.size) {
            0 -> MessageType.PLAIN
            1 -> when (attachments[0].media) {
                is Media.Photo -> MessageType.IMAGE
                else -> MessageType.VIDEO
            }

            else -> MessageType.PHOTO_GROUP
        }
        // The input is captured before it is cleared, so the text sent below is the one typed
        // before this intent started.
        val input = state.input
        reduce {
            state.copy(
                input = ""
            )
        }
        val replyMessageId =
                state.replyMessage?.id ?: null // Check if there is a reply message and get its ID

        sendMessageUseCase(
                id = UUID.randomUUID().toString(),
                roomId = room.id,
                type = if (input.trim().isEmpty() && attachments.isEmpty()) {
                    MessageType.LIKE
                } else {
                    messageType
                },
                content = input,
                attachments = attachments.map { attachmentPath(it) } + getLinkAttachments(
                        input
                ),
                parentMessageId = replyMessageId
        ) {
            state.copy(
                    messages = it?.toTypedArray()?.asList(),
                    input = "",
                    isLoading = false,
                    isMentionActive = state.isMentionActive
            )
        }
        // Clear the reply message after sending
        reduce { state.copy(replyActive = null, input = "", input2 = "", replyMessage = null) }
    }

    private fun getLinkAttachments(text: String): List<Attachment> {
        val matches = Patterns.WEB_URL.matcher(text)
        val links: MutableList<Attachment> = ArrayList()
        // Each match becomes its own attachment, so a URL repeated twice in the text yields two
        // link attachments with the same value.
        while (matches.find()) {
            val url = matches.group()
            links.add(Attachment(type = "link", value = url, description = url))
        }
        return links
    }

    private fun handleEditMessageRequest(message: Message) = intent {
        // Edit mode is left before the request is made, so a failed edit only shows a toast and
        // does not restore editMessage.
        reduce { state.copy(editMessage = null) }
        with(
            editUseCase(
                EditMessageRequest(
                    content = state.input,
                    messageId = message.id,
                    roomId = room.id,
                    createdAt = localFormatter.format(message.createdAt)
                )
            )
        ) {
            // On success only the message with the returned id is replaced; the rest of the list
            // keeps its order.
            fold(
                onSuccess = { data ->
                    reduce {
                        state.copy(
                            editMessage = null,
                            messages = state.messages.map { mes ->
                                if (mes.id == data.id) {
                                    data
                                } else {
                                    mes
                                }
                            }
                        )
                    }
                },
                onFailure = { error ->
                    postSideEffect(Contract.SideEffect.Toast(error.message))
                }
            )
        }
    }

    private suspend fun attachmentPath(item: GalleryItem): Attachment {
        val media = item.media

        return when (media) {
            is Media.Photo -> {
                when {
                    // image already exists on server
                    media.isFromServer() -> {
                        val value = media.fileName ?: ""
                        if (media.type == "gif") {
                            Attachment(type = "gif", value = value, description = item.caption)
                        } else {
                            Attachment(type = "image", value = value, description = item.caption)
                        }
                    }
                    else -> {
                        // A local photo must have both a type and a file; either being null throws
                        // here and fails the whole send.
                        val type = media.type!!
                        val bucket = MediaBucket(type, media.file!!.name)
                        val bucketData = mediaBucketCredentials(mediaBucketService, bucket.toDto())
                        val requestBody = uriHandler.getRequestBody(media.type!!.toMediaType(), Uri.fromFile(media.file))
                        val path = imageUploader.uploadSync(bucketData, requestBody)
                        Attachment(type = "image", value = path, description = item.caption)
                    }
                }
            }

            is Media.Video -> {
                // A 128 by 128 thumbnail is uploaded as a PNG before the video itself, and its
                // path travels with the video attachment under the video_thumbnail meta key.
                val thumbnail = getVideoThumbnail(Uri.fromFile(media.file).path, 128, 128)
                val thumbnailFile = createThumnailFile(application, thumbnail)
                val bucket = MediaBucket("image/png", thumbnailFile.name)
                val bucketData = mediaBucketCredentials(mediaBucketService, bucket.toDto())
                val thumbnailPath = imageUploader.uploadSync(bucketData, thumbnailFile)
                val uri = Uri.fromFile(media.file)
                val path = videoUploader.upload(uri, media.type)

                Attachment(
                    type = "video",
                    value = path,
                    description = item.caption,
                    metaKey = "video_thumbnail",
                    metaValue = thumbnailPath
                )
            }
        }
    }

    // The thumbnail goes into the app private Images directory under a random UUID name, so
    // concurrent sends never share a file; a null bitmap still produces an empty file.
    private fun createThumnailFile(application: Application, thumnail: Bitmap?): File {
        val cw = ContextWrapper(application.applicationContext)
        val directory = cw.getDir("Images", Context.MODE_PRIVATE)
        val mypath = File(directory, UUID.randomUUID().toString() + ".png")
        val fos: OutputStream = FileOutputStream(mypath)
        // Use the compress method on the BitMap object to write image to the OutputStream
        thumnail?.compress(Bitmap.CompressFormat.PNG, 75, fos)
        fos.flush()
        fos.close()
        return mypath
    }

    fun bitmapToFile(bitmap: Bitmap?, fileNameToSave: String): File? {
        //create a file to write bitmap data
        var file: File? = null
        return try {
            file = File(Environment.getExternalStorageDirectory().toString() + File.separator + fileNameToSave)
            file.createNewFile()

            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapData = bos.toByteArray()

            //write the bytes in file
            val fos = FileOutputStream(file)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            file
        }
    }

    private fun getVideoThumbnail(path: String?, width: Int, height: Int): Bitmap? {

        val videoThumbnail = ThumbnailUtils.createVideoThumbnail(
            path!!,
            MediaStore.Video.Thumbnails.MINI_KIND
        )

        // OPTIONS_RECYCLE_INPUT lets extractThumbnail recycle the mini thumbnail once the scaled
        // copy is made, so videoThumbnail must not be used afterwards.
        val finalThumbnail =
            ThumbnailUtils.extractThumbnail(
                videoThumbnail,
                width,
                height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )

        // When no frame can be produced by ThumbnailUtils, the embedded picture is tried first and
        // then a frame from the video.
        if (finalThumbnail != null) {
            return finalThumbnail
        }

        // fall back to MediaMetadataRetriever via reflection
        var c: Class<*>? = null
        var r: Any? = null
        try {
            c = Class.forName("android.media.MediaMetadataRetriever")
            r = c.newInstance()
            c.getMethod("setDataSource", String::class.java).invoke(r, path)
            val b = c.getMethod("getEmbeddedPicture").invoke(r) as ByteArray
            val thumbnail = BitmapFactory.decodeByteArray(b, 0, b.size)
            if (thumbnail != null) {
                return thumbnail
            }
            return c.getMethod("getFrameAtTime").invoke(r) as Bitmap
        } catch (e: Exception) {
            // no thumbnail available, null is returned
        } finally {
            // release is called whenever a retriever instance was created, including after a
            // return inside the try; failures during release are ignored.
            if (r != null) {
                try {
                    c!!.getMethod("release").invoke(r)
                } catch (e: Exception) {
                }
            }
        }
        // Null is returned only when every lookup above failed or threw.
        return null
    }

    private suspend fun attachmentPath(attachment: Contract.NewAttachment, messageType: MessageType): String? {
        return when (messageType) {
            MessageType.IMAGE -> {
                // A URI with no resolvable name is uploaded as image.jpg.
                val uploadFileName = uriHandler.getName(attachment.uri) ?: "image.jpg"
                val bucket = MediaBucket(attachment.mediaType.type, uploadFileName)
                val bucketData = mediaBucketCredentials(mediaBucketService, bucket.toDto())
                val body = uriHandler.getRequestBody(attachment.mediaType, attachment.uri)

                imageUploader.uploadSync(bucketData, body)
            }
            MessageType.VIDEO -> {
                videoUploader.upload(attachment.uri, attachment.mediaType.toString())
            }
            else -> null
        }
    }

    private fun onAttachPressed() = intent {
        reduce {
            state.copy(
                inputType = DirectChatContract.InputType.Attach
            )
        }
    }

    private fun onPhotoAndVideoPicked() = intent {
        router.navigateToGallery()
        // Suspends until the gallery reports a selection; only the first emission is taken and an
        // empty selection sends nothing.
        val items = router.listenSelectedMedias().first()

        if (items.isNotEmpty()) {
            onSendTextPressed(items)
        }
    }

    private fun onCameraPressed() = intent {
        // Any recording in progress is cancelled before leaving for the camera, so the recorder is
        // not left running behind another screen.
        cancelRecord()
        router.navigateToCamera()
        val items = router.listenSelectedMedias().first()

        if (items.isNotEmpty()) {
            onSendTextPressed(items)
        }
    }

    private fun onCloseRecordPressed() {
        cancelRecord()
    }

    private fun onRecordRealised() {
        // Without a prior press there is no timer job to cancel, so a release with no recorded
        // press is ignored.
        val items = recordMetaData ?: return
        val (job, start) = items
        // stop the record timer
        job.cancel()

        // A release counts as a recording only when more than 1000 ms have passed since the press;
        // a shorter press is treated as a tap and the recording is discarded through cancelRecord
        // instead of being stopped and kept.
        if (System.currentTimeMillis() - start > 1000L) {
            stopRecord()
        } else {
            cancelRecord()
        }
    }

    private fun onRecordPressed() {
        val amplitudes = mutableListOf<Float>()
        // Creating coroutine to get timestamp of record per seconds
        val job = (1.seconds).timerFlow()
                .onStart {
                    updateRecord { copy(time = 0L) }
                    // The recorder is started only after this one-second wait, so a press released
                    // within the first second never creates a VoiceRecorder and cancelRecord has
                    // nothing to release.
                    delay(1000L)
                    updateRecord { copy(isRecording = true) }
                    startRecord()
                }
                .onEach { cTime ->
                    val maxAmp = voiceRecorder?.maxAmplitude
                            ?: 0 // should be called before cancelRecord()!
                    // The raw amplitude is scaled against 48000, so a reading of 24000 becomes 50f
                    // and a reading of 48000 becomes 100f; the list grows by one sample per timer
                    // tick.
                    amplitudes += maxAmp * 100f / 48000
                    // A copy of the list is handed to the state so that later appends to the local
                    // list do not alter a state value already emitted.
                    updateRecord { copy(time = cTime, amplitudes = amplitudes.toList()) }
                }
                .launchIn(viewModelScope)
        // Save recording metadata (used in onRecordRealised())
        recordMetaData = job to System.currentTimeMillis()
    }

    private fun onSettingsPressed() = intent {
        cancelRecord()
        // The avatar result listener is registered before navigation so an avatar changed in
        // settings reaches this state; a non-string result keeps the current avatar.
        coreRouter.setResultListener(CHAT_AVATAR_KEY) { data ->
            viewModelScope.launch {
                reduce {
                    state.copy(avatar = (data as? String) ?: state.avatar)
                }
            }
        }
        router.navigateChatSettings(room)
        // Suspends until settings reports the changed room and then rebuilds the title, avatar and
        // member count from it.
        val newRoom = router.listenChangedData().first()

        reduce {
            var members: Int? = null

            when {
                newRoom.users.isNotEmpty() -> {

                }
                newRoom.broadcastTo.isNotEmpty() -> {

                }
                else -> {
                    members = newRoom.users.count()
                }
            }
            state.copy(
                memberCount = "$members Members",
                title = newRoom.name,
                avatar = newRoom.avatars
            )
        }
    }

    fun openProfile(accountId: String) {
        viewModelScope.launch {
            router.navigateToProfile(accountId)
        }
    }

    // Always reports the back press as handled; an open share sheet is closed first, and only when
    // none is open is recording cancelled and the screen left.
    override fun onBackPressed(): Boolean {
        intent {
            with(state) {
                if (shareActionForMessage != null) {
                    reduce {
                        state.copy(shareActionForMessage = null)
                    }
                } else {
                    cancelRecord()
                    router.navigateBack()
                }
            }
        }
        return true
    }

    private fun showShareActions(message: Message) = intent {
        reduce {
            state.copy(shareActionForMessage = message)
        }
    }

    private fun startRecord() {
        voiceRecorder = voiceRecorderFactory.create()
        voiceRecorder?.startRecord()
    }

    // The recorder is released and dropped before the input switches back to text, so a later
    // release finds no recorder to stop.
    private fun cancelRecord() {
        voiceRecorder?.cancelRecord()
        voiceRecorder = null
        intent {
            reduce {
                state.copy(inputType = DirectChatContract.InputType.Text)
            }
        }
    }

    // The recorder is set to null after stopping so a following cancel does not act on a finished
    // recording.
    private fun stopRecord() {
        voiceRecorder?.stopRecord()
        voiceRecorder = null
        updateRecord { copy(isRecording = false) }
    }

    override fun onCleared() {
        // Recording is cancelled and the chat marked closed before the scope is torn down by
        // super.onCleared.
        cancelRecord()
        openChatTracker.chatClosed()
        super.onCleared()
    }

    companion object {
        private const val CHAT_AVATAR_KEY = "chat_avatar"
    }
}
