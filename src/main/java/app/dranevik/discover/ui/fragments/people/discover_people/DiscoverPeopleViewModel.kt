/*
 * Backs the people-discovery screen with an Orbit MVI container that holds screen state and
 * one-shot side effects, plus two paged user lists that both read one shared query stream. Each
 * list drops repeated queries and runs a latest-only transform, so a new query cancels the work
 * still running for the previous one. The section loaders pick filter settings by position, call
 * one use case each, mark the signed-in user's own records as owner and return the records paired
 * with the index they were asked for. Follow and unfollow call the network first, then rewrite the
 * matching record in every section of the current state and reduce it.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserCustomSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserFeaturedSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserHotTodaySearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserJustJoinedSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserNearYouSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentlyActiveSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserTrendingSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserVerifiedSearch
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverFilterJson
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import app.dranevik.whitelabel.onboarding.usecase.DiscoverPeopleWhitelabelUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class DiscoverPeopleViewModel @Inject constructor(
    internal val router: DiscoverPeopleContract.Router,
    private val recentUserDataSource: DiscoverSearchUserDataSource.Factory,
    private val searchRecentUserDataSource: DiscoverSearchRecentUserDataSource.Factory,
    private val userFeaturedSearchUseCase: DiscoverUserFeaturedSearch,
    private val userVerifiedSearchUseCase: DiscoverUserVerifiedSearch,
    private val userJustJoinedSearchUseCase: DiscoverUserJustJoinedSearch,
    private val userHotTodaySearchUseCase: DiscoverUserHotTodaySearch,
    private val userCustomSearchUseCase: DiscoverUserCustomSearch,
    private val userNearYouSearchUseCase: DiscoverUserNearYouSearch,
    private val userTrendingSearchUseCase: DiscoverUserTrendingSearch,
    private val userRecentlyActiveSearchUseCase: DiscoverUserRecentlyActiveSearch,
    internal val discoverPeopleSettings: DiscoverPeopleWhitelabelUseCase,
    private val followUseCase: FollowUseCase,
    private val unfollowUseCase: UnfollowUsecase,
    private val accountSource: AccountSource,
    internal val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle
) : ViewModel(), DiscoverPeopleContract.ViewModel {
    /**
     * A missing SHOW_BACK argument falls back to false, and the value is used only to seed the
     * container's initial state.
     */
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: false

    /**
     * A SharedFlow made with default arguments has no replay and no buffer, so a query emitted
     * while neither list is being collected is dropped, and an emit suspends until every current
     * subscriber has taken it.
     */
    internal val searchQuery = MutableSharedFlow<String>()

    /**
     * The container is given the SavedStateHandle, so Orbit can save state into it and restore
     * state from it; onCreate starts the long-running listener the first time the container is
     * created.
     */
    override val container: Container<DiscoverPeopleContract.State, DiscoverPeopleContract.SideEffect> =
        container(
            DiscoverPeopleContract.State(
                showBack = showBack,
            ),
            savedStateHandle = savedStateHandle,
            onCreate = { listenDiscoverPeople() },
        )

    /**
     * onStart emits before the first real query arrives, so the list can load without any typing;
     * distinctUntilChanged skips a query equal to the last one, and cachedIn keeps the paged data
     * in viewModelScope so that a collector that resubscribes gets the cached pages and does not
     * reload them.
     */
    override val discoverSearchList: Flow<PagingData<Records>> = searchQuery
        .onStart(DiscoverPeopleViewModelClosure())
        .distinctUntilChanged()
        .transformLatest(DiscoverPeopleViewModelSpecialInlinedFlatMapLatestClosure(this))
        .cachedIn(viewModelScope)

    /**
     * This chain is built the same way as the search list and reads from the same searchQuery, but
     * it has its own start value and its own transform, so the two lists stay cached separately.
     */
    override val discoverRecentList: Flow<PagingData<Records>> = searchQuery
        .onStart(DiscoverPeopleViewModelClosure3())
        .distinctUntilChanged()
        .transformLatest(DiscoverPeopleViewModelSpecialInlinedFlatMapLatestClosure2(this))
        .cachedIn(viewModelScope)

    override fun dispatch(intent: DiscoverPeopleContract.Intent) {
        intent {
            // The work goes to a new coroutine in viewModelScope and is not run inside the intent,
            // so the intent returns at once; the block is given the intent, the intent's syntax
            // scope and this view model.
            viewModelScope.launch(
                block = DiscoverPeopleViewModelDispatchClosure1x1(intent, this, this@DiscoverPeopleViewModel)
            )
        }
    }

    internal fun searchRecentDiscoverUsersFlow(key: String): Flow<PagingData<Records>> {
        // A page holds 10 items and the first load is also 10; loading starts again when 8 items
        // are left, and placeholders stand in for rows that are not loaded yet.
        return Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 8,
                enablePlaceholders = true,
                initialLoadSize = 10
            )
        ) { searchRecentUserDataSource.create(key, TYPE_ACCOUNT_ID) }
            .flow
    }

    /**
     * This pager is set up like the recent list but builds its source from recentUserDataSource
     * with the key alone.
     */
    internal fun searchDiscoverUsersFlow(key: String): Flow<PagingData<Records>> {
        return Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 8,
                enablePlaceholders = true,
                initialLoadSize = 10
            )
        ) { recentUserDataSource.create(key) }
            .flow
    }

    /**
     * Idling registration is off because this intent stays alive for as long as the container
     * lives; repeatOnSubscription runs the block only while the container has subscribers and
     * starts it again on each new subscription.
     */
    private fun listenDiscoverPeople() = intent(registerIdling = false) {
        repeatOnSubscription(DiscoverPeopleViewModelListenDiscoverPeopleClosure1x1(this@DiscoverPeopleViewModel))
    }

    /**
     * A guest gets the guest dialog side effect and no navigation work is launched; any other
     * account launches the click block with accountId.
     */
    internal fun profileClick(accountId: Long) = intent {
        if (!accountSource.isGuest) {
            viewModelScope.launch(
                block = DiscoverPeopleViewModelProfileClickClosure1x1(this@DiscoverPeopleViewModel, accountId)
            )
        } else {
            postSideEffect(DiscoverPeopleContract.SideEffect.ShowGuestDialog)
        }
    }

    /**
     * The caller's mutable settings list goes straight to a block launched in viewModelScope, so
     * the intent does not wait for the section loads to finish.
     */
    internal fun loadMoreData(list: MutableList<DiscoverPeopleFilterSettings>) = intent {
        viewModelScope.launch(
            block = DiscoverPeopleViewModelLoadMoreDataClosure1x1(list, this@DiscoverPeopleViewModel, this)
        )
    }

    internal fun loadHashTag(
        index: Int,
        list: List<DiscoverPeopleFilterSettings>,
    ): Pair<Int, List<String>> {
        // list[index] throws if index lies outside the list, and this is true of every loader that
        // takes a settings list.
        val option: DiscoverPeopleFilterSettings = list[index]
        // Only active filters count. For example, filterJson [A active, B inactive] gives the pair
        // (index, ["A"]), and an option with no active filters gives an empty list.
        val data = option.filterJson.filter { value: DiscoverFilterJson ->
            value.isActive
        }.map { value: DiscoverFilterJson ->
            value.name
        }

        return Pair(index, data)
    }

    internal suspend fun loadFeaturedSearch(
        index: Int,
        list: List<DiscoverPeopleFilterSettings>,
        layout: String?
    ): Pair<Int, List<Records>> {
        val option: DiscoverPeopleFilterSettings = list[index]
        // Active filter ids become Longs and are sent as the filter list of the featured request.
        val filterList = option.filterJson.filter { value: DiscoverFilterJson ->
            value.isActive
        }.map { value: DiscoverFilterJson ->
            value.id.toLong()
        }

        // Determine the size based on the layout
        var size = if (layout == SMALL_DOWN) 4 else 10

        // The arguments are positional here, in the order limit, filter ids, offset 0, so only the
        // first page is ever requested.
        val request = DiscoverUserRequest(size, filterList, 0)
        return when (val res = userFeaturedSearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> {
                // Return an empty list if there's a failure
                Pair(index, emptyList())
            }
            is Try.Success -> {
                // apply changes each returned record in place, and map collects those same
                // objects. owner is only ever set to true here and never cleared. For example, if
                // the signed-in id is 7, then only records with accountId 7 become owner.
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                // The requested index is returned with the records, so each result stays paired
                // with the section it was asked for even when several loads run at once.
                Pair(index, updatedRecords)
            }
        }
    }

    internal suspend fun loadVerifiedSearch(
        index: Int,
        layout: String?
    ): Pair<Int, List<Records>> {
        var size = if (layout == SMALL_DOWN) 4 else 10
        // This request carries no filters, just a limit of 4 or 10 and offset 0.
        val request = DiscoverUserRequest(limit = size, offset = 0)
        return when (val res = userVerifiedSearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> Pair(index, emptyList())
            is Try.Success -> {
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                Pair(index, updatedRecords)
            }
        }
    }

    internal suspend fun loadJustJoinedSearch(
        index: Int,
        layout: String?
    ): Pair<Int, List<Records>> {
        var size = if (layout == SMALL_DOWN) 4 else 10
        val request = DiscoverUserRequest(limit = size, offset = 0)
        return when (val res = userJustJoinedSearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> Pair(index, emptyList())
            is Try.Success -> {
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                Pair(index, updatedRecords)
            }
        }
    }

    internal suspend fun loadNearYouSearch(
        index: Int,
        layout: String?
    ): Pair<Int, List<Records>> {
        // Before the request is built, the coordinates held by the account source are written to
        // the debug log.
        Timber.tag("LOCATION_DEBUG")
            .d("latitude: ${accountSource.latitude}, longitude: ${accountSource.longitude}")
        var size = if (layout == SMALL_DOWN) 4 else 10
        val disance = 10000
        // The request sends distance 10000 and the account's latitude and longitude, each turned
        // into a string with toString.
        val request = DiscoverUserRequest(
            limit = size,
            offset = 0,
            distance = disance,
            latitude = accountSource.latitude.toString(),
            longitude = accountSource.longitude.toString()
        )
        // A failure still yields an empty list for this index, so the section shows nothing and no
        // error is posted.
        return when (val res = userNearYouSearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> Pair(index, emptyList())
            is Try.Success -> {
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                Pair(index, updatedRecords)
            }
        }
    }

    internal suspend fun loadHotTodaySearch(
        index: Int,
        layout: String?
    ): Pair<Int, List<Records>> {
        var size = if (layout == SMALL_DOWN) 4 else 10
        val request = DiscoverUserRequest(limit = size, offset = 0)
        // On failure an empty ArrayList is returned, which behaves the same as the emptyList used
        // by the other loaders.
        return when (val res = userHotTodaySearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> Pair(index, ArrayList())
            is Try.Success -> {
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                Pair(index, updatedRecords)
            }
        }
    }

    internal suspend fun loadTrendingSearch(
        index: Int,
        layout: String?
    ): Pair<Int, List<Records>> {
        var size = if (layout == SMALL_DOWN) 4 else 10
        val request = DiscoverUserRequest(limit = size, offset = 0)
        return when (val res = userTrendingSearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> Pair(index, emptyList())
            is Try.Success -> {
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                Pair(index, updatedRecords)
            }
        }
    }

    internal suspend fun loadCustomSearch(
        index: Int,
        arrayList: List<DiscoverPeopleFilterSettings>,
        layout: String?
    ): Pair<Int, List<Records>> {
        val option: DiscoverPeopleFilterSettings = arrayList[index]
        // The ids of the active filters are sent as accountIds, so the custom section asks for
        // exactly the accounts that the settings list; with no active filters, the accountIds list
        // is empty.
        val filterList = option.filterJson.filter { value: DiscoverFilterJson ->
            value.isActive
        }.map { value: DiscoverFilterJson ->
            value.id.toLong()
        }
        var size = if (layout == SMALL_DOWN) 4 else 10
        val request = DiscoverUserRequest(
            limit = size,
            accountIds = filterList,
            offset = 0,
        )
        return when (val res = userCustomSearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> Pair(index, ArrayList())
            is Try.Success -> {
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                Pair(
                    index,
                    updatedRecords
                )
            }
        }
    }

    internal suspend fun loadRecentlyActiveSearch(
        index: Int,
        layout: String?
    ): Pair<Int, List<Records>> {
        var size = if (layout == SMALL_DOWN) 4 else 10
        val request = DiscoverUserRequest(limit = size, offset = 0)
        return when (val res = userRecentlyActiveSearchUseCase(discoverUserRequest = request)) {
            is Try.Failure -> Pair(index, ArrayList())
            is Try.Success -> {
                val updatedRecords = res.data.records.map { record ->
                    record.apply {
                        // Check if the accountId matches and update the owner field
                        if (this.accountId == accountSource.accountId) {
                            this.owner = true
                        }
                    }
                }
                Pair(index, updatedRecords)
            }
        }
    }

    /**
     * Guests get the guest dialog side effect and no request is sent.
     */
    internal fun follow(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(DiscoverPeopleContract.SideEffect.ShowGuestDialog)
        } else {
            when (val res = followUseCase.invoke(accountId)) {
                is Try.Failure -> {
                    // The failure message goes into the side effect unchanged, so it is null if
                    // the exception carries no message.
                    postSideEffect(
                        DiscoverPeopleContract.SideEffect.ServerError(
                            res.exception.message
                        )
                    )
                }

                is Try.Success -> {
                    // State is read after the network call returns, so the rewrite starts from the
                    // latest sections and not from a copy taken before the suspend.
                    val list = state.discoverPeopleList.toMutableList()
                    Timber.tag("UnfollowDebug").d("List -> $list")

                    // Every section is checked, so a user who appears in more than one section is
                    // updated in each of them; writing list[index] inside the loop only replaces
                    // an element and never changes the size of the list.
                    list.forEachIndexed { index, option ->
                        Timber.tag("UnfollowDebug").d("Loop index -> $index")
                        val recordsList = list[index].records.toMutableList()
                        Timber.tag("UnfollowDebug").d("RecordsList -> $recordsList")

                        // Only the first record with this accountId is replaced in each section,
                        // and an index of -1 leaves that section as it was.
                        val itemIndex = recordsList.indexOfFirst { it.accountId == accountId }
                        Timber.tag("UnfollowDebug").d("Found Item Index -> $itemIndex")

                        if (itemIndex >= 0) {
                            val record = recordsList[itemIndex]
                            Timber.tag("UnfollowDebug").d("Record -> $record")
                            // The record's followStatus is set to the value the follow call
                            // returned, and every other field is copied unchanged.
                            val updatedRecord = record.copy(followStatus = res.data)
                            Timber.tag("UnfollowDebug").d("Updated Record -> $updatedRecord")
                            recordsList[itemIndex] = updatedRecord
                            Timber.tag("UnfollowDebug").d("Updated Records List -> $recordsList")
                            // The section is copied with its new records list, so the objects
                            // already in state are never changed in place.
                            list[index] = option.copy(records = recordsList)
                        }
                    }
                    // The rebuilt list is handed to the reducer as one whole, so the new state
                    // appears in a single reduce.
                    reduce(DiscoverPeopleViewModelFollowClosure1x1(list))
                }
            }
        }
    }

    /**
     * This mirrors follow: the same guest check and the same error side effect, and on success the
     * same search through every section, with followStatus taken from the unfollow result.
     */
    internal fun unfollow(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(DiscoverPeopleContract.SideEffect.ShowGuestDialog)
        } else {
            when (val res = unfollowUseCase.invoke(accountId)) {
                is Try.Failure -> {
                    postSideEffect(
                        DiscoverPeopleContract.SideEffect.ServerError(
                            res.exception.message
                        )
                    )
                }

                is Try.Success -> {
                    val list = state.discoverPeopleList.toMutableList()
                    Timber.tag("UnfollowDebug").d("List -> $list")

                    list.forEachIndexed { index, option ->
                        Timber.tag("UnfollowDebug").d("Loop index -> $index")
                        val recordsList = list[index].records.toMutableList()
                        Timber.tag("UnfollowDebug").d("RecordsList -> $recordsList")

                        val itemIndex = recordsList.indexOfFirst { it.accountId == accountId }
                        Timber.tag("UnfollowDebug").d("Found Item Index -> $itemIndex")

                        if (itemIndex >= 0) {
                            val record = recordsList[itemIndex]
                            Timber.tag("UnfollowDebug").d("Record -> $record")
                            val updatedRecord = record.copy(followStatus = res.data)
                            Timber.tag("UnfollowDebug").d("Updated Record -> $updatedRecord")
                            recordsList[itemIndex] = updatedRecord
                            Timber.tag("UnfollowDebug").d("Updated Records List -> $recordsList")
                            list[index] = option.copy(records = recordsList)
                        }
                    }
                    // As in follow, the edited copy of the sections list is handed to the reducer.
                    reduce(DiscoverPeopleViewModelUnfollowClosure1x1(list))
                }
            }
        }
    }

    companion object {
        /**
         * A layout value that matches this string cuts each section request from 10 records to 4.
         */
        const val SMALL_DOWN = "small 1:1 down"
        /**
         * This type key is sent with every query that searchRecentDiscoverUsersFlow passes to its
         * data source.
         */
        const val TYPE_ACCOUNT_ID = "account_id"
        const val FeaturedPeople = "Featured"
        const val VerifiedUsers = "Verified"
        const val JustJoined = "Newest"
        const val HotToday = "Hot Today"
        const val TrendingThisWeek = "Trending"
        const val Custom = "Custom"
        const val Nearyou = "Nearest"
        const val RecentlyActive = "Recently Active"
        const val PresetHashtags = "Preset Hashtags"
    }
}
