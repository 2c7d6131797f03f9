/*
 * Serves two paged lists of library items, plus navigation and share actions. Each Pager asks
 * librariesPagingSourceFactory for a fresh source on every refresh, keyed by the current account
 * id and a library type. cachedIn keeps the loaded pages in viewModelScope, so collectors that
 * return after a configuration change reuse them. Clicks are handed to the router inside
 * viewModelScope, while share results and locked-item dialogs reach the view as side effects
 * posted on the Orbit container. The app setup is collected from construction onward.
 */
package app.dranevik.media_center.ui.library

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.feature.media.center.usecase.mapper.paging.LibrariesPagingSource
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.media_center.AddLibrary
import app.dranevik.network.Try
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import com.github.terrakok.cicerone.Screen
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

/**
 * Shared by the library tabs (favorites, downloads, bookmarks): pages the user's library lists and
 * routes the taps on their items.
 */
class MediaLibraryViewModel @Inject constructor(
    private val router: MediaLibraryContract.Router,
    private val shareUseCase: Lazy<ShareUseCase>,
    private val appSetupUseCase: AppSetupUseCase,
    private val librariesPagingSourceFactory: LibrariesPagingSource.Factory,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), MediaLibraryContract.ViewModel {

    /**
     * The container keeps State in savedStateHandle; side effects are one-off events for the view
     * and are not part of that state.
     */
    override val container: Container<MediaLibraryContract.State, MediaLibraryContract.SideEffect> =
        container(MediaLibraryContract.State(), savedStateHandle)

    /**
     * Read when a paging source is created, so it must be set before libraries is collected.
     */
    override var libraryType: String = AddLibrary.FAVORITES.type

    /**
     * The latest app setup; null until the first one has been read.
     */
    override var supportDetail: AppSetup? = null
        private set

    init {
        // Runs for the ViewModel's whole life and overwrites supportDetail with every emitted
        // setup, stopping only when viewModelScope is cancelled.
        viewModelScope.launch { appSetupUseCase().collect { supportDetail = it } }
    }

    /**
     * With PAGE_SIZE 20 and the PagingConfig defaults, the first load asks for 60 items (three
     * pages) and each later load asks for 20.
     */
    override val libraries: Flow<PagingData<ViewLibraryUi>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        // libraryType and the account id are read each time a source is made, so a new libraryType
        // shows only after the next refresh or invalidation.
        librariesPagingSourceFactory.create(accountSource.accountId, libraryType)
    }.flow.cachedIn(viewModelScope)

    /**
     * Same paging as libraries, but the type is fixed to downloads, so this list ignores
     * libraryType.
     */
    override val librariesDownloads: Flow<PagingData<ViewLibraryUi>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        librariesPagingSourceFactory.create(accountSource.accountId, AddLibrary.DOWNLOADS.type)
    }.flow.cachedIn(viewModelScope)

    override fun showShareDialog() = intent {
        // The request is launched on Dispatchers.IO, so the intent returns at once and the outcome
        // is posted whenever the request finishes.
        viewModelScope.launch(Dispatchers.IO) {
            // Asks for an app share with empty lists and a false flag. A Success carrying a
            // BookmarkUi throws IllegalStateException inside this coroutine, and a Failure sends
            // its exception message as a server error.
            when (val result = shareUseCase.get()(
                appConfig.applicationId, ShareType.APP, SharedVia.INTERNAL, listOf(), false, listOf()
            )) {
                is Try.Success -> when (val share = result.data) {
                    is BookmarkUi -> throw IllegalStateException()
                    is ShareUi -> postSideEffect(MediaLibraryContract.SideEffect.ShowShareDialog(share.link))
                }
                is Try.Failure -> postSideEffect(MediaLibraryContract.SideEffect.ServerError(result.exception.message))
            }
        }
    }

    /**
     * Navigation runs in viewModelScope, so a click that arrives after the ViewModel is cleared
     * starts nothing.
     */
    override fun onClickChannel(channelId: String) {
        viewModelScope.launch { router.navigateMediaChannel(channelId) }
    }

    override fun lockedChannelCTAButtonAction(screen: Screen) {
        viewModelScope.launch { router.navigateToLockedChannelActions(screen) }
    }

    override fun onClickLinkChannel() {
        viewModelScope.launch { router.navigateLinkChannel() }
    }

    override fun onClickPodcastChannel() {
        viewModelScope.launch { router.navigatePodcastChannel() }
    }

    override fun onClickBlogChannel() {
        viewModelScope.launch { router.navigateBlogChannel() }
    }

    /**
     * A locked item without targeting information has no dialog to show.
     */
    override fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi?) = intent {
        targetingJsonUi?.let { postSideEffect(MediaLibraryContract.SideEffect.OpenLockedChannelDialog(it)) }
    }

    private companion object {
        /**
         * Shared by both pagers; it also sets the default prefetch distance, which equals
         * pageSize.
         */
        const val PAGE_SIZE = 20
    }
}
