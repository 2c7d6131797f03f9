/*
 * Handles each pair of top navigation config and account: it keeps the active items, narrows them
 * further for guests, and writes the filtered list and the mapped colors into the view model's
 * backing values.
 */
package app.dranevik.main.ui

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.whitelabel.navigation.model.TopNavigation
import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationColorsMapper

import timber.log.Timber

class MainFragmentViewModelListenNavigationWhiteLabelClosure1x1(
    private val viewModel: MainFragmentViewModel,
    private val mapper: TopNavigationColorsMapper
) : suspend (TopNavigation, Account) -> Unit {
    override suspend fun invoke(navigation: TopNavigation, account: Account) {
        Timber.tag("CombineDebug").d("Inside Top Navigation")
        // Guests only see the active items that are enabled for guests
        val itemsList = navigation.itemList
            .filter {
                it.isActive
            }.run {
                // For example, with A active and guest-enabled, B active only, and C inactive, a
                // guest gets [A] and other accounts get [A, B].
                if (account.isGuest) filter { it.isEnabledForGuests } else this
            }
        viewModel._topNavigationItems.value = itemsList
        // Colors come from the whole navigation object, so guest filtering does not affect them.
        viewModel._topNavigationColors.value = mapper.invoke(navigation)
    }
}
