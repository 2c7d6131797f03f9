/*
 * Maps each profile use-case interface, and three SingleMapper types, to the class Dagger should
 * supply when that type is injected. Every member is an abstract @Binds method: its single
 * parameter is the concrete class, and its return type is the key other classes ask for. Dagger
 * reads these methods at build time and does not call them from app code. Nothing here creates
 * objects, so how often an implementation is instantiated depends on scope annotations elsewhere,
 * not on this interface. Adding a use case means adding one method of the same shape, with a
 * return type not already bound here, since a second binding for the same key fails Dagger's graph
 * validation.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.AccountFollower
import app.dranevik.feature.profile.api.network.response.account.FollowersResponse
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.model.PendingFollower
import app.dranevik.feature.profile.usecase.impl.AccountAnalyticsUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.AccountGetUsersUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ApproveFollowRequestUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.BlockUserUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.BookmarkCheckUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.BookmarkUncheckUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ChangeAccountUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ChangeEmailUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ChangeNotificationSettingsUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ChangePasswordUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.CheckFollowUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.DeactivateAccountUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.DeclineFollowRequestImpl
import app.dranevik.feature.profile.usecase.impl.DeleteAccountUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.EditEmailUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.EditProfileUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.EmailOtpUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.FollowUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.FollowersUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.FollowingsUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.FollowingsUseCaseImplList
import app.dranevik.feature.profile.usecase.impl.GetAccountListUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.GetLinkedAccountsUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.GetNotificationSettingsImpl
import app.dranevik.feature.profile.usecase.impl.GetPendingFollowersUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.GetSelectedTagsUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.GetSelfProfileUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.GhostUserUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.HighlightStatsUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.InfluenceWidgetUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.LinkAccountUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.PhoneOtpUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ReadProfileUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.RemoveFollowerUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.RemoveLinkedAccountUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ReportUserUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.SaveTagsUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.SearchAccountUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ShareAccountUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.ShareUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.TotalPendingFollowersUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.UnblockUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.UnfollowUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.UpdatePhoneUseCaseImpl
import app.dranevik.feature.profile.usecase.impl.UpdateTagsUseCaseImpl
import app.dranevik.feature.profile.usecase.mapper.FollowersResponseMapper
import app.dranevik.feature.profile.usecase.mapper.PendingFollowerMapper
import app.dranevik.feature.profile.usecase.mapper.PendingFollowersResponseMapper
import dagger.Binds
import dagger.Module

@Module
internal interface HiltBinder_SingletonComponentModule {
    /**
     * Injecting AccountAnalyticsUseCase yields an AccountAnalyticsUseCaseImpl; the parameter type
     * must be a subtype of the return type or Dagger rejects the method, and the same shape
     * repeats for each binding below.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_AccountAnalyticsUseCaseImpl(
        binding: AccountAnalyticsUseCaseImpl,
    ): AccountAnalyticsUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_AccountGetUsersUseCaseImpl(
        binding: AccountGetUsersUseCaseImpl,
    ): AccountGetUsersUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ApproveFollowRequestUseCaseImpl(
        binding: ApproveFollowRequestUseCaseImpl,
    ): ApproveFollowRequestUseCase

    /**
     * The parameter is written with its full package because the implementation class has the same
     * simple name, BlockedAccountsUseCase, as the interface in this package; importing it would
     * make the two names collide.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_BlockedAccountsUseCase(
        binding: app.dranevik.feature.profile.usecase.impl.BlockedAccountsUseCase,
    ): BlockedAccountsUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_BlockUserUseCaseImpl(
        binding: BlockUserUseCaseImpl,
    ): BlockUserUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_BookmarkCheckUseCaseImpl(
        binding: BookmarkCheckUseCaseImpl,
    ): BookmarkCheckUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_BookmarkUncheckUseCaseImpl(
        binding: BookmarkUncheckUseCaseImpl,
    ): BookmarkUncheckUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ChangeAccountUseCaseImpl(
        binding: ChangeAccountUseCaseImpl,
    ): ChangeAccountUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ChangeEmailUseCaseImpl(
        binding: ChangeEmailUseCaseImpl,
    ): ChangeEmailUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ChangeNotificationSettingsUseCaseImpl(
        binding: ChangeNotificationSettingsUseCaseImpl,
    ): ChangeNotificationSettingsUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ChangePasswordUseCaseImpl(
        binding: ChangePasswordUseCaseImpl,
    ): ChangePasswordUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_CheckFollowUseCaseImpl(
        binding: CheckFollowUseCaseImpl,
    ): CheckFollowUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_DeactivateAccountUseCaseImpl(
        binding: DeactivateAccountUseCaseImpl,
    ): DeactivateAccountUseCase

    /**
     * Lookup is by return type only, so the implementation's name need not follow the UseCaseImpl
     * pattern used elsewhere; DeclineFollowRequestUseCase resolves to DeclineFollowRequestImpl.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_DeclineFollowRequestImpl(
        binding: DeclineFollowRequestImpl,
    ): DeclineFollowRequestUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_DeleteAccountUseCaseImpl(
        binding: DeleteAccountUseCaseImpl,
    ): DeleteAccountUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_EditEmailUseCaseImpl(
        binding: EditEmailUseCaseImpl,
    ): EditEmailUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_EditProfileUseCaseImpl(
        binding: EditProfileUseCaseImpl,
    ): EditProfileUseCase

    /**
     * EmailOtpUseCase and PhoneOtpUseCase, bound further down, are separate keys with separate
     * implementation classes.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_EmailOtpUseCaseImpl(
        binding: EmailOtpUseCaseImpl,
    ): EmailOtpUseCase

    /**
     * FollowersUseCase, FollowingsUseCase, FollowUseCaseList and FollowUseCase are four distinct
     * keys, each with its own implementation class.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_FollowersUseCaseImpl(
        binding: FollowersUseCaseImpl,
    ): FollowersUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_FollowingsUseCaseImpl(
        binding: FollowingsUseCaseImpl,
    ): FollowingsUseCase

    /**
     * The key is FollowUseCaseList, not a type named after FollowingsUseCaseImplList; code that
     * injects FollowUseCaseList receives this class.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_FollowingsUseCaseImplList(
        binding: FollowingsUseCaseImplList,
    ): FollowUseCaseList

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_FollowUseCaseImpl(
        binding: FollowUseCaseImpl,
    ): FollowUseCase

    /**
     * GetAccountListUsecase is spelled with a lower-case c, and injection sites must use that
     * exact spelling to match this key.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_GetAccountListUseCaseImpl(
        binding: GetAccountListUseCaseImpl,
    ): GetAccountListUsecase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_GetLinkedAccountsUseCaseImpl(
        binding: GetLinkedAccountsUseCaseImpl,
    ): GetLinkedAccountsUseCase

    /**
     * The key GetNotificationSettings has no UseCase suffix; injection sites must ask for that
     * exact interface.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_GetNotificationSettingsImpl(
        binding: GetNotificationSettingsImpl,
    ): GetNotificationSettings

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_GetPendingFollowersUseCaseImpl(
        binding: GetPendingFollowersUseCaseImpl,
    ): GetPendingFollowersUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_GetSelectedTagsUseCaseImpl(
        binding: GetSelectedTagsUseCaseImpl,
    ): GetSelectedTagsUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_GetSelfProfileUseCaseImpl(
        binding: GetSelfProfileUseCaseImpl,
    ): GetSelfProfileUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_GhostUserUseCaseImpl(
        binding: GhostUserUseCaseImpl,
    ): GhostUserUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_HighlightStatsUseCaseImpl(
        binding: HighlightStatsUseCaseImpl,
    ): HighlightStatsUseCase

    /**
     * InfluenceWidgetUse is the key here: the interface declared alongside this module, with a
     * suspend invoke that takes an account id.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_InfluenceWidgetUseCaseImpl(
        binding: InfluenceWidgetUseCaseImpl,
    ): InfluenceWidgetUse

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_LinkAccountUseCaseImpl(
        binding: LinkAccountUseCaseImpl,
    ): LinkAccountUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_PhoneOtpUseCaseImpl(
        binding: PhoneOtpUseCaseImpl,
    ): PhoneOtpUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ReadProfileUseCaseImpl(
        binding: ReadProfileUseCaseImpl,
    ): ReadProfileUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_RemoveFollowerUseCaseImpl(
        binding: RemoveFollowerUseCaseImpl,
    ): RemoveFollowerUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_RemoveLinkedAccountUseCaseImpl(
        binding: RemoveLinkedAccountUseCaseImpl,
    ): RemoveLinkedAccountUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ReportUserUseCaseImpl(
        binding: ReportUserUseCaseImpl,
    ): ReportUserUseCase

    /**
     * SaveTagsUseCase and UpdateTagsUseCase, bound further down, are separate keys with separate
     * implementation classes.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_SaveTagsUseCaseImpl(
        binding: SaveTagsUseCaseImpl,
    ): SaveTagsUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_SearchAccountUseCaseImpl(
        binding: SearchAccountUseCaseImpl,
    ): SearchAccountUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ShareAccountUseCaseImpl(
        binding: ShareAccountUseCaseImpl,
    ): ShareAccountUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_ShareUseCaseImpl(
        binding: ShareUseCaseImpl,
    ): ShareUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_TotalPendingFollowersUseCaseImpl(
        binding: TotalPendingFollowersUseCaseImpl,
    ): TotalPendingFollowersUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_UnblockUseCaseImpl(
        binding: UnblockUseCaseImpl,
    ): UnblockUseCase

    /**
     * Like GetAccountListUsecase, the UnfollowUsecase key uses a lower-case c, so a request for an
     * upper-case UnfollowUseCase type would not match this binding.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_UnfollowUseCaseImpl(
        binding: UnfollowUseCaseImpl,
    ): UnfollowUsecase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_UpdatePhoneUseCaseImpl(
        binding: UpdatePhoneUseCaseImpl,
    ): UpdatePhoneUseCase

    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_impl_UpdateTagsUseCaseImpl(
        binding: UpdateTagsUseCaseImpl,
    ): UpdateTagsUseCase

    /**
     * Dagger keys include generic type arguments, so SingleMapper<FollowersResponse,
     * List<AccountFollowerUi>> and the SingleMapper<FollowersResponse, List<PendingFollower>>
     * below count as different bindings, even though both have FollowersResponse first. An
     * injection site must spell out both type arguments to receive FollowersResponseMapper.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_mapper_FollowersResponseMapper(
        binding: FollowersResponseMapper,
    ): SingleMapper<FollowersResponse, List<AccountFollowerUi>>

    /**
     * Keyed by SingleMapper with AccountFollower and PendingFollower as type arguments, this is
     * distinct from both FollowersResponse keys; a request for a SingleMapper with other arguments
     * does not match it.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_mapper_PendingFollowerMapper(
        binding: PendingFollowerMapper,
    ): SingleMapper<AccountFollower, PendingFollower>

    /**
     * This shares the FollowersResponse first type argument with the FollowersResponseMapper
     * binding but differs in the list element type, which keeps the two from being a duplicate
     * binding.
     */
    @Binds
    public fun bind_app_dranevik_feature_profile_usecase_mapper_PendingFollowersResponseMapper(
        binding: PendingFollowersResponseMapper,
    ): SingleMapper<FollowersResponse, List<PendingFollower>>
}
