/*
 * Loads more data for every Discover People filter and pushes the updated list into the screen
 * state. Each filter is matched by its defaultFilterName. Most kinds run one at a time in a block
 * on the IO dispatcher, and each block gets the index, the filters and the shared
 * directFiltersData list. "Preset Hashtags" filters are loaded concurrently. After the loop,
 * records are written back into the filters first and hashtags second, and a single reduce then
 * publishes the same mutated list.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1(
    private val filters: MutableList<DiscoverPeopleFilterSettings>,
    private val model: DiscoverPeopleViewModel,
    private val syntax: SimpleSyntax<DiscoverPeopleContract.State, DiscoverPeopleContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; the coroutineScope below creates the scope for the async
     * hashtag loads, so invoke returns only when they have all finished, and a failure in any of
     * them cancels the rest.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        coroutineScope {
            // Holds one pending result per hashtag filter; each result pairs the filter's index
            // with the loaded hashtags.
            val loadHashTagDeferefes = mutableListOf<Deferred<Pair<Int, List<String>>>>()

            // Filled by the IO blocks as (filter index, records) pairs, so updates can be applied
            // after the loop.
            val directFiltersData = mutableListOf<Pair<Int, List<Records>>>()

            // Each withContext call suspends until its block finishes, so the direct filters load
            // one after another. The hashtag tasks started earlier keep running alongside them and
            // read the same filters list.
            filters.forEachIndexed { index, currentFilter ->
                when (currentFilter.defaultFilterName) {
                    "Nearest" -> {
                        withContext(
                            model.dispatchers.io,
                            DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x6(model, index, filters, directFiltersData)
                        )
                    }
                    "Hot Today" -> {
                        withContext(
                            model.dispatchers.io,
                            DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x7(model, index, filters, directFiltersData)
                        )
                    }
                    "Recently Active" -> {
                        withContext(
                            model.dispatchers.io,
                            DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x4(model, index, filters, directFiltersData)
                        )
                    }
                    "Newest" -> {
                        withContext(
                            model.dispatchers.io,
                            DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x3(model, index, filters, directFiltersData)
                        )
                    }
                    "Trending" -> {
                        withContext(
                            model.dispatchers.io,
                            DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x5(model, index, filters, directFiltersData)
                        )
                    }
                    "Verified" -> {
                        withContext(
                            model.dispatchers.io,
                            DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x2(model, index, filters, directFiltersData)
                        )
                    }

                    "Featured" -> {
                        // A Featured filter with empty filterJson is skipped, so its records stay
                        // unchanged; the fallback branch below uses the same rule.
                        if(currentFilter.filterJson.isNotEmpty()) {
                            withContext(
                                model.dispatchers.io,
                                DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x1(model, index, filters, directFiltersData)
                            )
                        }
                    }
                    "Preset Hashtags" -> {
                        // hashtag filters are loaded in parallel and awaited after the direct filters
                        loadHashTagDeferefes.add(async {
                            // The async task starts at once and does not hold up the loop.
                            model.loadHashTag(index, filters)
                        })
                    }
                    else -> {
                        if(currentFilter.filterJson.isNotEmpty()) {
                            withContext(
                                model.dispatchers.io,
                                DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x8(model, index, filters, directFiltersData)
                            )

                        }
                    }
                }
            }

            // Example: filters [Nearest, Preset Hashtags, Featured with empty json]. Index 0 adds
            // a records pair, index 1 starts a hashtag task and index 2 is skipped. Only
            // filters[0] is replaced here.
            directFiltersData.forEach {
                if (it != null)
                    filters[it.first] =
                        filters[it.first].copy(records = it.second)
            }

            // Results are awaited in the order the tasks were started, and each copy replaces only
            // the hashtags of its filter. In the example, filters[1] gets its hashtags here.
            loadHashTagDeferefes.forEach {
                it.await().also { loadedIndexAndData ->
                    filters[loadedIndexAndData.first] =
                        filters[loadedIndexAndData.first].copy(hashtags = loadedIndexAndData.second)
                }
            }
            // The state is updated only once, after all records and hashtags are in place.
            syntax.reduce(DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x9(filters))
        }

    }
}
