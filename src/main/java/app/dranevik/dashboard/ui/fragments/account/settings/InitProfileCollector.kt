/*
 * Collects profile responses from a Store flow and ignores everything except Data responses. For
 * each profile it splits the phone into a dial code and a local number. It then reduces these
 * values with the profile into state. Finally it posts CancelPhone so the phone inputs show the
 * same values.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitProfileCollector(
    private val viewModel: AccountSettingsViewModel,
    private val syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
) : FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) {
        if (value is StoreResponse.Data) {
            val profile = value.value
            val phoneCode: String =
                viewModel.countriesRepository.extractCountryCode(
                    phone = profile.phone
                )
            // For example, if extractCountryCode returns "+1" for "+15550100", the kept number is
            // "5550100". If the phone does not start with the code, removePrefix leaves it whole.
            val phoneNumber = profile.phone.removePrefix(prefix = phoneCode)
            syntax.reduce(
                reducer = InitProfileReducer(
                    profile = profile,
                    phoneNumber = phoneNumber,
                    dialCode = phoneCode
                )
            )
            // This is posted after reduce, so state already holds the same dial code and number.
            syntax.postSideEffect(
                sideEffect = AccountSettingsContract.SideEffect.CancelPhone(
                    dialCode = phoneCode, phone = phoneNumber
                )
            )
        }
    }
}
