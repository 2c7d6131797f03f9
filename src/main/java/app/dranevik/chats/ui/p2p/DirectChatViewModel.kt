/*
 * Drives a one-to-one chat screen through an Orbit container that holds Contract.State and posts
 * Contract.SideEffect. When the container is created it starts collectors that suspend for its
 * lifetime (live messages, reactions, reaction removals, paged history, mention search) and then
 * requests the first page. UI actions enter through dispatch or the internal methods; each runs as
 * an Orbit intent that reads state, calls a use case or the router, and reduces. Media is sent
 * through attachmentPath, which uploads photos with bucket credentials and videos after uploading
 * a PNG thumbnail. Voice recording runs on a one-second timer whose Job and start time are kept in
 * recordMetaData, so onRecordPressed must come before onRecordRealised.
 */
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
import app.dranevik.core.Text
import app.dranevik.core.ext.timerFlow
import app.dranevik.core.ext.asValidUrl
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
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.dranevik.feature.chat.api.network.request.DeleteMessageRequest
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

class DirectChatViewModel @Inject internal constructor(
    internal val coreRouter: Router,
    internal val router: Contract.Router,
    private val readReceiptUseCase: MessageUseCases.ReadReceipt,
    internal val sendMessageUseCase: MessageUseCases.SendMessage,
    internal val replyUseCases: MessageUseCases.Reply,
    private val reportUseCaseImpl: ReportUseCaseImpl,
    private val editUseCase: MessageUseCases.Edit,
    private val messageLiveUseCase: MessageUseCases.Live,
    internal val messageRemoteRepository: MessageRemoteRepository,
    internal val reactionInstallMapper: ReactionInstallMapper,
    private val voiceRecorderFactory: VoiceRecorder.Factory,
    internal val favouriteEmojiProvider: FavouriteEmojiProvider,
    private val messageListUseCaseFactory: LoadMessagesByRoomIdUseCase.Factory,
    internal val deleteMessageUseCaseImpl: DeleteMessageUseCaseImpl,
    internal val messageMapper: MessageMapper,
    internal val messageTextValidator: MessageTextValidator,
    internal val fetchUrlInfoUseCase: FetchUrlInfoUseCase,
    internal val removeReactionUseCase: ReactionUseCases.RemoveReactionsByMessageId,
    private val fetchRoomDetailById: MessageUseCases.RoomDetail,
    private val mediaBucketService: MediaBucketService,
    private val imageUploader: ImageUploader,
    private val videoUploader: VideoUploader,
    internal val profileSocketAPI: ProfileSocketAPI,
    private val uriHandler: UriHandler,
    @ChatSocket private val socket: Socket,
    internal val openChatTracker: OpenChatTracker,
    internal val accountSource: AccountSource,
    private val application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application), Contract.ViewModel {

    // Set by navigateToGifPreview on every call, including a null URL, so it holds the URL from
    // the most recent preview request.
    var gifUrl: String? = null

    // The recording timer's Job paired with System.currentTimeMillis() at the moment of the press;
    // onRecordRealised returns early while this is null.
    private var recordMetaData: Pair<Job, Long>? = null

    // Created in startRecord only after the timer's one-second delay, and set back to null by both
    // cancelRecord and stopRecord.
    private var voiceRecorder: VoiceRecorder? = null

    // Kotlin runs initialisers in declaration order, so this runs before room and the container
    // below are built; the socket is already connecting when the container's collectors start.
    init {
        if (!socket.connected()) {
            socket.connect()
        }
    }

    // The pattern has no zone or offset, so timestamps are written in the device's default time
    // zone; handleEditMessageRequest uses it to format createdAt.
    internal val localFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())

    // Read from the saved-state key "room.id"; when that key is missing, construction throws
    // IllegalArgumentException, so the screen must be opened with this argument.
    internal val room: Room = savedStateHandle["room.id"] ?: throw IllegalArgumentException("Room Id not found")

    // The factory builds the loader for this room's id; listenPagingItems collects the resulting
    // stateFlow.
    internal val roomPagerMVI = Pager(1) { messageListUseCaseFactory.create(room.id) }

    // The block runs once when the container is created. Each listener call starts its own intent,
    // and the first page is requested last, after the collectors are in place.
    override val container: Container<Contract.State, Contract.SideEffect> = container(State()) {
        init()
        messageLive()
        reactionLive()
        removeReaction()
        listenPagingItems()
        listenMentionResults()
        dispatch(Contract.Intent.LoadNextPage(0))
    }

    // A GIF previewed from the picker is sent with the caption typed in the preview.
    internal val gifPreviewCallback: GifPreviewCallback by lazy {
        // Created on first use and then reused for every preview opened by navigateToGifPreview.
        DirectChatViewModelGifPreviewCallbackClosure2x1(this)
    }

    // The launched closure runs in viewModelScope rather than inside this intent. Only a room
    // whose type is exactly "broadcast" also fetches its room detail.
    private fun init() = intent {
        Timber.tag("DIRECT_CHAT_DEBUG")
                .d("roomId = ${room.id}, name = ${room.name}")
        viewModelScope.launch(block = DirectChatViewModelInitClosure1x1(this@DirectChatViewModel, this))
        if (room.type == "broadcast") {
            fetchBroadcastRoomDetail()
        }
    }

    // A successful fetch is logged and reduced into state; a failure only posts a toast with the
    // exception's message and leaves state unchanged.
    private fun fetchBroadcastRoomDetail() = intent {
        when (val result = fetchRoomDetailById.invoke(room.id)) {
            is Try.Success -> {
                Timber.tag("DIRECT_CHAT_DEBUG")
                    .d("roomId = ${result.data.roomId}, name = ${result.data.roomName}, avatar = ${result.data.roomAvatar}")
                reduce(DirectChatViewModelFetchBroadcastRoomDetailClosure2x1(result, this@DirectChatViewModel))
            }
            is Try.Failure -> {
                postSideEffect(Contract.SideEffect.Toast(result.exception.message))
            }
        }
    }

    // registerIdling = false keeps this collection out of Orbit's idling-resource tracking,
    // because collect suspends for as long as the pager's flow stays active. State is reduced once
    // before collection starts.
    private fun listenPagingItems() = intent(registerIdling = false) {
        reduce(DirectChatViewModelListenPagingItemsClosure1x1(this@DirectChatViewModel))
        val collector = DirectChatViewModelListenPagingItemsClosure1x2(this@DirectChatViewModel, this)
        roomPagerMVI.stateFlow.collect { collector(it) }
    }

    // The work is launched in viewModelScope, so the intent returns at once and the link lookups
    // run outside the intent.
    internal fun updateLinkMessages(messages: List<Message>) = intent {
        viewModelScope.launch(block = DirectChatViewModelUpdateLinkMessagesClosure1x1(messages, this@DirectChatViewModel, this))
    }

    // Runs for the life of the container; each live message is handled by its action: new,
    // edited and replied messages go through handleNewMessage, which either prepends them or
    // replaces the entry with the same id.
    private fun messageLive() = intent(registerIdling = false) {
        val handler = DirectChatViewModelMessageLiveClosure1x1(this@DirectChatViewModel, this)
        messageLiveUseCase.invoke().collect { handler(it) }
    }

    // The parameter holds a single message id, which is sent as a one-element list with
    // ReceiptType.READ for this room; the result is not inspected.
    internal fun readReceipt(messageList: String) {
        viewModelScope.launch {
            readReceiptUseCase(
                messageIdList = listOf(messageList),
                roomId = room.id,
                receiptType = ReceiptType.READ
            )
        }
    }

    // Suspends for the container's lifetime and passes every reaction removal from the remote
    // repository to the closure.
    private fun removeReaction() = intent(registerIdling = false) {
        messageRemoteRepository.reactionRemove().collect(DirectChatViewModelRemoveReactionClosure1x1(this))
    }

    // Like removeReaction, this suspends for the container's lifetime, here collecting added
    // reactions.
    private fun reactionLive() = intent(registerIdling = false) {
        messageRemoteRepository.addReaction().collect(DirectChatViewModelReactionLiveClosure1x1(this, this@DirectChatViewModel))
    }

    // Collects account-handle search results from the profile socket for as long as the container
    // lives.
    private fun listenMentionResults() = intent(registerIdling = false) {
        profileSocketAPI.accountHandleSearch().collect(MentionResultsCollector(this))
    }

    // Link info is requested for every incoming message before the state changes. Matching is by
    // id: if state holds ids [a, b] and a new b arrives, the map yields [a, new b] and keeps b's
    // position; every entry with that id is replaced.
    internal fun handleNewMessage(message: Message) = intent {
        val messages = state.messages
        val existingMessage = messages.firstOrNull { it.id == message.id }

        this@DirectChatViewModel.updateLinkMessages(listOf(message))
        if (existingMessage == null) {
            reduce(DirectChatViewModelHandleNewMessageClosure1x1(message))
        } else {
            val updatedMessages = messages.map {
                if (it.id == message.id) {
                    message
                } else {
                    it
                }
            }
            reduce(DirectChatViewModelHandleNewMessageClosure1x2(updatedMessages))
        }
    }

    // The intent only launches the handling closure in viewModelScope, so dispatch returns before
    // the intent is processed and separate dispatches can overlap.
    override fun dispatch(intent: Contract.Intent) = intent {
        viewModelScope.launch(block = DirectChatViewModelDispatchClosure1x1(intent, this@DirectChatViewModel, this))
    }

    internal suspend fun navigateToGifPreview(url: String?) {
        // The URL is kept even when null so that a GIF sent from the preview uses what was last
        // previewed.
        gifUrl = url
        // A null URL clears gifUrl but opens no preview.
        if (url != null) {
            router.navigateToImagePreview(url, true, gifPreviewCallback)
        }
    }

    internal fun previewMedia(mediaPosition: Int, messageId: String) =
        intent(transformer = DirectChatViewModelPreviewMediaClosure(mediaPosition, this, messageId))

    internal fun installReactions(emoji: Emoji, messageId: String) =
        intent(transformer = DirectChatViewModelInstallReactionsClosure(messageId, this, emoji))

    internal fun reactionDetails(messageId: String) =
        intent(transformer = DirectChatViewModelReactionDetailsClosure(messageId, this))

    // Acts only while a share action is open; onBackPressed then takes its branch that reduces
    // instead of navigating back.
    internal fun closeMessageMoreOption() = intent {
        with(state) {
            if (shareActionForMessage != null) {
                this@DirectChatViewModel.onBackPressed()
            }
        }
    }

    internal fun gifPost(gifUrl: String?, caption: String) =
        intent(transformer = DirectChatViewModelGifPostClosure(gifUrl, caption, this))

    internal fun showReactions(x: Int, y: Int, messageId: String) =
        intent(transformer = DirectChatViewModelShowReactionsClosure(x, y, messageId, this))

    internal fun messageEdit() = intent(transformer = DirectChatViewModelMessageEditClosure())

    internal fun messageDelete(messageId: String) = intent(transformer = DirectChatViewModelMessageDeleteClosure(messageId, this))

    internal fun messageDeleteClick(messageId: String) = intent(transformer = DirectChatViewModelMessageDeleteClickClosure(messageId))

    // Both branches post a toast, and only a successful report also reduces state; a failed report
    // leaves state unchanged.
    internal fun messageReport(messageId: String) = intent {
        val reportStatus = reportUseCaseImpl(ReportRequest(room.id, messageId))
        when (reportStatus) {
            is Try.Success -> {
                postSideEffect(
                    Contract.SideEffect.Toast(Text.ResText(R.string.report_submitted))
                )
                reduce(DirectChatViewModelMessageReportClosure1x1)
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

    internal fun messageCopy() = intent(transformer = DirectChatViewModelMessageCopyClosure())

    internal fun messageReply() = intent(transformer = DirectChatViewModelMessageReplyClosure())

    internal fun scrollToPosition(index: Int) = intent(transformer = DirectChatViewModelScrollToPositionClosure(index))

    internal fun navigateToPost(postId: String) {
        viewModelScope.launch {
            router.navigateToPost(postId)
        }
    }

    internal fun navigateToChannelPost(contentId: String) {
        viewModelScope.launch {
            router.navigateToChannelPost(contentId)
        }
    }

    internal fun navigateToChannel(channelId: String) {
        viewModelScope.launch {
            router.navigateToChannel(channelId)
        }
    }

    internal fun navigateToGroup(groupId: String) {
        viewModelScope.launch {
            router.navigateToGroup(groupId)
        }
    }

    internal fun navigateToProfile(accountId: String) {
        viewModelScope.launch {
            router.navigateToProfile(accountId)
        }
    }

    internal fun searchMentions(mention: String?) = intent(transformer = DirectChatViewModelSearchMentionsClosure(mention, this))

    internal fun handleMentionSelection(mention: String) = intent(transformer = DirectChatViewModelHandleMentionSelectionClosure(mention))

    // When the current input type is not Voice, body is applied to a default Voice(), so each
    // update starts from a fresh voice state.
    private fun updateRecord(body: Contract.InputType.Voice.() -> Contract.InputType.Voice) =
            intent {
                // the current voice state is read from the container before reducing
                val voice = (state.inputType as? Contract.InputType.Voice)
                        ?: Contract.InputType.Voice()
                reduce(DirectChatViewModelUpdateRecordClosure1x1(body, voice))
            }

    internal fun onGifPressed() = intent(transformer = DirectChatViewModelOnGifPressedClosure())

    internal fun onInputEdit(input: String) = intent(transformer = DirectChatViewModelOnInputEditClosure(input))

    // Three cases in order: any non-Text input type shows a "soon" toast; Text with an empty input
    // opens the camera; otherwise the text is sent.
    internal fun onSendPressed() = intent {
        if (state.inputType != Contract.InputType.Text) {
            postSideEffect(Contract.SideEffect.Toast(Text.PlainText("soon")))
        } else if (state.input.isEmpty()) {
            onCameraPressed()
        } else {
            onSendTextPressed()
        }
    }

    // With no attachments passed, only the text is sent.
    internal fun onSendTextPressed(attachments: List<GalleryItem> = emptyList()) =
        intent(transformer = DirectChatViewModelOnSendTextPressedClosure(attachments, this))

    // Each match of Android's WEB_URL pattern becomes one "link" attachment that uses the URL as
    // both path and caption, in text order. For example, "see a.com and b.org" gives two
    // attachments, and text with no URL gives an empty list.
    internal fun getLinkAttachments(text: String): List<Attachment> {
        val matches = Patterns.WEB_URL.matcher(text)
        val links: MutableList<Attachment> = ArrayList()
        while (matches.find()) {
            val url = matches.group()
            links.add(Attachment(attachmentType = "link", attachmentPath = url, attachmentCaption = url))
        }
        return links
    }

    // Edit mode is left before the request is made, so a failed edit only shows a toast and does
    // not restore editingMessage.
    internal fun handleEditMessageRequest(message: Message) = intent {
        reduce(DirectChatViewModelHandleEditMessageRequestClosure1x1)
        editUseCase(
            EditMessageRequest(
                content = state.input,
                messageId = message.id,
                roomId = room.id,
                createdAt = localFormatter.format(message.createdAt)
            )
        ).fold(
            onSuccess = DirectChatViewModelHandleEditMessageRequestClosure1x2(this),
            onFailure = DirectChatViewModelHandleEditMessageRequestClosure1x3(this)
        )
    }

    // Photos already on the server are not uploaded: their fileName is reused, or an empty path
    // when it is null. Only a server photo whose type is "gif" becomes a gif attachment. A local
    // photo needs a non-null type and file; it is uploaded with bucket credentials for that type
    // and file name and is always tagged "image".
    internal suspend fun attachmentPath(item: GalleryItem): Attachment {
        val media = item.media

        return when (media) {
            is Media.Photo -> {
                when {
                    // image already exists on server
                    media.isFromServer -> {
                        val value = media.fileName ?: ""
                        if (media.type == "gif") {
                            Attachment(attachmentType = "gif", attachmentPath = value, attachmentCaption = item.caption)
                        } else {
                            Attachment(attachmentType = "image", attachmentPath = value, attachmentCaption = item.caption)
                        }
                    }
                    else -> {
                        val type = media.type!!
                        val bucket = MediaBucket(type, media.file!!.name)
                        val bucketData = mediaBucketService.mediaBucketCredentials(bucket.toDto())
                        val requestBody = uriHandler.getRequestBody(media.type!!.toMediaType(), Uri.fromFile(media.file))
                        val path = imageUploader.uploadSync(bucketData, requestBody)
                        Attachment(attachmentType = "image", attachmentPath = path, attachmentCaption = item.caption)
                    }
                }
            }

            is Media.Video -> {
                // The video is reduced to a 128×128 thumbnail, which is written to a PNG and
                // uploaded as image/png before the video itself is uploaded. The thumbnail's path
                // goes into metaData as "video_thumbnail".
                val thumbnail = getVideoThumbnail(Uri.fromFile(media.file).path, 128, 128)
                val thumbnailFile = createThumnailFile(application, thumbnail)
                val bucket = MediaBucket("image/png", thumbnailFile.name)
                val bucketData = mediaBucketService.mediaBucketCredentials(bucket.toDto())
                val thumbnailPath = imageUploader.uploadSync(bucketData, thumbnailFile)
                val uri = Uri.fromFile(media.file)
                val path = videoUploader.upload(uri, media.type)

                Attachment(
                    attachmentType = "video",
                    attachmentPath = path,
                    attachmentCaption = item.caption,
                    metaDataType = "video_thumbnail",
                    metaData = thumbnailPath
                )
            }
        }
    }

    // Each call writes a new file named by a random UUID in the app-private "Images" directory. A
    // null bitmap leaves an empty file. The quality argument of 75 is ignored for PNG.
    private fun createThumnailFile(application: Application, thumnail: Bitmap?): File {
        val contextWrapper = ContextWrapper(application.applicationContext)
        val directory = contextWrapper.getDir("Images", Context.MODE_PRIVATE)
        val mypath = File(directory, UUID.randomUUID().toString() + ".png")
        val fos: OutputStream = FileOutputStream(mypath)
        // Use the compress method on the BitMap object to write image to the OutputStream
        thumnail?.compress(Bitmap.CompressFormat.PNG, 75, fos)
        fos.flush()
        fos.close()
        return mypath
    }

    // Writes the PNG bytes to a file of the given name at the root of external storage. On any
    // exception the trace is printed and the file variable is returned as it stands, which is null
    // if the failure came before it was assigned.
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

    // The MINI_KIND frame is scaled to width×height, and OPTIONS_RECYCLE_INPUT recycles the source
    // bitmap. When that gives null, MediaMetadataRetriever is reached by reflection: the embedded
    // picture is tried first, then a frame. Any exception in that fallback leads to null, and the
    // retriever is released in finally.
    private fun getVideoThumbnail(path: String?, width: Int, height: Int): Bitmap? {

        val videoThumbnail = ThumbnailUtils.createVideoThumbnail(
            path!!,
            MediaStore.Video.Thumbnails.MINI_KIND
        )

        val finalThumbnail =
            ThumbnailUtils.extractThumbnail(
                videoThumbnail,
                width,
                height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )

        if (finalThumbnail != null) {
            return finalThumbnail
        }

        // fall back to MediaMetadataRetriever via reflection
        var retrieverClass: Class<*>? = null
        var retriever: Any? = null
        try {
            retrieverClass = Class.forName("android.media.MediaMetadataRetriever")
            retriever = retrieverClass.newInstance()
            retrieverClass.getMethod("setDataSource", String::class.java).invoke(retriever, path)
            val embeddedPicture = retrieverClass.getMethod("getEmbeddedPicture").invoke(retriever) as ByteArray
            val thumbnail = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.size)
            if (thumbnail != null) {
                return thumbnail
            }
            return retrieverClass.getMethod("getFrameAtTime").invoke(retriever) as Bitmap
        } catch (e: Exception) {
            // no thumbnail available, null is returned
        } finally {
            if (retriever != null) {
                try {
                    retrieverClass!!.getMethod("release").invoke(retriever)
                } catch (e: Exception) {
                }
            }
        }
        return null
    }

    // IMAGE uploads under the name taken from the URI, or "image.jpg" when there is none; VIDEO
    // hands the URI and the media type's string to the video uploader; every other type returns
    // null without uploading.
    private suspend fun attachmentPath(attachment: Contract.NewAttachment, messageType: MessageType): String? {
        return when (messageType) {
            MessageType.IMAGE -> {
                val uploadFileName = uriHandler.getName(attachment.uri) ?: "image.jpg"
                val bucket = MediaBucket(attachment.mediaType.type, uploadFileName)
                val bucketData = mediaBucketService.mediaBucketCredentials(bucket.toDto())
                val body = uriHandler.getRequestBody(attachment.mediaType, attachment.uri)

                imageUploader.uploadSync(bucketData, body)
            }
            MessageType.VIDEO -> {
                videoUploader.upload(attachment.uri, attachment.mediaType.toString())
            }
            else -> null
        }
    }

    internal fun onAttachPressed() = intent(transformer = DirectChatViewModelOnAttachPressedClosure())

    // Suspends until the gallery emits its first selection; an empty selection sends nothing.
    internal fun onPhotoAndVideoPicked() = intent {
        router.navigateToGallery()
        val items = router.listenSelectedMedias().first()

        if (items.isNotEmpty()) {
            onSendTextPressed(items)
        }
    }

    // GIFs are picked from the phone's GIFs in the app's own picker (the Giphy picker's UI library
    // is not served here) and sent as pictures, as photos from the gallery are.
    internal fun onGifPicker() = intent {
        router.navigateToGifs()
        // The listener is registered under "medias", and first() cancels the flow after one
        // result, so awaitClose disposes the handler. Each GIF is wrapped in a GalleryItem with an
        // empty caption.
        val gifs = callbackFlow {
            val handler = coreRouter.setResultListener("medias") { trySend(it as List<Media>) }
            awaitClose { handler.dispose() }
        }.first()
        if (gifs.isNotEmpty()) {
            onSendTextPressed(gifs.map { GalleryItem(it, true, "") })
        }
    }

    // Any recording in progress is cancelled before the camera opens, and an empty capture result
    // sends nothing.
    internal fun onCameraPressed() = intent {
        cancelRecord()
        router.navigateToCamera()
        val items = router.listenSelectedMedias().first()

        if (items.isNotEmpty()) {
            onSendTextPressed(items)
        }
    }

    internal fun onCloseRecordPressed() {
        cancelRecord()
    }

    // A press held for more than 1000 ms keeps the recording, otherwise it is discarded. For
    // example, a release at 800 ms cancels it; this comes before the timer's own one-second delay
    // has ended, so no recorder has been started yet.
    internal fun onRecordRealised() {
        val items = recordMetaData ?: return
        val (job, start) = items
        // stop the record timer
        job.cancel()

        if (System.currentTimeMillis() - start > 1000L) {
            stopRecord()
        } else {
            cancelRecord()
        }
    }

    // The onStart step makes two updates one second apart before the recorder starts. Each tick
    // then adds one amplitude: a peak of 24000 gives 0.5, 0 is raised to 0.05, and 96000 is capped
    // at 1. A copy of the list is passed on each tick, so later samples do not change a list that
    // has already been reduced.
    internal fun onRecordPressed() {
        val amplitudes = ArrayList<Float>()
        // Creating coroutine to get timestamp of record per seconds
        val job = timerFlow(1.seconds)
                .onStart {
                    updateRecord(DirectChatViewModelOnRecordPressedRecordJobClosure1x1)
                    delay(1000L)
                    updateRecord(DirectChatViewModelOnRecordPressedRecordJobClosure1x2)
                    startRecord()
                }
                .onEach { cTime ->
                    val maxAmp = voiceRecorder?.getMaxAmplitude()
                            ?: 0 // should be called before cancelRecord()!
                    // The raw amplitude is scaled against 48000 to a fraction of the bar height;
                    // the list grows by one sample per timer tick.
                    amplitudes += (maxAmp.toFloat() / 48000).coerceIn(0.05f, 1f)
                    // recordMetaData is set straight after launchIn, while onStart runs
                    // asynchronously in viewModelScope.
                    updateRecord(DirectChatViewModelOnRecordPressedRecordJobClosure2x1(cTime, ArrayList(amplitudes)))
                }
                .launchIn(viewModelScope)
        // Save recording metadata (used in onRecordRealised())
        recordMetaData = job to System.currentTimeMillis()
    }

    internal fun onSettingsPressed() = intent {
        // Any recording is cancelled before leaving for settings.
        cancelRecord()
        // The avatar result listener is registered before navigation so an avatar changed in
        // settings reaches this state.
        coreRouter.setResultListener(CHAT_AVATAR_KEY, DirectChatViewModelOnSettingsPressedClosure1x1(this@DirectChatViewModel, this))
        router.navigateChatSettings(room)
        // Suspends until settings reports the changed room and then rebuilds the title, avatar and
        // type from it.
        val newRoom = router.listenChangedData().first()

        reduce(DirectChatViewModelOnSettingsPressedClosure1x2(newRoom))
    }

    fun openProfile(accountId: String) {
        viewModelScope.launch {
            router.navigateToProfile(accountId)
        }
    }

    // Always returns true, so the press counts as handled at once, while the actual work runs
    // later inside the intent.
    override fun onBackPressed(): Boolean {
        intent {
            with(state) {
                if (shareActionForMessage != null) {
                    reduce(DirectChatViewModelOnBackPressedClosure1x1x1)
                } else {
                    cancelRecord()
                    router.navigateBack()
                }
            }
        }
        return true
    }

    internal fun showShareActions(message: Message) = intent(transformer = DirectChatViewModelShowShareActionsClosure(message))

    // A new recorder from the factory replaces the field on every start.
    private fun startRecord() {
        voiceRecorder = voiceRecorderFactory.create()
        voiceRecorder?.startRecord()
    }

    // Works when there is no recorder (the calls are null-safe), and the voice state is still
    // reduced; the press handlers and onCleared all call it.
    private fun cancelRecord() {
        voiceRecorder?.cancelRecord()
        voiceRecorder = null
        intent(transformer = DirectChatViewModelCancelRecordClosure())
    }

    // The recorder is stopped and released before the voice state is reduced through updateRecord.
    private fun stopRecord() {
        voiceRecorder?.stopRecord()
        voiceRecorder = null
        updateRecord(DirectChatViewModelStopRecordClosure)
    }

    // Recording is cancelled and the tracker is told the chat is closed before the superclass
    // clears the ViewModel.
    override fun onCleared() {
        cancelRecord()
        openChatTracker.chatClosed()
        super.onCleared()
    }

    companion object {
        /**
         * The result key under which onSettingsPressed registers its avatar listener on the core
         * router.
         */
        private const val CHAT_AVATAR_KEY = "chat_avatar"
    }
}
