/*
 * Applies a top navigation update to the wall state, storing its active items and mapped colors.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.whitelabel.navigation.model.TopNavigation
import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationColorsMapper
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ActivityWallViewModelListenNavigationWhiteLabelClosure1x1x1(
  private val intent: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
  private val mapper: TopNavigationColorsMapper
) : suspend (TopNavigation, Account) -> Unit {
  override suspend operator fun invoke(navigation: TopNavigation, account: Account) {
    Timber.tag("CombineDebug").d("Inside Top Navigation")
    // If every item is inactive, topNavigationItems becomes empty.
    val items = navigation.itemList.filter { it.isActive }
    // Both fields change in a single reduction.
    intent.reduce {
      state.copy(
        topNavigationItems = items,
        topNavigationColors = mapper(navigation)
      )
    }
  }
}
