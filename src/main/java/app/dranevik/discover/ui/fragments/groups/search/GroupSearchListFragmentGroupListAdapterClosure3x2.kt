package app.dranevik.discover.ui.fragments.groups.search

/**
 * Join-group-with-code confirmation handler. Dispatches
 * `GroupSearchListContract.Intent.Join` with the group id, type, the
 * **user-entered** `groupCode`, the current search text, the privacy flag,
 * and the row position, then closes the edit-text dialog (distinct from
 * [GroupSearchListFragmentGroupListAdapterClosure3x1] in that it forwards the code).
 */
internal class GroupSearchListFragmentGroupListAdapterClosure3x2(
    private val fragment: GroupSearchListFragment,
    private val groupId: Long,
    private val groupType: String,
    private val isPrivate: Boolean,
    private val position: Int,
) : (Int, String) -> Unit {
    /**
     * groupCode is forwarded as typed, with no trimming or empty check, so an empty string reaches
     * the intent as-is.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") actionId: Int,
        groupCode: String,
    ) {
        fragment.viewModel.dispatch(
            GroupSearchListContract.Intent.Join(
                groupId,
                groupType,
                groupCode,
                fragment.binding.searchEdittext.text.toString(),
                isPrivate,
                position,
            ),
        )
        // Closes the edit-text dialog, not the description dialog, since that is where the code
        // was entered.
        fragment.dialogWithEditText?.dismiss()
    }
}
