/*
 * A singleton no-argument callback; calling it performs no work.
 */
package app.dranevik.groups.ui.fragments.group.component

internal object GroupContentGroupLazyContentClosure1x10x5 : () -> Unit {
    override operator fun invoke() { /* ignore */ }
}
