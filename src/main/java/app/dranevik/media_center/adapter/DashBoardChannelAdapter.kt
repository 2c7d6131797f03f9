/*
 * Shows a list of dashboard channels in one of four layout sizes, chosen once at construction from
 * selectLayout. getItemViewType turns that string into a code from 0 to 3. onCreateViewHolder
 * turns the code into a holder from the matching MediaDashboardFilterViewHolder factory.
 * onBindViewHolder hands each channel and the three click callbacks to that holder. Data enters
 * only by assigning dashBoardChannelUi, whose observer passes the old and new lists to autoNotify.
 */
package app.dranevik.media_center.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.media_center.MediaFilterLayoutType
import app.dranevik.media_center.ui.dashboard.custom_ui.MediaDashboardFilterViewHolder

import kotlin.properties.Delegates

class DashBoardChannelAdapter(
    private val itemClickListener: ((DashBoardChannelUi) -> Unit),
    private val channelLinkClick: ((DashBoardChannelUi) -> Unit),
    private val channelLockClick: ((TargetingJsonUi) -> Unit),
    private val selectLayout: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {


    /**
     * The lambda given to autoNotify counts two entries as the same item when their channelId
     * matches, whatever their other fields hold.
     */
    var dashBoardChannelUi: List<DashBoardChannelUi> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList,newList){ o, n -> o.channelId == n.channelId}

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // These codes must match the ones getItemViewType returns; any other code also gets the
        // large holder.
        return when (viewType) {
            0 -> {
                MediaDashboardFilterViewHolder.fromLarge(
                    parent
                )
            }
            1 -> {
                MediaDashboardFilterViewHolder.fromMedium(
                    parent
                )
            }
            2 -> {
                MediaDashboardFilterViewHolder.fromSmall(
                    parent
                )
            }
            3 -> {
                MediaDashboardFilterViewHolder.fromSmallDown(
                    parent
                )
            }
            else -> MediaDashboardFilterViewHolder.fromLarge(
                parent
            )
        }

    }


    /**
     * The cast depends on every branch of onCreateViewHolder building its holder through a
     * MediaDashboardFilterViewHolder factory.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as MediaDashboardFilterViewHolder<*>).bingChannelData(
            dashBoardChannelUi[position],
            itemClickListener,
            channelLinkClick,
            channelLockClick
        )
    }


    override fun getItemCount(): Int {
        return dashBoardChannelUi.size
    }


    // Unknown or missing layouts fall back to the large view type
    override fun getItemViewType(position: Int): Int {

        // Position is ignored, so all rows share one view type. For example, if selectLayout
        // equals MediaFilterLayoutType.SMALL.layoutType, every row gets 2, and onCreateViewHolder
        // then uses fromSmall.
        return when (selectLayout) {
            MediaFilterLayoutType.LARGE.layoutType -> {
                0
            }

            MediaFilterLayoutType.MEDIUM.layoutType -> {
                1
            }

            MediaFilterLayoutType.SMALL.layoutType -> {
                2
            }

            MediaFilterLayoutType.SMALL_DOWN.layoutType -> {
                3
            }

            else -> 0
        }
    }

}
