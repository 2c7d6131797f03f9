/*
 * Backs a hashtag search screen by exposing a cached, paged flow of results for a required tag
 * name and the current keyword, and by forwarding clicks to the router on viewModelScope. The tag
 * name comes from saved state at construction. An Orbit container holds the screen state and side
 * effects. App setup is fetched once in the background and is read through supportDetail.
 */
package app.dranevik.media_center.ui.hash_tag

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppConfig
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.paging.HashTagSearchPagingSource
import app.dranevik.feature.profile.usecase.ShareUseCase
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
import org.orbitmvi.orbit.viewmodel.container

class HashTagSearchViewModel @Inject constructor(
    internal val router: HashTagSearchContract.Router,
    private val hashTagSearchPagingSource: HashTagSearchPagingSource.Factory,
    internal val channelDetailByIdUseCase: MediaCenterUseCase.ChannelDetailById,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val appSetupUseCase: AppSetupUseCase,
    internal val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle,
) : HashTagSearchContract.ViewModel, ViewModel() {

    override fun setKeyWord(keyWord: String?) {
        // Null becomes an empty string, so the paging source always receives a non-null keyword; a
        // new keyword reaches only paging sources created after this call.
        this.keyWord = keyWord ?: ""
    }

    override val tagName: String

    init {
        // A missing "tag_name" entry makes construction fail with IllegalArgumentException.
        tagName = savedStateHandle.get<String>("tag_name")
            ?: throw IllegalArgumentException("Search tag not found")
    }

    private var keyWord: String = ""

    /**
     * Launches on viewModelScope from inside the Orbit intent and hands the clicked channel id to
     * the closure.
     */
    override fun hashTagResultChannelClick(channelId: String) = intent {
        viewModelScope.launch(
            block = HashTagSearchViewModelHashTagResultChannelClickClosure1x1(this@HashTagSearchViewModel, channelId),
        )
    }

    override fun navigateMediaChannel(channelId: String) {
        viewModelScope.launch { router.navigateMediaChannel(channelId) }
    }

    /**
     * Runs the intent's work through a transformer closure that carries the locked channel's
     * targeting data.
     */
    override fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi) =
        intent(transformer = HashTagSearchViewModelOnClickLockedChannelClosure(targetingJsonUi))

    override fun lockedChannelCTAButtonAction(screen: Screen) {
        viewModelScope.launch { router.navigateToLockedChannelActions(screen) }
    }

    /**
     * Runs share work on Dispatchers.IO and passes in both the view model and this intent's syntax
     * scope.
     */
    override fun showShareDialog() = intent {
        viewModelScope.launch(
            Dispatchers.IO,
            block = HashTagSearchViewModelShowShareDialogClosure1x1(this@HashTagSearchViewModel, this),
        )
    }

    // Loaded once when the view model is created; returns null until the first value has arrived.
    private var appSetup: AppSetup? = null

    init {
        viewModelScope.launch {
            // first() takes one emission and stops collecting, so later app setup updates are not
            // seen here.
            appSetupUseCase.invoke().first().let {
                appSetup = it
            }
        }
    }

    /**
     * Returns null when read before the first app setup value has arrived.
     */
    override val supportDetail: AppSetup? get() = appSetup

    /**
     * Starts from a default State and uses savedStateHandle to restore state.
     */
    override val container: Container<HashTagSearchContract.State, HashTagSearchContract.SideEffect> =
        container(HashTagSearchContract.State(), savedStateHandle)

    /**
     * The first load fetches 8 items, later loads fetch 10, and the next page is requested when 10
     * items remain unseen.
     */
    override val searchResults: Flow<PagingData<HashTagSearchUi>> = Pager(
        config = PagingConfig(
            pageSize = ITEMS_PER_PAGE,
            prefetchDistance = ITEMS_PER_PAGE,
            enablePlaceholders = true,
            initialLoadSize = 8,
        ),
    ) {
        // Pager calls this factory for each new paging generation, so every refresh reads the
        // keyWord current at that moment.
        hashTagSearchPagingSource.create(tagName, keyWord)
    }.flow.cachedIn(viewModelScope)

    private companion object {
        const val ITEMS_PER_PAGE = 10
    }
}
