/*
 * Opens the highlight editor only when isCustom is exactly true. A highlight whose isCustom is
 * false or null gets a ServerError side effect carrying a localized message, and no navigation
 * happens. It runs inside an Orbit simple-syntax block, which supplies the side-effect channel.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.core.Text
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.profile.R
import app.dranevik.profile.ui.fragments.profile.ProfileContract.SideEffect
import app.dranevik.profile.ui.fragments.profile.ProfileContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelEditHighlightClosure(
    private val highlight: HighlightInfo,
    private val model: ProfileViewModel
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        if (highlight.highlights.isCustom == true) {
            model.router.navigateToHighlightEdit(highlight)
        } else {
            syntax.postSideEffect(
                SideEffect.ServerError(
                    Text.ResText(
                        R.string.flow_menu_profile_cannot_edit_default_highlight
                    )
                )
            )
        }
    }
}
