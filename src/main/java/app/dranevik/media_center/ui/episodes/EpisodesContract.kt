/*
 * Declares the contract for an episodes screen in an MVI style: a Parcelable State, one-shot
 * SideEffects, a Router for navigation and a ViewModel interface built on an Orbit ContainerHost.
 * The ViewModel's container holds State and emits SideEffect values, and its methods receive user
 * actions. Router methods are suspend functions, so they must be called from a coroutine.
 */
package app.dranevik.media_center.ui.episodes

import android.content.Context
import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelMediaUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.whitelabel.appsetup.model.AppSetup
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface EpisodesContract {

    /**
     * Parcelize generates the Parcelable code, so every property type must itself be supported by
     * Parcelize; with all defaults, State() is the empty starting state.
     */
    @Parcelize
    data class State(
        val isChannelPostsLoading: Boolean = false,
        val channelSettingUi: ChannelSettingUi? = null,
        val channelMediaItems: ChannelMediaUi? = null,
    ) : Parcelable

    /**
     * Side effects are one-time events, unlike State, which keeps its latest value.
     */
    sealed class SideEffect {
        data class RefreshPosts(val isRefresh: Boolean) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        data class OpenLockedChannelDialog(val targetingJsonUi: TargetingJsonUi) : SideEffect()
        data class LoadPlayerDialog(val contentUi: ContentUi) : SideEffect()
        data class ShowShareDialog(val url: String) : SideEffect()
    }

    interface Router {
        suspend fun navigateChannelPost(contentId: String)
        suspend fun navigateToLockedChannelActions(screen: Screen)
        /**
         * Receives the ViewModel itself, so the destination can call back into it.
         */
        suspend fun navigateVideoPlayer(
            contentUi: ContentUi,
            viewModel: ViewModel,
        )
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        val supportDetail: AppSetup?
        val vimeoToken: String
        val contents: Flow<PagingData<ContentUi>>

        fun loadChannelPost()
        fun onClickLockedPost(targetingJsonUi: TargetingJsonUi)
        fun navigateAudioPlayer(contentUi: ContentUi)
        fun channelMediaUpdated()
        fun mediaPostCompletion(contentUi: ContentUi)
        fun showShareDialog()
        /**
         * clickType is a plain String, so the type does not limit which values callers can pass.
         */
        fun channelMediaPostClick(
            context: Context,
            clickType: String,
            contentUi: ContentUi,
            channelSettingItem: ChannelSettingUi?,
            viewModel: ViewModel,
        )

        fun lockedChannelCTAButtonAction(screen: Screen)
        fun navigateChannelPost(content: ContentUi, channelSettingItem: ChannelSettingUi?)
    }
}
