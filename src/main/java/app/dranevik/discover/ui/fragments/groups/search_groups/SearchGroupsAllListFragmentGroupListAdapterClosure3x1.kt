/*
 * Sends a Join intent for one group to the fragment's view model, with null in place of a group
 * code, then closes the description dialog.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

internal class SearchGroupsAllListFragmentGroupListAdapterClosure3x1(
    private val fragment: SearchGroupsAllListFragment,
    private val groupId: Long,
    private val groupType: String,
    private val isPrivate: Boolean,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.dispatch(
            SearchGroupAllListContract.Intent.Join(
                groupId,
                groupType,
                null,
                isPrivate,
                position
            )
        )
        // Does nothing when the fragment holds no description dialog.
        fragment.dialogWithDescription?.dismiss()
    }
}
