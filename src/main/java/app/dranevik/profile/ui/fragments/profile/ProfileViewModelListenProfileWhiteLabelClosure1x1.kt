/*
 * Turns each emission of the view model's profile settings into profile state. It takes the
 * settings' profile screens, logs them, maps the EVERYTHING and MEDIA_AND_IMAGES screens to filter
 * entries with their drawable icons, and stores both the raw settings and the filter list through
 * Orbit's reduce. collectLatest abandons work on an older emission once a newer one arrives.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.profile.R
import app.dranevik.profile.data.ui.ProfileFilterModel
import app.dranevik.whitelabel.onboarding.model.profile.ProfileFilterScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ProfileViewModelListenProfileWhiteLabelClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.profileSettingsUseCase().collectLatest {
            val currentProfileSettings = it.profileScreens()
            Timber.tag("ProfileSettingsDebug").d(currentProfileSettings.toString())

            // A new list is built for each emission, so filters never carry over from earlier
            // settings; order follows the screen list, so [MEDIA_AND_IMAGES, EVERYTHING] yields
            // the post icon entry first.
            val profileFilterList: ArrayList<ProfileFilterModel> = arrayListOf()

            // Only the screens with a known icon get a filter entry
            currentProfileSettings.forEach { filter ->
                when (filter) {
                    ProfileFilterScreen.EVERYTHING -> {
                        profileFilterList.add(
                            ProfileFilterModel(
                                screen = filter,
                                icon = R.drawable.flow_menu_profile_ic_at_sign
                            )
                        )
                    }
                    ProfileFilterScreen.MEDIA_AND_IMAGES -> {
                        profileFilterList.add(
                            ProfileFilterModel(
                                screen = filter,
                                icon = R.drawable.flow_menu_profile_ic_post
                            )
                        )
                    }
                    else -> {}
                }
            }

            // toList gives the state a read-only copy of the list.
            syntax.reduce {
                state.copy(
                    profileSettingsWhitelabel = it,
                    profileFilterList = profileFilterList.toList()
                )
            }
        }
    }
}
