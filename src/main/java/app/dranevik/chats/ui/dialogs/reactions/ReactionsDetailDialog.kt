package app.dranevik.chats.ui.dialogs.reactions

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.dranevik.chats.ChatFlowArgs
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
internal class ReactionsDetailDialog() : Hilt_ReactionsDetailDialog() {

    private val viewModel: ReactionsDetailContract.ViewModel by viewModels<ReactionsDetailViewModel>()

    /**
     * Android recreates fragments through the no-arg constructor, so the args must live in the
     * arguments Bundle, not in fields, to survive recreation.
     */
    constructor(arg: ChatFlowArgs.ReactionsDetailArgs) : this() {
        val args = Bundle(1)
        // The ViewModel side presumably reads this same "reactions.id" key; renaming it here
        // breaks lookup.
        args.putParcelable("reactions.id", arg)
        this@ReactionsDetailDialog.arguments = args
    }

    @Composable
    override fun Content() {
        val state = viewModel.collectAsState().value
        ReactionsDetailContent(state = state, onAction = viewModel::dispatch)
        viewModel.collectSideEffect(){
            when(it) {
               // Dismissal arrives as a side effect so the ViewModel can close the dialog without
               // holding a fragment reference.
               ReactionsDetailContract.SideEffect.DismissBottomDialog -> dismiss()
            }
        }
    }

}
