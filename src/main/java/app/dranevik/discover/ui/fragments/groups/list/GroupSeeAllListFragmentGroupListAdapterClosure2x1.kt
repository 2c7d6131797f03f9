/*
 * Handles a leave action for one group: it sends a Leave intent built from the captured group data
 * and the current search text, then dismisses any open description dialog.
 */
package app.dranevik.discover.ui.fragments.groups.list

internal class GroupSeeAllListFragmentGroupListAdapterClosure2x1(
    private val fragment: GroupSeeAllListFragment,
    private val groupId: Long,
    private val isPrivate: Boolean,
    private val position: Int,
) : (Int) -> Unit {
    override fun invoke(buttonId: Int) {
        fragment.viewModel.dispatch(
            GroupSeeAllListContract.Intent.Leave(
                groupId,
                fragment.binding.searchEdittext.text.toString(),
                isPrivate,
                position,
            )
        )
        fragment.dialogWithDescription?.dismiss()
    }
}
