/*
 * Broadcasts in-app actions through a shared flow that any number of collectors may observe,
 * switching to the IO dispatcher before each emit.
 */
package app.dranevik.core

import app.dranevik.core.coroutines.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class ActionDispatcher @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
) {


    /**
     * With no replay or buffer, emit suspends until every current collector takes the action, and
     * an action sent with no collector is lost.
     */
    private val _actions: MutableSharedFlow<InAppAction> = MutableSharedFlow()
    val actions: Flow<InAppAction> = _actions

    suspend fun sendAction(action: InAppAction) {
        withContext(coroutineDispatchers.IO) {
            println("ActionDispatcher dispatched action ------> $action")
            _actions.emit(action)
        }
    }
}
