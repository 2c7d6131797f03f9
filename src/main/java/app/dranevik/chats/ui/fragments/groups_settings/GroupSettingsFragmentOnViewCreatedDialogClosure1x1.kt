/*
 * Index callback that runs the fragment's member action for one captured participant.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.feature.chat.model.Participants

internal class GroupSettingsFragmentOnViewCreatedDialogClosure1x1(
    val fragment: GroupSettingsFragment,
    val participant: Participants
) : ((Int) -> Unit) {
    override fun invoke(index: Int) {
        // The room is read from the view model on each call, not when this object is built.
        fragment.memberActions(index, fragment.viewModel.room, participant)
    }
}
