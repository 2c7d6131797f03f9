/*
 * A suspend callback over a coroutine scope that starts the settings collection for the view
 * model.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Starts collecting the discover settings in the view model's scope.
internal class DiscoverHashTagViewModelListenDiscoverClosure1x1(
    private val model: DiscoverHashTagViewModel,
    private val syntax: SimpleSyntax<DiscoverHashTagContract.State, DiscoverHashTagContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored: the job runs in viewModelScope, so it ends when the view
     * model is cleared, and invoke returns without waiting.
     */
    override suspend fun invoke(scope: CoroutineScope) { model.viewModelScope.launch {
        collectDiscoverSettings(model, syntax)
    } }
}
