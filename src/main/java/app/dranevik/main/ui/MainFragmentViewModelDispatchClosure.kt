/*
 * Routes a main-screen intent to the matching view model method, so each new Intent subclass needs
 * its own branch here.
 */
package app.dranevik.main.ui

import kotlinx.coroutines.CoroutineScope

class MainFragmentViewModelDispatchClosure(private val intent: MainFragmentContract.Intent, private val viewModel: MainFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(intent) {
            MainFragmentContract.Intent.ShowShareDialog -> {
                viewModel.showShareDialog()
            }
        }
    }
}
