/*
 * Dispatches a Join intent carrying the code the user entered, the captured group id, type,
 * privacy flag and position, and the search text as it stands when called.
 */
package app.dranevik.discover.ui.fragments.groups.list

internal class GroupSeeAllListFragmentGroupListAdapterClosure3x2(
    private val fragment: GroupSeeAllListFragment,
    private val groupId: Long,
    private val groupType: String,
    private val isPrivate: Boolean,
    private val position: Int,
) : (Int, String) -> Unit {
    override fun invoke(buttonId: Int, groupCode: String) {
        fragment.viewModel.dispatch(
            GroupSeeAllListContract.Intent.Join(
                groupId,
                groupType,
                groupCode,
                fragment.binding.searchEdittext.text.toString(),
                isPrivate,
                position,
            )
        )
    }
}
