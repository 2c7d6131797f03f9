/*
 * Pulls the three colour values out of an already mapped TopNavigation model and leaves its item
 * list behind.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.navigation.model.TopNavigation
import app.dranevik.whitelabel.navigation.model.TopNavigationColors
import javax.inject.Inject

class TopNavigationColorsMapper @Inject constructor(): SingleMapper<TopNavigation, TopNavigationColors> {

    /**
     * The input is the domain model, not a response, so a TopNavigation must already be built, for
     * example by TopNavigationMapper; colours are copied without defaults or checks.
     */
    override fun invoke(from: TopNavigation): TopNavigationColors {
        return TopNavigationColors(
            alertColor = from.alertColor,
            backgroundColor = from.backgroundColor,
            foregroundColor = from.foregroundColor
        )
    }
}
