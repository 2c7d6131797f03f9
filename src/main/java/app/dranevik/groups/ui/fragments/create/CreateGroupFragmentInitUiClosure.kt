/*
 * A shared object usable wherever a function taking a user list is expected; invoking it does
 * nothing.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.profile.model.AccountGetUserModel

internal object CreateGroupFragmentInitUiClosure : (ArrayList<AccountGetUserModel>) -> Unit {
    override fun invoke(users: ArrayList<AccountGetUserModel>) {
    }
}
