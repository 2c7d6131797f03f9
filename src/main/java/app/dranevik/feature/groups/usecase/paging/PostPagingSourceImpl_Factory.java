/*
 * Builds PostPagingSourceImpl objects that need a group id known only at run time, alongside three
 * injected dependencies. The class does not implement Factory. Instead get(long) takes the id from
 * its caller, and PostPagingSourceImpl_Factory_Impl forwards
 * PostPagingSourceImpl.Factory.create(groupId) to it.
 */
package app.dranevik.feature.groups.usecase.paging;

import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper;
import app.dranevik.feature.groups.api.PostRemoteRepository;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import javax.inject.Provider;

public final class PostPagingSourceImpl_Factory {
  private final Provider<PostRemoteRepository> postRepositoryProvider;

  private final Provider<PostMapper> postMapperProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public PostPagingSourceImpl_Factory(Provider<PostRemoteRepository> postRepositoryProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.postMapperProvider = postMapperProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  /**
   * The group id passes straight through to the constructor as its first argument. The post
   * repository, post mapper and verification settings repository are read from their providers, in
   * that order, on each call.
   */
  public PostPagingSourceImpl get(long groupId) {
    return newInstance(groupId, postRepositoryProvider.get(), postMapperProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static PostPagingSourceImpl_Factory create(
      Provider<PostRemoteRepository> postRepositoryProvider,
      Provider<PostMapper> postMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new PostPagingSourceImpl_Factory(postRepositoryProvider, postMapperProvider, verificationSettingsRepositoryProvider);
  }

  /**
   * newInstance lets a caller supply all four values directly, with no providers involved.
   */
  public static PostPagingSourceImpl newInstance(long groupId,
      PostRemoteRepository postRepository, PostMapper postMapper,
      VerificationSettingsRepository verificationSettingsRepository) {
    return new PostPagingSourceImpl(groupId, postRepository, postMapper, verificationSettingsRepository);
  }
}
