/*
 * Flattens a media dashboard response into a list of MediaDashboardFilter models, one per
 * mediaDashboard entry, in response order. Each entry's filter setting goes through
 * getFilterSetting, which builds its filterJson list with getFilterJsonUi, which copies each
 * entry's hashtags with getHashTags. Most values are copied as they are; the only defaults are an
 * empty filter JSON name and empty lists where a list or its parent is missing.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.FilterJsonDto
import app.dranevik.whitelabel.onboarding.api.response.FilterSettingDto
import app.dranevik.whitelabel.onboarding.api.response.HashTagsDto
import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardDto
import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardFilterDto
import app.dranevik.whitelabel.onboarding.model.FilterJson
import app.dranevik.whitelabel.onboarding.model.FilterSetting
import app.dranevik.whitelabel.onboarding.model.HashTags
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter

import javax.inject.Inject

class MediaDashboardFilterMapper @Inject constructor() :
    SingleMapper<MediaDashboardFilterDto,List<MediaDashboardFilter>> {
    /**
     * The result is a new list on every call; nothing is kept between calls.
     */
    override fun invoke(from: MediaDashboardFilterDto): List<MediaDashboardFilter> {
        return getMediaDashboardFilters(from.mediaDashboard)

    }

    private fun getMediaDashboardFilters(mediaDashboard: List<MediaDashboardDto>?): List<MediaDashboardFilter> {
        val mediaDashboardFilters = ArrayList<MediaDashboardFilter>()
        // The safe call skips a null mediaDashboard, so null or empty input returns an empty list
        // instead of failing.
        mediaDashboard?.forEach {
            // Every field except filterSetting is copied without a default, so its value reaches
            // the model unchanged.
            val mediaDashboardFilter = MediaDashboardFilter(
                filterId = it.filterId,
                appId = it.appId,
                settingGroup = it.settingGroup,
                sectionName = it.sectionName,
                defaultFilterName = it.defaultFilterName,
                sectionDescription = it.sectionDescription,
                layout = it.layout,
                featureType = it.featureType,
                algorithmic = it.algorithmic,
                algorithmUsed = it.algorithmUsed,
                algorithmFrequency = it.algorithmFrequency,
                algorithmFrequencyUnit = it.algorithmFrequencyUnit,
                filterOrder = it.filterOrder,
                status = it.status,
                isActive = it.isActive,
                isAddToMediaCenter = it.isAddToMediaCenter,
                isOn = it.isOn,
                filterSetting = getFilterSetting(it.filterSetting),
                isFixed = it.isFixed,
                isMediaDashboardFilter = it.isMediaDashboardFilter,
                createdOn = it.createdOn,
                updatedOn = it.updatedOn,
            )
            mediaDashboardFilters.add(mediaDashboardFilter)
        }
        return mediaDashboardFilters
    }

    /**
     * A null FilterSettingDto still yields a FilterSetting rather than null: enable, filterType,
     * contentFilterId and selectLayout are null, and filterJson is an empty list.
     */
    private fun getFilterSetting(from: FilterSettingDto?): FilterSetting {
        return FilterSetting(
            enable = from?.enable,
            filterType = from?.filterType,
            contentFilterId = from?.contentFilterId,
            selectLayout = from?.selectLayout,
            filterJson = getFilterJsonUi(from?.filterJson)
        )
    }

    /**
     * Keeps input order. A null name becomes "", while id and isActive are copied as they are; for
     * example, one entry with id 3 and a null name gives a FilterJson with id 3 and name "".
     */
    private fun getFilterJsonUi(filterJsonList: List<FilterJsonDto>?): ArrayList<FilterJson> {
        val filters = ArrayList<FilterJson>()
        filterJsonList?.forEach {
            filters.add(
                FilterJson(
                    id = it.id,
                    name = it.name ?: "",
                    metadata = getHashTags(it.metadata),
                    isActive = it.isActive
                )
            )
        }
        return filters
    }

    /**
     * Copies the hashtags into a new list, so the model does not share the DTO's list. Missing
     * metadata and a missing hashtags list both give an empty HashTags.
     */
    private fun getHashTags(metadata: HashTagsDto?): HashTags {
        val hashTags = ArrayList<String>()
        metadata?.hashtags?.forEach {
            hashTags.add(it)
        }
        return HashTags(
            hashtags = hashTags
        )
    }
}
