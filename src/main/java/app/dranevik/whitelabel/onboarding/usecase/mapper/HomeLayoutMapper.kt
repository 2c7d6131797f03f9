/*
 * Converts one HomeLayoutDto into a HomeLayout. A missing description, key or title becomes an
 * empty string, and a missing isEnabled or isEnabledForGuest becomes false.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.appconfig.HomeLayoutDto
import app.dranevik.whitelabel.onboarding.model.HomeLayout

import javax.inject.Inject

class HomeLayoutMapper @Inject constructor() :
    SingleMapper<HomeLayoutDto, HomeLayout> {
    override fun invoke(from: HomeLayoutDto): HomeLayout {
        return HomeLayout(
            description = from.description ?: "",
            isEnabled = from.isEnabled ?: false,
            isEnabledForGuest = from.isEnabledForGuest ?: false,
            key = from.key ?: "",
            title = from.title ?: ""
        )
    }
}
