/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.dranevik.post.component

internal object PostComponentPostActionClosure1x2x1 : () -> Unit {
    override fun invoke() {}
}
