/*
 * Passes a tapped spotlight unchanged to onSpotlightPress, wrapped as a function type with a named
 * spotlight parameter.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.gamification.model.SpotLightOftheDay

internal class GroupContentGroupLazyContentClosure1x7x2x1(
  private val onSpotlightPress: (SpotLightOftheDay) -> Unit
) : Function1<@ParameterName(name = "spotlight") SpotLightOftheDay, Unit> {
  public override fun invoke(spotlight: SpotLightOftheDay) {
    onSpotlightPress(spotlight)
  }
}
