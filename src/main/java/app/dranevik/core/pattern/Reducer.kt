/*
 * Synchronous contract that computes the next state from an intent and the current state.
 */
package app.dranevik.core.pattern

interface Reducer<Intent, State> {
    operator fun invoke(intent: Intent, state: State): State
}
