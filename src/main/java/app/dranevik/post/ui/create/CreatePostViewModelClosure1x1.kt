/*
 * Copies each field of an incoming PostConfigs into the create-post state with one Orbit reduce,
 * leaving the other state fields as they are.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.post.api.network.model.PostConfigs

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class CreatePostViewModelClosure1x1(
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) : suspend (PostConfigs) -> Unit {
    override suspend fun invoke(postConfigs: PostConfigs) {
        // Logs only the everyone flag, before the state is changed.
        Timber.tag("POST_SETTINGS_DEBUG").d("postSettingStore ${postConfigs.everyone}")
        // Setting all ten fields in one reduce gives observers a single state update rather than a
        // partly applied configuration.
        syntax.reduce {
            state.copy(
                accountIds = postConfigs.accountIds,
                lat = postConfigs.lat,
                lng = postConfigs.lng,
                address = postConfigs.address,
                everyone = postConfigs.everyone,
                follower = postConfigs.follower,
                facebook = postConfigs.facebook,
                instagram = postConfigs.instagram,
                email = postConfigs.email,
                isPrivate = postConfigs.isPrivate
            )
        }
    }
}
