/*
 * Collects chat settings from the view model's use case, logs the user and admin allow flags, and
 * passes each setting to a reducer object that updates profile state.
 */
package app.dranevik.profile.ui.fragments.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ProfileViewModelListenChatConfigClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops unfinished handling of an older setting when a newer one arrives.
        model.getChatSettingsUseCase().collectLatest { setting ->
            Timber.tag("UserDebug").d("Whitelabel UserChat ${setting.chatSetting.allowUser}")
            Timber.tag("UserDebug").d("Whitelabel AdminChat ${setting.chatSetting.allowAdmin}")
            syntax.reduce(ProfileViewModelListenChatConfigClosure1x1x1x1(setting))
        }
    }
}
