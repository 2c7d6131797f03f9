/*
 * Reducer that puts a loaded profile into the wall state and copies that profile's roles into
 * userrole, so the two fields change in the same reduction.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.profile.model.Profile
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelReadProfileEmitClosure1x1x1x1x2(
  private val profile: Profile
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
  override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
    return context.state.copy(
      profile = profile,
      userrole = profile.userRoles
    )
  }
}
