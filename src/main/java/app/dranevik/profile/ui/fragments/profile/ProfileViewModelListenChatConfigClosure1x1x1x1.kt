/*
 * Acts as a reducer that puts a given white-label chat setting into the profile state.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ProfileViewModelListenChatConfigClosure1x1x1x1(private val chatConfig: WhiteLabelChatSetting) :
    (SimpleContext<ProfileContract.State>) -> ProfileContract.State {

    override fun invoke(context: SimpleContext<ProfileContract.State>): ProfileContract.State {
        // The state is copied, so only the chat settings field changes and all other fields stay
        // as they were.
        return context.state.copy(chatSettingsWhitelabel = chatConfig)
    }
}
