/*
 * Turns a title and a link into an active in-app external-link menu item. It records the item in
 * the view model and in the fragment's menu list, then closes the menu dialog.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.GroupRouter
import java.util.Random

internal class CreateGroupFragmentInitUiClosure5x17x1(
    private val fragment: CreateGroupFragment
) : (String, String) -> Unit {
    override fun invoke(title: String, link: String) {
        // The link is stored as both value and routerValue. The id is random, so two calls with
        // the same title and link still give two distinct items.
        val groupMenuItem = GroupMenuItem(
            id = Random().nextLong() * 123456789,
            title = title,
            router = GroupRouter(
                key = BottomNavRouterKey.EXTERNAL_LINK_IN_APP,
                value = link,
                routerValue = link
            ),
            isActive = true
        )

        // The view model is updated before the fragment's own list. The dialog is dismissed only
        // if the fragment holds one.
        fragment.viewModel.addMenuAction(groupMenuItem)
        fragment.addMenuItem(groupMenuItem)
        fragment.createGroupMenuDialog?.dismiss()
    }
}
