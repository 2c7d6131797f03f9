/*
 * Converts the discover settings response into a Discover model. The name and version are copied,
 * each hashtag group goes through getDiscoverHashTags, and each view setting goes through
 * getDiscoverSettings. The two helpers treat gaps differently: hashtag text and tags get defaults,
 * while view-setting fields are copied as they are, except for the action link.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverDto
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverHashTagsDto
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverSettingsDto
import app.dranevik.whitelabel.onboarding.model.discover.Discover
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverHashTags
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverSettings
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverSettingsAction
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverSettingsFeature
import javax.inject.Inject

class DiscoverMapper @Inject constructor(): SingleMapper<DiscoverDto, Discover> {
    /**
     * Both lists keep their input order and length.
     */
    override operator fun invoke(from: DiscoverDto) = Discover(
        settingName = from.settingName,
        version = from.version,
        hashTags = from.hashTags.map { getDiscoverHashTags(it) },
        viewSetting = from.viewSetting.map { getDiscoverSettings(it) }
    )

    /**
     * A null description or name becomes an empty string, and enabled and selected are copied
     * unchanged. A null tags list becomes an empty mutable list; otherwise the tags are copied
     * into a new mutable list.
     */
    private fun getDiscoverHashTags(from: DiscoverHashTagsDto) = DiscoverHashTags(
        description = from.description ?: "",
        enabled = from.enabled,
        selected = from.selected,
        name = from.name ?: "",
        tags = from.tags?.toMutableList() ?: mutableListOf()
    )

    /**
     * The nested action is always rebuilt, so the model never holds a null action chain. If
     * action, its feature or linkTo is null, linkTo becomes an empty string; for example, an
     * action with no feature yields a feature whose linkTo is empty.
     */
    private fun getDiscoverSettings(from: DiscoverSettingsDto) = DiscoverSettings(
        activeIcon = from.activeIcon,
        title = from.title,
        inactiveIcon = from.inactiveIcon,
        shortDescription = from.shortDescription,
        enabled = from.enabled,
        action = DiscoverSettingsAction(
                feature =DiscoverSettingsFeature(
                    linkTo = from.action?.feature?.linkTo ?: ""
                )
            )
    )
}
