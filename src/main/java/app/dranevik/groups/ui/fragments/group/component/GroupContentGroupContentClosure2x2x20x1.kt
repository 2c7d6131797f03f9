/*
 * Forwards the tapped spotlight item unchanged, as the whole object rather than an id, inside a
 * SpotDetail intent to the injected dispatch.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x20x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (SpotLightOftheDay) -> Unit {
    override fun invoke(spotLightOfTheDay: SpotLightOftheDay) {
        dispatch(GroupContract.Intent.SpotDetail(spotLightOfTheDay))
    }
}
