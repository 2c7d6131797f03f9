/*
 * Runs as an Orbit intent body when the mention text changes. A non-blank mention is first applied
 * to state through a reducer and then sent as a handle search over the view model's profile
 * socket. A null or blank mention falls back to the highlight view: the plain FAB when no
 * highlight id is stored, otherwise a reload of that highlight.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.profile.api.network.request.account.HandleSearchAccount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreatePostViewModelSearchMentionsClosure(
    private val mention: String?,
    private val model: CreatePostViewModel
) : suspend (SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>) {
        // Null, empty and whitespace-only mentions all take the fallback branch.
        if (!mention.isNullOrBlank()) {
            syntax.reduce(CreatePostViewModelSearchMentionsClosure1x1(mention))
            // Read after the reduce above, so it sees the state that reducer produced.
            val id = syntax.state.groupId
            // Without a group the search is sent with the boolean flag set to false, otherwise scoped to the group
            val req = if (!id.isNullOrBlank()) {
                // groupId must be numeric text, because toLong throws NumberFormatException for
                // anything else.
                HandleSearchAccount(mention, groupId = id.toLong())
            } else {
                HandleSearchAccount(mention, false)
            }
            model.profileSocketAPI.accountHandleSearch(req)
        } else {
            val highlightId = syntax.state.highlightId
            // A blank highlightId means no highlight is stored, so the FAB returns to its default
            // form.
            if (highlightId.isBlank()) {
                syntax.reduce {
                    state.copy(
                        fabState = CreatePostContract.FabState.Fab
                    )
                }
            } else {
                model.getSingleHighlight(highlightId)
            }
        }
    }
}
