package app.dranevik.chats.ui.p2p.widgets

// No-op callback taking a string.
internal object ComposableSingletonsShareGroupComponentKtClosure1x2 : (String) -> Unit {
    /**
     * Ignores its string argument; usable wherever a string callback is required but no action is
     * wanted.
     */
    override fun invoke(it: String) {}
}
