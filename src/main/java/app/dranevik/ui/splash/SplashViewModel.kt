/*
 * Decides where the app goes after the splash screen and warms the image cache with branding art
 * along the way. On creation it collects the whitelabel onboarding flow and then the portal
 * onboarding flow on the IO dispatcher. Each whitelabel emission preloads login and landing
 * images, stores the loading-screen background and flavor in the Orbit state, and starts the
 * bottom-navigation flow. That flow's start hook waits 1.5 seconds, then routes by token, guest
 * status, handle, flavor and app id. Portal emissions only queue a cache load of the portal
 * landing image.
 */
package app.dranevik.ui.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dranevik.auth.AuthScreens
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.getFlavor
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.main.MainScreens
import app.dranevik.navigation.core.branch.BranchLinkHandler
import app.dranevik.ui.SplashScreens
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.api.response.PortalOnboardingDto
import app.dranevik.whitelabel.onboarding.usecase.BottomNavigationUseCase
import coil.Coil
import coil.request.ImageRequest
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val router: Router,
    private val branchLinkHandler: Lazy<BranchLinkHandler>,
    private val onboardingRepository: OnboardingRepository,
    private val portalOnboardingRepository: PortalOnboardingRepository,
    private val bottomNavigationUseCase: BottomNavigationUseCase,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
    private val app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app),
    SplashContract.ViewModel {
    /**
     * The container starts from a default State and declares Nothing as its side-effect type, so
     * its only outputs are state changes and router calls.
     */
    override val container = container<SplashContract.State, Nothing>(SplashContract.State(),
        onCreate = {
            // Whitelabel onboarding is collected first, portal onboarding after it completes
            viewModelScope.launch(dispatchers.IO) {
                // collect suspends until the whitelabel flow completes, so a whitelabel flow that
                // never completes keeps portal onboarding from being collected at all.
                onboardingRepository.provideOnboarding().collect {
                    listenWhitelabel(it)
                }
                portalOnboardingRepository.providePortalOnboarding().collect {
                    listenPortal(it)
                }
            }
        }
    )

    private fun listenWhitelabel(onboardDto: OnboardDto) {
        // intent runs in the container's own scope, apart from the IO coroutine that called it, so
        // the delay below does not hold up collection of the next emission.
        intent {
            val preloadList = listOf(
                onboardDto.brandingDto.screensDto.landingScreenDto.image,
                onboardDto.brandingDto.screensDto.loginScreenDto.image,
                onboardDto.brandingDto.logosDto.loginLogo,
                onboardDto.brandingDto.logosDto.loginLogo
            )

            // enqueue returns at once, so preloading never delays the state update or navigation.
            preloadImages(preloadList)
            Timber.tag("SplashState").d("Bg ${onboardDto.brandingDto.screensDto.loadingScreenDto.image}")
            reduce {
                state.copy(
                    backgroundImage = onboardDto.brandingDto.screensDto.loadingScreenDto.image,
                    flavor = getFlavor(appConfig)
                )
            }
            // onStart runs before the use case's upstream is collected, so the pause and
            // navigation come before any bottom-navigation value; the empty collect only drives
            // the flow, and every whitelabel emission schedules another navigation.
            bottomNavigationUseCase().onStart {
                delay(1500L)
                navigateToScreen()
            }.collect()
        }
    }

    private fun listenPortal(portalOnboardingDto: PortalOnboardingDto) {
        // Only the portal landing image is warmed here; the state is left unchanged.
        val url = portalOnboardingDto.brandingDto.screensDto.landingScreenDto.image
        val request = ImageRequest.Builder(app.applicationContext)
            .data(url)
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .build()
        Coil.imageLoader(app.applicationContext).enqueue(request)
    }

    private fun navigateToScreen() {
        Timber.tag("AuthDebug").d(accountSource.token)
        // The first matching branch wins, so a blank token always goes to sign-in before guest
        // status or handle are read.
        when {
            accountSource.token.isBlank() -> {
                Timber.tag("AuthDebug").d("NO TOKEN SIGN IN NAVIGATION")
                router.newRootScreen(AuthScreens.SignInScreen())
            }

            // Guests reach main only on the portal flavor; every other flavor sends them to
            // sign-in.
            accountSource.isGuest -> {
                Timber.tag("AuthDebug").d("GUEST USER SIGN IN NAVIGATION")
                when (getFlavor(appConfig)) {
                    Flavor.DRANEVIK_PORTAL -> router.newRootScreen(MainScreens.MainScreen())
                    else -> router.newRootScreen(AuthScreens.SignInScreen())
                }
            }

            // Example: token "abc", not a guest, handle null opens ProfileScreen. navigateTo
            // pushes onto the stack, unlike newRootScreen, which replaces it, so the splash stays
            // beneath the profile screen.
            accountSource.handle.isNullOrBlank() && accountSource.token
                .isNotBlank() -> {
                Timber.tag("AuthDebug").d("HAS TOKEN BUT NO HANDLE OPEN PROFILE")
                router.navigateTo(AuthScreens.ProfileScreen())
            }

            else -> {
                Timber.tag("AuthDebug").d("HAS HANDLE AND TOKEN")
                when {
                    // The portal flavor with app id 76 opens AppListScreen; any other flavor or id
                    // opens MainScreen.
                    getFlavor(appConfig) == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L -> {
                        router.newRootScreen(SplashScreens.AppListScreen())
                    }

                    else -> {
                        router.newRootScreen(MainScreens.MainScreen())
                    }
                }
            }
        }
    }

    /**
     * Each URL gets its own request whose memory and disk cache keys equal the URL string, so a
     * later Coil request with the same key can be served from cache; an empty list does nothing.
     */
    private fun preloadImages(list: List<String>) {
        list.forEach { url ->
            val request = ImageRequest.Builder(app.applicationContext)
                .data(url)
                .memoryCacheKey(url)
                .diskCacheKey(url)
                .build()
            Coil.imageLoader(app.applicationContext).enqueue(request)
        }
    }
}
