/*
 * A stateless singleton callback whose invoke does nothing.
 */
package app.dranevik.activity.wall.ui.component

internal object TopBarTopBarClosure1x1x1x2x2 : Function0<Unit> {
  override fun invoke() {
  }
}
