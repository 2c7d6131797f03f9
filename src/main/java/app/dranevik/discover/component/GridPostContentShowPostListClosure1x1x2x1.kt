/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package app.dranevik.discover.component

internal object GridPostContentShowPostListClosure1x1x2x1 : () -> Unit {
    override fun invoke() {}
}
