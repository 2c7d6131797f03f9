/*
 * Accepts any link string, empty included, and returns with no effect.
 */
package app.dranevik.groups.ui.fragments.group.component

/**
 * No-op link callback of a media post, a singleton; the given link is ignored.
 */
internal object GroupContentGroupLazyContentClosure1x10x10 : (String) -> Unit {
    /**
     * Nothing is stored or forwarded.
     */
    override operator fun invoke(link: String) { /* ignore */ }
}
