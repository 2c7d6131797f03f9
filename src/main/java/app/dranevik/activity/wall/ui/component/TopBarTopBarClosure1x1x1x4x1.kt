/*
 * Stores a laid-out element's position within the root layout in a shared AtomicReference, which
 * press closures read when an action fires.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import java.util.concurrent.atomic.AtomicReference

internal class TopBarTopBarClosure1x1x1x4x1 : Function1<LayoutCoordinates, Unit> {
  private val positionInRootTopBar: AtomicReference<Offset?>

  constructor(positionInRootTopBar: AtomicReference<Offset?>) {
    this.positionInRootTopBar = positionInRootTopBar
  }

  /**
   * The value is overwritten on every call, so only the most recent layout position stays
   * available to readers.
   */
  override fun invoke(coordinates: LayoutCoordinates) {
    positionInRootTopBar.set(Offset(coordinates.positionInRoot().x, coordinates.positionInRoot().y))
  }
}
