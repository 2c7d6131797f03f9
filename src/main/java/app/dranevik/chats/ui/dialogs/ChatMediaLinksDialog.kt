/*
 * Shows a chat's shared media and links as a two-tab Compose dialog. The chat id arrives through
 * the fragment arguments. Creation starts work tied to the lifecycle. The content is a black
 * Scaffold whose top bar and body share one selected-tab state, one pager state and one coroutine
 * scope. MediaGrid and LinksList each read a loading State and an item list from StateFlows. They
 * show a centered spinner while loading, with different rules for when, and LinkView draws each
 * link row.
 */
package app.dranevik.chats.ui.dialogs

import android.os.Bundle
import androidx.compose.material.Scaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.rippleClickable
import app.dranevik.feature.chat.api.network.response.ChatAttachment
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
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

/**
 * Hilt injects this dialog through its Hilt_ChatMediaLinksDialog base class. The primary
 * constructor takes no arguments so the framework can rebuild the fragment on its own.
 */
@AndroidEntryPoint
class ChatMediaLinksDialog(): Hilt_ChatMediaLinksDialog() {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes but not removal of the dialog.
     */
    internal val vm by viewModels<ChatMediaLinksViewModel>()

    /**
     * The id goes into arguments under "chat_id" instead of a field because the framework restores
     * arguments when it rebuilds the fragment through the empty constructor, while fields would be
     * lost.
     */
    constructor(chatId: String): this() {
        arguments = bundleOf("chat_id" to chatId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope ends this job when the dialog is destroyed. repeatOnLifecycle runs the
        // block each time the dialog reaches STARTED and cancels it when it drops below, so the
        // work pauses while the dialog is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChatMediaLinksDialogOnCreateClosure1x1(this@ChatMediaLinksDialog))
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun Content() {
        // Starts on Photos; remember keeps the choice across recompositions but not when the
        // dialog is recreated.
        val tabPage = remember { mutableStateOf(TabPage.Photos) }
        // A fresh pager state opens on page 0.
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()

        // Top bar and body receive the same pagerState, so a page change made through one is seen
        // by the other.
        Scaffold(
            topBar = { ChatMediaLinksDialogContentClosure(tabPage, scope, pagerState, this).invoke() },
            backgroundColor = Color.Black,
            contentColor = Color.White,
            content = { padding -> ChatMediaLinksDialogContentClosure2(pagerState, this).invoke(padding) }
        )
    }

}

/**
 * Ids of the selected media items; the chat media grid selects nothing.
 */
typealias DataSelection = List<String>

/**
 * Decoding skips JSON keys with no matching property instead of throwing, so payloads with extra
 * fields still parse.
 */
internal val json = Json { ignoreUnknownKeys = true }

/**
 * The chat's photos and videos, three to a row; a tap opens the item by its path.
 */
@Composable
internal fun MediaGrid(
    stateFlow: StateFlow<ChatMediaLinksViewModel.State>,
    mediaFlow: StateFlow<List<ChatAttachment>>,
    selectionFlow: Flow<DataSelection>,
    onItemClick: (String) -> Unit
) {
    val state by stateFlow.collectAsState()
    val media by mediaFlow.collectAsState()
    // Starts as an empty list until selectionFlow emits, because a plain Flow has no current value
    // to read.
    val selection = selectionFlow.collectAsState(emptyList())
    // While media loads, the spinner replaces the whole grid even if items were already shown,
    // unlike LinksList.
    if (state.loadingMedia) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // Fixed(3) splits the width into three equal columns on any screen, so ten items fill four
    // rows with one in the last.
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
        // Compose uses the key to keep a cell's state with its item when the list shifts; keys
        // must be unique or the lazy grid throws.
        items(
            count = media.size,
            key = ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x2(ChatMediaLinksDialogMediaGridClosure2x1x1, media),
            contentType = ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x4(ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x1, media),
            itemContent = { i -> ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x5(media, selection, onItemClick, 0).invoke(this, i) }
        )
    }
}

/**
 * The links shared in the chat, each with its page preview.
 */
@Composable
internal fun LinksList(
    stateFlow: StateFlow<ChatMediaLinksViewModel.State>,
    linksFlow: StateFlow<List<LinkItem>>,
    onItemClick: (LinkItem) -> Unit
) {
    val state by stateFlow.collectAsState()
    val links by linksFlow.collectAsState()
    // The spinner shows only while loading with nothing to show yet, so a reload leaves existing
    // links on screen.
    if (state.loadingLinks && links.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // The 16.dp padding surrounds the list as a whole, not each row.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        items(
            count = links.size,
            key = ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x2(ChatMediaLinksDialogLinksListClosure2x1x1, links),
            contentType = ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x3(ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x1, links),
            itemContent = { i -> ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x4(links, onItemClick).invoke(this, i) }
        )
    }
}

/**
 * A link preview: the page image beside its title and description.
 */
@Composable
internal fun LinkView(title: String, description: String, image: String, onClick: () -> Unit) {
    // The whole row is the tap target, with 12.dp between image and text.
    Row(
        modifier = Modifier.fillMaxWidth().rippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop fills the 64.dp square and cuts off the overflow, then clip rounds the corners by
        // 8.dp; the title serves as the accessibility description.
        AsyncImage(
            model = image,
            contentDescription = title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp))
        )
        // The title keeps to one line and the description to two; longer text ends in an ellipsis.
        Column {
            Text(text = title, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = description, color = Color.Gray, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

