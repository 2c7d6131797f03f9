/*
 * Flat-map step that casts each incoming roomType to String and forwards every item of
 * vm.provideRoomList for it to the collector.
 */
package app.dranevik.dialog.ui.selection

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ChatSelectionVmSpecialInlinedFlatMapLatestClosure2(
    private val vm: ChatSelectionVm
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(emitter: FlowCollector<Any?>, roomType: Any?) {
        emitter.emitAll(vm.provideRoomList(roomType as String))
    }
}
