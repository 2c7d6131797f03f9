package app.dranevik.discover.ui.fragments.groups.search

/**
 * Join-group confirmation handler. Dispatches `GroupSearchListContract.Intent.Join`
 * with the group id, type, **null** group code, plus the current search text,
 * privacy flag, and row position, then closes the description dialog.
 */
internal class GroupSearchListFragmentGroupListAdapterClosure3x1(
    private val fragment: GroupSearchListFragment,
    private val groupId: Long,
    private val groupType: String,
    private val isPrivate: Boolean,
    private val position: Int,
) : (Int) -> Unit {
    /**
     * Any action id confirms the join. The third argument is null because this path has no code
     * entry, unlike the edit-text variant.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") actionId: Int) {
        fragment.viewModel.dispatch(
            GroupSearchListContract.Intent.Join(
                groupId,
                groupType,
                null,
                fragment.binding.searchEdittext.text.toString(),
                isPrivate,
                position,
            ),
        )
        // Only the description dialog is closed here; the edit-text dialog is left alone.
        fragment.dialogWithDescription?.dismiss()
    }
}
