/*
 * Suspend block that reduces state in one step: it clears newPostsLoading and sets chatDot to the
 * value given at construction, keeping the other fields.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelNotifyIconClosure(
    private val value: Boolean
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        syntax.reduce {
            state.copy(newPostsLoading = false, chatDot = value)
        }
    }
}
