/*
 * Handles joining one group without a code: it dispatches a Join intent with the captured id,
 * type, privacy flag and position, a null code and the current search text, then dismisses any
 * open description dialog.
 */
package app.dranevik.discover.ui.fragments.groups.list

internal class GroupSeeAllListFragmentGroupListAdapterClosure3x1(
    private val fragment: GroupSeeAllListFragment,
    private val groupId: Long,
    private val groupType: String,
    private val isPrivate: Boolean,
    private val position: Int,
) : (Int) -> Unit {
    override fun invoke(buttonId: Int) {
        fragment.viewModel.dispatch(
            GroupSeeAllListContract.Intent.Join(
                groupId,
                groupType,
                null,
                fragment.binding.searchEdittext.text.toString(),
                isPrivate,
                position,
            )
        )
        fragment.dialogWithDescription?.dismiss()
    }
}
