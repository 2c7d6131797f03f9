/*
 * Suspend block that takes one PostingSettings and copies its posting options, posting button,
 * character settings, posting flow and highlight settings into the wall state through a single
 * reduce call.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.whitelabel.onboarding.model.PostingSettings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelGetPostingSettingClosure1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (PostingSettings) -> Unit {
    override suspend fun invoke(settings: PostingSettings) {
        syntax.reduce {
            // All five fields are set in one copy, so the emitted state never pairs some new
            // settings with some old ones.
            state.copy(
                postingOptions = settings.postingOptions,
                postingButton = settings.postingButton,
                characterSettings = settings.characterSettings,
                postingFlow = settings.postingFlow,
                highlightSettings = settings.highlightSettings,
            )
        }
    }
}
