/*
 * Flat-map step that casts each incoming query to String and forwards every item of
 * vm.provideUsers for that query to the collector.
 */
package app.dranevik.dialog.ui.selection

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ChatSelectionVmSpecialInlinedFlatMapLatestClosure(
    private val vm: ChatSelectionVm
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(emitter: FlowCollector<Any?>, query: Any?) {
        emitter.emitAll(vm.provideUsers(query as String))
    }
}
