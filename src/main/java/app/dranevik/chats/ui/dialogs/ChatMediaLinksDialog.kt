package app.dranevik.chats.ui.dialogs

import android.os.Bundle
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dranevik.gallery.ui.widgets.TabPage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatMediaLinksDialog(): Hilt_ChatMediaLinksDialog() {

    internal val vm by viewModels<ChatMediaLinksViewModel>()

    /**
     * The chat id travels in the arguments bundle so the fragment can be recreated through the
     * no-arg constructor without losing it.
     */
    constructor(chatId: String): this() {
        arguments = bundleOf("chat_id" to chatId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection restarts each time the dialog reaches STARTED and is cancelled when it drops
        // below, so no work runs while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChatMediaLinksDialogOnCreateClosure1x1(this@ChatMediaLinksDialog))
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun Content() {
        // Starts on the Photos tab; tab state and pager state are remembered separately and kept
        // in step by the top bar.
        val tabPage = remember { mutableStateOf(TabPage.Photos) }
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()

        // Both bars share the pager state, so a tab tap in the top bar scrolls the pager shown as
        // content.
        Scaffold(
            topBar = ChatMediaLinksDialogContentClosure(tabPage, scope, pagerState, this),
            backgroundColor = Color.Black,
            contentColor = Color.Black,
            content = ChatMediaLinksDialogContentClosure2(pagerState, this)
        )
    }

}
