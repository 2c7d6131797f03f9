/*
 * Forwards a press on its TopNavigationItem to onActionPressed together with the root position
 * captured by a layout callback through the same AtomicReference.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.ui.geometry.Offset
import app.dranevik.whitelabel.navigation.model.TopNavigationItem
import java.util.concurrent.atomic.AtomicReference

internal class TopBarTopBarClosure1x1x1x5x2 : Function0<Unit> {
  private val onActionPressed: Function2<TopNavigationItem, Offset, Unit>

  private val action: TopNavigationItem

  private val positionInRootTopBar: AtomicReference<Offset?>

  constructor(
    onActionPressed: Function2<TopNavigationItem, Offset, Unit>,
    action: TopNavigationItem,
    positionInRootTopBar: AtomicReference<Offset?>
  ) {
    this.onActionPressed = onActionPressed
    this.action = action
    this.positionInRootTopBar = positionInRootTopBar
  }

  /**
   * Because get() runs on each press, a later relayout is picked up. The !! fails with
   * NullPointerException if no layout callback has written a position yet.
   */
  override fun invoke() {
    onActionPressed.invoke(action, positionInRootTopBar.get()!!)
  }
}
