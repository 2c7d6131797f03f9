/*
 * Tells Dagger which implementation serves each GroupUseCase interface for the whole application.
 * Each @Binds method has no body. Dagger reads its parameter type as the implementation and its
 * return type as the interface, and builds the implementation through that class's own injectable
 * constructor. Installing in SingletonComponent makes the use cases injectable there and in its
 * child components.
 */
package app.dranevik.feature.groups.usecase

import app.dranevik.feature.groups.usecase.impl.CreateGroupUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.CreateMemberUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.GroupCategoriesUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.GroupInfoUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.GroupLeaveUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.GroupMembersListUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.GroupMembersPendingRequestUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.GroupMembersUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.GroupReportUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.MembersGetInvitesUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.MyGroupsUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.SearchUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.UpdateGroupUseCaseImpl
import app.dranevik.feature.groups.usecase.impl.UpdateMemberUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface HiltBinder_SingletonComponentModule {
  /**
   * Binding an interface twice is a duplicate-binding error at build time, so each interface
   * appears once here.
   */
  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_CreateGroupUseCaseImpl(impl: CreateGroupUseCaseImpl): GroupUseCase.Create

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_CreateMemberUseCaseImpl(impl: CreateMemberUseCaseImpl): GroupUseCase.CreateMember

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_GroupCategoriesUseCaseImpl(impl: GroupCategoriesUseCaseImpl): GroupUseCase.Categories

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_GroupInfoUseCaseImpl(impl: GroupInfoUseCaseImpl): GroupUseCase.Info

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_GroupLeaveUseCaseImpl(impl: GroupLeaveUseCaseImpl): GroupUseCase.Leave

  /**
   * GroupMembersListUseCaseImpl serves GroupMemberList. The list, pending and plain member
   * bindings are three separate interfaces with the same result type.
   */
  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_GroupMembersListUseCaseImpl(impl: GroupMembersListUseCaseImpl): GroupUseCase.GroupMemberList

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_GroupMembersPendingRequestUseCaseImpl(impl: GroupMembersPendingRequestUseCaseImpl): GroupUseCase.GroupMemberPending

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_GroupMembersUseCaseImpl(impl: GroupMembersUseCaseImpl): GroupUseCase.GroupMembers

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_GroupReportUseCaseImpl(impl: GroupReportUseCaseImpl): GroupUseCase.Report

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_MembersGetInvitesUseCaseImpl(impl: MembersGetInvitesUseCaseImpl): GroupUseCase.MembersGetInvites

  /**
   * MyGroupsPagingSource injects GroupUseCase.MyGroups, so it receives MyGroupsUseCaseImpl through
   * this binding.
   */
  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_MyGroupsUseCaseImpl(impl: MyGroupsUseCaseImpl): GroupUseCase.MyGroups

  /**
   * The implementation name SearchUseCaseImpl differs from the interface it serves, SearchGroup.
   */
  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_SearchUseCaseImpl(impl: SearchUseCaseImpl): GroupUseCase.SearchGroup

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_UpdateGroupUseCaseImpl(impl: UpdateGroupUseCaseImpl): GroupUseCase.UpdateGroup

  /**
   * UpdateMember here is the interface nested in GroupUseCase, not the domain model of the same
   * name.
   */
  @Binds
  fun bind_app_dranevik_feature_groups_usecase_impl_UpdateMemberUseCaseImpl(impl: UpdateMemberUseCaseImpl): GroupUseCase.UpdateMember
}
