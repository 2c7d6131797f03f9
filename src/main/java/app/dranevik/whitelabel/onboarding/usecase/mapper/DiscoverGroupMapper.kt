/*
 * Converts the discover people group response into a DiscoverGroupFilter holding one
 * DiscoverGroupFilterSettings per view setting. invoke maps the list, getDiscoverSettings fills
 * each setting and substitutes defaults for missing fields, and mapFilterJson converts each nested
 * filter JSON entry. Hashtags and records are always set to empty lists here rather than read from
 * the response.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import app.dranevik.whitelabel.onboarding.api.response.discover.FilterJsonDto
import app.dranevik.whitelabel.onboarding.api.response.discover.SettingsDto
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverFilterHashTags
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverFilterJson
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilter
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import javax.inject.Inject

class DiscoverGroupMapper @Inject constructor(
): SingleMapper<DiscoverPeopleGroupDto, DiscoverGroupFilter> {
    /**
     * The order of viewSetting is kept, and an empty viewSetting list gives an empty filterList.
     */
    override operator fun invoke(from: DiscoverPeopleGroupDto) = DiscoverGroupFilter(
        filterList = from.viewSetting.map { getDiscoverSettings(it) }
    )

    /**
     * Missing text fields become empty strings, numbers become 0 and flags become false.
     * isFeatureDirectAssociation is read from the DTO's isFeatureDirectAsscociation field and also
     * defaults to an empty string. A null filterJson becomes an empty mutable list; otherwise each
     * entry is mapped into a new mutable list.
     */
    private fun getDiscoverSettings(from: SettingsDto) = DiscoverGroupFilterSettings(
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
        filterJson = from.filterJson?.map { mapFilterJson(it) }?.toMutableList() ?: mutableListOf(),
        hashtags = emptyList(),
        records = emptyList(),
        isFixed = from.isFixed ?: false
    )

    /**
     * A missing id becomes -1 and a missing name becomes an empty string. Hashtags fall back to an
     * empty list when either metadata or its hashtags list is null, so metadata is never null in
     * the model.
     */
    private fun mapFilterJson(from: FilterJsonDto) = DiscoverFilterJson(
        id = from.id ?: -1,
        name = from.name ?: "",
        metadata = DiscoverFilterHashTags(
            hashtags = from.metadata?.hashtags ?: emptyList()
        ),
        isActive = from.isActive ?: false
    )
}
