/*
 * Holds a suspend block that Orbit runs with the view model's syntax; it only posts the MoveToTop
 * side effect and never reduces state.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelMoveToTopClosure :
    suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        syntax.postSideEffect(ActivityWallContract.SideEffect.MoveToTop)
    }
}
