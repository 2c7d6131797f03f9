/*
 * Shows a bottom sheet that asks the user to confirm deleting one post. The parent fragment
 * receives the post id through Listener when delete is pressed, and either button closes the
 * sheet.
 */
package app.dranevik.activity.wall.dialogs.post.delete

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.dranevik.activity.wall.dialogs.R
import app.dranevik.compose.ComposeBottomSheetDialogFragment
import app.dranevik.coreui.extentions.argument

class PostDeleteConfirmDialog : ComposeBottomSheetDialogFragment {
	/**
	 * Needed so the framework can recreate the dialog with no arguments; the other constructor
	 * sets the post id through the argument delegate.
	 */
	constructor() : super()

	private var postId by argument<String>()
	private var listener: Listener? = null

	constructor(postId: String) : this() {
		this.postId = postId
	}

	@Composable
	override fun Content() {
		PostDeleteConfirmContent(
			modifier = Modifier.padding(all = 16.dp),
			onDeleteClick = {
				listener?.onDeletePostPressed(postId)
				dismiss()
			},
			onDismissClick = {
				dismiss()
			}
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs before the dialog is built, so the custom bottom sheet theme applies.
		setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
	}

	fun show(fm: FragmentManager) {
		show(fm, TAG)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Null when the parent does not implement Listener; delete then only dismisses.
		listener = parentFragment as? Listener
	}

	override fun onDetach() {
		// Drops the parent reference once detached.
		listener = null
		super.onDetach()
	}

	interface Listener {
		fun onDeletePostPressed(postId: String)
	}

	companion object {
		const val TAG = "PostConfirmDeleteDialog"
	}
}
