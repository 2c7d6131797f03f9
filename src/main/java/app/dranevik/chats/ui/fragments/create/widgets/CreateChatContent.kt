/*
 * Lays the screen out from a State and the current text, and turns every user action into a
 * ComposeNewContract intent sent to a single callback; it holds no screen state itself. The picked
 * row and the main list are filled by closures built from that same state and callback.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.chats.ui.fragments.create.ComposeNewContract
import app.dranevik.feature.profile.model.ChatMember

/**
 * The new message screen: top bar, search field, the picked members in a row and the members to
 * pick from. Every user action goes out through [intent].
 */
@Composable
fun CreateChatContent(
    state: ComposeNewContract.State,
    text: String,
    intent: (ComposeNewContract.Intent) -> Unit
) {
    // The top bar's action flag is true only when at least one member is picked and nothing is
    // loading.
    Scaffold(
        topBar = {
            TopBarComponent(
                isActiveAction = state.selectedMembers.isNotEmpty() && !state.isLoading,
                onBackPressed = { intent(ComposeNewContract.Intent.BackPressedIntent) },
                onDonePressed = { intent(ComposeNewContract.Intent.DonePressedIntent) }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The field shows the text passed in and only reports edits as EditSearchValue, so a
            // new value appears only once the caller passes it back.
            SearchComponent(
                value = text,
                onValueChange = { intent(ComposeNewContract.Intent.EditSearchValue(it)) },
                modifier = Modifier.padding(16.dp).fillMaxWidth()
            )
            // The picked row animates in when the picks become non-empty and out when they empty
            // again.
            AnimatedVisibility(
                visible = state.selectedMembers.isNotEmpty(),
                content = { CreateChatContentCreateChatContentClosure2x1x2(state, intent).invoke(this) }
            )
            if (state.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // weight(1f) gives the list the height left in the column, so it scrolls below the
            // fixed parts above it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                content = CreateChatContentCreateChatContentClosure2x1x3x1(state, intent)
            )
        }
    }
}

/**
 * The picked members side by side; tapping one's close mark unpicks it.
 */
@Composable
fun HorizontalItems(list: List<ChatMember>, onDispatch: (ComposeNewContract.Intent) -> Unit) {
    // Pads both ends of the row by 12dp; the items come from a closure given the list and the
    // callback.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = CreateChatContentHorizontalItemsClosure(list, onDispatch)
    )
}
