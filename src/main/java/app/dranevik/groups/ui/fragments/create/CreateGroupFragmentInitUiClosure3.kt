/*
 * A shared object usable wherever a function taking one user is expected; invoking it does
 * nothing.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.profile.model.AccountGetUserModel

internal object CreateGroupFragmentInitUiClosure3 : (AccountGetUserModel) -> Unit {
    override fun invoke(user: AccountGetUserModel) {
    }
}
