/*
 * Describes, as parcelable values, what each entry point into the post flow hands to its screens.
 * The base CreatePostArgs gives every shared field a new-post default through open getters. Each
 * data class overrides only the fields its entry point sets, so code holding any case can read any
 * shared field. Parcelize writes only the constructor properties of each case, so overridden
 * fields travel in the parcel and the rest come back from the base getters.
 */
package app.dranevik.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kept equal to the key string quoted in the interface KDoc below, so the two must change
 * together.
 */
const val CREATE_POST_ARG = "app.dranevik.post.ui.create"

/**
 * Arguments of the post flow screens, passed in fragment arguments under
 * "app.dranevik.post.ui.create". Each case carries only what its entry point sets; the rest
 * keeps the defaults of a new post.
 */
sealed interface PostFlowArgs : Parcelable {

    sealed class CreatePostArgs : PostFlowArgs {
        open val action: Action get() = Action.DEFAULT
        open val postId: String get() = ""
        open val groupId: Long? get() = null
        open val showBack: Boolean get() = false
        open val accountIds: List<Long> get() = emptyList()
        open val address: String get() = ""
        /**
         * everyone is the one shared flag that defaults to true, and only PostSetting overrides
         * it.
         */
        open val everyone: Boolean get() = true
        open val follower: Boolean get() = false
        open val email: Boolean get() = false
        open val instagram: Boolean get() = false
        open val facebook: Boolean get() = false
        open val isPrivate: Boolean get() = false
        open val lat: Double get() = 0.0
        open val lng: Double get() = 0.0

        /** What the create post screen opens first. */
        enum class Action { DEFAULT, CAMERA, GALLERY, GIF, GROUP_HIGHLIGHTS, SINGLE_HIGHLIGHTS, TRACK_IT }

        @Parcelize
        data class Default(override val action: Action = Action.DEFAULT) : CreatePostArgs()

        /**
         * The only case that overrides postId; every other case reads it as an empty string.
         */
        @Parcelize
        data class EditPost(override val postId: String) : CreatePostArgs()

        /**
         * Both values are required here, though groupId may still be null; this is the only case
         * that sets showBack.
         */
        @Parcelize
        data class GroupPost(override val showBack: Boolean, override val groupId: Long?) : CreatePostArgs()

        /**
         * highlightCardId is not on the base class, so a reader must check for this case to get
         * it; action defaults to CAMERA but any other value can be passed.
         */
        @Parcelize
        data class CameraCreatePost(
            override val action: Action = Action.CAMERA,
            val highlightCardId: String = "",
            override val groupId: Long? = null,
        ) : CreatePostArgs()

        @Parcelize
        data class GALLERYCreatePost(
            override val action: Action = Action.GALLERY,
            val highlightCardId: String = "",
            override val groupId: Long? = null,
        ) : CreatePostArgs()

        @Parcelize
        data class GIFCreatePost(
            override val action: Action = Action.GIF,
            val highlightCardId: String = "",
            override val groupId: Long? = null,
        ) : CreatePostArgs()

        /**
         * Unlike the camera, gallery and GIF cases, action comes last here, so positional calls
         * need a different argument order.
         */
        @Parcelize
        data class SingleHighlight(
            val highlightCardId: String = "",
            override val groupId: Long? = null,
            override val action: Action = Action.SINGLE_HIGHLIGHTS,
        ) : CreatePostArgs()

        @Parcelize
        data class GroupHighlight(
            val title: String,
            val categoryId: String,
            override val groupId: Long? = null,
            override val action: Action = Action.GROUP_HIGHLIGHTS,
        ) : CreatePostArgs()

        /**
         * text, photos and activityWallCardCaption exist only on this case and default to empty or
         * null.
         */
        @Parcelize
        data class TrackIt(
            val text: String = "",
            val photos: List<String> = emptyList(),
            val activityWallCardCaption: String? = null,
            override val groupId: Long? = null,
            override val action: Action = Action.TRACK_IT,
        ) : CreatePostArgs()

        /** The audience, sharing, location and tag choices of the post settings screens. */
        @Parcelize
        data class PostSetting(
            override val accountIds: List<Long> = emptyList(),
            override val address: String = "",
            override val everyone: Boolean = true,
            override val follower: Boolean = false,
            override val email: Boolean = false,
            override val instagram: Boolean = false,
            override val facebook: Boolean = false,
            override val isPrivate: Boolean = false,
            override val lat: Double = 0.0,
            override val lng: Double = 0.0,
        ) : CreatePostArgs()
    }
}
