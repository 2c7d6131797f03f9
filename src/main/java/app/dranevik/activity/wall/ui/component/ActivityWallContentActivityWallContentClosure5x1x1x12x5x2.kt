/*
 * A shared callback that has no effect when invoked.
 */
package app.dranevik.activity.wall.ui.component

/** Sponsored posts have no earn-badge action. */
internal object ActivityWallContentActivityWallContentClosure5x1x1x12x5x2 : () -> Unit {
    override fun invoke() = Unit
}
