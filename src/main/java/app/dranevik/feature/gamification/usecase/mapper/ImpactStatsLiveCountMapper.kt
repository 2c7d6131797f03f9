/*
 * Converts a live-count impact stats response into its domain model in three steps: the top
 * object, then its payload, then the payload's data block. A missing payload or data block still
 * yields a non-null object whose fields are null, unlike ImpactStatsMapper, which defaults most of
 * its fields.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.livecount.DataRemote
import app.dranevik.feature.gamification.api.response.livecount.ImpactStatsLiveCountDto
import app.dranevik.feature.gamification.api.response.livecount.RemotePayload
import app.dranevik.feature.gamification.model.livecount.Data
import app.dranevik.feature.gamification.model.livecount.DataX
import app.dranevik.feature.gamification.model.livecount.ImpactStatsLiveCount
import app.dranevik.feature.gamification.model.livecount.Payload
import javax.inject.Inject

class ImpactStatsLiveCountMapper @Inject constructor() : SingleMapper<ImpactStatsLiveCountDto, ImpactStatsLiveCount> {

    override fun invoke(from: ImpactStatsLiveCountDto): ImpactStatsLiveCount {
        return ImpactStatsLiveCount(
            setPayLoad(from = from.remotePayload),
        )
    }

    /**
     * Called only from invoke; a null payload gives a Payload with null action, error and success,
     * and a data block built from null.
     */
    private fun setPayLoad(from: RemotePayload?) : Payload {
        return Payload(
            action = from?.action,
            data = setData(from = from?.data),
            error = from?.error,
            success = from?.success,
        )
    }

    /**
     * Only item counts get a default (0), and a missing item list becomes an empty list; every
     * other field, such as icon, title and the widget settings, is copied as is.
     */
    private fun setData(from: DataRemote?) : Data {
        return Data(
            data = from?.data?.map { data ->
                DataX(
                    count = data.count ?: 0,
                    icon = data.icon,
                    title = data.title,
                )
            } ?: emptyList(),
            enabled = from?.enabled,
            logoUrl = from?.logoUrl,
            platformEnabled = from?.platformEnabled,
            sponsorEnabled = from?.sponsorEnabled,
            trackingUrl = from?.trackingUrl,
            widgetDuration = from?.widgetDuration,
            widgetSubtitle = from?.widgetSubtitle,
            widgetTitle = from?.widgetTitle,
        )
    }

}
