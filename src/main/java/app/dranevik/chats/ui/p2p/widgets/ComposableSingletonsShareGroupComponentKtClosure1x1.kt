/*
 * Declares a singleton no-argument callback whose invocation does nothing.
 */
package app.dranevik.chats.ui.p2p.widgets

// No-op callback.
internal object ComposableSingletonsShareGroupComponentKtClosure1x1 : () -> Unit {
    override fun invoke() {}
}
