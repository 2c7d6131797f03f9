/*
 * Forwards the click type unchanged as a side effect and changes no state.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Hands a video media option click to the screen, which plays, pauses or mutes the video.
 */
internal class ActivityWallViewModelVideoPostListenerClosure(
    private val clickType: String
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        // The string is not checked here, so the screen decides what each value means.
        syntax.postSideEffect(ActivityWallContract.SideEffect.VideoPostListener(clickType))
    }
}
