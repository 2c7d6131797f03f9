/*
 * Orbit intent body that posts the MoveToPost side effect without reading or changing state. It
 * holds no fields, so any instance behaves the same.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelMoveToPostClosure :
    suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        syntax.postSideEffect(ActivityWallContract.SideEffect.MoveToPost)
    }
}
