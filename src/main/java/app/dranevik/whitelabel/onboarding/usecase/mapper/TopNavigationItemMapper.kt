/*
 * Converts one top bar item response into the navigation item model and flattens both icon objects
 * to their image URLs.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.navigation.api.dto.topbar.TopNavigationItemDto
import app.dranevik.whitelabel.navigation.model.TopNavigationItem
import javax.inject.Inject

class TopNavigationItemMapper @Inject constructor(): SingleMapper<TopNavigationItemDto, TopNavigationItem> {

    /**
     * The response's isEnabled is stored as isActive, and a missing isEnabledForGuests becomes
     * false, so the guest flag is true only when the response sets it to true.
     */
    override fun invoke(from: TopNavigationItemDto): TopNavigationItem {
        return from.run {
            TopNavigationItem(
                key = key,
                title = title,
                isActive = isEnabled,
                activeIcon = activeIcon.imageUrl,
                inactiveIcon = inactiveIcon.imageUrl,
                router = router,
                isEnabledForGuests = isEnabledForGuests ?: false
            )
        }
    }
}
