/*
 * Maps the list of media dashboard filters taken from the socket response into UI models, one per
 * entry and in the same order. Scalar fields are copied across by name. The nested filter setting
 * goes through getFilterSettingUi, which converts each filter JSON entry and wraps its hashtags in
 * a HashTagsUi. Every output item gets an empty tempFilterId, whatever the input holds.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.socket.FilterSetting
import app.dranevik.feature.media.center.api.network.response.socket.MediaDashboard
import app.dranevik.feature.media.center.model.media.FilterJsonUi
import app.dranevik.feature.media.center.model.media.FilterSettingUi
import app.dranevik.feature.media.center.model.media.HashTagsUi
import app.dranevik.feature.media.center.model.media.MediaDashboardUi
import javax.inject.Inject

class MediaCenterFilterResponseMapper @Inject constructor() :
    SingleMapper<List<MediaDashboard>, List<MediaDashboardUi>> {
    /**
     * The input list is non-null here, and an empty list maps to an empty list.
     */
    override fun invoke(from: List<MediaDashboard>): List<MediaDashboardUi> = from.map {
        MediaDashboardUi(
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
            filterSetting = getFilterSettingUi(it.filterSetting),
            isFixed = it.isFixed,
            isMediaDashboardFilter = it.isMediaDashboardFilter,
            createdOn = it.createdOn,
            updatedOn = it.updatedOn,
            tempFilterId = ""
        )

    }

    /**
     * The filter setting must be non-null. A null filterJson stays null instead of becoming an
     * empty list, so callers of this model must still handle a missing filter list.
     */
    private fun getFilterSettingUi(from: FilterSetting): FilterSettingUi =
        FilterSettingUi(
            enable = from.enable,
            filterType = from.filterType,
            contentFilterId = from.contentFilterId,
            selectLayout = from.selectLayout,
            filterJson = from.filterJson?.map {
                // A null metadata still produces a HashTagsUi, with hashtags set to null, so
                // metadata in the UI model is never null.
                FilterJsonUi(
                    id = it.id,
                    name = it.name,
                    metadata = HashTagsUi(hashtags = it.metadata?.hashtags),
                    isActive = it.isActive
                )
            },
        )
}
