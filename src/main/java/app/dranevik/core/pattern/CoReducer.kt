/*
 * Suspending contract that computes the next state from an intent and the current state.
 */
package app.dranevik.core.pattern

interface CoReducer<Intent, State> {
    suspend operator fun invoke(intent: Intent, state: State): State
}
