/*
 * Backs a channel list for one filter, with the filter's id and name taken from the navigation
 * arguments in saved state. Screen state and one-off events go through an Orbit container.
 * Channels come from a cached paging flow, and clicks are passed on to the router. Locked
 * channels, share links and errors reach the view as side effects. App setup is read once at
 * creation and kept, so supportDetail stays null until that first value arrives.
 */
package app.dranevik.media_center.ui.channels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppConfig
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.usecase.mapper.paging.SellAllFilterChannelsPagingSource
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import com.github.terrakok.cicerone.Screen
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class ChannelsFragmentViewModel @Inject constructor(
    private val router: ChannelsFragmentContract.Router,
    private val seeAllFilterChannelsPagingSource: SellAllFilterChannelsPagingSource.Factory,
    val shareUseCase: Lazy<ShareUseCase>,
    val appSetupUseCase: AppSetupUseCase,
    val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle
) : ViewModel(),ChannelsFragmentContract.ViewModel {

    /**
     * Construction fails if either filterId or filterName is missing, so every route to this
     * screen must supply both; the back flag alone falls back to true.
     */
    private val filterId = savedStateHandle.get<String>("filterId") ?: throw IllegalArgumentException("filterId not found")
    override val filterName = savedStateHandle.get<String>("filterName") ?: throw IllegalArgumentException("filterName not found")
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: true
    /**
     * Passing savedStateHandle lets Orbit save and restore the state, so showBack matters only on
     * a fresh start.
     */
    override val container: Container<ChannelsFragmentContract.State, ChannelsFragmentContract.SideEffect> = container(
        ChannelsFragmentContract.State(showBack = showBack), savedStateHandle
    )

    /**
     * Each refresh calls the factory again for a new source on the same filterId. The first load
     * asks for 8 items and later pages for 10, with the next page fetched once the list is within
     * 10 items of the end. cachedIn keeps the loaded pages in viewModelScope, so a collector that
     * returns after a configuration change does not reload them.
     */
    override val filterChannels: Flow<PagingData<DashBoardChannelUi>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = true,
            initialLoadSize = 8
        ),
        pagingSourceFactory = { seeAllFilterChannelsPagingSource.create(filterId) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Only a side effect is posted; the state is left unchanged.
     */
    override fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi) = intent {
        postSideEffect(ChannelsFragmentContract.SideEffect.OpenLockedChannelDialog(targetingJsonUi))
    }

    /**
     * The router call runs in viewModelScope, so it is dropped if the ViewModel is cleared before
     * it runs.
     */
    override fun navigateMediaChannel(channelId: String?) {
        viewModelScope.launch {
            router.navigateMediaChannel(channelId)
        }
    }

    override fun lockedChannelCTAButtonAction(screen: Screen) {
        viewModelScope.launch {
            router.navigateToLockedChannelActions(screen)
        }
    }

    override fun showShareDialog() = intent {
        // The share link is requested off the main thread; the result is posted back as a side effect.
        viewModelScope.launch(Dispatchers.IO) {
            // Shares the whole app, identified by its application id, with no chat rooms or users
            // attached.
            shareUseCase.get().invoke(
                shareTypeId = appConfig.applicationId,
                shareType = ShareType.APP,
                sharedVia = SharedVia.INTERNAL,
                chatRoomId = emptyList(),
                bookmark = false,
                users = emptyList()
            ).apply {
                // A failure becomes a ServerError carrying the exception message, which may be
                // null. For this APP share only a ShareUi result is expected, and a BookmarkUi
                // result throws inside the IO coroutine.
                when (this) {
                    is Try.Failure -> {
                        postSideEffect(ChannelsFragmentContract.SideEffect.ServerError(exception.message))
                    }
                    is Try.Success -> when (val share = data) {
                        is ShareUi -> postSideEffect(ChannelsFragmentContract.SideEffect.ShowShareDialog(share.link))
                        is BookmarkUi -> throw IllegalStateException()
                    }
                }
            }
        }
    }

    private var cachedSupportDetail: AppSetup? = null

    /**
     * Only the first emitted AppSetup is stored; any later updates from the use case are ignored.
     */
    init {
        viewModelScope.launch {
            cachedSupportDetail = appSetupUseCase().first()
        }
    }

    override val supportDetail: AppSetup? get() {
        return cachedSupportDetail
    }
}
