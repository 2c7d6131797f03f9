/*
 * LazyList extension that adds at most one footer item, chosen from the paging append state.
 */
package app.dranevik.compose.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Appends to the list a progress row while the next page loads, and an error row with a retry
 * button when it failed.
 */
fun <T : Any> LazyListScope.paginationStates(items: LazyPagingItems<T>) {
    // Only append is inspected: a failed first load (refresh) or prepend adds nothing here, and
    // NotLoading adds no row.
    when (val append = items.loadState.append) {
        is LoadState.Loading -> item {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is LoadState.Error -> item {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // An error without a localized message shows empty text above the button.
                Text(text = append.error.localizedMessage ?: "")
                // retry() requests the failed load again, which shows the progress row in place of
                // this one while it runs.
                TextButton(onClick = { items.retry() }) { Text(text = "Retry") }
            }
        }
        else -> Unit
    }
}
