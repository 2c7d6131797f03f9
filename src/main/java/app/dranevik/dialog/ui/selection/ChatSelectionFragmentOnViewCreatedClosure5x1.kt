package app.dranevik.dialog.ui.selection

import kotlinx.coroutines.flow.FlowCollector

internal class ChatSelectionFragmentOnViewCreatedClosure5x1(
    private val fragment: ChatSelectionFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // On the first empty list, request results for an empty search
        if (fragment.roomSelectionAdapter.itemCount <= 0 && fragment.isFirst) {
            fragment.isFirst = false
            fragment.vm.dispatch(ChatSelectionContract.Intent.SearchEdited(""))
        }
    }
}
