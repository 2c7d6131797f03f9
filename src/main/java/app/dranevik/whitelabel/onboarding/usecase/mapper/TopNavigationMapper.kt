/*
 * Maps the top navigation response to its model by copying the three colours and converting every
 * item through TopNavigationItemMapper in response order.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.navigation.api.dto.topbar.TopNavigationDto
import app.dranevik.whitelabel.navigation.model.TopNavigation
import javax.inject.Inject

class TopNavigationMapper @Inject constructor(
    private val itemMapper: TopNavigationItemMapper
) : SingleMapper<TopNavigationDto, TopNavigation> {

    /**
     * An empty itemDtoList gives an empty itemList; the colours pass through untouched, which lets
     * TopNavigationColorsMapper read them back out of the result later.
     */
    override fun invoke(from: TopNavigationDto): TopNavigation {
        return from.run {
            TopNavigation(
                alertColor = alertColor,
                backgroundColor = backgroundColor,
                foregroundColor = foregroundColor,
                itemList = itemDtoList.map { itemMapper.invoke(it) }
            )
        }
    }
}
