/*
 * Maps chat use-case interfaces, the ReactionUseCases group and FavouriteEmojiProvider to their
 * implementation classes inside Hilt's ViewModelComponent. Each @Binds method tells Dagger to
 * satisfy a request for the return type with the parameter's class, built through that class's
 * injectable constructor. Bindings in this component exist only within a ViewModel's graph: Hilt
 * ViewModels and their dependencies can inject them, but the application-wide bindings of
 * HiltBinder_SingletonComponentModule cannot. Each ViewModel gets its own component, so an
 * implementation marked @ViewModelScoped is shared only within one ViewModel.
 */
package app.dranevik.feature.chat.usecase

import app.dranevik.feature.chat.usecase.impl.DeleteMessageUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.FavouriteEmojiProviderImpl
import app.dranevik.feature.chat.usecase.impl.InitiateChatUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.LeaveRoomUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.ListMediaLinksUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.ListRoomMediaLinksUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.LiveUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.LoadReactionsByMessageIdImpl
import app.dranevik.feature.chat.usecase.impl.LoadReactionsDetailsByMessageIdUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.LoadRoomsUsecaseImpl
import app.dranevik.feature.chat.usecase.impl.ReadReceiptUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.RemoveReactionUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.RemoveReactionsByMessageIdImpl
import app.dranevik.feature.chat.usecase.impl.RemoveRoomAvatarUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.ReplyUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.ReportUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.SendMessageUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Binding a key here that is also bound in HiltBinder_SingletonComponentModule makes the build
 * fail, because the parent's bindings are already visible in this child component.
 */
@InstallIn(ViewModelComponent::class)
@Module
internal interface HiltBinder_ViewModelComponentModule {
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_LiveUseCaseImpl(impl: LiveUseCaseImpl): MessageUseCases.Live

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_LoadRoomsUsecaseImpl(impl: LoadRoomsUsecaseImpl): MessageUseCases.LoadRoomsUsecase

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_InitiateChatUseCaseImpl(impl: InitiateChatUseCaseImpl): MessageUseCases.InitiateChat

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_SendMessageUseCaseImpl(impl: SendMessageUseCaseImpl): MessageUseCases.SendMessage

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_RemoveRoomAvatarUseCaseImpl(impl: RemoveRoomAvatarUseCaseImpl): MessageUseCases.RemoveRoomAvatar

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_ReplyUseCaseImpl(impl: ReplyUseCaseImpl): MessageUseCases.Reply

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_ReportUseCaseImpl(impl: ReportUseCaseImpl): MessageUseCases.Report

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_ReadReceiptUseCaseImpl(impl: ReadReceiptUseCaseImpl): MessageUseCases.ReadReceipt

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_RemoveReactionUseCaseImpl(impl: RemoveReactionUseCaseImpl): MessageUseCases.RemoveReaction

  /**
   * The three reaction lookups and removals bind to ReactionUseCases members, not MessageUseCases,
   * so callers must inject the ReactionUseCases interface types.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_LoadReactionsByMessageIdImpl(impl: LoadReactionsByMessageIdImpl): ReactionUseCases.LoadReactionsByMessageId

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_LoadReactionsDetailsByMessageIdUseCaseImpl(impl: LoadReactionsDetailsByMessageIdUseCaseImpl): ReactionUseCases.LoadReactionsDetailsByMessageId

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_RemoveReactionsByMessageIdImpl(impl: RemoveReactionsByMessageIdImpl): ReactionUseCases.RemoveReactionsByMessageId

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_DeleteMessageUseCaseImpl(impl: DeleteMessageUseCaseImpl): MessageUseCases.DeleteMessage

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_LeaveRoomUseCaseImpl(impl: LeaveRoomUseCaseImpl): MessageUseCases.LeaveRoom

  /**
   * FavouriteEmojiProvider is available only at ViewModel level; a singleton-bound class that
   * injects it fails to build, because the parent component cannot see this binding.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_FavouriteEmojiProviderImpl(impl: FavouriteEmojiProviderImpl): FavouriteEmojiProvider

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_ListRoomMediaLinksUseCaseImpl(impl: ListRoomMediaLinksUseCaseImpl): MessageUseCases.ListRoomMediaLinks

  /**
   * ListMediaLinks and ListRoomMediaLinks are distinct interfaces with distinct implementations,
   * so each consumer receives only the one it names.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_ListMediaLinksUseCaseImpl(impl: ListMediaLinksUseCaseImpl): MessageUseCases.ListMediaLinks
}
