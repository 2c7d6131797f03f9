/*
 * Builds the domain Support from the receiver email and default subject line in SupportDto.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.appsetup.api.dto.SupportDto
import app.dranevik.whitelabel.appsetup.model.Support
import javax.inject.Inject

internal class SupportMapper @Inject constructor() :
    SingleMapper<SupportDto, Support> {

    override fun invoke(from: SupportDto): Support {

        // The arguments are positional, so their order must match the parameters of Support's
        // constructor.
        return Support(
            from.receiverEmail,
            from.defaultSubjectLine
        )
    }


}
