/*
 * Loads more data for each discover group filter in parallel and puts the combined result into the
 * Orbit state. For every setting it picks a block by the exact defaultFilterName string, starts it
 * with async on the given scope, and keeps the Deferred in a records list or, for preset hashtags,
 * in a hashtags list. Once all are started, it awaits records and then hashtags, writes each
 * result into the setting at the index it carries, and then calls reduce with the changed list.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Starts the per-filter loads, waits for records then hashtags, and reduces the result into the state.
class DiscoverGroupsViewModelLoadMoreDataClosure1x1(
    private val groupSettingList: List<DiscoverGroupFilterSettings>,
    private val syntax: SimpleSyntax<DiscoverGroupsContract.State, DiscoverGroupsContract.SideEffect>,
    private val viewModel: DiscoverGroupsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each result pairs a setting index with its new records, so it can be written back to the
        // right setting even when some filters were skipped; a null result leaves that setting
        // unchanged.
        val deferred = mutableListOf<Deferred<Pair<Int, List<Records>>?>>()
        val deferredHashTags =
            mutableListOf<Deferred<Pair<Int, List<String>>?>>()

        (0 until groupSettingList.size).forEach { indexOfSetting ->
            when (groupSettingList[indexOfSetting].defaultFilterName) {
                "Newest" -> {
                    val deferredData = scope.async(
                        block = DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x2(viewModel, indexOfSetting, groupSettingList)
                    )
                    deferred.add(deferredData)
                }
                "Recommended" -> {
                    val deferredData = scope.async(
                        block = DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x4(viewModel, indexOfSetting, groupSettingList)
                    )
                    deferred.add(deferredData)
                }
                "Nearest" -> {
                    val deferredData = scope.async(
                        block = DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x6(viewModel, indexOfSetting, groupSettingList)
                    )
                    deferred.add(deferredData)
                }
                "Hot Today" -> {
                    val deferredData = scope.async(
                        block = DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x7(viewModel, indexOfSetting, groupSettingList)
                    )
                    deferred.add(deferredData)
                }
                "Featured" -> {
                    // A Featured filter with an empty filterJson starts no load, so that setting
                    // keeps its current records.
                    if (groupSettingList[indexOfSetting].filterJson.isNotEmpty()) {
                        val deferredData = scope.async(
                            block = DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x1(viewModel, indexOfSetting, groupSettingList)
                        )
                        deferred.add(deferredData)
                    }
                }
                "Preset Hashtags" -> {
                    val deferredData = scope.async(
                        block = DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x3(viewModel, indexOfSetting, groupSettingList)
                    )
                    // Preset hashtags go to their own list because the result is a list of strings
                    // meant for hashtags, not records.
                    deferredHashTags.add(deferredData)
                }
                "Trending" -> {
                    val deferredData = scope.async(
                        block = DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x5(viewModel, indexOfSetting, groupSettingList)
                    )
                    deferred.add(deferredData)
                }
                else -> {
                    if (groupSettingList[indexOfSetting].filterJson.isNotEmpty()) {
                        // Unmatched names are not started with async: withContext suspends on the
                        // IO dispatcher until the block finishes, so later settings wait for it,
                        // and its return value is not used here.
                        withContext(
                            Dispatchers.IO,
                            DiscoverGroupsViewModelLoadMoreDataClosure1x1x1(viewModel, indexOfSetting, groupSettingList)
                        )
                    }
                }
            }
        }

        // All loads are already running, so awaiting them in start order only orders the writes.
        // For example, with [Newest, Preset Hashtags, Trending], deferred holds indices 0 and 2
        // and deferredHashTags holds 1.
        deferred.forEach { deferredData ->
            val updatedData = deferredData.await()
            if (updatedData != null) {
                // The setting object in the list is changed in place, so the same list passed to
                // reduce carries the new records.
                groupSettingList[updatedData.first].records = updatedData.second
            }
        }

        deferredHashTags.forEach { deferredTag ->
            val updatedTag = deferredTag.await()
            if (updatedTag != null) {
                groupSettingList[updatedTag.first].hashtags = updatedTag.second
            }
        }
        // This runs only after every await returns, so the state gets one update with all results;
        // if an await throws, the exception propagates and reduce is not reached.
        syntax.reduce(DiscoverGroupsViewModelLoadMoreDataClosure1x1x2(groupSettingList))
    }
}
