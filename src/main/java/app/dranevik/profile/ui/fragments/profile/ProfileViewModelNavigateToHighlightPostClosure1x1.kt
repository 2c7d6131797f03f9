/*
 * Opens the posts of one highlight, passing its title and id along with the viewed account id,
 * unless the profile counts as blocked for the viewer.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Highlight
internal class ProfileViewModelNavigateToHighlightPostClosure1x1(
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
    private val model: ProfileViewModel,
    private val highlightsInfoDto: HighlightsInfoDto
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Blocked means a private profile that the viewer neither follows nor owns; a null profile
        // is never blocked, because null == true is false.
        val isBlocked = syntax.state.profile?.isPrivate == true &&
                syntax.state.followStatus != FollowStatus.FOLLOWER &&
                syntax.state.isSelf.not()

        if (isBlocked) return

        model.router.navigateToHighlightPosts(
            highlightsInfoDto.highlights.title,
            highlightsInfoDto.highlights.highlightId,
            syntax.state.accountId
        )
    }
}
