/*
 * Runs as a suspending block that subscribes to the view model's app setup use case and passes
 * each emitted value to a collector sharing this Orbit syntax.
 */
package app.dranevik.highlight.ui.category

import app.dranevik.highlight.ui.category.HighlightCategoryContract.SideEffect
import app.dranevik.highlight.ui.category.HighlightCategoryContract.State

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class HighlightCategoryViewModelListenAppSetupClosure1x1(
    private val model: HighlightCategoryViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection happens inside this invocation, so the call suspends for as long as the
        // stream keeps emitting.
        model.appSetupUseCase.invoke().collect(HighlightCategoryViewModelListenAppSetupClosure1x1x1(syntax))
    }
}
