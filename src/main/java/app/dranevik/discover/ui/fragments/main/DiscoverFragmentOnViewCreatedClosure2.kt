/*
 * Suspend callback that forwards each collected side effect to the fragment's own side-effect
 * handler.
 */
package app.dranevik.discover.ui.fragments.main

internal class DiscoverFragmentOnViewCreatedClosure2(private val fragment: DiscoverFragment) :
    suspend (DiscoverContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: DiscoverContract.SideEffect) {
        fragment.sideEffect(effect)
    }
}
