/*
 * Copies the share, sign-up and ripple counts of the influence widget response straight into
 * InfluenceWidget, with no defaults or arithmetic.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.InfluenceWidgetResponse
import app.dranevik.feature.profile.model.InfluenceWidget
import javax.inject.Inject

class InfluenceWidgetResponseMapper @Inject constructor() : SingleMapper<InfluenceWidgetResponse, InfluenceWidget> {

    override operator fun invoke(from: InfluenceWidgetResponse) = InfluenceWidget(
        shareCount = from.shareCount,
        signUpCount = from.signUpCount,
        rippleCount = from.rippleCount,
    )
}
