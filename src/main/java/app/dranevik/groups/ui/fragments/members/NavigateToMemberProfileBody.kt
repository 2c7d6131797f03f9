/*
 * Passes the account id to the view model's router to open that member's profile.
 */
package app.dranevik.groups.ui.fragments.members

internal class NavigateToMemberProfileBody(
    private val viewModel: GroupMembersViewModel,
    private val accountId: Long
) {
    suspend operator fun invoke() {
        viewModel.router.navigateToMemberProfile(accountId)
    }
}
