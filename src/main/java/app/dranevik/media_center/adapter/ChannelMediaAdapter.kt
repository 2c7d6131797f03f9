/*
 * Shows a channel's posts as episode rows whose layout is fixed by the channel setting passed in
 * at construction. Every row uses the same holder kind, and each bind passes the item, that
 * setting and both click callbacks to ChannelMediaViewHolder.bindEpisodes.
 */
package app.dranevik.media_center.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.ui.channel.custom_ui.ChannelMediaViewHolder
import kotlin.properties.Delegates

class ChannelMediaAdapter(
    private val channelSetting: ChannelSettingUi?,
    private val channelPostClickListener: (String, ContentUi, ChannelSettingUi?) -> Unit,
    private val lockedPostClickListener: (TargetingJsonUi) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Reassigning the list passes the old and new lists to autoNotify, which counts entries as the
     * same item when their channelId values are equal.
     */
    var items: List<ContentUi> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n ->
            o.channelId == n.channelId
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is ignored here. Only a channelView of exactly "vertical" picks the vertical
        // layout; a null setting or any other value gives the horizontal one.
        return if (channelSetting?.channelView == "vertical") {
            ChannelMediaViewHolder.fromEpisodeVertical(parent)
        } else {
            ChannelMediaViewHolder.fromEpisodeHorizontal(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as ChannelMediaViewHolder<*>).bindEpisodes(
            items[position],
            channelSetting,
            channelPostClickListener,
            lockedPostClickListener
        )
    }

    override fun getItemCount(): Int = items.size
}
