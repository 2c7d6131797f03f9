/*
 * Builds a reducer that stores the given group id as a string, or null when none is given.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupIdReducer(
    private val groupId: Long?
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) =
        context.state.copy(groupId = groupId?.toString())
}
