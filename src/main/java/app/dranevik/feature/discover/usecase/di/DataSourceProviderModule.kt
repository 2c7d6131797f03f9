/*
 * Maps each discover search contract, for users, groups, posts and grid posts, to the class Hilt
 * builds for it across the whole app. Every method is abstract: Dagger reads the parameter type as
 * the source and the return type as the key, so method names have no effect on the wiring. Each
 * implementation must itself be constructible by Dagger. Binding one return type twice in the
 * singleton component, or leaving an implementation unbuildable, fails at compile time.
 */
package app.dranevik.feature.discover.usecase.di

import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsGenericSearch
import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsHashTagSearch
import app.dranevik.feature.discover.usecase.grid.impl.DiscoverGridPostsGenericSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.grid.impl.DiscoverGridPostsHashTagSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupCustomSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupFeaturedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupGenericSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHashTagSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHotTodaySearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupJustCreatedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupNearYouSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupRecommendedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupTrendingSearch
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupCustomSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupFeaturedSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupGenericSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupHashTagSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupHotTodaySearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupJustCreatedSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupNearYouSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupRecentCreateAccountSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupRecommendedSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.groups.impl.DiscoverGroupTrendingSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.posts.DiscoverPostsGenericSearch
import app.dranevik.feature.discover.usecase.posts.impl.DiscoverPostsGenericSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserCustomSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserFeaturedSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserGenericSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserHashTagSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserHotTodaySearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserJustJoinedSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserNearYouSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentlyActiveSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserTrendingSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserVerifiedSearch
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserAccountSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserCustomSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserFeaturedSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserGenericSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserHashTagSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserHotTodaySearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserJustJoinedSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserNearYouSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserRecentDeleteSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserRecentSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserRecentUpdateSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserRecentlyActiveSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserTrendingSearchUseCaseImpl
import app.dranevik.feature.discover.usecase.users.impl.DiscoverUserVerifiedSearchUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DataSourceProviderModule {
    /**
     * The implementation must be a subtype of the return type, or the build fails.
     */
    @Binds
    fun bindDiscoverUserVerifiedSearchUseCase(binder: DiscoverUserVerifiedSearchUseCaseImpl): DiscoverUserVerifiedSearch

    /**
     * Swapping the class behind DiscoverUserNearYouSearch means changing only this parameter type,
     * because callers inject the interface.
     */
    @Binds
    fun bindDiscoverUserNearYouSearchUseCase(binder: DiscoverUserNearYouSearchUseCaseImpl): DiscoverUserNearYouSearch

    @Binds
    fun bindDiscoverUserTrendingSearchUseCase(binder: DiscoverUserTrendingSearchUseCaseImpl): DiscoverUserTrendingSearch

    /**
     * Because Dagger must already be able to build the parameter type, the impl class stays
     * injectable directly; this method adds the interface as a second key for it.
     */
    @Binds
    fun bindDiscoverUserGenericSearchUseCase(binder: DiscoverUserGenericSearchUseCaseImpl): DiscoverUserGenericSearch

    @Binds
    fun bindDiscoverUserRecentSearchUseCase(binder: DiscoverUserRecentSearchUseCaseImpl): DiscoverUserRecentSearch

    @Binds
    fun bindDiscoverUserCustomSearchUseCase(binder: DiscoverUserCustomSearchUseCaseImpl): DiscoverUserCustomSearch

    /**
     * Callers that inject DiscoverUserRecentlyActiveSearch receive this implementation without
     * importing the impl class.
     */
    @Binds
    fun bindDiscoverUserRecentlyActiveSearchUseCase(binder: DiscoverUserRecentlyActiveSearchUseCaseImpl): DiscoverUserRecentlyActiveSearch

    /**
     * Renaming this method leaves the graph unchanged, since Dagger matches on types alone.
     */
    @Binds
    fun bindDiscoverUserJustJoinedSearchUseCas(binder: DiscoverUserJustJoinedSearchUseCaseImpl): DiscoverUserJustJoinedSearch

    @Binds
    fun bindDiscoverUserFeaturedSearchUseCase(binder: DiscoverUserFeaturedSearchUseCaseImpl): DiscoverUserFeaturedSearch

    @Binds
    fun bindDiscoverUserHotTodaySearchUseCase(binder: DiscoverUserHotTodaySearchUseCaseImpl): DiscoverUserHotTodaySearch

    /**
     * User hashtag search is bound separately from the group and grid-post hashtag contracts
     * further down.
     */
    @Binds
    fun bindDiscoverUserHashTagSearchUseCase(binder: DiscoverUserHashTagSearchUseCaseImpl): DiscoverUserHashTagSearch

    /**
     * DiscoverUserAccountSearch is served by DiscoverUserAccountSearchUseCaseImpl; only these two
     * types drive the binding, not the words in the method name.
     */
    @Binds
    fun bindDiscoverUserRecentCreateAccountSearchUseCase(binder: DiscoverUserAccountSearchUseCaseImpl): DiscoverUserAccountSearch

    /**
     * The key here is DiscoverUserDeleteSearch and the source is
     * DiscoverUserRecentDeleteSearchUseCaseImpl; the method name plays no part in this pairing.
     */
    @Binds
    fun bindDiscoverUserRecentUpdateSearchUseCase(binder: DiscoverUserRecentDeleteSearchUseCaseImpl): DiscoverUserDeleteSearch

    /**
     * Pairs DiscoverUserUpdateSearch with DiscoverUserRecentUpdateSearchUseCaseImpl; when tracing
     * which class serves updates, follow the types rather than the method name.
     */
    @Binds
    fun bindDiscoverUserRecentDeleteSearchUseCase(binder: DiscoverUserRecentUpdateSearchUseCaseImpl): DiscoverUserUpdateSearch

    /**
     * Group bindings start here; each group contract gets its own implementation class, none
     * shared with the user bindings above.
     */
    @Binds
    fun bindDiscoverGroupFeaturedSearchUseCase(binder: DiscoverGroupFeaturedSearchUseCaseImpl): DiscoverGroupFeaturedSearch

    @Binds
    fun bindDiscoverGroupHotTodaySearchUseCase(binder: DiscoverGroupHotTodaySearchUseCaseImpl): DiscoverGroupHotTodaySearch

    @Binds
    fun bindDiscoverGroupHashTagSearchUseCase(binder: DiscoverGroupHashTagSearchUseCaseImpl): DiscoverGroupHashTagSearch

    @Binds
    fun bindDiscoverGroupTrendingSearchUseCase(binder: DiscoverGroupTrendingSearchUseCaseImpl): DiscoverGroupTrendingSearch

    /**
     * Group generic search has its own key, so injecting it never yields the user generic
     * implementation.
     */
    @Binds
    fun bindDiscoverGroupGenericSearchUseCase(binder: DiscoverGroupGenericSearchUseCaseImpl): DiscoverGroupGenericSearch

    @Binds
    fun bindDiscoverGroupCustomSearchUseCase(binder: DiscoverGroupCustomSearchUseCaseImpl): DiscoverGroupCustomSearch

    @Binds
    fun bindDiscoverGroupNearYouSearchUseCase(binder: DiscoverGroupNearYouSearchUseCaseImpl): DiscoverGroupNearYouSearch

    /**
     * DiscoverGroupAccountSearch resolves to DiscoverGroupRecentCreateAccountSearchUseCaseImpl.
     */
    @Binds
    fun bindDiscoverGroupRecentCreateAccountSearchUseCase(binder: DiscoverGroupRecentCreateAccountSearchUseCaseImpl): DiscoverGroupAccountSearch

    /**
     * The key is DiscoverGroupJustCreatedSearch, served by
     * DiscoverGroupJustCreatedSearchUseCaseImpl, whatever the method name says.
     */
    @Binds
    fun bindDiscoverGroupJustJoinedSearchUseCas(binder: DiscoverGroupJustCreatedSearchUseCaseImpl): DiscoverGroupJustCreatedSearch

    /**
     * Recommended search exists only for groups among these bindings; there is no user-side
     * counterpart.
     */
    @Binds
    fun bindDiscoverGroupRecommendedSearchUseCase(binder: DiscoverGroupRecommendedSearchUseCaseImpl): DiscoverGroupRecommendedSearch

    /**
     * Posts have only a generic search bound here, unlike grid posts below, which also have a
     * hashtag one.
     */
    @Binds
    fun bindDiscoverPostsGenericSearchUseCase(binder: DiscoverPostsGenericSearchUseCaseImpl): DiscoverPostsGenericSearch

    /**
     * Grid posts get two contracts, generic and hashtag, each with a separate implementation.
     */
    @Binds
    fun bindDiscoverGridPostsGenericSearchUseCase(binder: DiscoverGridPostsGenericSearchUseCaseImpl): DiscoverGridPostsGenericSearch

    @Binds
    fun bindDiscoverGridPostsHashTagSearchUseCase(binder: DiscoverGridPostsHashTagSearchUseCaseImpl): DiscoverGridPostsHashTagSearch
}
