/*
 * Another no-argument handler; calling it has no effect at all.
 */
package app.dranevik.discover.component

internal object DiscoverPostContentDiscoverPostContentClosure4x1x1x2x2 : () -> Unit {
    override fun invoke() {}
}
