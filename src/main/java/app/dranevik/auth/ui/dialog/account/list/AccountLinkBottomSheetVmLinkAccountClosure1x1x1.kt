/*
 * Reducer object that replaces accountList in the Orbit state with the list it was built with.
 */
package app.dranevik.auth.ui.dialog.account.list

import app.dranevik.feature.profile.model.ProfileLinkModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AccountLinkBottomSheetVmLinkAccountClosure1x1x1(
  private val accountList: List<ProfileLinkModel>,
) : (SimpleContext<AccountLinkContract.State>) -> AccountLinkContract.State {

  /**
   * Other State fields, such as isError, keep their values.
   */
  override fun invoke(context: SimpleContext<AccountLinkContract.State>): AccountLinkContract.State =
    context.state.copy(accountList = accountList)
}
