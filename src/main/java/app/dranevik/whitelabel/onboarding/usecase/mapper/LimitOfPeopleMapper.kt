/*
 * Copies the enabled flag and the limit from a LimitOfPeopleDto into a LimitOfPeople as they are,
 * with no defaults and no range check on the limit.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.chatsettings.LimitOfPeopleDto
import app.dranevik.whitelabel.onboarding.model.chatsettings.LimitOfPeople

import javax.inject.Inject

class LimitOfPeopleMapper @Inject constructor() :
    SingleMapper<LimitOfPeopleDto, LimitOfPeople> {
    override fun invoke(from: LimitOfPeopleDto): LimitOfPeople {
        return LimitOfPeople(
            enabled = from.enabled,
            limit = from.limit
        )
    }
}
