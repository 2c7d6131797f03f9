/*
 * Holds the state of a profile's media tab and serves its paged media posts. The account comes
 * from saved state, or otherwise is the signed-in account. When the container is created it starts
 * loading the profile name and privacy, checking follow status, and listening for post changes and
 * live events. Deletions and reports only post a Refresh side effect, and the UI reloads the pager
 * in response. Taps go through dispatch to the router.
 */
package app.dranevik.profile.ui.fragments.media

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import app.dranevik.feature.activity.wall.usecase.paging.UserAllMediaPagingSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.usecase.CheckFollowUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.network.Try
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * The media grid of a profile tab: the account's media posts, paged, with the owner's name and
 * privacy for the empty text and the follow status that decides whether the grid is shown.
 */
internal class MediaViewModel @Inject constructor(
    private val router: MediaContract.Router,
    private val allMediaPagingFactory: UserAllMediaPagingSource.Factory,
    private val checkFollowUseCase: Lazy<CheckFollowUseCase>,
    private val readProfileUseCase: Lazy<ReadProfileUseCase>,
    private val userLiveEventListener: UserLiveEventListener,
    private val dispatchers: CoroutineDispatchers,
    accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), MediaContract.ViewModel {

    private companion object {
        const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        const val ITEMS_PER_PAGE = 20
    }

    /**
     * Without an ACCOUNT_ID argument the tab shows the signed-in user's own media.
     */
    private val accountId = savedStateHandle.get<Long>(ARG_ACCOUNT_ID) ?: accountSource.accountId

    /**
     * savedStateHandle lets Orbit save and restore State. onCreate runs its four jobs once, when
     * the container is first created.
     */
    override val container: Container<MediaContract.State, MediaContract.SideEffect> =
        container(
            initialState = MediaContract.State(
                accountId = accountId,
                isSelf = accountId == accountSource.accountId,
            ),
            savedStateHandle = savedStateHandle,
            onCreate = {
                loadProfile()
                checkFollow()
                listenPostChanges()
                listenLiveEvents()
            },
        )

    /**
     * With 20 items per page and no placeholders, every item the adapter receives is non-null.
     */
    private val allMediaPosts: Flow<PagingData<Post>> = Pager(
        PagingConfig(pageSize = ITEMS_PER_PAGE, enablePlaceholders = false),
        pagingSourceFactory = { allMediaPagingFactory.create(accountId) },
    ).flow.cachedIn(viewModelScope)

    override fun getAllMediaPosts(): Flow<PagingData<Post>> = allMediaPosts

    override fun dispatch(intent: MediaContract.Intent) = intent {
        when (intent) {
            is MediaContract.Intent.PostMediaClick -> router.navigateToPostList(state.accountId, intent.position)
        }
    }

    /**
     * registerIdling = false keeps this long-running collection from holding the container busy
     * for idling checks.
     */
    private fun loadProfile() = intent(registerIdling = false) {
        // Reads the cached profile without forcing a refresh. Loading and error responses are
        // ignored, so userName and isPrivate change only when data arrives.
        readProfileUseCase.get()().stream(StoreRequest.cached(state.accountId, false)).collect {
            if (it is StoreResponse.Data) {
                reduce { state.copy(userName = it.value.userName, isPrivate = it.value.isPrivate) }
            }
        }
    }

    private fun checkFollow() = intent {
        // Your own profile needs no follow check, and followStatus keeps its initial value.
        if (state.isSelf) return@intent
        val result = checkFollowUseCase.get()(state.accountId)
        // A failed check leaves followStatus unchanged, so the UI keeps its previous decision
        // about showing the grid.
        if (result is Try.Success) reduce { state.copy(followStatus = result.data) }
    }

    /**
     * A post deleted or reported elsewhere, or removed live, leaves the grid: it reloads.
     */
    private fun listenPostChanges() = intent(registerIdling = false) {
        // Collects only while the UI subscribes to the container, and starts again when the UI
        // comes back.
        repeatOnSubscription {
            // Deletion and report events share one handler, and each event causes one Refresh.
            merge(router.listenPostDeletion(), router.listenPostReport()).collect {
                postSideEffect(MediaContract.SideEffect.Refresh)
            }
        }
    }

    private fun listenLiveEvents() = intent(registerIdling = false) {
        // The live event stream is collected on the io dispatcher. Only DeletePost events trigger
        // a Refresh; all other events are dropped.
        userLiveEventListener().flowOn(dispatchers.io).collect {
            if (it is LiveEvent.DeletePost) postSideEffect(MediaContract.SideEffect.Refresh)
        }
    }
}
