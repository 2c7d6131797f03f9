/*
 * Contract for a followers screen built on Orbit MVI. The view sends Intent values to the
 * ViewModel's dispatch. The ViewModel holds State and emits SideEffect values, and it exposes
 * paged followers as a separate flow. Router lists the navigation targets.
 */
package app.dranevik.profile.ui.fragments.followers

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.profile.model.AccountFollowerUi
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface FollowersContract {

    /**
     * Being Parcelable lets the State be saved and restored. pendingCount is 0 unless set.
     */
    @Parcelize
    data class State(
        val accountId: Long,
        val isSelf: Boolean,
        val showBack: Boolean,
        val pendingCount: Int = 0,
    ) : Parcelable

    /**
     * Side effects are one-shot events posted through the Orbit container, not kept in State.
     */
    sealed class SideEffect {
        object FollowRequested : SideEffect()
        object RefreshSelfAdapter : SideEffect()
        object RefreshGeneralAdapter : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
    }

    sealed class Intent {
        data class SearchChanged(val query: String) : Intent()
        data class ProfileClick(val accountId: Long) : Intent()
        data class RemoveClick(val accountId: Long) : Intent()
        /**
         * FollowClick carries the whole follower model, not just an id like the other intents.
         */
        data class FollowClick(val account: AccountFollowerUi) : Intent()
        object BackClick : Intent()
        object PendingRequestsClick : Intent()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * Paged data travels outside State, so it is not parcelled with it.
         */
        val followers: Flow<PagingData<AccountFollowerUi>>
        fun dispatch(intent: Intent)
    }

    interface Router {
        fun navigateToProfile(accountId: Long)
        fun navigateBack()
        fun navigateToPending()
    }
}
