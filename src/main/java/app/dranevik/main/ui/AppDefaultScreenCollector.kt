/*
 * Stores each emitted default-screen name on the fragment, substituting "Activity Wall" when the
 * flow emits null.
 */
package app.dranevik.main.ui

import kotlinx.coroutines.flow.FlowCollector

class AppDefaultScreenCollector(private val fragment: MainFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.appDefaultScreen = value ?: "Activity Wall"
    }
}
