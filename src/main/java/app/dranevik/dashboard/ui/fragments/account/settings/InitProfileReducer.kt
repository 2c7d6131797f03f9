/*
 * A reducer that loads a fetched profile into state and records its email and split phone as the
 * old values.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.feature.profile.model.Profile
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitProfileReducer(
    private val profile: Profile,
    private val phoneNumber: String,
    private val dialCode: String
) : (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {
    override fun invoke(
        transaction: SimpleContext<AccountSettingsContract.State>
    ): AccountSettingsContract.State = with(transaction) {
        // Fields of email and phone other than oldEmail, oldPhone and oldDialCode keep their
        // current values, so newEmail and isExpanded are not reset.
        state.copy(
            profile = profile,
            email = state.email.copy(
                oldEmail = profile.email
            ),
            phone = state.phone.copy(
                oldPhone = phoneNumber,
                oldDialCode = dialCode
            ),
        )
    }
}
