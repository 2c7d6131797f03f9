/*
 * Orbit intent body that updates chat state for a mention query and, when the query has non-blank
 * text, asks the profile socket API to search account handles by that text.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.profile.api.network.request.account.HandleSearchAccount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelSearchMentionsClosure(
    private val mention: String?,
    private val model: DirectChatViewModel
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        // A null mention goes through a separate reducer and never starts a search.
        if (mention == null) {
            syntax.reduce(DirectChatViewModelSearchMentionsClosure1x2)
            return
        }

        // Blank text still updates state here but sends no request below.
        syntax.reduce(DirectChatViewModelSearchMentionsClosure1x1(mention))

        // Only query the server once there is something to search for
        if (mention.isNotBlank()) model.profileSocketAPI.accountHandleSearch(
            HandleSearchAccount(mention, false)
        )
    }
}
