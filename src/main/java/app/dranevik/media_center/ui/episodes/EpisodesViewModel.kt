/*
 * Backs a channel's episode list with an Orbit MVI container, a paged flow of channel posts, and
 * handlers that turn post clicks into router navigation. When the container starts, it loads the
 * channel setting and begins listening for audio actions; both run in viewModelScope rather than
 * inside the intent. The paging source factory reads the lateinit channelSetting, so that field
 * must be assigned before the contents flow is first collected. Completion tracking is skipped for
 * guest accounts, and support details are fetched synchronously by blocking the caller.
 */
package app.dranevik.media_center.ui.episodes

import android.content.Context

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
import app.dranevik.coreui.audio.MediaAudioDispatcher
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.paging.ChannelPostsPagingSource
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.media_center.ChannelMediaPostType
import app.dranevik.media_center.enum_.PostClickType
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase

import com.github.terrakok.cicerone.Screen

import dagger.Lazy

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class EpisodesViewModel @Inject constructor(
    private val router: EpisodesContract.Router,
    internal val mediaCompletionUseCase: MediaCenterUseCase.MediaCompletion,
    internal val channelSettingUseCase: MediaCenterUseCase.ChannelSetting,
    internal val channelMediaUseCase: MediaCenterUseCase.ChannelMedia,
    private val channelPostsPagingSource: ChannelPostsPagingSource.Factory,
    internal val mediaAudioDispatcher: MediaAudioDispatcher,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val appSetupUseCase: AppSetupUseCase,
    internal val appConfig: AppConfig,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle
) : ViewModel(), EpisodesContract.ViewModel {

    /**
     * Read once at construction; if the saved state has no "channelId", creating the ViewModel
     * fails with IllegalArgumentException.
     */
    internal val channelId: String =
        savedStateHandle.get<String>("channelId") ?: throw IllegalArgumentException("channelId not found")
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * matters for the paging source factory below.
     */
    internal lateinit var channelSetting: ChannelSettingUi

    /**
     * Passing savedStateHandle lets Orbit save and restore State across process death; the
     * trailing lambda runs once, when the container is first used.
     */
    override val container: Container<EpisodesContract.State, EpisodesContract.SideEffect> =
        container<EpisodesContract.State, EpisodesContract.SideEffect>(
            EpisodesContract.State(), savedStateHandle = savedStateHandle
        ) {
            // Loading the setting comes before audio listening, so its intent is queued first.
            loadChannelSetting()
            listenAudioActions()
        }

    /**
     * registerIdling = false keeps this long-lived intent out of Orbit's idling tracking; the
     * listener runs on the IO dispatcher for as long as viewModelScope lives.
     */
    private fun listenAudioActions() = intent(registerIdling = false) {
        viewModelScope.launch(
            dispatchers.IO,
            block = EpisodesViewModelListenAudioActionsClosure1x1(this@EpisodesViewModel, this)
        )
    }

    private fun loadChannelSetting() = intent {
        // State is reduced before the load is launched, so the UI sees the new state before any
        // result arrives.
        reduce(EpisodesViewModelLoadChannelSettingClosure1x1)
        viewModelScope.launch(block = EpisodesViewModelLoadChannelSettingClosure1x2(this@EpisodesViewModel, this))
    }

    override fun loadChannelPost() = intent {
        viewModelScope.launch(block = EpisodesViewModelLoadChannelPostClosure1x1(this@EpisodesViewModel, this))
    }

    override fun channelMediaPostClick(
        context: Context,
        clickType: String,
        contentUi: ContentUi,
        channelSettingItem: ChannelSettingUi?,
        viewModel: EpisodesContract.ViewModel
    ) {
        // Click types and content types that match no branch are ignored.
        when (clickType) {
            PostClickType.IMAGE.type -> {
                when (contentUi.contentType) {

                    ChannelMediaPostType.POST.type -> {
                        viewModelScope.launch {
                            // contentId must be non-null here, or the !! throws
                            // NullPointerException.
                            router.navigateChannelPost(contentUi.contentId!!)
                        }
                    }

                    ChannelMediaPostType.AUDIO.type -> navigateAudioPlayer(contentUi)

                    // Link posts are opened and marked complete in the same click; the completion
                    // intent does not wait for the launched block to finish.
                    ChannelMediaPostType.LINK.type -> {
                        viewModelScope.launch(
                            block = EpisodesViewModelChannelMediaPostClickClosure2(
                                contentUi,
                                viewModel,
                                context,
                            )
                        )
                        mediaPostCompletion(contentUi)
                    }
                }
            }

            // Title and description clicks open the post whatever its content type.
            PostClickType.TITLE.type,
            PostClickType.DESCRIPTION.type,
            -> {
                viewModelScope.launch {
                    router.navigateChannelPost(contentUi.contentId!!)
                }
            }
        }
    }

    override fun navigateChannelPost(content: ContentUi, channelSettingItem: ChannelSettingUi?) {
        viewModelScope.launch {
            router.navigateChannelPost(content.contentId!!)
        }
    }

    override fun onClickLockedPost(targetingJsonUi: TargetingJsonUi) =
        intent(transformer = EpisodesViewModelOnClickLockedPostClosure(targetingJsonUi))

    override fun lockedChannelCTAButtonAction(screen: Screen) {
        viewModelScope.launch {
            router.navigateToLockedChannelActions(screen)
        }
    }

    override fun showShareDialog() = intent {
        viewModelScope.launch(
            Dispatchers.IO,
            block = EpisodesViewModelShowShareDialogClosure1x1(this@EpisodesViewModel, this)
        )
    }

    // Returns whatever the load has stored once it completes; may be null.
    override val supportDetail: AppSetup? get() {
        // The block runs to completion before the value below is read.
        val supportDetail = AtomicReference<AppSetup?>()
        // runBlocking holds whatever thread reads supportDetail until the closure returns.
        runBlocking(block = EpisodesViewModelGetSupportDetailClosure(supportDetail, this))
        return supportDetail.get()
    }

    override fun mediaPostCompletion(contentUi: ContentUi) = intent {
        // Guests return before anything is launched, so nothing is recorded for them.
        if (accountSource.isGuest) return@intent

        viewModelScope.launch(
            block = EpisodesViewModelMediaPostCompletionClosure1x1(this@EpisodesViewModel, contentUi, this)
        )
    }

    override fun navigateAudioPlayer(contentUi: ContentUi) =
        intent(transformer = EpisodesViewModelNavigateAudioPlayerClosure(contentUi))

    override fun channelMediaUpdated() =
        intent(transformer = EpisodesViewModelChannelMediaUpdatedClosure())

    override val vimeoToken: String
        get() = appConfig.vimeoToken

    /**
     * Pages hold 10 items and prefetching starts within 10 items of either edge. The first load
     * asks for 10 minus 2, which is 8 items. Placeholders are enabled for positions not yet
     * loaded.
     */
    override val contents: Flow<PagingData<ContentUi>> = Pager(
        config = PagingConfig(
            pageSize = ITEMS_PER_PAGE,
            prefetchDistance = ITEMS_PER_PAGE,
            enablePlaceholders = true,
            initialLoadSize = ITEMS_PER_PAGE.minus(2)
        ),
        pagingSourceFactory = { channelPostsPagingSource.create(channelId, channelSetting) }
    ).flow.cachedIn(viewModelScope)

    private companion object {
        // Used for page size, prefetch distance and the initial load size.
        const val ITEMS_PER_PAGE = 10
    }
}
