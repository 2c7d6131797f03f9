/*
 * Runs the create and edit post screen: it holds the screen state in an Orbit container and turns
 * UI intents into state changes, side effects and router calls. Arguments are read from the
 * SavedStateHandle first, because the container's starting state is built from them. Its start
 * then opens the picker or highlight the arguments ask for, loads the profile and posting
 * settings, listens for mention results and, in edit mode, loads the post. Attached media live in
 * one snapshot list that each add or remove changes before it is published to state, while the
 * post settings are kept in step with PostSettingStore in both directions. On send, each local
 * file is uploaded and measured before the create or edit request goes out.
 */
package app.dranevik.post.ui.create

import android.app.Application
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.feature.highlight.usecase.HighlightDeleteUseCase
import app.dranevik.feature.highlight.usecase.HighlightInfoUseCase
import app.dranevik.feature.highlight.usecase.HighlightLoadGroupsUseCase
import app.dranevik.feature.post.api.datasource.local.PostSettingStore
import app.dranevik.feature.post.api.network.model.PostConfigs
import app.dranevik.feature.post.api.network.model.PostMedia
import app.dranevik.feature.post.api.network.model.PostMediaType
import app.dranevik.feature.post.api.network.model.PostType
import app.dranevik.feature.post.api.network.model.PostVisibility
import app.dranevik.feature.post.api.network.request.PostCreateRequest
import app.dranevik.feature.post.api.network.request.PostEditRequest
import app.dranevik.feature.post.api.network.response.MediaType
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.feature.profile.api.network.request.account.HandleSearchAccount
import app.dranevik.feature.highlight.model.FabItem
import com.dropbox.android.external.store4.get
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import app.dranevik.media.model.Media
import app.dranevik.network.Try.Failure
import app.dranevik.network.Try.Success
import app.dranevik.platform.video.VideoUploader
import app.dranevik.post.PostFlowArgs.CreatePostArgs
import app.dranevik.post.ui.create.CreatePostContract.FabState.Fab
import app.dranevik.post.ui.create.CreatePostContract.FabState.LoadingMentions
import app.dranevik.post.ui.create.CreatePostContract.SideEffect.PostText
import app.dranevik.post.ui.create.CreatePostContract.SideEffect.ShowAlert
import app.dranevik.post.ui.create.CreatePostContract.SideEffect.Toast
import app.dranevik.whitelabel.onboarding.usecase.PostingSettingUseCase
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * Implements CreatePostContract.ViewModel with injected collaborators. The three highlight use
 * cases come wrapped in dagger Lazy, so each is built only on its first get() call and then
 * reused.
 */
