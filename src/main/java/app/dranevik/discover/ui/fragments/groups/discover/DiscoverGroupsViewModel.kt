/*
 * Drives the discover-groups screen through an Orbit container whose state holds a list of section
 * settings and an adapter position. loadMoreData stores the sections, then fetches each one in
 * turn with the search use case picked by its defaultFilterName, and writes non-empty results back
 * by index. A shared searchQuery feeds two paged lists, one of group search results and one of
 * recent searches, and each list restarts when the key changes. Join, leave and delete-request
 * actions call member use cases, change the matching records in place, then reduce the position
 * twice so the view redraws the changed section. Guests get a dialog instead of these actions.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupCustomSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupFeaturedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHotTodaySearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupJustCreatedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupNearYouSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupRecommendedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupTrendingSearch
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchGroupDataSource
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import app.dranevik.whitelabel.onboarding.usecase.DiscoverGroupWhitelabelUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * accountSource.isGuest is checked before every click, join, leave and delete action, and
 * appInfoSource.appId is sent with every member request.
 */
class DiscoverGroupsViewModel @Inject constructor(
    internal val router: DiscoverGroupsContract.Router,
    private val searchRecentDataSource: DiscoverSearchRecentUserDataSource.Factory,
    private val searchGroupDataSource: DiscoverSearchGroupDataSource.Factory,
    private val groupFeaturedSearchUseCase: DiscoverGroupFeaturedSearch,
    private val groupRecommendedSearchUseCase: DiscoverGroupRecommendedSearch,
    private val groupJustCreatedSearchUseCase: DiscoverGroupJustCreatedSearch,
    private val groupHotTodaySearchUseCase: DiscoverGroupHotTodaySearch,
    private val groupCustomSearchUseCase: DiscoverGroupCustomSearch,
    private val groupNearYouSearchUseCase: DiscoverGroupNearYouSearch,
    private val groupTrendingSearchUseCase: DiscoverGroupTrendingSearch,
    private val userDeleteSearchUseCase: DiscoverUserDeleteSearch,
    private val groupAccountSearchUseCase: DiscoverGroupAccountSearch,
    private val updateMemberUseCase: GroupUseCase.UpdateMember,
    internal val createMemberUseCase: GroupUseCase.CreateMember,
    internal val discoverGroupSettings: DiscoverGroupWhitelabelUseCase,
    internal val accountSource: AccountSource,
    internal val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), DiscoverGroupsContract.ViewModel {

    /**
     * The first seven values are matched against DiscoverGroupFilterSettings.defaultFilterName in
     * loadMoreData to pick a section's loader; a name that matches none of them is loaded as a
     * custom search.
     */
    companion object {

        const val Nearyou = "Nearest"
        const val JustJoined = "Newest"
        const val TrendingThisWeek = "Trending"
        const val HotToday = "Hot Today"
        const val PresetHashtags = "Preset Hashtags"
        const val Recommended = "Recommended"
        const val Featured = "Featured"
        /**
         * Sent as the record type of the recent-search pager and of createRecent, so both use the
         * same key.
         */
        const val TYPE_GROUP_ID = "group_id"
        /**
         * Layout name for which every section loader asks for 4 records instead of 10.
         */
        const val SMALL_DOWN = "small 1:1 down"
    }

    /**
     * Read from saved arguments under SHOW_BACK, defaulting to true when the key is absent, and
     * used to seed the initial state.
     */
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: true

    /**
     * Passing savedStateHandle lets Orbit save the state and restore it after the process is
     * recreated.
     */
    override val container: Container<DiscoverGroupsContract.State, DiscoverGroupsContract.SideEffect> =
        container(
            DiscoverGroupsContract.State(showBack),
            savedStateHandle
        ) {
            // Runs once when the container starts, so listening begins without any call from the
            // view.
            listenDiscoverGroup()
        }

    /**
     * Has no replay, so a key emitted while neither paged list is collecting is dropped; each list
     * starts from its own empty key instead.
     */
    internal val searchQuery = MutableSharedFlow<String>()

    /**
     * A collector first sees results for the empty key. distinctUntilChanged ignores a key equal
     * to the last one, flatMapLatest drops the old Pager when a new key arrives, and cachedIn
     * keeps loaded pages in viewModelScope so a new collector, for example after rotation, reuses
     * them instead of reloading.
     */
    override val discoverSearchList: Flow<PagingData<Records>> = searchQuery.onStart {
        emit("")
    }.distinctUntilChanged()
        .flatMapLatest { key ->
            searchDiscoverGroupFlow(key)
        }.cachedIn(viewModelScope)

    /**
     * Same pipeline as discoverSearchList but over recent searches; it subscribes to searchQuery
     * separately, so one emitted key restarts both lists.
     */
    override val discoverRecentList: Flow<PagingData<Records>> = searchQuery.onStart {
        emit("")
    }.distinctUntilChanged()
        .flatMapLatest { key ->
            searchRecentDiscoverGroupFlow(key)
        }.cachedIn(viewModelScope)

    /**
     * Wraps a viewModelScope launch inside intent, so the intent is handled in that launched
     * coroutine.
     */
    override fun dispatch(intent: DiscoverGroupsContract.Intent) = intent {
        viewModelScope.launch(block = DiscoverGroupsViewModelDispatchClosure1x1(intent, this@DiscoverGroupsViewModel, this))
    }

    /**
     * Guests get the guest dialog; everyone else goes on to handleItemClick with the clicked
     * group's keyword, role and status.
     */
    internal fun groupClick(
        groupId: Long,
        keyword: String,
        memberRole: String,
        memberStatus: String
    ) = intent {
        if (accountSource.isGuest) {
            postSideEffect(DiscoverGroupsContract.SideEffect.ShowGuestDialog)
            return@intent
        } else {
            handleItemClick(keyword, groupId, memberRole, memberStatus)
        }
    }

    /**
     * The handling runs in a coroutine on viewModelScope rather than in the intent, so it is
     * cancelled only when the ViewModel is cleared.
     */
    private fun handleItemClick(
        keyword: String,
        groupId: Long,
        memberRole: String,
        memberStatus: String,
    ) {

        viewModelScope.launch(block = DiscoverGroupsViewModelHandleItemClickClosure(keyword, this, groupId, memberRole, memberStatus))
    }

    /**
     * Pages hold 10 items with a first load of 10 instead of the default three pages, and a new
     * page is fetched once the view is within 8 items of the end. The factory runs again on every
     * invalidation and reuses the captured key, with TYPE_GROUP_ID as the record type.
     */
    internal fun searchRecentDiscoverGroupFlow(key: String): Flow<PagingData<Records>> {
        return Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 8,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                searchRecentDataSource.create(key, TYPE_GROUP_ID)
            }
        ).flow
    }

    /**
     * Same paging settings as searchRecentDiscoverGroupFlow, with a source built from the key
     * alone.
     */
    internal fun searchDiscoverGroupFlow(key: String): Flow<PagingData<Records>> {
        return Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 8,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                searchGroupDataSource.create(key)
            }
        ).flow
    }

    /**
     * Called from the container's start block; repeatOnSubscription runs the listener only while
     * the UI is subscribed to the container, and starts it again on each new subscription.
     */
    private fun listenDiscoverGroup() = intent(false) {
        repeatOnSubscription(DiscoverGroupsViewModelListenDiscoverGroupClosure1x1(this@DiscoverGroupsViewModel))
    }

    /**
     * Sections load one after another, in list order, inside a single coroutine on viewModelScope,
     * so a slow section delays the ones after it.
     */
    internal fun loadMoreData(groupSettingList: List<DiscoverGroupFilterSettings>) = intent {
        viewModelScope.launch {
            // The whole list goes into state first, so every section is shown with the records it
            // already carries before any search returns.
            reduce { state.copy(discoverGroupList = groupSettingList) }
            // For the list [Featured, Hot Today, Preset Hashtags], index 0 runs the featured
            // search with its active ids, index 1 runs the hot-today search, and index 2 yields
            // null and is skipped.
            groupSettingList.forEachIndexed { index, setting ->
                when (setting.defaultFilterName) {
                    HotToday -> {
                        loadHotTodaySearch(index, setting.layout)
                    }
                    JustJoined -> {
                        loadJustJoinedSearch(index, setting.layout)
                    }
                    Nearyou -> {
                        loadNearYouSearch(index, setting.layout)
                    }
                    PresetHashtags -> {
                        // Preset hashtag sections have nothing to fetch here; the null skips the
                        // apply block below.
                        null
                    }
                    Recommended -> {
                        loadRecommendedSearch(index, setting.layout)
                    }
                    TrendingThisWeek -> {
                        loadTrendingSearch(index, setting.layout)
                    }
                    Featured -> {
                        loadFeaturedSearch(index, groupSettingList, setting.layout)
                    }
                    else -> {
                        // Any other defaultFilterName, including names this class has no constant
                        // for, is loaded with the section's active ids.
                        loadCustomSearch(index, groupSettingList, setting.layout)
                    }
                }?.apply {
                    // An empty result leaves the section as it was. Every loader also returns an
                    // empty list on failure, so a failed search looks the same as a search with no
                    // results.
                    if (this.second.isNotEmpty()) {
                        // A copy of the section with its records replaces it in state: a state
                        // equal to the last one is not emitted, so observers see each section as
                        // soon as it loads.
                        val index = this.first
                        // The copy is taken from groupSettingList, the list passed in, and not
                        // from the current state.
                        val loaded = groupSettingList[index].copy(records = this.second)
                        reduce {
                            state.copy(discoverGroupList = state.discoverGroupList.mapIndexed { i, section -> if (i == index) loaded else section })
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the names of the active filter entries of the section at index and returns them paired
     * with that index; index must be within groupSettingList.
     */
    internal fun loadHashTag(
        index: Int,
        groupSettingList: List<DiscoverGroupFilterSettings>,
    ): Pair<Int, List<String>> {
        return groupSettingList[index].filterJson.filter { it.isActive }.map { it.name }
            .let { idList ->

                Pair(index, idList)
            }
    }

    /**
     * Requests the first page of groups whose ids are the section's active filter ids. The result
     * is paired with index so loadMoreData knows which section to fill, and a failure becomes an
     * empty list.
     */
    internal suspend fun loadFeaturedSearch(
        index: Int,
        groupSettingList: List<DiscoverGroupFilterSettings>,
        layoutName: String,
    ): Pair<Int, List<Records>> {
        return groupSettingList[index].filterJson.filter { it.isActive }.map { it.id.toLong() }
            .let { idList ->
                when (
                    val result = groupFeaturedSearchUseCase(
                        DiscoverGroupRequest(
                            limit = if (layoutName == SMALL_DOWN) 4 else 10,
                            groupIds = idList,
                            offset = 0
                        )
                    )
                ) {
                    is Try.Success -> {
                        Pair(index, result.data.records)
                    }
                    is Try.Failure -> {
                        Pair(index, listOf())
                    }
                }
            }
    }

    /**
     * Fetches the first page of the just-created search with no group ids. As in every loader,
     * SMALL_DOWN sections ask for 4 records and other layouts for 10, and a failure yields an
     * empty list.
     */
    internal suspend fun loadJustJoinedSearch(
        index: Int,
        layoutName: String,
    ): Pair<Int, List<Records>> {
        return when (
            val result = groupJustCreatedSearchUseCase(
                DiscoverGroupRequest(
                    limit = if (layoutName == SMALL_DOWN) 4 else 10,
                    offset = 0
                )
            )
        ) {
            is Try.Success -> {
                Pair(index, result.data.records)
            }
            is Try.Failure -> {
                Pair(index, listOf())
            }
        }
    }

    /**
     * Searches around the account's latitude and longitude, sent as strings, with a distance of
     * 10000 and offset 0.
     */
    internal suspend fun loadNearYouSearch(
        index: Int,
        layoutName: String,
    ): Pair<Int, List<Records>> {
        // Logs the coordinates under the LOCATION_DEBUG tag before each request.
        Timber.tag("LOCATION_DEBUG").d("latitude: ${accountSource.latitude}, longtitude: ${accountSource.longitude}")
        return when (
            val result = groupNearYouSearchUseCase(
                DiscoverGroupRequest(
                    limit = if (layoutName == SMALL_DOWN) 4 else 10,
                    offset = 0,
                    distance = 10000,
                    latitude = accountSource.latitude.toString(),
                    longitude = accountSource.longitude.toString()
                )
            )
        ) {
            is Try.Success -> {
                Pair(index, result.data.records)
            }
            is Try.Failure -> {
                Pair(index, listOf())
            }
        }
    }

    /**
     * Fetches the first page of the hot-today search; no ids or location are sent.
     */
    internal suspend fun loadHotTodaySearch(
        index: Int,
        layoutName: String,
    ): Pair<Int, List<Records>> {
        return when (
            val result = groupHotTodaySearchUseCase(
                DiscoverGroupRequest(
                    limit = if (layoutName == SMALL_DOWN) 4 else 10,
                    offset = 0
                )
            )
        ) {
            is Try.Success -> {
                Pair(index, result.data.records)
            }
            is Try.Failure -> {
                Pair(index, listOf())
            }
        }
    }

    /**
     * Fetches the first page of the trending search; no ids or location are sent.
     */
    internal suspend fun loadTrendingSearch(
        index: Int,
        layoutName: String,
    ): Pair<Int, List<Records>> {
        return when (
            val result = groupTrendingSearchUseCase(
                DiscoverGroupRequest(
                    limit = if (layoutName == SMALL_DOWN) 4 else 10,
                    offset = 0
                )
            )
        ) {
            is Try.Success -> {
                Pair(index, result.data.records)
            }
            is Try.Failure -> {
                Pair(index, listOf())
            }
        }
    }

    /**
     * Works like loadFeaturedSearch but calls the custom search use case; the ids of the section's
     * active filter entries become groupIds.
     */
    internal suspend fun loadCustomSearch(
        index: Int,
        groupSettingList: List<DiscoverGroupFilterSettings>,
        layoutName: String,
    ): Pair<Int, List<Records>> {
        return groupSettingList[index].filterJson.filter { it.isActive }.map { it.id.toLong() }
            .let { idList ->
                when (
                    val result = groupCustomSearchUseCase(
                        DiscoverGroupRequest(
                            limit = if (layoutName == SMALL_DOWN) 4 else 10,
                            groupIds = idList,
                            offset = 0
                        )
                    )
                ) {
                    is Try.Success -> {
                        Pair(index, result.data.records)
                    }
                    is Try.Failure -> {
                        Pair(index, arrayListOf())
                    }
                }
            }
    }

    /**
     * Fetches the first page of the recommended search; no ids or location are sent.
     */
    internal suspend fun loadRecommendedSearch(
        index: Int,
        layoutName: String,
    ): Pair<Int, List<Records>> {
        return when (
            val result = groupRecommendedSearchUseCase(
                DiscoverGroupRequest(
                    limit = if (layoutName == SMALL_DOWN) 4 else 10,
                    offset = 0
                )
            )
        ) {
            is Try.Success -> {
                Pair(index, result.data.records)
            }
            is Try.Failure -> {
                Pair(index, listOf())
            }
        }
    }

    /**
     * Guests get the dialog; everyone else sends a leaveGroup update for groupId with no member
     * id.
     */
    internal fun leaveClick(groupId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(DiscoverGroupsContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        when (val result = updateMemberUseCase(MemberUpdateRequest(groupId = groupId, actionType = "leaveGroup", appId = appInfoSource.appId))) {
            is Try.Success -> {
                val discoverGroup = state.discoverGroupList
                // Ends up as the index of the last section that holds the group, because every
                // match overwrites it; if no section holds the group it stays -1.
                var adapterPosition = -1
                // Sets position to -1 first, so the later reduce with the real index is a
                // change even if the same index was used before.
                reduce {
                    state.copy(position = adapterPosition)
                }
                // Mark the left group as no longer joined and drop one from its member count
                discoverGroup.forEachIndexed { index, itemGroup ->
                    itemGroup.records = itemGroup.records.map { records ->
                        if (records.groupId == groupId) {
                            adapterPosition = index
                            records.apply {
                                isMember = false
                                // A missing count is taken as 1, so it becomes 0; a count of 12
                                // becomes 11.
                                totalMembers = (totalMembers ?: 1) - 1
                            }
                        } else {
                            records
                        }
                    }
                }
                // Holds the -1 state for half a second. State updates are conflated, so without a
                // pause collectors could skip it and miss the position change.
                delay(500)
                // The list passed here is the same instance as before, with its records changed in
                // place; the new position is what makes this state differ.
                reduce {
                    state.copy(
                        position = adapterPosition,
                        discoverGroupList = discoverGroup
                    )
                }
            }
            is Try.Failure -> {
                postSideEffect(DiscoverGroupsContract.SideEffect.ServerError(result.exception.message))
            }
        }
    }

    /**
     * Cancels a pending request with a deleteInvite update that carries both memberId and groupId;
     * on success the matching rows are reset as in leaveClick.
     */
    internal fun deletePendingRequest(groupId: Long, memberId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(DiscoverGroupsContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        when (val result = updateMemberUseCase(MemberUpdateRequest(memberId = memberId, groupId = groupId, actionType = "deleteInvite", appId = appInfoSource.appId))) {
            is Try.Success -> {
                val discoverGroup = state.discoverGroupList
                var adapterPosition = -1
                reduce {
                    state.copy(position = adapterPosition)
                }
                discoverGroup.forEachIndexed { index, itemGroup ->
                    itemGroup.records = itemGroup.records.map { records ->
                        if (records.groupId == groupId) {
                            adapterPosition = index
                            records.apply {
                                isMember = false
                                // The request is gone: the row offers Join again.
                                isJoinRequested = false
                                // A missing count becomes 0 here too.
                                totalMembers = (totalMembers ?: 1) - 1
                            }
                        } else {
                            records
                        }
                    }
                }
                // Same half-second pause as in leaveClick before the real position is set.
                delay(500)
                reduce {
                    state.copy(
                        position = adapterPosition,
                        discoverGroupList = discoverGroup
                    )
                }
            }
            is Try.Failure -> {
                postSideEffect(DiscoverGroupsContract.SideEffect.ServerError(result.exception.message))
            }
        }
    }

    /**
     * Invited users accept through updateMemberUseCase, and others join through
     * createMemberUseCase, but only for public or private groups. Both paths update the rows and
     * then open the group.
     */
    internal fun joinClick(
        groupId: Long,
        groupType: String,
        groupCode: String,
        isInvited: Boolean,
        position: Int
    ) = intent {
        if (accountSource.isGuest) {
            postSideEffect(DiscoverGroupsContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        if (isInvited) {
            when (val result = updateMemberUseCase(MemberUpdateRequest(memberId = null, groupId = groupId, actionType = "joinGroup", appId = appInfoSource.appId))) {
                is Try.Success -> {
                    val discoverGroup = state.discoverGroupList
                    // Starts at the caller's position rather than -1, so the first reduce may
                    // leave the position unchanged; if no section holds the group, the final
                    // reduce keeps the caller's position.
                    var adapterPosition = position
                    reduce {
                        state.copy(position = adapterPosition)
                    }
                    discoverGroup.forEachIndexed { index, itemGroup ->
                        itemGroup.records = itemGroup.records.map { records ->
                            if (records.groupId == groupId) {
                                adapterPosition = index
                                records.apply {
                                    isMember = true
                                    // A missing count is taken as 0, so the first join shows 1.
                                    totalMembers = (totalMembers ?: 0) + 1
                                }
                            } else {
                                records
                            }
                        }
                    }
                    delay(500)
                    reduce {
                        state.copy(
                            position = adapterPosition,
                            discoverGroupList = discoverGroup
                        )
                    }
                    // Opens the group with a GroupBundle under the key bundle, giving the user the
                    // member role and the member status.
                    router.navigateToGroup(Bundle().apply { putParcelable("bundle", GroupBundle(groupId = groupId, memberRole = "member", memberStatus = "member")) })
                }
                is Try.Failure -> {
                    postSideEffect(DiscoverGroupsContract.SideEffect.ServerError(result.exception.message))
                }
            }
        } else {
            // Any other group type sends no request and shows nothing.
            if (groupType == "public" || groupType == "private") {
                // The account id is left null, and only groupId names the group to join.
                when (val result = createMemberUseCase(MemberCreateRequest(accountId = null, groupId = groupId, actionType = "joinGroup", appId = appInfoSource.appId))) {
                    is Try.Success -> {
                        val discoverGroup = state.discoverGroupList
                        var adapterPosition = position
                        reduce {
                            state.copy(position = adapterPosition)
                        }
                        discoverGroup.forEachIndexed { index, itemGroup ->
                            itemGroup.records = itemGroup.records.map { records ->
                                if (records.groupId == groupId) {
                                    adapterPosition = index
                                    records.apply {
                                        isMember = true
                                        totalMembers = (totalMembers ?: 0) + 1
                                    }
                                } else {
                                    records
                                }
                            }
                        }
                        delay(500)
                        reduce {
                            state.copy(
                                position = adapterPosition,
                                discoverGroupList = discoverGroup
                            )
                        }
                        router.navigateToGroup(Bundle().apply { putParcelable("bundle", GroupBundle(groupId = groupId, memberRole = "member", memberStatus = "member")) })
                    }
                    is Try.Failure -> {
                        postSideEffect(DiscoverGroupsContract.SideEffect.ServerError(result.exception.message))
                    }
                }
            }
        }
    }

    /**
     * Guests get the dialog; for everyone else the entry id is passed to the delete use case.
     */
    internal fun delete(id: String) = intent {
        if (accountSource.isGuest) {
            postSideEffect(DiscoverGroupsContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        when (val result = userDeleteSearchUseCase(id)) {
            is Try.Success -> {
                // Asks the view to refresh the recent-search adapter so the recent list reloads.
                postSideEffect(DiscoverGroupsContract.SideEffect.RefreshRecentAdapter)
            }
            is Try.Failure -> {
                postSideEffect(DiscoverGroupsContract.SideEffect.ServerError(result.exception.message))
            }
        }
    }

    /**
     * Records groupId as a recent search under TYPE_GROUP_ID. There is no guest check here, and
     * both outcomes are ignored, so a failure shows nothing on screen.
     */
    internal fun createRecent(id: Long) = intent {
        when (groupAccountSearchUseCase(DiscoverGroupCreateRecent(type = TYPE_GROUP_ID, searchGroupId = id))) {
            is Try.Success -> {}
            is Try.Failure -> {}
        }
    }
}
