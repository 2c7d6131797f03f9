/*
 * A String callback object that receives a link and does nothing.
 */
package app.dranevik.groups.ui.fragments.group.component

internal object GroupContentGroupLazyContentClosure1x10x4 : (String) -> Unit {
    override operator fun invoke(link: String) { /* ignore */ }
}
