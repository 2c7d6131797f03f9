/*
 * Draws the group content from the latest screen state and sends user intents to the fragment's
 * view model.
 */
package app.dranevik.groups.ui.fragments.group

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dranevik.groups.ui.fragments.group.component.GroupContent

/**
 * Group content bound to the fragment's view model.
 */
internal class GroupFragmentContentClosure2(
    private val listState: LazyListState,
    private val fragment: GroupFragment,
    private val stateDelegate: State<GroupContract.State>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the state's value here, during composition, makes Compose recompose this call
        // whenever the state changes.
        GroupContent(
            stateDelegate.value,
            listState,
            fragment.vm::dispatch,
        )
    }
}
