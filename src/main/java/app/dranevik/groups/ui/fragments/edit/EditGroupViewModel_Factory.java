/*
 * Builds EditGroupViewModel instances for Dagger from twelve providers. These cover the group and
 * member use cases, category lookup, image upload and media storage, white-label settings, app
 * info, a group mapper and the saved state handle. The constructor only stores the providers, and
 * each get() call resolves all twelve and passes the results to newInstance, which alone calls the
 * view model constructor. create is a static equivalent of the constructor. Field order,
 * constructor and create parameters, and newInstance arguments all follow the view model
 * constructor's order, so adding or removing a dependency means editing each of those places in
 * step. Nothing is cached between calls.
 */
package app.dranevik.groups.ui.fragments.edit;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.feature.groups.usecase.mapper.ExtendedGroupMapper;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGroupViewModel_Factory implements Factory<EditGroupViewModel> {
  private final Provider<EditGroupContract.Router> routerProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<GroupUseCase.UpdateGroup> updateGroupUseCaseProvider;

  private final Provider<GroupUseCase.GroupMemberList> groupMembersUseProvider;

  private final Provider<GroupUseCase.Categories> groupCategoriesUseCaseProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<GroupUseCase.GroupMemberPending> groupMemberPendingUseCaseProvider;

  private final Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<ExtendedGroupMapper> extendedGroupMapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so none of the twelve dependencies is built until
   * get() runs, and a provider that throws fails only at that point.
   */
  public EditGroupViewModel_Factory(Provider<EditGroupContract.Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.UpdateGroup> updateGroupUseCaseProvider,
      Provider<GroupUseCase.GroupMemberList> groupMembersUseProvider,
      Provider<GroupUseCase.Categories> groupCategoriesUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<GroupUseCase.GroupMemberPending> groupMemberPendingUseCaseProvider,
      Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ExtendedGroupMapper> extendedGroupMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.updateGroupUseCaseProvider = updateGroupUseCaseProvider;
    this.groupMembersUseProvider = groupMembersUseProvider;
    this.groupCategoriesUseCaseProvider = groupCategoriesUseCaseProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.groupMemberPendingUseCaseProvider = groupMemberPendingUseCaseProvider;
    this.groupWhiteLabelUseCaseProvider = groupWhiteLabelUseCaseProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.extendedGroupMapperProvider = extendedGroupMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls get() on each of the twelve providers from left to right before newInstance runs. If one
   * throws, the providers before it have already been resolved and no view model is returned.
   * Every call builds a new EditGroupViewModel. Dependencies are shared between two view models
   * only if a provider itself returns the same object.
   */
  @Override
  public EditGroupViewModel get() {
    return newInstance(routerProvider.get(), updateMemberUseCaseProvider.get(), updateGroupUseCaseProvider.get(), groupMembersUseProvider.get(), groupCategoriesUseCaseProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), groupMemberPendingUseCaseProvider.get(), groupWhiteLabelUseCaseProvider.get(), appInfoSourceProvider.get(), extendedGroupMapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same twelve parameters in the same order. It
   * neither checks the providers nor caches the factory.
   */
  public static EditGroupViewModel_Factory create(
      Provider<EditGroupContract.Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.UpdateGroup> updateGroupUseCaseProvider,
      Provider<GroupUseCase.GroupMemberList> groupMembersUseProvider,
      Provider<GroupUseCase.Categories> groupCategoriesUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<GroupUseCase.GroupMemberPending> groupMemberPendingUseCaseProvider,
      Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ExtendedGroupMapper> extendedGroupMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditGroupViewModel_Factory(routerProvider, updateMemberUseCaseProvider, updateGroupUseCaseProvider, groupMembersUseProvider, groupCategoriesUseCaseProvider, mediaBucketServiceProvider, imageUploaderProvider, groupMemberPendingUseCaseProvider, groupWhiteLabelUseCaseProvider, appInfoSourceProvider, extendedGroupMapperProvider, savedStateHandleProvider);
  }

  /**
   * Builds one view model from dependencies that are already resolved, with no providers involved.
   * Each of the twelve arguments goes to the view model constructor unchanged in the same
   * position, so the parameter order here is what get() must follow.
   */
  public static EditGroupViewModel newInstance(EditGroupContract.Router router,
      GroupUseCase.UpdateMember updateMemberUseCase,
      GroupUseCase.UpdateGroup updateGroupUseCase, GroupUseCase.GroupMemberList groupMembersUse,
      GroupUseCase.Categories groupCategoriesUseCase, MediaBucketService mediaBucketService,
      ImageUploader imageUploader, GroupUseCase.GroupMemberPending groupMemberPendingUseCase,
      GroupWhiteLabelUseCase groupWhiteLabelUseCase, AppInfoSource appInfoSource,
      ExtendedGroupMapper extendedGroupMapper, SavedStateHandle savedStateHandle) {
    return new EditGroupViewModel(router, updateMemberUseCase, updateGroupUseCase, groupMembersUse, groupCategoriesUseCase, mediaBucketService, imageUploader, groupMemberPendingUseCase, groupWhiteLabelUseCase, appInfoSource, extendedGroupMapper, savedStateHandle);
  }
}
