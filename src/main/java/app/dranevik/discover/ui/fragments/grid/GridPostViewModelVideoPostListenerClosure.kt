/*
 * Turns a video-post click type into a VideoPostListener side effect for the UI, leaving state
 * untouched.
 */
package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GridPostViewModelVideoPostListenerClosure(
  private val clickType: String
) : suspend (SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>) -> Unit {

  override suspend fun invoke(syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>) {
    // The click type string is passed through exactly as given.
    syntax.postSideEffect(GridPostContract.SideEffect.VideoPostListener(listenerType = clickType))
  }
}
