/*
 * Sends a Join intent for one group to the fragment's view model, carrying the group code received
 * as the second argument.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

internal class SearchGroupsAllListFragmentGroupListAdapterClosure3x2(
    private val fragment: SearchGroupsAllListFragment,
    private val groupId: Long,
    private val groupType: String,
    private val isPrivate: Boolean,
    private val position: Int
) : (Int, String) -> Unit {
    override fun invoke(index: Int, groupCode: String) {
        // Unlike the variant without a code, this path leaves the description dialog open after
        // dispatching.
        fragment.viewModel.dispatch(
            SearchGroupAllListContract.Intent.Join(
                groupId,
                groupType,
                groupCode,
                isPrivate,
                position
            )
        )
    }
}
