/*
 * Walks the dashboard filters in list order and loads data for two layout types, on the IO
 * dispatcher: channels for custom-layout filters and hashtags for preset-hashtag filters. It
 * merges each non-empty result into model.itemArrayList, matching entries by tempFilterId. An
 * unmatched filter is stamped and appended, while a matched entry only has its channels or
 * hashtags replaced. Each merge is followed by two state reductions and a model flag, and a final
 * reduction plus isFilterLoaded = true run after the loop.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.media_center.MediaFilterLayoutType
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1(
    private val itemList: List<MediaDashboardFilter>,
    private val model: MediaDashboardViewModel,
    private val syntax: SimpleSyntax<MediaDashboardContract.State, MediaDashboardContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each withContext call is awaited before the next index, so filters are loaded one at a
        // time in list order.
        coroutineScope {
            val iterator = itemList.indices
            for (i in iterator) {
                // isFilterLoaded may already be true before the loop, or becomes true after a
                // non-empty channel load; from then on every iteration reduces first.
                if (model.isFilterLoaded) {
                    syntax.reduce(MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x1)
                }
                val filter = itemList[i]
                val defaultFilterName = filter.defaultFilterName

                if (defaultFilterName == MediaFilterLayoutType.CUSTOM.layoutType) {
                    val channelPair = withContext(
                        Dispatchers.IO,
                        MediaDashboardViewModelLoadAllDashboardFiltersChannelsDataClosure1x1x1x1(model, i, itemList)
                    )
                    // An empty result changes neither the list, the state nor the flags.
                    if (channelPair.second.isNotEmpty()) {
                        // Existing entries are matched by the filter id of their first channel
                        val tempArray = model.itemArrayList.filter {
                            it.tempFilterId == channelPair.second[0].filterId
                        }
                        // With no match, the incoming filter instance itself is stamped and
                        // appended, so itemList and itemArrayList share that object.
                        if (tempArray.isEmpty()) {
                            itemList[i].tempFilterId = channelPair.second[0].filterId.toString()
                            itemList[i].channels = channelPair.second
                            model.itemArrayList.add(itemList[i])
                        } else {
                            // indexOf uses equality, so the first equal entry gets its channels
                            // replaced and keeps its other fields.
                            val index = model.itemArrayList.indexOf(tempArray[0])
                            val itemObject = model.itemArrayList[index]
                            itemObject.channels = channelPair.second
                        }
                        syntax.reduce(MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x2)
                        syntax.reduce(MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x3(model))
                        model.isFilterLoaded = true
                    }
                } else if (defaultFilterName == MediaFilterLayoutType.PRESET_HASHTAGS.layoutType) {
                    val tagPair = withContext(Dispatchers.IO) { model.loadHashTag(i, itemList[i]) }
                    if (tagPair.second.isNotEmpty()) {
                        val tempArray =
                            model.itemArrayList.filter { it.tempFilterId == itemList[i].filterId }
                        if (tempArray.isEmpty()) {
                            itemList[i].tempFilterId = itemList[i].filterId
                            itemList[i].hashtags = tagPair.second
                            model.itemArrayList.add(itemList[i])
                        } else {
                            val index = model.itemArrayList.indexOf(tempArray[0])
                            val itemObject = model.itemArrayList[index]
                            itemObject.hashtags = tagPair.second
                        }
                        syntax.reduce(MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x4)
                        syntax.reduce(MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x5(model))
                        model.isPillsLoaded = true
                    }
                }
            }

            // Runs even when no filter matched or every load was empty.
            syntax.reduce(MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x6)
            model.isFilterLoaded = true
        }
    }
}
