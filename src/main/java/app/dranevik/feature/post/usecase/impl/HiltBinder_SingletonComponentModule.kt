/*
 * Binds the comment report implementation to CommentUseCase.Report in the singleton component, so
 * the interface can be injected wherever that component reaches.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.feature.post.usecase.CommentUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_feature_post_usecase_impl_CommentReportUseCaseImpl(binding: CommentReportUseCaseImpl):
      CommentUseCase.Report
}
