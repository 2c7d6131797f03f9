/*
 * Tells Dagger which concrete class to hand out for each use-case interface in this package, plus
 * one mapper type. Each @Binds method takes the implementation as its only parameter and returns
 * the interface, so any constructor asking for the interface receives that implementation. Dagger
 * keys a binding by the return type only, so the long method names can change without affecting
 * injection. Binding the same interface twice in one component fails at compile time. A @Binds
 * method adds no scope: whether an instance is reused depends on the implementation class's own
 * scope annotation.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardFilterDto
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter
import app.dranevik.whitelabel.onboarding.usecase.impl.CountRecipientsUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.DiscoverGroupWhitelabelUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.DiscoverPeopleWhitelabelUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.DiscoverWhitelabelUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.GetChatSettingUsecaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.GetCommunitySettingsUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.GetProfileSettingsUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.GetTagsUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.GetTrophyUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.GroupWhiteLabelUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.HomeConfigUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.IntegrationUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.MediaDashboardFilterWhitelabelUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.MoreMenuUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.PostingSettingUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.ProvideOnboardingUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.TagsMembersUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.impl.WallFilterUseCaseImpl
import app.dranevik.whitelabel.onboarding.usecase.mapper.MediaDashboardFilterMapper

import dagger.Binds
import dagger.Module

@Module
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_CountRecipientsUseCaseImpl(binding: CountRecipientsUseCaseImpl):
      CountRecipientsUseCase

  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_DiscoverGroupWhitelabelUseCaseImpl(binding: DiscoverGroupWhitelabelUseCaseImpl):
      DiscoverGroupWhitelabelUseCase

  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_DiscoverPeopleWhitelabelUseCaseImpl(binding: DiscoverPeopleWhitelabelUseCaseImpl):
      DiscoverPeopleWhitelabelUseCase

  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_DiscoverWhitelabelUseCaseImpl(binding: DiscoverWhitelabelUseCaseImpl):
      DiscoverWhitelabelUseCase

  /**
   * The implementation class is spelled GetChatSettingUsecaseImpl while the interface is
   * GetChatSettingsUseCase. The binding links them because of the parameter and return types, not
   * the names.
   */
  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_GetChatSettingUsecaseImpl(binding: GetChatSettingUsecaseImpl):
      GetChatSettingsUseCase

  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_GetCommunitySettingsUseCaseImpl(binding: GetCommunitySettingsUseCaseImpl):
      GetCommunitySettingsUseCase

  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_GetProfileSettingsUseCaseImpl(binding: GetProfileSettingsUseCaseImpl):
      GetProfileSettingsUseCase

  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_GetTagsUseCaseImpl(binding: GetTagsUseCaseImpl):
      GetTagsUseCase

  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_GetTrophyUseCaseImpl(binding: GetTrophyUseCaseImpl):
      GetTrophyUseCase

  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_GroupWhiteLabelUseCaseImpl(binding: GroupWhiteLabelUseCaseImpl):
      GroupWhiteLabelUseCase

  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_HomeConfigUseCaseImpl(binding: HomeConfigUseCaseImpl):
      HomeConfigUseCase

  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_IntegrationUseCaseImpl(binding: IntegrationUseCaseImpl):
      IntegrationUseCase

  /**
   * The media dashboard use case is bound here alongside its mapper below. An implementation that
   * takes SingleMapper with the same type arguments in its constructor can therefore be built by
   * this module.
   */
  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_MediaDashboardFilterWhitelabelUseCaseImpl(binding: MediaDashboardFilterWhitelabelUseCaseImpl):
      MediaDashboardFilterWhitelabelUseCase

  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_MoreMenuUseCaseImpl(binding: MoreMenuUseCaseImpl):
      MoreMenuUseCase

  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_PostingSettingUseCaseImpl(binding: PostingSettingUseCaseImpl):
      PostingSettingUseCase

  @Binds
  public fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_ProvideOnboardingUseCaseImpl(binding: ProvideOnboardingUseCaseImpl):
      ProvideOnboardingUseCase

  /**
   * TagsMembersUseCase, like CountRecipientsUseCase, is a suspend call returning Try rather than a
   * Flow. Its binding works the same way as the Flow-based ones.
   */
  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_TagsMembersUseCaseImpl(binding: TagsMembersUseCaseImpl):
      TagsMembersUseCase

  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_WallFilterUseCaseImpl(binding: WallFilterUseCaseImpl):
      WallFilterUseCase

  /**
   * Binds MediaDashboardFilterMapper to SingleMapper with type arguments MediaDashboardFilterDto
   * and List<MediaDashboardFilter>. Type arguments are part of the key, so an injection point must
   * ask for exactly that parameterized type. A SingleMapper with other type arguments does not
   * match this binding and needs its own.
   */
  @Binds
  public
      fun bind_app_dranevik_whitelabel_onboarding_usecase_mapper_MediaDashboardFilterMapper(binding: MediaDashboardFilterMapper):
      SingleMapper<MediaDashboardFilterDto, List<MediaDashboardFilter>>
}
