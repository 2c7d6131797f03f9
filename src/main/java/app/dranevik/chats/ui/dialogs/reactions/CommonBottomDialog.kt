package app.dranevik.chats.ui.dialogs.reactions

import app.dranevik.compose.ComposeBottomSheetDialogFragment

/**
 * Base of the chat bottom dialogs whose content is a composable.
 */
abstract class CommonBottomDialog : ComposeBottomSheetDialogFragment()
