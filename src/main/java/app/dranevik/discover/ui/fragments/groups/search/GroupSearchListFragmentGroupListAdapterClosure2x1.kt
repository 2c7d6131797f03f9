package app.dranevik.discover.ui.fragments.groups.search

/**
 * Leave-group confirmation handler. Dispatches `GroupSearchListContract.Intent.Leave`
 * with the group id, current search text, the group's privacy flag, and the
 * adapter position of the tapped row, then closes the description dialog.
 */
internal class GroupSearchListFragmentGroupListAdapterClosure2x1(
    private val fragment: GroupSearchListFragment,
    private val groupId: Long,
    private val isPrivate: Boolean,
    private val position: Int,
) : (Int) -> Unit {
    /**
     * actionId is ignored, so any dialog action confirms the leave; the search text is read at tap
     * time, not when the dialog was built.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") actionId: Int) {
        fragment.viewModel.dispatch(
            GroupSearchListContract.Intent.Leave(
                groupId,
                fragment.binding.searchEdittext.text.toString(),
                isPrivate,
                position,
            ),
        )
        // Dispatch happens first so the intent is sent even if no dialog is showing; a null dialog
        // is skipped.
        fragment.dialogWithDescription?.dismiss()
    }
}
