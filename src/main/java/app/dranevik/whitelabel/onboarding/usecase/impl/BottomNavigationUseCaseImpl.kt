/*
 * Turns the navigation config and the account state into a flow of bottom-tab models. Each time
 * either source emits, the whole tab is rebuilt: color strings are parsed, modules are filtered by
 * whether the account is a guest, and each kept module's two icon URLs are loaded through Coil
 * into a selected/default drawable. The icons load one after another inside the combine transform,
 * and the work runs on the default dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.content.res.ColorStateList
import android.util.StateSet
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.navigation.api.NavigationRepository
import app.dranevik.whitelabel.navigation.api.dto.NavigationIcon
import app.dranevik.whitelabel.navigation.model.BottomTab
import app.dranevik.whitelabel.navigation.model.BottomTabColors
import app.dranevik.whitelabel.navigation.model.BottomTabItem
import app.dranevik.whitelabel.onboarding.usecase.BottomNavigationUseCase
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BottomNavigationUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: NavigationRepository,
    private val accountSource: AccountSource,
    @ApplicationContext private val context: Context
) : BottomNavigationUseCase {

    /**
     * combine emits only after both flows have emitted once, then again on every later emission of
     * either. Each emission reloads every icon. Color.parseColor throws IllegalArgumentException
     * on an unparseable string, which ends the flow with that error.
     */
    override fun invoke(): Flow<BottomTab> = repository
        .provideNavigation()
        .combine(accountSource.accountFlow) { config, account ->
            BottomTab(
                iconColor = colorStateList(
                    active = config.bottomNavigation.activeIconColor,
                    inactive = config.bottomNavigation.inactiveIconColor
                ),
                tabColors = BottomTabColors(
                    backgroundColor = Color.parseColor(config.bottomNavigation.backgroundColor),
                    badgeColor = Color.parseColor(config.bottomNavigation.alertColor),
                ),
                items = config.bottomNavigation.modules
                    .filter { module ->
                        if (account.isGuest) {
                            // A guest sees a module only if both flags are true. For example,
                            // isEnabled true with isEnabledForGuests false hides the module for
                            // guests but shows it to signed-in users.
                            module.isEnabled && module.isEnabledForGuests
                        } else {
                            // Signed-in users see every enabled module. Each kept module must have
                            // a non-null router, because its value becomes the tab tag and a null
                            // router throws there.
                            module.isEnabled
                        }
                    }
                    .map { module ->
                        BottomTabItem(
                            tag = module.router!!.value,
                            title = module.title,
                            drawable = createMenuIcon(
                                activeIcon = module.activeIcon,
                                inactiveIcon = module.inactiveIcon,
                            ),
                            router = module.router
                        )
                    },
            )
        }.flowOn(dispatchers.default)

    private suspend fun createMenuIcon(
        activeIcon: NavigationIcon,
        inactiveIcon: NavigationIcon
    ): StateListDrawable {
        // The active icon is fully loaded before the inactive one starts, so one module costs two
        // sequential loads.
        val iconActive = loadBitmap(imageUrl = activeIcon.imageUrl)
        val iconInactive = loadBitmap(imageUrl = inactiveIcon.imageUrl)

        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), iconActive)
            // StateListDrawable picks the first entry whose states match, so the wildcard entry
            // must come after the selected entry or it would match every state.
            addState(StateSet.WILD_CARD, iconInactive)
        }
    }

    /**
     * Colors pair with states by index: the selected state gets the active color, and any other
     * state falls back to the inactive color through the wildcard listed last.
     */
    private fun colorStateList(active: String, inactive: String): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            StateSet.WILD_CARD,
        )

        val colors = intArrayOf(
            Color.parseColor(active),
            Color.parseColor(inactive),
        )

        return ColorStateList(states, colors)
    }


    /**
     * Hardware bitmaps are turned off, and both cache keys are the URL, so a repeated URL can be
     * served from Coil's caches.
     */
    private suspend fun loadBitmap(imageUrl: String): Drawable {
        // Suspends until the target resumes it; a failed load gives the error drawable, or a
        // transparent one when there is none.
        return suspendCancellableCoroutine { cont ->
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .memoryCacheKey(imageUrl)
                .diskCacheKey(imageUrl)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onError(error: Drawable?) {
                        cont.resume(error ?: ColorDrawable(Color.TRANSPARENT))
                    }

                    override fun onSuccess(result: Drawable) {
                        cont.resume(result)
                    }
                })
                .build()

            // Cancelling the waiting coroutine disposes the Coil request, so the target is not
            // left running for a caller that has gone.
            val disposable = Coil.imageLoader(context).enqueue(request)

            cont.invokeOnCancellation {
                disposable.dispose()
            }
        }
    }
}
