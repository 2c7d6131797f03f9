/*
 * Posts a side effect that asks the UI to show options for the captured highlight, but only on the
 * viewer's own profile; on other profiles it does nothing and leaves state untouched.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

//Highlight
internal class ProfileViewModelShowHighlightOptionsDialogClosure(
    private val highlightsInfoDto: HighlightsInfoDto
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        if (syntax.state.isSelf)
            syntax.postSideEffect(ProfileContract.SideEffect.ShowHighlightOptionsDialog(highlightsInfoDto))
    }
}
