/*
 * Holds the media dashboard screen's state in an Orbit container and starts the filter, logo and
 * upcoming-events loads when that container is created. Navigation requests are passed to the
 * router inside viewModelScope coroutines. Guest accounts get a login-dialog side effect instead
 * of the library, locked-channel and locked-channel CTA actions. Search results come from one
 * Pager whose paging-source factory reads the keyWord field each time it creates a source, so
 * setKeyWord must run before the source is invalidated. Filter ordering reads mediaDashboardFilter
 * and sortedArray, so both must be filled before orderListFilter or customFilterList is called.
 */
package app.dranevik.media_center.ui.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.api.network.request.UpComingEventsRequest
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.model.media.model.SearchUiItem
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.paging.GlobalSearchPagingSource
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.media_center.MediaFilterLayoutType
import app.dranevik.media_center.data.UpComingEventsModelUi
import app.dranevik.network.Try
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter
import app.dranevik.whitelabel.onboarding.usecase.MediaDashboardFilterWhitelabelUseCase

import com.github.terrakok.cicerone.Screen

import dagger.Lazy

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import timber.log.Timber

class MediaDashboardViewModel @Inject constructor(
    internal val router: MediaDashboardContract.Router,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val dashBoardChannelsUseCase: MediaCenterUseCase.DashBoardChannels,
    private val globalSearchPagingSource: GlobalSearchPagingSource.Factory,
    private val channelDetailByIdUseCase: MediaCenterUseCase.ChannelDetailById,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val appSetupUseCase: AppSetupUseCase,
    internal val mediaDashboardFilterWhitelabelUseCase: MediaDashboardFilterWhitelabelUseCase,
    internal val appConfig: AppConfig,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle
) : ViewModel(), MediaDashboardContract.ViewModel {

    /**
     * While false, refreshMediaDashboardFilter does nothing, so a refresh requested before the
     * first filter load is dropped.
     */
    internal var isFilterLoaded = false
    internal var isPillsLoaded = false
    override val searchQueryResults: Flow<PagingData<SearchUiItem>>
    private var tagName = ""
    /**
     * Read by the paging-source factory only when a new source is created, not when this field
     * changes.
     */
    private var keyWord = ""
    internal var itemArrayList = ArrayList<MediaDashboardFilter>()
    internal val searchQuery = MutableSharedFlow<String>()
    internal var mediaDashboardFilter: List<MediaDashboardFilter> = emptyList()
    internal var sortedArray = ArrayList<String>()

    /**
     * showBack is true unless the saved state holds false under "SHOW_BACK".
     */
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: true

    /**
     * onCreate runs once, when the container is first created. The filter and logo loads use
     * registerIdling = false, so they do not count toward Orbit's idling state.
     */
    override val container: Container<MediaDashboardContract.State, MediaDashboardContract.SideEffect> =
        container(
            MediaDashboardContract.State(showBack = showBack),
            savedStateHandle,
            onCreate = {
                loadMediaDashboardFilter()
                loadAppLogo()
                loadUpcomingEvents()
            }
        )

    init {
        // Pages hold 10 items, the first load asks for 8, and the next page is fetched when the
        // reader comes within 10 items of the end. Because of cachedIn, loaded pages are shared by
        // collectors until viewModelScope ends.
        searchQueryResults = Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false, initialLoadSize = 8)
        ) {
            Timber.tag("SEARCH_MEDIA_DEBUG").d("pagingSourceFactory called with keyword=$keyWord")
            // The same keyword is passed as both arguments. A source created before setKeyWord
            // keeps the old keyword until the Pager builds a new one.
            globalSearchPagingSource.create(keyWord, keyWord)
        }.flow.cachedIn(viewModelScope)
    }

    override fun setTagName(tagName: String?) {
        // A null tag is stored as an empty string.
        this.tagName = tagName.orEmpty()
    }

    override fun setKeyWord(keyWord: String?) {
        Timber.tag("SEARCH_MEDIA_DEBUG").d("setKeyWord (keyword=$keyWord)")
        // A null keyword is stored as an empty string, which the next paging source then receives.
        this.keyWord = keyWord.orEmpty()
    }

    override fun showShareDialog() = intent {
        // The work runs in a separate coroutine on the IO dispatcher, so the intent finishes
        // before the share dialog logic runs. The closure receives both the ViewModel and this
        // intent's syntax scope.
        viewModelScope.launch(
            Dispatchers.IO,
            block = MediaDashboardViewModelShowShareDialogClosure1x1(this@MediaDashboardViewModel, this)
        )
    }

    override fun onClickLibrary() = intent {
        if (!accountSource.isGuest) {
            viewModelScope.launch(block = MediaDashboardViewModelOnClickLibraryClosure1x1(this@MediaDashboardViewModel))
        } else {
            postSideEffect(MediaDashboardContract.SideEffect.GuestLoginDialog)
        }
    }

    override fun navigateMediaChannel(channelId: String) {
        viewModelScope.launch {
            router.navigateMediaChannel(channelId)
        }
    }

    override fun loadUpcomingEvents() = intent {
        // The list is always passed to reduce, even when it is empty.
        val upcomingEvents: ArrayList<UpComingEventsModelUi> = ArrayList()

        val upComingEventsRequest = UpComingEventsRequest(
            pageSize = 10, currentPage = 1, appId = appInfoSource.appId
        )
        val response = mediaCenterRemoteRepository.loadUpComingEvents(upComingEventsRequest)
        // A null payload skips the loop and leaves the list empty. Each event maps its cover's
        // largeUrl to image and its categoryId to channelId.
        response.payload?.forEach { response ->
            upcomingEvents.add(
                UpComingEventsModelUi(
                    title = response.title, description = response.description,
                    image = response.coverImage.largeUrl, channelId = response.categoryId
                )
            )
        }

        reduce(MediaDashboardViewModelLoadUpcomingEventsClosure1x2(upcomingEvents))

    }

    override fun onClickFilterSeeAll(filterId: String, filterName: String) {
        viewModelScope.launch {
            router.navigateFilterChannels(filterId, filterName)
        }
    }

    override fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi) = intent {
        if (accountSource.isGuest) {
            postSideEffect(MediaDashboardContract.SideEffect.GuestLoginDialog)
        } else {
            postSideEffect(MediaDashboardContract.SideEffect.OpenLockedChannelDialog(targetingJsonUi))
        }
    }

    override fun loadMediaDashboardFilter() = intent(registerIdling = false) {
        // With registerIdling = false, this load does not count toward Orbit's idling state. It
        // runs in viewModelScope, so it outlives the intent block.
        viewModelScope.launch(
            block = MediaDashboardViewModelLoadMediaDashboardFilterClosure1x1(this, this@MediaDashboardViewModel)
        )
    }

    override fun refreshMediaDashboardFilter() = intent {
        // The state is reduced first. Then channels are reloaded for every filter currently held
        // in mediaDashboardFilter.
        if (isFilterLoaded) {
            reduce(MediaDashboardViewModelRefreshMediaDashboardFilterClosure1x1)
            loadAllDashboardFiltersChannels(mediaDashboardFilter)
        }
    }

    override fun loadHashTagResult(tagName: String) {
        viewModelScope.launch {
            router.navigateToHashTagSearch(tagName)
        }
    }

    internal fun loadAllDashboardFiltersChannels(itemList: List<MediaDashboardFilter>) =
        intent {
            // The closure receives the list, the ViewModel and this intent's syntax scope, so it
            // can reduce state after loading.
            viewModelScope.launch(
                block = MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1(
                    itemList, this@MediaDashboardViewModel, this
                )
            )
        }

    internal suspend fun loadMediaFilterChannels(
        index: Int,
        item: MediaDashboardFilter
    ): Pair<Int, List<DashBoardChannelUi>> {
        // This asks for page 1 with 10 channels for the filter's contentFilterId, or for an empty
        // id when the setting is missing.
        val mediaCenterResult =
            dashBoardChannelsUseCase(item.filterSetting?.contentFilterId.orEmpty(), 10, 1)
        // A failure yields an empty list rather than an exception. The caller always gets the
        // index back and can place the result by position.
        return when (mediaCenterResult) {
            is Try.Failure -> Pair(index, ArrayList())
            is Try.Success -> Pair(index, mediaCenterResult.data)
        }
    }

    internal fun loadHashTag(
        index: Int, item: MediaDashboardFilter
    ): Pair<Int, ArrayList<String>> {
        // Only entries whose isActive is exactly true are kept; null and false are dropped. For
        // example, entries a (true), b (null) and c (false) give (index, [a]).
        val hashTags = ArrayList<String>()
        (item.filterSetting?.filterJson ?: ArrayList()).forEach {
            if (it.isActive == true) hashTags.add(it.name)
        }

        return Pair(index, hashTags)
    }

    override fun hashTagClick(channelId: String) {
        viewModelScope.launch {
            // The success closure receives the ViewModel. The failure closure is built without it.
            channelDetailByIdUseCase(channelId).fold(
                MediaDashboardViewModelHashTagClickClosure1x1(this@MediaDashboardViewModel),
                MediaDashboardViewModelHashTagClickClosure1x2()
            )
        }
    }

    override fun dispatch(intent: MediaDashboardContract.Intent) {
        // Each intent is handled in its own coroutine, so this returns before the intent is
        // processed.
        viewModelScope.launch(block = MediaDashboardViewModelDispatchClosure(intent, this))
    }

    override val supportDetail: AppSetup? get() {
        // The coroutine is awaited, so this returns the AppSetup once it has been read.
        val appSetup = AtomicReference<AppSetup?>()
        // runBlocking holds the calling thread until the closure returns. The result comes back
        // through the AtomicReference, and the getter returns null if the closure never sets it.
        runBlocking(block = MediaDashboardViewModelGetSupportDetailClosure(appSetup, this))
        return appSetup.get()
    }

    override fun lockedChannelCTAButtonAction(screen: Screen) = intent {
        // Non-guests start the CTA closure with the given screen. Guests only see the login
        // dialog.
        if (!accountSource.isGuest) {
            viewModelScope.launch(
                block = MediaDashboardViewModelLockedChannelCTAButtonActionClosure1x1(this@MediaDashboardViewModel, screen)
            )
        } else {
            postSideEffect(MediaDashboardContract.SideEffect.GuestLoginDialog)
        }
    }

    private fun loadAppLogo() = intent(registerIdling = false) {
        // This uses the injected IO dispatcher, and like the filter load it is not registered for
        // idling.
        viewModelScope.launch(
            dispatchers.IO,
            block = MediaDashboardViewModelLoadAppLogoClosure1x1(this@MediaDashboardViewModel, this)
        )
    }

    internal fun customFilterList(itemArrayList: ArrayList<MediaDashboardFilter>): java.util.ArrayList<MediaDashboardFilter> {

        if (itemArrayList.size > 1) {
            // The sort mutates the caller's list in place, ordering items by the position of
            // tempFilterId in sortedArray. Ids absent from sortedArray score -1 and move to the
            // front, and the stable sort keeps ties in order. For example, with sortedArray [x,
            // y], items y, z, x become z, x, y.
            itemArrayList.sortBy { item ->
                sortedArray.indexOf(item.tempFilterId)
            }
        }

        // Runs after sorting, so for each filterId the first item in sorted order is kept.
        return itemArrayList.distinctBy { orderList ->
            orderList.filterId
        } as java.util.ArrayList<MediaDashboardFilter>
    }

    override fun orderListFilter(): ArrayList<String> {
        val dashboardFiltersList: ArrayList<String> = ArrayList()

        // Ids are added in mediaDashboardFilter order. Filters of any layout other than CUSTOM or
        // PRESET_HASHTAGS add nothing.
        for (customList in mediaDashboardFilter) {
            if (customList.defaultFilterName == MediaFilterLayoutType.CUSTOM.layoutType) {
                // For a null filterSetting or contentFilterId, toString adds the text "null".
                dashboardFiltersList.add(customList.filterSetting?.contentFilterId.toString())
            } else if (customList.defaultFilterName == MediaFilterLayoutType.PRESET_HASHTAGS.layoutType) {
                // A missing filterId adds an empty string.
                dashboardFiltersList.add(customList.filterId.orEmpty())
            }
        }
        return dashboardFiltersList
    }
}
