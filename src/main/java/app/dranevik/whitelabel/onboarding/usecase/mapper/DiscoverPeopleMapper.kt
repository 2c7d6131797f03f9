/*
 * Converts a discover-people group response into a DiscoverPeopleFilter that holds one settings
 * entry per viewSetting element, in the same order. Each nullable field on the settings and
 * filter-JSON DTOs is replaced with a fixed default. The hashtags and records lists on each
 * settings entry always start empty; only filterJson entries carry hashtags, taken from their
 * metadata.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import app.dranevik.whitelabel.onboarding.api.response.discover.FilterJsonDto
import app.dranevik.whitelabel.onboarding.api.response.discover.SettingsDto
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverFilterHashTags
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverFilterJson
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilter
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings

import javax.inject.Inject

class DiscoverPeopleMapper @Inject constructor() :
    SingleMapper<DiscoverPeopleGroupDto, DiscoverPeopleFilter> {
    override fun invoke(from: DiscoverPeopleGroupDto): DiscoverPeopleFilter {
        // viewSetting is mapped with no null check, so it is a non-null list; an empty one gives
        // an empty mutable filterList.
        return DiscoverPeopleFilter(
            filterList = from.viewSetting.map { getDiscoverSettings(it) }.toMutableList()
        )
    }

    /**
     * Missing strings become "", filterOrder and status become 0, and flags become false.
     * isFeatureDirectAssociation is read from isFeatureDirectAsscociation and defaults to "", not
     * false. A null filterJson gives an empty list.
     */
    private fun getDiscoverSettings(from: SettingsDto): DiscoverPeopleFilterSettings {
        return DiscoverPeopleFilterSettings(
            filterId = from.filterId ?: "",
            settingGroup = from.settingGroup ?: "",
            sectionName = from.sectionName ?: "",
            defaultFilterName = from.defaultFilterName ?: "",
            sectionDescription = from.sectionDescription ?: "",
            layout = from.layout ?: "",
            featureType = from.featureType ?: "",
            filterOrder = from.filterOrder ?: 0,
            status = from.status ?: 0,
            isActive = from.isActive ?: false,
            isAddToMediaCenter = from.isAddToMediaCenter ?: false,
            isOn = from.isOn ?: false,
            isFeatureDirectAssociation = from.isFeatureDirectAsscociation ?: "",
            filterJson = from.filterJson?.map { mapFilterJson(it) } ?: emptyList(),
            hashtags = emptyList(),
            records = emptyList(),
            isFixed = from.isFixed ?: false
        )
    }

    /**
     * A missing id becomes -1 and a missing name becomes "". Missing metadata, or missing hashtags
     * inside it, gives an empty hashtag list wrapped in DiscoverFilterHashTags.
     */
    private fun mapFilterJson(from: FilterJsonDto): DiscoverFilterJson {
        return DiscoverFilterJson(
            id = from.id ?: -1,
            name = from.name ?: "",
            metadata = DiscoverFilterHashTags(
                from.metadata?.hashtags ?: emptyList()
            ),
            isActive = from.isActive ?: false
        )
    }
}
