/*
 * Defines the MVI contract for the post creation screen on top of Orbit's ContainerHost. The view
 * model exposes a State, emits SideEffect values and receives user actions as Intent values
 * through dispatch. Navigation goes through Router: its suspend functions open other screens, and
 * its Flow-returning functions supply values such as PostFlowArgs.CreatePostArgs, media lists and
 * URIs. The top-level State factory builds the starting state. It fixes the text, loading, media
 * and floating-action fields so callers supply only the post's identity, audience and location.
 */
package app.dranevik.post.ui.create

import androidx.compose.runtime.mutableStateListOf
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dranevik.core.Text
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.profile.model.Profile
import app.dranevik.media.model.Media
import app.dranevik.post.PostFlowArgs
import app.dranevik.whitelabel.onboarding.model.CharacterSettings
import app.dranevik.whitelabel.onboarding.model.HighlightSettings
import app.dranevik.whitelabel.onboarding.model.PostingButton
import app.dranevik.whitelabel.onboarding.model.PostingFlow
import app.dranevik.whitelabel.onboarding.model.PostingOptions
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

/**
 * The positional arguments set postText to an empty string, currentMention to null, maxTextSize to
 * 150, isLoading to false, medias to a new empty snapshot list, fabState to FabState.Fab and
 * profile to null. Kotlin accepts them between named arguments only because each sits in its
 * declared position, so reordering State's properties would break or rebind them. postingOptions,
 * postingButton, characterSettings, postingFlow and highlightSettings keep their defaults.
 */
fun State(
    showBack: Boolean,
    isEdit: Boolean,
    accountIds: List<Long>,
    address: String,
    everyone: Boolean,
    follower: Boolean,
    instagram: Boolean,
    facebook: Boolean,
    email: Boolean,
    isPrivate: Boolean,
    lat: Double,
    lng: Double,
    postId: String,
    highlightId: String,
    groupId: String?,
) = CreatePostContract.State(
    isEdit = isEdit,
    postId = postId,
    highlightId = highlightId,
    "",
    null,
    150,
    accountIds = accountIds,
    address = address,
    everyone = everyone,
    follower = follower,
    false,
    showBack = showBack,
    facebook = facebook,
    instagram = instagram,
    email = email,
    isPrivate = isPrivate,
    lat = lat,
    lng = lng,
    mutableStateListOf(),
    CreatePostContract.FabState.Fab,
    null,
    createfabState = CreatePostContract.CreateFabState.Fab,
    groupId = groupId
)

