/*
 * Tells Hilt which concrete class to supply for each chat use-case interface and each SingleMapper
 * type in the application-wide component. Every method is a Dagger @Binds declaration: code that
 * injects the return type receives the parameter's class, which Dagger builds through that class's
 * own injectable constructor. These bindings live in SingletonComponent, so child components such
 * as ViewModelComponent can also inject them. The reverse does not hold: nothing here can inject
 * bindings declared only in ViewModelComponent. App code never calls these methods; Dagger reads
 * them at build time.
 */
package app.dranevik.feature.chat.usecase

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.AttachmentModel
import app.dranevik.feature.chat.api.network.response.ChatRoom
import app.dranevik.feature.chat.api.network.response.InitialChatRoom
import app.dranevik.feature.chat.api.network.response.MessageData
import app.dranevik.feature.chat.api.network.response.ReactionModel
import app.dranevik.feature.chat.api.network.response.ReactionsByMessage
import app.dranevik.feature.chat.api.network.response.ReceiptModel
import app.dranevik.feature.chat.api.network.response.RemoveReactionResponse
import app.dranevik.feature.chat.api.network.response.UserMentionsModel
import app.dranevik.feature.chat.model.Attachment
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.Reaction
import app.dranevik.feature.chat.model.ReactionDetail
import app.dranevik.feature.chat.model.ReactionRemove
import app.dranevik.feature.chat.model.Receipt
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.UserMentions
import app.dranevik.feature.chat.usecase.impl.AddReactionUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.DeleteRoomUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.EditChatSettingsUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.EditMessageUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.EditRoomSettingsUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.ExplodeRoomUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.GetGroupMembersUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.GroupSettingsUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.RoomDetailUseCaseImpl
import app.dranevik.feature.chat.usecase.impl.UserChatSuggestionUseCaseImpl
import app.dranevik.feature.chat.usecase.mapper.AttachmentMapper
import app.dranevik.feature.chat.usecase.mapper.InitialMessageMapper
import app.dranevik.feature.chat.usecase.mapper.InitialRoomMapper
import app.dranevik.feature.chat.usecase.mapper.MessageMapper
import app.dranevik.feature.chat.usecase.mapper.ReactionDetailMapper
import app.dranevik.feature.chat.usecase.mapper.ReactionMapper
import app.dranevik.feature.chat.usecase.mapper.ReceiptMapper
import app.dranevik.feature.chat.usecase.mapper.RemoveReactionMapper
import app.dranevik.feature.chat.usecase.mapper.RoomMapper
import app.dranevik.feature.chat.usecase.mapper.UserMentionMapper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The binding adds no scope: whether consumers share one instance or get a new one per injection
 * is decided by annotations on each implementation class, not here.
 */
@InstallIn(SingletonComponent::class)
@Module
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_RoomDetailUseCaseImpl(impl: RoomDetailUseCaseImpl): MessageUseCases.RoomDetail

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_GroupSettingsUseCaseImpl(impl: GroupSettingsUseCaseImpl): MessageUseCases.GroupSettings

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_EditMessageUseCaseImpl(impl: EditMessageUseCaseImpl): MessageUseCases.Edit

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_EditChatSettingsUseCaseImpl(impl: EditChatSettingsUseCaseImpl): MessageUseCases.EditChatSettings

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_EditRoomSettingsUseCaseImpl(impl: EditRoomSettingsUseCaseImpl): MessageUseCases.EditRoomSettings

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_ExplodeRoomUseCaseImpl(impl: ExplodeRoomUseCaseImpl): MessageUseCases.ExplodeRoom

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_DeleteRoomUseCaseImpl(impl: DeleteRoomUseCaseImpl): MessageUseCases.DeleteRoom

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_GetGroupMembersUseCaseImpl(impl: GetGroupMembersUseCaseImpl): MessageUseCases.GroupMembersUseCase

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_UserChatSuggestionUseCaseImpl(impl: UserChatSuggestionUseCaseImpl): UserChatSuggestionUseCase

  /**
   * Generic arguments are part of the key, so a consumer must request exactly
   * SingleMapper<UserMentionsModel, UserMentions> to receive UserMentionMapper; a SingleMapper
   * with other type arguments does not match.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_UserMentionMapper(impl: UserMentionMapper): SingleMapper<UserMentionsModel, UserMentions>

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_RoomMapper(impl: RoomMapper): SingleMapper<ChatRoom, Room>

  /**
   * This binding and the RoomMapper binding both produce Room, yet they do not clash, because
   * SingleMapper<InitialChatRoom, Room> and SingleMapper<ChatRoom, Room> are separate keys.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_InitialRoomMapper(impl: InitialRoomMapper): SingleMapper<InitialChatRoom, Room>

  /**
   * The source type is written fully qualified because the domain Message is imported under the
   * same simple name; the two are different classes.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_MessageMapper(impl: MessageMapper): SingleMapper<app.dranevik.feature.chat.api.network.response.Message, Message>

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_AttachmentMapper(impl: AttachmentMapper): SingleMapper<AttachmentModel, Attachment>

  /**
   * Like the MessageMapper binding, this produces the domain Message, but from MessageData, so a
   * class needing both conversions injects two differently typed mappers.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_InitialMessageMapper(impl: InitialMessageMapper): SingleMapper<MessageData, Message>

  /**
   * AddReaction is bound in the application-wide component while RemoveReaction is bound in
   * ViewModelComponent, so only AddReaction can be injected into singleton-level classes.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_impl_AddReactionUseCaseImpl(impl: AddReactionUseCaseImpl): MessageUseCases.AddReaction

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_ReactionMapper(impl: ReactionMapper): SingleMapper<ReactionModel, Reaction>

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_RemoveReactionMapper(impl: RemoveReactionMapper): SingleMapper<RemoveReactionResponse, ReactionRemove>

  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_ReactionDetailMapper(impl: ReactionDetailMapper): SingleMapper<ReactionsByMessage, ReactionDetail>

  /**
   * The impl class must be a subtype of the returned type and must have an injectable constructor
   * or its own binding; otherwise Dagger rejects this method at build time.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_usecase_mapper_ReceiptMapper(impl: ReceiptMapper): SingleMapper<ReceiptModel, Receipt>
}
