/*
 * Runs the discover hub. It turns the whitelabel discover settings into tab descriptors with
 * downloaded icons, decides which tab is shown, and handles the screen's intents. When created,
 * the Orbit container loads the header logo and checks the location permission. Tab selection goes
 * through selectedFeature, and pendingFeature lets the tab named by the saved argument win over
 * the first automatic tab click. Search toggling, header flags and navigation are plain flows and
 * router calls.
 */
package app.dranevik.discover.ui.fragments.main

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.discover.DISCOVER_TAB_SELECTED_POSITION
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.data.DiscoverNavRouterKey
import app.dranevik.discover.data.DiscoverTab
import app.dranevik.discover.data.DiscoverTabColors
import app.dranevik.discover.ui.fragments.main.DiscoverContract.Intent
import app.dranevik.discover.ui.fragments.main.DiscoverContract.SideEffect
import app.dranevik.discover.ui.fragments.main.DiscoverContract.State
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase
import coil.Coil
import coil.request.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class DiscoverViewModel @Inject constructor(
    internal val router: DiscoverContract.Router,
    internal val discoverSettings: DiscoverWhitelabelUseCase,
    private val appSetupUseCase: AppSetupUseCase,
    private val dispatchers: CoroutineDispatchers,
    internal val accountSource: AccountSource,
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application), DiscoverContract.ViewModel {

    /**
     * The tab asked for by whoever opened discover; NONE (or no argument) leaves the first tab.
     */
    private val arg = savedStateHandle.get<DiscoverArgs.DiscoverMain>(DISCOVER_TAB_SELECTED_POSITION)

    /**
     * This block runs when the container is created: it loads the logo, then checks the location
     * permission.
     */
    override val container: Container<State, SideEffect> = container(State()) {
        loadHeaderSetting()
        askLocation()
    }

    private val search = MutableStateFlow(false)
    private val searchData = MutableStateFlow("")
    private val selectedFeature = MutableStateFlow<String?>(null)

    /**
     * Tag of the tab given by the argument, taken by the first tab click (the automatic selection
     * of the first tab) instead of that tab.
     */
    private var pendingFeature: String? = null

    /**
     * An enabled setting becomes a tab only if its uppercased title names a DiscoverNavRouterKey.
     * Its tag is the feature link when one is set, otherwise the key's value. Example: an enabled
     * setting titled Media with no action becomes a MEDIA tab tagged with MEDIA's value, and a
     * title that matches no key is dropped. Icons are downloaded here, which is why the mapping
     * runs on the IO dispatcher.
     */
    override val bottomTabList: StateFlow<List<DiscoverTab>> = discoverSettings.invoke().map { discover ->
        val tabs = discover.viewSetting.filter { it.enabled }.mapNotNull { tab ->
            DiscoverNavRouterKey.entries.find { it.name == tab.title.uppercase() }?.let { key ->
                DiscoverTab(
                    tab.action?.feature?.linkTo ?: key.value,
                    tab.title,
                    createMenuIcon(tab.activeIcon, tab.inactiveIcon),
                    key
                )
            }
        }
        // The wanted tab is recorded only while nothing is selected yet, so a later settings
        // emission can't pull the user back to it. If no tab matches, pendingFeature becomes null
        // and the first click counts as it is.
        arg?.navigation?.takeIf { it != DiscoverArgs.DiscoverNavRouterKey.NONE }?.let { wanted ->
            if (selectedFeature.value == null) pendingFeature = tabs.find { it.key.name == wanted.name }?.tag
        }
        tabs
    }.flowOn(dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Only the first app setup value and its first color entry are used. A color string that
     * toColorInt can't parse gives null, not an error.
     */
    override val buttonTabColor: Flow<DiscoverTabColors?> = flow { emit(appSetupUseCase().first()) }.map { setup ->
        setup.colors.firstOrNull()?.let { colors ->
            runCatching { DiscoverTabColors(colors.primaryColor.toColorInt(), colors.highlightColor.toColorInt()) }.getOrNull()
        }
    }

    override val appDefaultFeature: Flow<String?> = selectedFeature

    override fun isSearch(): Flow<Boolean> = search

    override fun isSearchIcon(): Flow<Boolean> = router.headerSearchState()

    override fun isHeader(): Flow<Boolean> = router.headerState()

    override fun sendHeaderEnable() = router.sendHeader()

    override fun dispatch(intent: Intent) = intent {
        when (intent) {
            Intent.BackClick -> router.navigateBack()
            Intent.SearchClick -> {
                // Each click flips the panel flag that isSearch exposes.
                search.value = !search.value
            }
            Intent.FetchHeaderSetting -> loadHeaderSetting()
            Intent.LocationPermissionDenied -> Timber.tag("PermissionDebug").d("location denied, keeping the last known position")
            is Intent.TabClick -> {
                // Example: opened with MEDIA wanted, the automatic click on the first tab selects
                // MEDIA's tag instead. pendingFeature is then cleared, so later clicks select the
                // tab that was clicked.
                selectedFeature.value = pendingFeature ?: intent.tag
                pendingFeature = null
            }
            is Intent.SetSearchData -> {
                searchData.value = intent.search
            }
            is Intent.SaveLatLong -> accountSource.updateLatitudeLongitude(intent.latitude, intent.longitude)
            is Intent.CreatePostClick -> {
                // Guests can't post; they are sent to sign in instead.
                if (accountSource.isGuest) {
                    router.newRootToSignIn()
                } else {
                    postSideEffect(SideEffect.ShowPostDialog(intent.x, intent.y))
                }
            }
            is Intent.CreateDialogClick -> {
                if (intent.action == CreateDialogActions.POST) router.navigateCreatePost()
            }
        }
    }

    /**
     * The logo shown in the header, from the app setup.
     */
    private fun loadHeaderSetting() = intent(registerIdling = false) {
        // A failed setup read becomes an Error side effect with the exception message, or empty
        // text when the exception has no message.
        runCatching { appSetupUseCase().first() }
            .onSuccess { setup -> reduce { state.copy(appLogo = setup.branding.mobileAppLogo) } }
            .onFailure { postSideEffect(SideEffect.Error(Text.PlainText(it.message.orEmpty()))) }
    }

    /**
     * Near-you searches need the position: without the permission, the rationale is shown once.
     */
    private fun askLocation() = intent(registerIdling = false) {
        // Either fine or coarse location counts as granted.
        val granted = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            // An unreadable setup still shows the rationale, with an empty app name.
            val appName = runCatching { appSetupUseCase().first().appName }.getOrDefault("")
            postSideEffect(SideEffect.ShowLocationRationale(appName))
        }
    }

    // Selected state shows the active icon, every other state the inactive one.
    private suspend fun createMenuIcon(activeIconLink: String, inactiveIconLink: String): StateListDrawable {
        val active = loadDrawable(activeIconLink)
        val inactive = loadDrawable(inactiveIconLink)
        return StateListDrawable().apply {
            // StateListDrawable picks the first state that matches, so the selected state must
            // come before the wildcard, which matches everything.
            addState(intArrayOf(android.R.attr.state_selected), active)
            addState(StateSet.WILD_CARD, inactive)
        }
    }

    private suspend fun loadDrawable(imageUrl: String): Drawable {
        val request = ImageRequest.Builder(getApplication()).data(imageUrl).allowHardware(false).build()
        // A failed load without a drawable gives a transparent one, so the tab still has an icon
        // object.
        return Coil.imageLoader(getApplication()).execute(request).drawable ?: ColorDrawable(Color.TRANSPARENT)
    }
}
