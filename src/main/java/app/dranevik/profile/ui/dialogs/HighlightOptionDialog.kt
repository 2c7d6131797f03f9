/*
 * Shows a bottom sheet with a drag handle and two tappable rows, delete and edit, separated by
 * dividers. HighlightOptionComponent holds no state and only passes each row tap to the callback
 * it receives. HighlightOptionDialog hosts that component in a Compose bottom sheet fragment and
 * wraps each callback so that the sheet dismisses itself right after the action runs. Callers
 * build the dialog with both callbacks, then call show with a FragmentManager, which adds the
 * sheet under one fixed tag.
 */
package app.dranevik.profile.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import app.dranevik.compose.ComposeBottomSheetDialogFragment
import app.dranevik.compose.Divider
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R

/**
 * Stateless option list: it keeps nothing between recompositions, so the caller alone decides what
 * a tap does.
 */
@Composable
fun HighlightOptionComponent(
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Drag handle
        Divider(
            modifier = Modifier
                .padding(12.dp)
                .height(4.dp)
                .width(120.dp)
                .clip(CircleShape)
                .align(alignment = Alignment.CenterHorizontally)
                .background(DranevikTheme.colors.borderColors.active.copy(alpha = 0.2f))
        )
        // The click modifier comes before the padding, so the whole 60 dp row, padding included,
        // takes the tap and shows the ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .rippleClickable(onClick = onDeleteClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description is null because the text beside the icon already names the action
            // for accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = null
            )
            Text(text = stringResource(id = R.string.highlight_delete), style = DranevikTheme.typography.titleMedium)
        }
        // Full-width dividers set the rows apart and use the same 20% alpha border colour as the
        // drag handle.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .background(DranevikTheme.colors.borderColors.active.copy(alpha = 0.2f))
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .rippleClickable(onClick = onEditClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_square),
                contentDescription = null
            )
            Text(text = stringResource(id = R.string.highlight_edit), style = DranevikTheme.typography.titleMedium)
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .background(DranevikTheme.colors.borderColors.active.copy(alpha = 0.2f))
        )
        // Leaves 56 dp of empty space below the last divider at the bottom of the sheet.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
    }
}

@PreviewLightDark
@Composable
private fun HighlightOptionComponentPreview() {
    DranevikTheme {
    }
}

/**
 * The highlight's option sheet (delete, edit); a tap runs its callback and closes the sheet. The
 * callbacks cannot be saved, so in a sheet recreated by the framework a tap only closes it.
 */
class HighlightOptionDialog(
    private val onDelete: () -> Unit,
    private val onEdit: () -> Unit,
) : ComposeBottomSheetDialogFragment() {
    /**
     * The fragment framework rebuilds fragments through a no-argument constructor, which gets
     * no-op callbacks here.
     */
    constructor() : this({}, {})

    @Composable
    override fun Content() {
        // Each wrapper calls the action before dismiss, so the action runs while the fragment is
        // still attached and shown.
        HighlightOptionComponent(
            onDeleteClick = {
                onDelete()
                dismiss()
            },
            onEditClick = {
                onEdit()
                dismiss()
            },
        )
    }

    /**
     * Every sheet is added under the same tag, so a caller can look up an open one with
     * findFragmentByTag.
     */
    fun show(fm: FragmentManager) = show(fm, TAG)

    companion object {
        // This single tag is shared by every instance of the sheet that show adds.
        const val TAG = "HighlightOptionDialog"
    }
}
