/*
 * Forwards every side effect emitted by the flow to the fragment's sideEffect handler.
 */
package app.dranevik.main.ui

import kotlinx.coroutines.flow.FlowCollector

class SideEffectCollector(private val fragment: MainFragment) : FlowCollector<MainFragmentContract.SideEffect> {
    override suspend fun emit(value: MainFragmentContract.SideEffect) {
        fragment.sideEffect(value)
    }
}
