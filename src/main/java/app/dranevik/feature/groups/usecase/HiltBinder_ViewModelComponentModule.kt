/*
 * Binds the two member paging data source interfaces to their implementations inside
 * ViewModelComponent.
 */
package app.dranevik.feature.groups.usecase

import app.dranevik.feature.groups.usecase.paging.GroupMemberDataSource
import app.dranevik.feature.groups.usecase.paging.GroupMemberDataSourceImpl
import app.dranevik.feature.groups.usecase.paging.GroupMemberPendingDataSource
import app.dranevik.feature.groups.usecase.paging.GroupMemberPendingDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Because this module is installed in ViewModelComponent, these bindings reach only ViewModels and
 * what they inject, not singleton-scoped objects.
 */
@InstallIn(ViewModelComponent::class)
@Module
internal interface HiltBinder_ViewModelComponentModule {
  @Binds
  fun bind_app_dranevik_feature_groups_usecase_paging_GroupMemberDataSourceImpl(impl: GroupMemberDataSourceImpl): GroupMemberDataSource

  @Binds
  fun bind_app_dranevik_feature_groups_usecase_paging_GroupMemberPendingDataSourceImpl(impl: GroupMemberPendingDataSourceImpl): GroupMemberPendingDataSource
}
