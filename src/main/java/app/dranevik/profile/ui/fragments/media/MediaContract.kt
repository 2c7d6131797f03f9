/*
 * Declares the Orbit MVI contract for a media screen: parcelable State, a Refresh side effect, a
 * post click Intent, a Router for navigation and post deletion or report streams, and a ViewModel
 * that pages posts and accepts intents.
 */
package app.dranevik.profile.ui.fragments.media

import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface MediaContract {

    /**
     * Only accountId lacks a default, so a new State starts as the viewer's own public profile
     * with no follow.
     */
    @Parcelize
    data class State(
        val accountId: Long,

        val isPrivate: Boolean = false,
        val isSelf: Boolean = true,
        val userName: String = "",

        val followStatus: FollowStatus = FollowStatus.NOT_FOLLOWER
    ) : Parcelable

    sealed class SideEffect {
        object Refresh : SideEffect()
    }

    sealed class Intent {
        data class PostMediaClick(val mediaPost: PostInfo, val position: Int) : Intent()
    }

    interface Router {
        /**
         * Because defaulted accountId comes before position, callers omitting accountId must pass
         * position by name.
         */
        suspend fun navigateToPostList(
            accountId: Long? = null,
            position: Int
        )

        fun listenPostDeletion(): Flow<String>
        fun listenPostReport(): Flow<String>
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun getAllMediaPosts(): Flow<PagingData<Post>>
        fun dispatch(intent: Intent)
    }
}
