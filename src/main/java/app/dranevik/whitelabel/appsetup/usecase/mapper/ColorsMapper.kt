/*
 * Copies one color scheme entry from ColorsDto to Colors field by field: the primary, secondary
 * and highlight colors plus the mode, with no conversion.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.appsetup.api.dto.ColorsDto
import app.dranevik.whitelabel.appsetup.model.Colors
import javax.inject.Inject

internal class ColorsMapper @Inject constructor() :
  SingleMapper<ColorsDto, Colors> {

  override fun invoke(from: ColorsDto): Colors {

    return Colors(
      primaryColor = from.primaryColor,
      secondaryColor = from.secondaryColor,
      mode = from.mode,
      highlightColor = from.highlightColor
    )
  }


}
