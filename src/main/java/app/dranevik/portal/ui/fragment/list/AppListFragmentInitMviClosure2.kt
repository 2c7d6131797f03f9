/*
 * Suspending callback that forwards each AppListContract.SideEffect to the fragment's sideEffect
 * method.
 */
package app.dranevik.portal.ui.fragment.list

internal class AppListFragmentInitMviClosure2(
    private val receiver: AppListFragment,
) : suspend (AppListContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: AppListContract.SideEffect): Unit =
            receiver.sideEffect(effect)

}