interface CreatePostContract {
    // Orbit's ContainerHost supplies the container that holds State and emits SideEffect. dispatch
    // is the single entry point for Intent values, and backPressed is a separate synchronous call
    // that returns a Boolean.
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun backPressed(): Boolean
        fun dispatch(intent: Intent)
    }

    // medias is a mutable SnapshotStateList inside a data class, so copy() passes the same list
    // instance to the new State. Mutating the list after a copy therefore changes both the old and
    // the new state. fabState and createfabState are tracked as two independent fields.
    data class State(
        val isEdit: Boolean,
        val postId: String,
        val highlightId: String,
        val postText: String,
        val currentMention: String?,
        val maxTextSize: Int,
        val accountIds: List<Long>,
        val address: String,
        val everyone: Boolean,
        val follower: Boolean,
        val isLoading: Boolean,
        val showBack: Boolean,
        val facebook: Boolean,
        val instagram: Boolean,
        val email: Boolean,
        val isPrivate: Boolean,
        val lat: Double,
        val lng: Double,
        val medias: SnapshotStateList<Media>,
        val fabState: FabState,
        val profile: Profile? = null,
        val postingOptions: PostingOptions = PostingOptions(),
        val postingButton: PostingButton = PostingButton(),
        val characterSettings: CharacterSettings = CharacterSettings(),
        val postingFlow: PostingFlow = PostingFlow(),
        val highlightSettings: HighlightSettings = HighlightSettings(),
        val createfabState: CreateFabState,
        val groupId: String?,
    )

    // Each case is a distinct mode of the floating action area. Mention carries its mention list,
    // Highlights a list of HighlightItem and Highlight one selected HighlightDto.
    sealed interface FabState {
        object Fab : FabState
        object LoadingMentions : FabState
        data class Mention(val mentions: List<FabItem.Mentions>) : FabState
        data class Highlights(val items: List<HighlightItem>) : FabState
        data class Highlight(val selectedHighlight: HighlightDto) : FabState
    }

    // Repeats the first three FabState cases without the highlight cases. The two sealed types
    // share no supertype, so a FabState value cannot be stored in createfabState.
    sealed interface CreateFabState{
        object Fab : CreateFabState
        object LoadingMentions : CreateFabState
        data class Mention(val mentions: List<FabItem.Mentions>) : CreateFabState
    }

    // These are events handed to the UI rather than kept in State. CreatePost carries both its
    // text and its media as plain Strings.
    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
        data class CreatePost(val text: String, val media: String) : SideEffect
        data class Delete(val text: String) : SideEffect
        object ShowGuestLoginDialog : SideEffect
        data class PostText(val text: String) : SideEffect
        data class ReplaceMention(val mention: String) : SideEffect
        object GIF : SideEffect
        object ShowAlert : SideEffect
    }

    // Actions without data are objects, matched by identity in when branches. Actions with data
    // carry what they need: RemoveClick and EditClick take the media Uri, and EditClick also takes
    // a mediaType String.
    sealed interface Intent {
        data class MentionChange(val mention: String?) : Intent
        data class MentionSelected(val mention: String) : Intent
        data class DeleteHighlight(val id: String) : Intent
        data class DeleteHighlightGroup(val id: String) : Intent
        data class ChangePostText(val post: String) : Intent
        data class HighlightItemClick(val item: HighlightItem) : Intent
        object NavigateToHighlightCreate : Intent
        object BackButtonClick : Intent
        object BackButtonConfirm : Intent
        object GifClick : Intent
        data class GIFPost(val media: Media) : Intent
        object PostSettingsClick : Intent
        object ResetFloatActions : Intent
        object CreatePostClick : Intent
        object ShowHighlightGroups : Intent
        object CameraClick : Intent
        object GalleryClick : Intent
        data class RemoveClick(val uri: Uri) : Intent
        data class EditClick(
            val uri: Uri,
            val mediaType: String,
        ) : Intent
    }

    // Suspend functions perform navigation, while the non-suspend functions return Flows that must
    // be collected for their values to arrive.
    interface Router {
        suspend fun navigateToGifs()
        suspend fun navigateToCropImage(uri: Uri)
        suspend fun navigateToCropVideo(uri: Uri)
        fun listenRemovedUri(): Flow<Uri>
        /**
         * Takes the audience and location fields one by one, under the same names as the matching
         * State properties. listenPostSetting is the Flow that emits PostFlowArgs.CreatePostArgs.
         */
        suspend fun navigatePostSettings(
            accountIds : List<Long>,
            address : String,
            follower : Boolean,
            everyone : Boolean,
            facebook: Boolean,
            instagram: Boolean,
            email: Boolean,
            isPrivate : Boolean,
            lat : Double,
            lng : Double,
        )
        fun listenPostSetting(): Flow<PostFlowArgs.CreatePostArgs>
        suspend fun replaceWithPostDetails(postId: String)
        suspend fun backToMain()
        suspend fun finish()
        suspend fun navigateToCamera()
        suspend fun navigateToGallery()
        /**
         * Suspends until it returns a HighlightDto or null. The three box-style parameters are
         * nullable Strings, while title, highlightCategoryId, isCustom, description and
         * backgroundImage are required.
         */
        suspend fun navigateToHighlightCategory(
            title: String,
            highlightCategoryId: String,
            isCustom: Boolean,
            description: String,
            backgroundImage: String,
            highlightBoxColor: String?,
            iconTextColor: String?,
            highlightBoxTransparency: String?
        ) : HighlightDto?
        suspend fun navigateHighlightCreate()
        /**
         * Emits Boolean values. listenSelectedMedias below emits whole lists of Media rather than
         * single items.
         */
        fun highlightRefresh() : Flow<Boolean>
        fun listenSelectedMedias() : Flow<List<Media>>
    }
}
