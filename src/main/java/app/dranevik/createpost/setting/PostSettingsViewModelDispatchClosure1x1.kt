/*
 * Handles one post-settings intent inside an Orbit intent block, reading and reducing screen state
 * through the given SimpleSyntax. Navigation intents go through the view model's router. The
 * create-post intent first saves the current settings to the store. The tag intent waits for the
 * chosen accounts before reducing them into state. Selection intents hand off to separate reducer
 * closures.
 */
package app.dranevik.createpost.setting

import app.dranevik.createpost.setting.PostSettingsContract.Intent
import app.dranevik.createpost.setting.PostSettingsContract.SideEffect
import app.dranevik.createpost.setting.PostSettingsContract.State
import app.dranevik.feature.post.api.network.model.PostConfigs
import app.dranevik.feature.profile.model.AccountFollowerUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostSettingsViewModelDispatchClosure1x1(
    private val intent: Intent,
    private val model: PostSettingsViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            is Intent.NavigateTagScreen -> {
                model.router.navigateTagScreen(syntax.state.accountIds)
                // Keeps this intent block suspended after navigation until the tag screen reports
                // accounts.
                listenAccountIds()
            }

            is Intent.NavigateCreatePostScreen -> {
                // One state snapshot feeds the stored configs, so every saved field comes from the
                // same moment.
                val state = syntax.state
                val configs = PostConfigs(
                    everyone = state.everyone,
                    follower = state.follower,
                    email = state.email,
                    instagram = state.instagram,
                    facebook = state.facebook,
                    isPrivate = state.isPrivate,
                    address = state.address,
                    lat = state.lat,
                    lng = state.lng,
                    accountIds = state.accountIds
                )
                // Saving happens before navigation, so the store already holds these settings when
                // the create-post screen opens.
                model.postSettingStore.save(configs)
                model.router.navigateCreatePostScreen(
                    accountIds = syntax.state.accountIds,
                    follower = syntax.state.follower,
                    everyone = syntax.state.everyone,
                    facebook = syntax.state.facebook,
                    instagram = syntax.state.instagram,
                    email = syntax.state.email,
                    isPrivate = syntax.state.isPrivate,
                    address = syntax.state.address,
                    lat = syntax.state.lat,
                    lng = syntax.state.lng
                )
            }

            is Intent.Location -> syntax.reduce(PostSettingsViewModelDispatchClosure1x1x2(intent))

            // Only reduces when follower is off, so a repeated select leaves the state unchanged
            // instead of toggling it off.
            Intent.SelectFollow -> if (syntax.state.follower.not()) {
                syntax.reduce(PostSettingsViewModelDispatchClosure1x1x3)
            }

            // Same guard as for follower: everyone is only reduced while it is currently off.
            Intent.SelectUnSelectEveryOne -> if (syntax.state.everyone.not()) {
                syntax.reduce(PostSettingsViewModelDispatchClosure1x1x4)
            }

            // Email, Facebook and Instagram reduce without a guard, whatever their current value.
            Intent.SelectUnSelectEmail -> syntax.reduce(PostSettingsViewModelDispatchClosure1x1x5)

            Intent.SelectUnSelectFacebook -> syntax.reduce(PostSettingsViewModelDispatchClosure1x1x6)

            Intent.SelectUnSelectInstagram -> syntax.reduce(PostSettingsViewModelDispatchClosure1x1x7)

            else -> Unit
        }
    }

    // Takes the accounts chosen on the tag screen into the state.
    private suspend fun listenAccountIds() {
        // first() takes one emission and stops collecting, so later emissions need another
        // NavigateTagScreen.
        val data = model.router.listenAccountIds().first()
        // Passes both the extracted account ids and the full account list to the reducer.
        syntax.reduce(PostSettingsViewModelDispatchClosure1x1x1(data.map(AccountFollowerUi::accountId), data))
    }
}
