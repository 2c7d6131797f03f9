/*
 * Runs with a ProfileViewModel and starts its three listeners in a fixed order before anything
 * else. It then reads sharedBy on the IO dispatcher and, only when that value is not null, passes
 * it to readProfile.
 */
package app.dranevik.auth.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Starts the screen's listeners once the container exists: avatars, profile settings and tags.
 * When a shared profile link brought the user here, that profile is read as the referrer.
 */
internal class ProfileViewModelContainerClosure1x1(
    private val model: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.listerAvatars()
        model.listenProfileSettings()
        model.observeOnBoarding()
        // Only the read of sharedBy is moved to the IO dispatcher; readProfile runs after
        // withContext returns, back on the caller's context.
        withContext(model.dispatchers.io) { model.accountSource.sharedBy }
            ?.let { model.readProfile(it) }
    }
}
