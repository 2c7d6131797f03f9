/*
 * Streams the current account's profile through a Store and copies each data emission into the
 * settings state, using the SimpleSyntax captured at construction. Each emission rewrites the
 * editable fields and keeps the whole profile, then sets the photo in a second reduce only when an
 * image URL exists.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.feature.auth.model.HandleUi
import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Initialize profile.
 *
 * Streams the profile of the current account id.
 *
 * All these data are set to the current States to initialize the UI.
 */
internal class ProfileSettingsViewModelInitProfileClosure1x1(
    private val model: ProfileSettingsViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // StoreRequest.cached with refresh set to true asks for cached data and then fresh data,
        // so the state may be reduced more than once while collect suspends.
        model.readProfileUseCase()
            .stream(StoreRequest.cached(model.accountSource.accountId, true))
            .collect {

                // Loading and error responses are skipped, leaving the state as it was.
                if (it is StoreResponse.Data) {
                    val profile = it.value
                    syntax.reduce {
                        Timber.tag("BOOM1").d(PhotoUi(profile.profileImageUrl).toString())

                        state.copy(
                            username = profile.userName,
                            bio = profile.bio,
                            handleUi = HandleUi(profile.handle, edit = true),
                            accountType = profile.accountType,
                            address = profile.address,
                            geoLocation = profile.geoLocation,
                            isPrivate = profile.isPrivate,
                            profile = profile
                        )
                    }

                    // An empty URL leaves the current photo untouched, so a photo set by the
                    // avatar listener is not overwritten.
                    if (profile.profileImageUrl.isNotEmpty()) {
                        syntax.reduce {
                            state.copy(
                                photo = PhotoUi(profile.profileImageUrl),
                            )
                        }
                    }

                }
            }
    }
}
