/*
 * Backs the hashtag discover screen with an Orbit container whose starting state holds the
 * hashtags read from saved state. Each dispatched intent goes to navigation, to a listener that
 * runs while the state has subscribers, or to a one-time read of the router's header flag into
 * showHeader. createMenuIcon builds a selectable drawable from two icons, which loadBitmap fetches
 * one at a time through Coil.
 */
package app.dranevik.discover.ui.fragments.hashtag

import android.app.Application
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.dranevik.discover.DiscoverArgs
import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase

import coil.Coil
import coil.request.ImageRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class DiscoverHashTagViewModel @Inject constructor(
    internal val router: DiscoverHashTagContract.Router,
    internal val discoverSettings: DiscoverWhitelabelUseCase,
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application), DiscoverHashTagContract.ViewModel {

    /**
     * A missing value throws while the view model is being built, so no instance exists without
     * this saved-state key.
     */
    override val arg: DiscoverArgs.HashTagArg =
        savedStateHandle.get<DiscoverArgs.HashTagArg>("discover.post.hash.arg")
            ?: throw IllegalArgumentException("Discover Hash Tag ViewModel not found")

    /**
     * Must stay below arg, because property initializers run in order and arg has to be set before
     * the starting state can read it.
     */
    override val container: Container<DiscoverHashTagContract.State, DiscoverHashTagContract.SideEffect> =
        container(DiscoverHashTagContract.State(hashtag = arg.hashTags))

    override fun dispatch(intent: DiscoverHashTagContract.Intent) = intent<DiscoverHashTagContract.State, DiscoverHashTagContract.SideEffect> {
        // The Orbit intent only launches a coroutine and returns, so each branch runs and finishes
        // on its own.
        viewModelScope.launch {
            when (intent) {
                DiscoverHashTagContract.Intent.Back -> router.navigateToBackScreen()
                DiscoverHashTagContract.Intent.FetchDiscoverSettingsHashTag -> listenDiscover()
                DiscoverHashTagContract.Intent.ListenLiveDiscoverSettingsHashTag -> {
                    // first() keeps only the first value emitted, so showHeader is set once for
                    // each dispatch.
                    val headerState = router.headerState().first()
                    reduce { state.copy(showHeader = headerState) }
                }
            }
        }
    }

    // Selected state shows the active icon, every other state the inactive one.
    internal suspend fun createMenuIcon(activeIconLink: String, inactiveIconLink: String): StateListDrawable {
        // The loads run one after the other, so the icon is ready only after both have finished.
        val bmActive = loadBitmap(activeIconLink)
        val bmInActive = loadBitmap(inactiveIconLink)

        return StateListDrawable().apply {
            // The order matters, because the first matching state wins and the wildcard matches
            // every state.
            addState(intArrayOf(android.R.attr.state_selected), bmActive)
            addState(StateSet.WILD_CARD, bmInActive)
        }
    }

    /**
     * Suspends until the request's target resumes the continuation, and allowHardware(false) keeps
     * the result from being a hardware bitmap.
     */
    internal suspend fun loadBitmap(imageUrl: String) = suspendCancellableCoroutine<Drawable> { continuation ->
        val request = ImageRequest.Builder(getApplication())
            .data(imageUrl)
            .allowHardware(false)
            .target(DiscoverHashTagViewModelLoadBitmapLambdaInlinedTargetDefaultClosure1x1(continuation))
            .build()

        val disposable = Coil.imageLoader(getApplication()).enqueue(request)
        // Cancelling the caller runs this handler, which is given the request's disposable.
        continuation.invokeOnCancellation(DiscoverHashTagViewModelLoadBitmapClosure2x1(disposable))
    }

    /**
     * With registerIdling = false, this intent is not counted as busy work while it waits on
     * subscriptions.
     */
    internal fun listenDiscover() = intent(registerIdling = false) {
        repeatOnSubscription(DiscoverHashTagViewModelListenDiscoverClosure1x1(this@DiscoverHashTagViewModel, this))
    }

}
