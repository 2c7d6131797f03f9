/*
 * Holds the state for a screen of a user's follower and following counts, seeded from saved
 * navigation arguments. When the container is created it launches two intents: one streams cached
 * account analytics, and one hands live follow events to a separate closure. Both run only while
 * the state has subscribers and write only through reduce. Back navigation goes through the
 * router.
 */
package app.dranevik.profile.ui.fragments.my_users

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.usecase.AccountAnalyticsUseCase
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class MyUsersViewModel @Inject constructor(
    private val router: MyUsersContract.Router,
    internal val analyticsUseCase: Lazy<AccountAnalyticsUseCase>,
    internal val liveEventListener: Lazy<UserLiveEventListener>,
    internal val dispatchers: CoroutineDispatchers,
    accountSource: AccountSource,
    savedStateHandle: SavedStateHandle

) : ViewModel(), MyUsersContract.ViewModel {

    /**
     * Keys read from the SavedStateHandle to build the initial state.
     */
    private companion object {
        const val ARG_USERNAME = "USERNAME"
        const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        const val ARG_IS_SELF = "IS_SELF"
        const val ARG_FOLLOWER_COUNT = "FOLLOWER_COUNT"
        const val ARG_FOLLOWING_COUNT = "FOLLOWING_COUNT"
    }

    /**
     * Each missing argument falls back to a default: isSelf to true, accountId to the signed-in
     * account, userName to empty, and both counts to 0L. With no arguments at all, the screen
     * shows the current account with zero counts until analytics arrive.
     */
    override val container = container<MyUsersContract.State, MyUsersContract.SideEffect>(
        initialState = MyUsersContract.State(
            isSelf = savedStateHandle[ARG_IS_SELF] ?: true,
            accountId = savedStateHandle[ARG_ACCOUNT_ID] ?: accountSource.accountId,
            userName = savedStateHandle[ARG_USERNAME] ?: "",
            followerCount = savedStateHandle[ARG_FOLLOWER_COUNT] ?: 0L,
            followingCount = savedStateHandle[ARG_FOLLOWING_COUNT] ?: 0L
        ),
        savedStateHandle = savedStateHandle
    ) {
        // Both long-running intents start from the container's creation block, so each is launched
        // once per container.
        getAnalytics()
        listenFollowLiveEvent()

    }

    override fun backClick() {
        // The router call runs in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            router.navigateBack()
        }
    }

    /**
     * With registerIdling = false, this never-ending intent is kept out of orbit's idling
     * tracking, so waiting for idle is not blocked by it.
     */
    private fun getAnalytics() = intent(registerIdling = false) {
        repeatOnSubscription {
            // Runs on the io dispatcher and stops with the subscription; collectLatest drops a
            // pending update when a newer response arrives.
            withContext(dispatchers.io) {
                // A cached request with refresh = false serves the stored analytics without
                // forcing a fresh fetch. The key is read from state on each subscription.
                analyticsUseCase.get()
                    .invoke()
                    .stream(StoreRequest.cached(key = state.accountId, refresh = false))
                    .collectLatest { response ->
                        when (response) {
                            is StoreResponse.Data -> {
                                // Only Data responses change state. Loading, errors and other
                                // responses are ignored, so the counts keep their last values.
                                val accountAnalytic = response.value
                                reduce {
                                    // Only the two counts are replaced; isSelf, accountId and
                                    // userName are kept.
                                    state.copy(
                                        followerCount = accountAnalytic.followerCount,
                                        followingCount = accountAnalytic.followingCount
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }
            }
        }
    }

    private fun listenFollowLiveEvent() = intent(registerIdling = false) {
        // The view model and this intent context go to
        // MyUsersViewModelListenFollowLiveEventClosure1x1, which runs as the repeatOnSubscription
        // block and restarts with each new subscription.
        repeatOnSubscription(MyUsersViewModelListenFollowLiveEventClosure1x1(this@MyUsersViewModel, this))
    }

}
