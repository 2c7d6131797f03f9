/*
 * Tells Hilt which implementation to supply for each highlight use-case interface. Each abstract
 * @Binds method maps one Impl, built through its @Inject constructor, to the interface it returns.
 * Nothing is created here, and @Binds adds no scope, so whether an instance is shared depends on
 * the Impl class itself.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.feature.highlight.usecase.HighlightCreateUseCase
import app.dranevik.feature.highlight.usecase.HighlightDeleteUseCase
import app.dranevik.feature.highlight.usecase.HighlightEditUseCase
import app.dranevik.feature.highlight.usecase.HighlightInfoUseCase
import app.dranevik.feature.highlight.usecase.HighlightLoadCategoriesUseCase
import app.dranevik.feature.highlight.usecase.HighlightLoadGroupsUseCase
import app.dranevik.feature.highlight.usecase.HighlightsLoadByGroupIdUseCase
import app.dranevik.feature.highlight.usecase.LoadHighlightUsedUseCase

import dagger.Binds
import dagger.hilt.InstallIn

/**
 * Installed in SingletonComponent, so this component and any component below it can inject these
 * interfaces.
 */
@dagger.Module(subcomponents = [], includes = [])
@InstallIn(value = [dagger.hilt.components.SingletonComponent::class])
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_HighlightLoadCategoriesUseCaseImpl(binding: HighlightLoadCategoriesUseCaseImpl): HighlightLoadCategoriesUseCase

  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_LoadHighlightUsedUseCaseImpl(binding: LoadHighlightUsedUseCaseImpl): LoadHighlightUsedUseCase

  /**
   * Requests for HighlightsLoadByGroupIdUseCase receive HighlightsLoadByGroupIdUseCaseImpl, which
   * needs HighlightRemoteRepository and HighlightsDao to be bound elsewhere in the graph.
   */
  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_HighlightsLoadByGroupIdUseCaseImpl(binding: HighlightsLoadByGroupIdUseCaseImpl): HighlightsLoadByGroupIdUseCase

  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_HighlightCreateUseCaseImpl(binding: HighlightCreateUseCaseImpl): HighlightCreateUseCase

  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_HighlightEditUseCaseImpl(binding: HighlightEditUseCaseImpl): HighlightEditUseCase

  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_HighlightLoadGroupsUseCaseImpl(binding: HighlightLoadGroupsUseCaseImpl): HighlightLoadGroupsUseCase

  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_HighlightDeleteUseCaseImpl(binding: HighlightDeleteUseCaseImpl): HighlightDeleteUseCase

  @Binds
  public fun bind_app_dranevik_feature_highlight_usecase_impl_HighlightInfoUseCaseImpl(binding: HighlightInfoUseCaseImpl): HighlightInfoUseCase
}
