/*
 * A stateless singleton, so every text post shares this one callback.
 */
package app.dranevik.activity.wall.ui.component

/** Text posts of the wall have no earn-badge action. */
internal object ActivityWallContentActivityWallContentClosure5x1x1x12x1 : () -> Unit {
    override fun invoke() = Unit
}
