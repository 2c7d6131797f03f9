/*
 * Each call takes one GroupSettings value and copies its enablePostButtonInsideGroups flag into
 * isShowGroupPosting, leaving the rest of the state unchanged, so every new call overwrites the
 * flag from the previous one.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.whitelabel.onboarding.model.groupsettings.GroupSettings
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Applies the white-label group settings to the post button visibility. */
internal class EditGroupViewModelListenGroupSettingsWhiteLabelClosure1x1x1(
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
) : suspend (GroupSettings) -> Unit {

    override suspend fun invoke(settings: GroupSettings) {
        syntax.reduce {
            state.copy(
                isShowGroupPosting = settings.enablePostButtonInsideGroups,
            )
        }
    }
}
