/*
 * Converts an AppSetupDto into the domain AppSetup. It copies version, appId and appName directly
 * and hands branding, each color entry and support to their own mappers.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.appsetup.api.dto.AppSetupDto
import app.dranevik.whitelabel.appsetup.model.AppSetup
import javax.inject.Inject

internal class AppSetupMapper @Inject constructor(
    private val brandingMapper: BrandingMapper,
    private val colorsMapper: ColorsMapper,
    private val supportMapper: SupportMapper,
) : SingleMapper<AppSetupDto, AppSetup> {

    override fun invoke(from: AppSetupDto): AppSetup {

        return AppSetup(
            version = from.version,
            appId = from.appId,
            appName = from.appName,
            branding = brandingMapper(from.brandingDto),
            colors = from.colorsDto.map { colorsMapper(it) },
            support = supportMapper(from.supportDto)
        )

    }

}
