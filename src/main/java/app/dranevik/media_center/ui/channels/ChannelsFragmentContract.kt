/*
 * Defines how the channels screen, its view model and its router fit together. The view model
 * holds a parcelable State and emits one-shot SideEffects through an Orbit container. It exposes a
 * paged flow of dashboard channels and accepts user actions, while the Router interface carries
 * the suspending navigation calls.
 */
package app.dranevik.media_center.ui.channels

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.whitelabel.appsetup.model.AppSetup
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface ChannelsFragmentContract {
    /**
     * Parcelable, so the state can be written into a Bundle or Parcel; isChannelsLoading defaults
     * to false.
     */
    @Parcelize
    data class State(val showBack: Boolean, val isChannelsLoading: Boolean = false) : Parcelable

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        data class ShowShareDialog(val url: String) : SideEffect()
        /**
         * Carries the targeting data that the locked-channel dialog is built from.
         */
        data class OpenLockedChannelDialog(val targetingJsonUi: TargetingJsonUi) : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        val filterChannels: Flow<PagingData<DashBoardChannelUi>>
        val filterName: String
        fun showShareDialog()
        fun navigateMediaChannel(channelId: String?)
        fun lockedChannelCTAButtonAction(screen: Screen)
        fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi)
        val supportDetail: AppSetup?
    }

    interface Router {
        suspend fun navigateMediaChannel(channelId: String?)
        suspend fun navigateToLockedChannelActions(screen: Screen)
    }
}