class CreatePostViewModel @Inject constructor(
    internal val router: CreatePostContract.Router,
    internal val loadPostDetailsUseCase: PostUseCases.LoadDetails,
    internal val createPostUseCase: PostUseCases.Create,
    internal val editPostUseCase: PostUseCases.Edit,
    internal val mediaBucketService: MediaBucketService,
    internal val imageUploader: ImageUploader,
    internal val videoUploader: VideoUploader,
    internal val profileSocketAPI: ProfileSocketAPI,
    internal val highlightDeleteUseCase: Lazy<HighlightDeleteUseCase>,
    internal val highlightLoadGroupsUseCase: Lazy<HighlightLoadGroupsUseCase>,
    internal val highlightInfoUseCase: Lazy<HighlightInfoUseCase>,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val postSettingStore: PostSettingStore,
    internal val postingSettingUseCase: PostingSettingUseCase,
    internal val accountSource: AccountSource,
    internal val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
    internal val application: Application,
) : AndroidViewModel(application), CreatePostContract.ViewModel {

    /**
     * Read under the key "app.dranevik.post.ui.create"; requireNotNull throws
     * IllegalArgumentException with the given message when it is absent, so the ViewModel cannot
     * exist without arguments. It is declared above the container because the container's starting
     * State reads it during construction.
     */
    internal val createPostArg: CreatePostArgs =
        requireNotNull(savedStateHandle.get<CreatePostArgs>("app.dranevik.post.ui.create")) {
            "Create Post Args not found"
        }

    /**
     * Working list of attached media, mixing server items (isFromServer = true, addressed by
     * fileName) and local ones (addressed by file). Every add or remove happens here first and is
     * then copied into state by a reduce, so this list and state.medias match after each change.
     */
    internal val medias = mutableStateListOf<Media>()

    /**
     * Each call starts an Orbit intent. The listed intent types go to the matching helper, which
     * starts its own intent, so their work runs as separate jobs rather than inside this one. Any
     * other intent type is handed to CreatePostViewModelDispatchClosure together with this
     * ViewModel.
     */
    override fun dispatch(intent: CreatePostContract.Intent) = intent {
        when (intent) {
            is CreatePostContract.Intent.ChangePostText -> reduce { state.copy(postText = intent.post) }
            is CreatePostContract.Intent.RemoveClick -> removeClick(intent.uri)
            is CreatePostContract.Intent.GalleryClick -> galleryClick()
            is CreatePostContract.Intent.CameraClick -> cameraClick()
            is CreatePostContract.Intent.EditClick -> editClick(intent.uri, intent.mediaType)
            is CreatePostContract.Intent.HighlightItemClick -> highlightItemClick(intent.item)
            is CreatePostContract.Intent.DeleteHighlight -> deleteHighLight(intent.id)
            is CreatePostContract.Intent.ShowHighlightGroups -> showHighlightGroups()
            is CreatePostContract.Intent.BackButtonClick -> backConfirm()
            is CreatePostContract.Intent.MentionChange -> searchMentions(intent.mention)
            is CreatePostContract.Intent.MentionSelected -> handleMentionSelection(intent.mention)
            is CreatePostContract.Intent.CreatePostClick -> createPostPressed()
            is CreatePostContract.Intent.PostSettingsClick -> navigateToPostSettings()
            else -> CreatePostViewModelDispatchClosure(intent, this@CreatePostViewModel).invoke(this)
        }
    }

    /**
     * Runs only in edit mode, from the container start. It shows loading, fetches the post by
     * createPostArg.postId and fills the media list, the highlight, the tagged accounts and the
     * text from the result.
     */
    private fun getPostDetails() = intent {
        Timber.tag("POST_SETTINGS_DEBUG").d("getPostDetails")
        reduce { state.copy(isLoading = true) }

        // A Failure shows the exception message as a toast and clears loading. Any other Try
        // result falls into the empty else branch and leaves loading on.
        when (val result = loadPostDetailsUseCase.invoke(createPostArg.postId)) {
            is Failure -> {
                postSideEffect(Toast(result.exception.message))
                reduce { state.copy(isLoading = false) }
            }

            is Success -> {
                val postDetails = result.data
                val postData = postDetails.postData

                // Server media are marked isFromServer = true, so createPostPressed reuses their
                // stored file names instead of uploading them again. Any type other than VIDEO
                // becomes a Photo.
                postDetails.postMediaList.forEach {
                    if (it.mediaType == MediaType.VIDEO) {
                        medias.add(
                            Media.Video(
                                fileName = it.mediaMediaPath,
                                isFromServer = true,
                            )
                        )
                    } else {
                        medias.add(
                            Media.Photo(
                                fileName = it.mediaMediaPath,
                                isFromServer = true,
                            )
                        )
                    }
                }
                // The == true check skips both false and null. A missing highlightId becomes ""
                // and is still stored and looked up.
                if (postData.isHighlighted == true) {
                    val highlightId: String = postData.highlightId ?: ""
                    reduce { state.copy(highlightId = highlightId) }
                    getSingleHighlight(highlightId = highlightId)
                }
                // Only the account ids of the tagged users are kept; these become
                // state.accountIds.
                val tagsToDisplay = mutableListOf<Long>()
                postDetails.postTaggedUserList.forEach { item ->
                    tagsToDisplay.add(item.accountId)
                }
                Timber.tag("POST_SETTINGS_DEBUG").d("postData.visibility = ${postData.visibility}")

                // Replaces the text, tags and media in one reduce and clears loading, while the
                // other setting fields keep their current values.
                reduce {
                    state.copy(
                        isLoading = false,
                        postText = postData.text,
                        accountIds = tagsToDisplay,
                        medias = this@CreatePostViewModel.medias,
                    )
                }

                Timber.tag("POST_SETTINGS_DEBUG").d("saving everyone -> ${state.everyone}, follower -> ${state.follower}")

                // Saves the settings as they now stand in state, including the tagged ids just
                // loaded, so PostSettingStore holds the same values the screen shows.
                postSettingStore.save(
                    PostConfigs(
                        isPrivate = state.isPrivate,
                        address = state.address,
                        accountIds = state.accountIds,
                        lat = state.lat,
                        lng = state.lng,
                        everyone = state.everyone,
                        follower = state.follower,
                        email = state.email,
                        instagram = state.instagram,
                        facebook = state.facebook,
                    ),
                )

                // The loaded text also goes out as a PostText side effect, which lets the view
                // fill its text field apart from state.postText.
                postSideEffect(PostText(postData.text))
            }

            else -> {}
        }
    }

    /**
     * Initial state is built from the arguments. isEdit is derived from postId: for example, ""
     * gives a new post and "42" gives an edit. groupId is turned from Long? into String?, so a
     * missing group stays null.
     */
    override val container = container<CreatePostContract.State, CreatePostContract.SideEffect>(
        State(
            showBack = createPostArg.showBack,
            isEdit = createPostArg.postId.isNotEmpty(),
            accountIds = createPostArg.accountIds,
            address = createPostArg.address,
            everyone = createPostArg.everyone,
            follower = createPostArg.follower,
            instagram = createPostArg.instagram,
            facebook = createPostArg.facebook,
            email = createPostArg.email,
            isPrivate = createPostArg.isPrivate,
            lat = createPostArg.lat,
            lng = createPostArg.lng,
            postId = createPostArg.postId,
            "",
            groupId = createPostArg.groupId?.toString(),
        ),
    ) {
        // The container start lambda. Each of these calls starts its own intent, so the action
        // flow begins while the profile, the posting settings and the mention results load or
        // listen beside it.
        init()
        getProfile()
        getPostingSetting()
        listenMentionResults()
        // The same non-empty postId test that set isEdit decides whether the existing post is
        // loaded.
        if (createPostArg.postId.isNotEmpty()) {
            getPostDetails()
        }
    }

    /**
     * Runs after the container property is built, because it is declared below it; the intent call
     * needs that container to exist. registerIdling = false keeps this endless collection out of
     * Orbit's idling tracking.
     */
    init {
        Timber.tag("POST_SETTINGS_DEBUG").d("isPrivate = ${createPostArg.isPrivate}")
        intent(registerIdling = false) {
            // collectLatest copies every emission of the store into the ten setting fields, so
            // stored values replace the argument values from the initial state once the store
            // emits.
            postSettingStore.load().collectLatest { postConfigs ->
                reduce {
                    state.copy(
                        isPrivate = postConfigs.isPrivate,
                        address = postConfigs.address,
                        accountIds = postConfigs.accountIds,
                        lat = postConfigs.lat,
                        lng = postConfigs.lng,
                        everyone = postConfigs.everyone,
                        follower = postConfigs.follower,
                        email = postConfigs.email,
                        instagram = postConfigs.instagram,
                        facebook = postConfigs.facebook,
                    )
                }
            }
        }
    }

    /**
     * Waits 500 ms, then acts on createPostArg.action; any action not listed does nothing.
     */
    private fun init() = intent {
        delay(500)
        when (createPostArg.action) {
            CreatePostArgs.Action.CAMERA -> {
                // A safe cast that yields null when the arguments are another subtype, and
                // isNullOrEmpty is then true, so the camera opens. The else branch is reached only
                // when the cast succeeded with a non-empty id, so the !! there holds.
                val createPostArgs = createPostArg as? CreatePostArgs.CameraCreatePost
                if (createPostArgs?.highlightCardId.isNullOrEmpty()) {
                    router.navigateToCamera()
                    // first() suspends until the router emits one list of picked media, then stops
                    // listening; the items are appended and published.
                    medias.addAll(router.listenSelectedMedias().first())
                    reduce { state.copy(medias = medias) }
                } else {
                    getSingleHighlight(highlightId = createPostArgs!!.highlightCardId, navigate = "camera")
                }
            }

            // GIFs always go through the picker, with no highlight branch.
            CreatePostArgs.Action.GIF -> {
                router.navigateToGifs()
                medias.addAll(router.listenSelectedMedias().first())
                reduce { state.copy(medias = medias) }
            }

            CreatePostArgs.Action.GALLERY -> {
                val createPostArgs = createPostArg as? CreatePostArgs.GALLERYCreatePost
                if (createPostArgs?.highlightCardId.isNullOrEmpty()) {
                    router.navigateToGallery()
                    medias.addAll(router.listenSelectedMedias().first())
                    reduce { state.copy(medias = medias) }
                } else {
                    getSingleHighlight(highlightId = createPostArgs!!.highlightCardId, navigate = "gallery")
                }

            }

            // Loads the highlight groups into the FAB instead of opening a picker.
            CreatePostArgs.Action.GROUP_HIGHLIGHTS -> {
                navigateToGroupHighlights()
            }

            // Stores the group id from the SingleHighlight arguments, then loads that highlight;
            // if the cast fails, the id is "" and the group id is null.
            CreatePostArgs.Action.SINGLE_HIGHLIGHTS -> {
                val createPostArgs = createPostArg as? CreatePostArgs.SingleHighlight
                val highlightId: String = createPostArgs?.highlightCardId ?: ""
                val groupId: Long? = createPostArgs?.groupId
                // The group id is stored as text; a missing one stays absent.
                reduce { state.copy(groupId = groupId?.toString()) }
                getSingleHighlight(highlightId = highlightId)
            }

            // The TrackIt text argument serves as the highlight id here.
            CreatePostArgs.Action.TRACK_IT -> {
                val createPostArgs = createPostArg as? CreatePostArgs.TrackIt
                val highlightId: String = createPostArgs?.text ?: ""
                getSingleHighlight(highlightId = highlightId)
                // When photos are given, one is picked at random and added as a server item, so it
                // is sent by name and never uploaded.
                val mediaUri: List<String>? = createPostArgs?.photos
                if (!mediaUri.isNullOrEmpty() && createPostArgs != null) {
                    val uri = mediaUri.random()
                    medias.add(
                        Media.Photo(
                            fileName = uri,
                            isFromServer = true,
                        ),
                    )
                    reduce { state.copy(medias = medias) }
                }
                // Appends the address to the current text after a space: text "" and address
                // "Park" give " Park".
                postSideEffect(PostText("${state.postText} ${createPostArg.address}"))
            }

            else -> {}
        }
    }

    /**
     * Fetches one highlight and makes it the FAB's selected highlight, with null icon, title and
     * groupId replaced by "".
     */
    internal fun getSingleHighlight(highlightId: String, navigate: String = "") = intent {
        when (val result = highlightInfoUseCase.get().invoke(highlightId)) {
            is Failure -> postSideEffect(Toast(result.exception.message))

            is Success -> {
                reduce {
                    state.copy(
                        highlightId = highlightId,
                        fabState = CreatePostContract.FabState.Highlight(result.data.let { HighlightDto(it.highlightId, it.icon ?: "", false, it.title ?: "", "", "", it.groupId ?: "", it.router) }),
                    )
                }
                // "camera" or "gallery" opens that picker once the highlight is set; any other
                // value, including the default "", stops here.
                when (navigate) {
                    "camera" -> cameraClick()
                    "gallery" -> galleryClick()
                }
            }

            else -> {}
        }
    }

    /**
     * Runs the group load on the io dispatcher in viewModelScope. A Failure shows a toast, and a
     * Success shows the groups as FabState.Highlights.
     */
    internal fun navigateToGroupHighlights() = intent {
        viewModelScope.launch(dispatchers.io) {
            when (val result = highlightLoadGroupsUseCase.get().invoke()) {
                is Failure -> postSideEffect(Toast(result.exception.message))
                is Success -> reduce { state.copy(fabState = CreatePostContract.FabState.Highlights(result.data)) }
                else -> {}
            }
        }
    }

    /**
     * Opens post settings with the current ten setting fields, then suspends until the settings
     * screen returns its first result.
     */
    internal fun navigateToPostSettings() = intent {
        router.navigatePostSettings(
            accountIds = state.accountIds,
            address = state.address,
            follower = state.follower,
            everyone = state.everyone,
            facebook = state.facebook,
            instagram = state.instagram,
            email = state.email,
            isPrivate = state.isPrivate,
            lat = state.lat,
            lng = state.lng
        )
        // Copies every returned field back into state; nothing is saved to PostSettingStore at
        // this point.
        router.listenPostSetting().first().let { postSettingArgs ->
            reduce {
                state.copy(
                    accountIds = postSettingArgs.accountIds,
                    address = postSettingArgs.address,
                    everyone = postSettingArgs.everyone,
                    follower = postSettingArgs.follower,
                    facebook = postSettingArgs.facebook,
                    instagram = postSettingArgs.instagram,
                    email = postSettingArgs.email,
                    isPrivate = postSettingArgs.isPrivate,
                    lat = postSettingArgs.lat,
                    lng = postSettingArgs.lng,
                )
            }
        }
    }

    /**
     * A local item matches by file path and a server item by the full URI string, so both kinds
     * can be removed. removeAll drops every match, duplicates included.
     */
    internal fun removeClick(uri: Uri) = intent {
        medias.removeAll { it.file?.path == uri.path || it.fileName == uri.toString() }
        reduce { state.copy(medias = medias) }
    }

    /**
     * The limit is read from state.medias before the picker opens: with 5 attached the picker
     * still opens, and all picked items are then appended. Waiting for the picker runs in
     * viewModelScope, outside this intent's own coroutine.
     */
    internal fun galleryClick() = intent {
        if (state.medias.count() < 6) {
            viewModelScope.launch {
                router.navigateToGallery()
                medias.addAll(router.listenSelectedMedias().first())
                reduce { state.copy(medias = medias.toMutableStateList()) }
            }
        } else {
            // At 6 or more attached items, only a toast is shown.
            postSideEffect(Toast(Text.PlainText("Media max 6 only can attach")))
        }
    }

    /**
     * Same flow and limit as galleryClick, but through the camera.
     */
    internal fun cameraClick() = intent {
        if (state.medias.count() < 6) {
            viewModelScope.launch {
                router.navigateToCamera()
                medias.addAll(router.listenSelectedMedias().first())
                reduce { state.copy(medias = medias.toMutableStateList()) }
            }
        } else {
            postSideEffect(Toast(Text.PlainText("Media max 6 only can attach")))
        }
    }

    /**
     * Editing one attached item is handed to CreatePostViewModelEditClickClosure1x1, launched in
     * viewModelScope.
     */
    internal fun editClick(
        uri: Uri,
        mediaType: String,
    ) = intent {
        viewModelScope.launch {
            // Passes the intent's syntax scope (this@intent) so the closure can reduce and post
            // side effects from the launched coroutine.
            CreatePostViewModelEditClickClosure1x1(mediaType, this@CreatePostViewModel, uri, this@intent).invoke(this)
        }
    }

    internal fun highlightItemClick(highlightItem: HighlightItem) = intent {
        // A highlight is set as it is; a group first opens its category to pick one of its highlights.
        HighlightItemClickAction(highlightItem, this@CreatePostViewModel).invoke(this)
    }

    /**
     * Loading is shown around the delete call and cleared on either outcome.
     */
    internal fun deleteHighLight(highlightId: String) = intent {
        reduce { state.copy(isLoading = true) }

        when (val result = highlightDeleteUseCase.get().invoke(highlightId)) {
            is Failure -> {
                reduce { state.copy(isLoading = false) }
                postSideEffect(Toast(result.exception.message))
            }

            is Success -> {
                reduce { state.copy(isLoading = false) }
                // After a delete succeeds, the groups are reloaded so the FAB list reflects it.
                showHighlightGroups()
            }

            else -> {}
        }
    }

    /**
     * Same load as navigateToGroupHighlights, used to refresh the group list.
     */
    internal fun showHighlightGroups() = intent {
        viewModelScope.launch(dispatchers.io) {
            when (val result = highlightLoadGroupsUseCase.get().invoke()) {
                is Failure -> postSideEffect(Toast(result.exception.message))
                is Success -> reduce { state.copy(fabState = CreatePostContract.FabState.Highlights(result.data)) }
                else -> {}
            }
        }
    }

    /**
     * Returns true at once; the real work runs afterwards in the intent, depending on what the FAB
     * shows.
     */
    override fun backPressed(): Boolean {
        intent {
            when (state.fabState) {
                is CreatePostContract.FabState.Highlight,
                Fab,
                LoadingMentions,
                -> {
                    // Resets the store to PostConfigs(address = "") before leaving the screen.
                    postSettingStore.save(PostConfigs(address = ""))
                    createPostArg.apply {
                        // apply is used only for its receiver in the type checks: SingleHighlight
                        // and GroupPost arguments finish this screen, while every other kind goes
                        // back to main.
                        val canBack = this is CreatePostArgs.SingleHighlight || this is CreatePostArgs.GroupPost

                        Timber.tag("CreateGroupPostDebug").d("IsFromGroup -> ${canBack}")
                        if (canBack) {
                            router.finish()
                        } else {
                            router.backToMain()
                        }
                    }
                }

                is CreatePostContract.FabState.Highlights,
                is CreatePostContract.FabState.Mention,
                -> {
                    // While a highlight list or mention list is open, back reloads the stored
                    // highlightId, which sets the FAB back to that single highlight rather than
                    // leaving.
                    Timber.tag("CreateGroupPostDebug").d("Highlights, Mentions")
                    getSingleHighlight(state.highlightId)
                }
            }
        }
        return true
    }

    /**
     * Same branches as backPressed, but a draft is guarded first, and it also returns true right
     * away.
     */
    internal fun backConfirm(): Boolean {
        intent(registerIdling = false) {
            when {
                // Any text or at least one media item only raises ShowAlert, and nothing else
                // runs. For example, text "hi" with no media shows the alert.
                state.postText.isNotEmpty() || state.medias.size > 0 -> {
                    postSideEffect(ShowAlert)
                }

                else -> when (state.fabState) {
                    is CreatePostContract.FabState.Highlight,
                    Fab,
                    LoadingMentions,
                    -> {
                        postSettingStore.save(PostConfigs(address = ""))
                        createPostArg.apply {
                            val canBack =
                                this is CreatePostArgs.SingleHighlight || this is CreatePostArgs.GroupPost

                            Timber.tag("CreateGroupPostDebug").d("CIsFromGroup -> ${canBack}")
                            if (canBack) {
                                router.finish()
                            } else {
                                router.backToMain()
                            }
                        }
                    }

                    is CreatePostContract.FabState.Highlights,
                    is CreatePostContract.FabState.Mention,
                    -> {
                        Timber.tag("CreateGroupPostDebug").d("CHighlights, Mentions")
                        getSingleHighlight(state.highlightId)
                    }
                }
            }
        }
        return true
    }

    /**
     * A null mention resets the FAB only when it shows loading or results, and leaves a highlight
     * or highlight list alone.
     */
    internal fun searchMentions(mention: String?) = intent {
        // No mention at the caret: a mention search on show gives way to the plain button.
        if (mention == null) {
            if (state.fabState == LoadingMentions || state.fabState is CreatePostContract.FabState.Mention) reduce { state.copy(fabState = Fab) }
            return@intent
        }
        // Sets loading, then sends the handle search. Results come back through
        // listenMentionResults, not from this call.
        reduce { state.copy(fabState = LoadingMentions) }
        profileSocketAPI.accountHandleSearch(HandleSearchAccount(mention))
    }

    /**
     * Closes the mention results. The trailing space means typing can go on right after the
     * handle.
     */
    internal fun handleMentionSelection(mention: String) = intent {
        reduce { state.copy(fabState = Fab) }
        // The picked handle takes the place of the "@..." being typed.
        postSideEffect(CreatePostContract.SideEffect.ReplaceMention("$mention "))
    }

    /**
     * Reads the current account's profile on the io dispatcher; createPostPressed uses its
     * isPrivate flag to choose visibility.
     */
    private fun getProfile() = intent {
        viewModelScope.launch(dispatchers.io) {
            // get on the store suspends until a profile for accountSource.accountId is available.
            val profile = readProfileUseCase.invoke().get(accountSource.accountId)
            reduce { state.copy(profile = profile) }
        }
    }

    /**
     * Collects search responses for as long as the intent lives. Each response replaces the FAB
     * with a Mention list, which is empty when the payload or its data is null.
     */
    private fun listenMentionResults() = intent {
        profileSocketAPI.accountHandleSearch().collect { accountSearchResponse ->
            reduce {
                // A null accountId becomes 0 and null strings become ""; the handle is passed
                // twice.
                state.copy(fabState = CreatePostContract.FabState.Mention(accountSearchResponse.payload?.data.orEmpty().map { FabItem.Mentions(it.accountId ?: 0, it.handle.orEmpty(), it.userName.orEmpty(), it.image.orEmpty(), it.handle.orEmpty()) }))
            }
        }
    }

    /**
     * Guests get the login dialog and nothing is sent. Otherwise loading is shown while the media
     * are prepared, which happens one after another in list order inside map, so the request keeps
     * the on-screen order.
     */
    internal fun createPostPressed() = intent {
        if (accountSource.isGuest) {
            postSideEffect(CreatePostContract.SideEffect.ShowGuestLoginDialog)
            return@intent
        }
        reduce { state.copy(isLoading = true) }

        // The result has one PostMedia per attached item, in the same order.
        val postMedias =
            state.medias.map { media ->
                when (media.isFromServer) {
                    // Server items need no upload: they keep their file name, the name of their
                    // orientation and their aspect ratio.
                    true ->
                        PostMedia(
                            fileName = media.fileName ?: "",
                            mediaType = if (media is Media.Photo) PostMediaType.IMAGE else PostMediaType.VIDEO,
                            orientation = media.orientation.name,
                            aspectRatio = media.aspectRatio,
                        )

                    // Local items first get bucket credentials for type "image" or "video" and the
                    // file's name, then imageUploader.uploadSync sends the file with them. The
                    // value it returns becomes the PostMedia fileName.
                    false -> {
                        val uploaded =
                            when (media) {
                                is Media.Photo -> {
                                    val bucketType = "image"
                                    mediaBucketService.mediaBucketCredentials(
                                        MediaBucket(
                                            mediaType = bucketType,
                                            fileName = media.file?.name!!,
                                        ).toDto(),
                                    ).run {
                                        imageUploader.uploadSync(
                                            data = this,
                                            file = media.file!!,
                                        )
                                    }
                                }

                                is Media.Video -> {
                                    val bucketType = "video"
                                    mediaBucketService.mediaBucketCredentials(
                                        MediaBucket(
                                            mediaType = bucketType,
                                            fileName = media.file?.name!!,
                                        ).toDto(),
                                    ).run {
                                        imageUploader.uploadSync(
                                            data = this,
                                            file = media.file!!,
                                        )
                                    }
                                }
                            }
                        // Orientation and aspect ratio are measured from the local file itself
                        // after upload.
                        when (media) {
                            is Media.Photo, is Media.Video -> {
                                val uri = media.file!!.toUri()
                                val orientation = getOrientation(uri, media is Media.Photo)
                                val aspectRatio = getMediaAspectRation(media)
                                PostMedia(
                                    fileName = uploaded,
                                    mediaType = if (media is Media.Photo) PostMediaType.IMAGE else PostMediaType.VIDEO,
                                    orientation = orientation,
                                    aspectRatio = aspectRatio,
                                )
                            }
                        }
                    }
                }
            }

        val facebook = state.facebook
        val isPrivate = state.isPrivate
        val address = state.address

        // FOLLOWERS applies only when the profile is not private (false, or no profile loaded yet)
        // and everyone is off; otherwise it is EVERY_ONE. A private profile therefore always gets
        // EVERY_ONE, while a public one with everyone = false gets FOLLOWERS.
        val visibility =
            if (state.profile?.isPrivate != true && state.everyone.not()) {
                PostVisibility.FOLLOWERS
            } else {
                PostVisibility.EVERY_ONE
            }
        val postText = state.postText
        // A highlight is attached only while the FAB shows a single Highlight; otherwise
        // isHighlighted is false and the highlight id, type and title are null.
        val highlight = (state.fabState as? CreatePostContract.FabState.Highlight)?.selectedHighlight
        // Taken from the arguments, not from state.groupId; postGroup is true whenever it is
        // present.
        val groupId: Long? = createPostArg.groupId
        Timber.tag("CreateGroupPostDebug").d("GroupId -> ${groupId}")
        Timber.tag("CreateGroupPostDebug").d("IsFromGroup -> ${groupId != null}")
        // Edit and create send the same fields, and the edit request adds the post id.
        if (state.isEdit) {
            editPostUseCase(
                PostEditRequest(
                    postId = createPostArg.postId,
                    text = postText,
                    ghost = false,
                    facebook = facebook,
                    location = address,
                    groupId = groupId,
                    postGroup = groupId != null,
                    isPrivate = isPrivate,
                    postType = PostType.POST,
                    igStories = false,
                    visibility = visibility,
                    media = postMedias,
                    taggedUserList = state.accountIds,
                    highlightId = highlight?.highlightId,
                    isHighlighted = highlight != null,
                    highlightType = getHighLightType(highlight?.isCustom),
                    highlightTitle = highlight?.title,
                ),
            ).run {
                // A Failure shows a toast and stays on the screen.
                when (this) {
                    is Failure -> {
                        postSideEffect(Toast(exception.message))
                    }

                    is Success -> {
                        // On success the store address is cleared and the screen leaves: it
                        // finishes for a group post and goes back to main otherwise.
                        postSettingStore.save(PostConfigs(address = ""))
                        when {
                            groupId != null -> router.finish()
                            else -> router.backToMain()
                        }
                    } else -> {}
                }
            }
        } else {
            // Same request as the edit branch, without a post id.
            createPostUseCase(
                PostCreateRequest(
                    text = postText,
                    ghost = false,
                    facebook = facebook,
                    location = address,
                    groupId = groupId,
                    postGroup = groupId != null,
                    isPrivate = isPrivate,
                    postType = PostType.POST,
                    igStories = false,
                    visibility = visibility,
                    media = postMedias,
                    taggedUserList = state.accountIds,
                    highlightId = highlight?.highlightId,
                    isHighlighted = highlight != null,
                    highlightType = getHighLightType(highlight?.isCustom),
                    highlightTitle = highlight?.title,
                ),
            ).run {
                when (this) {
                    is Failure -> {
                        postSideEffect(Toast(exception.message))
                    }

                    is Success -> {
                        postSettingStore.save(PostConfigs(address = ""))
                        when {
                            groupId != null -> router.finish()
                            else -> router.backToMain()
                        }
                    } else -> {}
                }
            }
        }

        // Loading is cleared after either outcome, which matters on failure, when the screen stays
        // open.
        reduce { state.copy(isLoading = false) }
    }

    /**
     * Requires a local file, since it uses the !! operator on media.file; photos are measured
     * through EXIF and bounds, videos through the media retriever.
     */
    private fun getMediaAspectRation(media: Media): Double {
        val uri = media.file!!.toUri()
        return if (media is Media.Photo) {
            getImageRatioByUri(uri)
        } else {
            getVideoRatioByUri(uri)
        }
    }

    /**
     * Returns "square", "portrait" or "landscape" from the width and height: EXIF or decoded
     * bounds for a photo, retriever metadata for a video.
     */
    private fun getOrientation(
        path: Uri,
        isImage: Boolean,
    ): String =
        if (isImage) {
            val exif = ExifInterface(path.path!!)
            // TAG_IMAGE_LENGTH is the EXIF name for the image height; a missing tag (ExifInterface
            // reports 0, as for a PNG) falls back to the decoded image bounds.
            val bounds by lazy { decodeImageBounds(path.path!!) }
            // takeIf treats a 0 tag like a missing one. Because bounds is lazy, the file is
            // decoded only when one of the two tags falls back.
            val width = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)?.toInt()?.takeIf { it > 0 } ?: bounds.outWidth
            val height = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)?.toInt()?.takeIf { it > 0 } ?: bounds.outHeight
            getMediaOrientation(width, height)
        } else {
            // The retriever gives doubles, truncated here to Int; a failed read gives 0 by 0 and
            // so "square".
            val size = getVideoSize(path)
            val width = size.first.toInt()
            val height = size.second.toInt()
            getMediaOrientation(width, height)
        }

    private fun getImageRatioByUri(path: Uri): Double {
        val exif = ExifInterface(path.path!!)
        // Same EXIF-then-bounds fallback as getOrientation, but kept in Double for the ratio.
        val bounds by lazy { decodeImageBounds(path.path!!) }
        val width = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)?.toDouble()?.takeIf { it > 0 } ?: bounds.outWidth.toDouble()
        val height = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)?.toDouble()?.takeIf { it > 0 } ?: bounds.outHeight.toDouble()
        Timber.tag("POST_DEBUG").d("width - $width, height - $height")
        // Width over height, as for videos, so a photo 1080 wide and 1920 tall gives 1080 / 1920 ≈ 0.56.
        return width / height
    }

    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without decoding
     * pixels; BitmapFactory sets outWidth to -1 when the file cannot be decoded.
     */
    private fun decodeImageBounds(path: String): BitmapFactory.Options =
        BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(path, it) }

    /**
     * Width over height from getVideoSize: 1920 by 1080 gives about 1.78.
     */
    private fun getVideoRatioByUri(path: Uri): Double {
        val videoSize = getVideoSize(path)
        return videoSize.first / videoSize.second
    }

    /**
     * Opens the URI through the application context. Missing or unparsable values give 0, and any
     * exception gives (0.0, 0.0).
     */
    private fun getVideoSize(uri: Uri): Pair<Double, Double> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(getApplication<Application>(), uri)
            val widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // Missing or unparsable values count as 0
            val width = runCatching { widthText!!.toDouble() }.getOrDefault(0.0)
            val height = runCatching { heightText!!.toDouble() }.getOrDefault(0.0)
            Timber.tag("POST_DEBUG").d("Video Width: ${width}px")
            Timber.tag("POST_DEBUG").d("Video Height: ${height}px")
            Pair(width, height)
        } catch (e: Exception) {
            Timber.tag("POST_DEBUG").d("Video Height exception $e")
            e.printStackTrace()
            Pair(0.0, 0.0)
        } finally {
            // Releases the retriever on every path, including after an exception.
            retriever.release()
        }
    }

    /**
     * Maps the highlight's custom flag to the request's type text; no highlight gives null.
     */
    private fun getHighLightType(isCustom: Boolean?): String? =
        when (isCustom) {
            null -> null
            true -> "custom"
            false -> "default"
        }

    /**
     * repeatOnSubscription collects only while the UI is subscribed to the container and starts
     * again on each new subscription, and each emission replaces the five posting setting fields.
     */
    private fun getPostingSetting() = intent(registerIdling = false) {
        repeatOnSubscription {
            postingSettingUseCase.invoke().collect { postingSetting ->
                reduce {
                    state.copy(
                        postingOptions = postingSetting.postingOptions,
                        postingButton = postingSetting.postingButton,
                        characterSettings = postingSetting.characterSettings,
                        postingFlow = postingSetting.postingFlow,
                        highlightSettings = postingSetting.highlightSettings,
                    )
                }
            }
        }
    }

    /**
     * Equal sides give "square". For example, 1080 by 1350 gives "portrait" and 1920 by 1080 gives
     * "landscape".
     */
    private fun getMediaOrientation(width: Int, length: Int): String {
        return when {
            width == length -> "square"
            width < length -> "portrait"
            else -> "landscape"
        }
    }
}
