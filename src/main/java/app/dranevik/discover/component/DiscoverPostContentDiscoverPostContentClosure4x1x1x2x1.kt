/*
 * A no-argument callback whose invocation does nothing, leaving that action inert.
 */
package app.dranevik.discover.component

internal object DiscoverPostContentDiscoverPostContentClosure4x1x1x2x1 : () -> Unit {
    override fun invoke() {}
}
