/*
 * A further no-argument handler whose invocation changes no state.
 */
package app.dranevik.discover.component

internal object DiscoverPostContentDiscoverPostContentClosure4x1x1x2x6x2 : () -> Unit {
    override fun invoke() {}
}
