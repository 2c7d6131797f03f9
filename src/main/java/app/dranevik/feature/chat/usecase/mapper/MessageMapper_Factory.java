/*
 * Builds MessageMapper objects from an account source and four sub-mappers that turn receipt,
 * reaction, attachment and user-mention models into their chat model types. create keeps the five
 * providers. get resolves each one and hands the values to newInstance, which calls the
 * constructor with them in the same order. Compared with the initial message mapper factory, it
 * adds a receipt mapper and places attachments before user mentions.
 */
package app.dranevik.feature.chat.usecase.mapper;

import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.api.network.response.AttachmentModel;
import app.dranevik.feature.chat.api.network.response.ReactionModel;
import app.dranevik.feature.chat.api.network.response.ReceiptModel;
import app.dranevik.feature.chat.api.network.response.UserMentionsModel;
import app.dranevik.feature.chat.model.Attachment;
import app.dranevik.feature.chat.model.Reaction;
import app.dranevik.feature.chat.model.Receipt;
import app.dranevik.feature.chat.model.UserMentions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageMapper_Factory implements Factory<MessageMapper> {
  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Like the other sub-mapper slots, this is matched on its full generic type, here
   * SingleMapper<ReceiptModel, Receipt>.
   */
  private final Provider<SingleMapper<ReceiptModel, Receipt>> receiptMapperProvider;

  private final Provider<SingleMapper<ReactionModel, Reaction>> reactionMapperProvider;

  private final Provider<SingleMapper<AttachmentModel, Attachment>> attachmentMapperProvider;

  private final Provider<SingleMapper<UserMentionsModel, UserMentions>> userMentionMapperProvider;

  public MessageMapper_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<SingleMapper<ReceiptModel, Receipt>> receiptMapperProvider,
      Provider<SingleMapper<ReactionModel, Reaction>> reactionMapperProvider,
      Provider<SingleMapper<AttachmentModel, Attachment>> attachmentMapperProvider,
      Provider<SingleMapper<UserMentionsModel, UserMentions>> userMentionMapperProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.userMentionMapperProvider = userMentionMapperProvider;
  }

  @Override
  public MessageMapper get() {
    // Resolves the five providers left to right on every call and builds a new mapper each time;
    // sub-mappers are shared between mappers only if their providers return the same object.
    return newInstance(accountSourceProvider.get(), receiptMapperProvider.get(), reactionMapperProvider.get(), attachmentMapperProvider.get(), userMentionMapperProvider.get());
  }

  public static MessageMapper_Factory create(Provider<AccountSource> accountSourceProvider,
      Provider<SingleMapper<ReceiptModel, Receipt>> receiptMapperProvider,
      Provider<SingleMapper<ReactionModel, Reaction>> reactionMapperProvider,
      Provider<SingleMapper<AttachmentModel, Attachment>> attachmentMapperProvider,
      Provider<SingleMapper<UserMentionsModel, UserMentions>> userMentionMapperProvider) {
    return new MessageMapper_Factory(accountSourceProvider, receiptMapperProvider, reactionMapperProvider, attachmentMapperProvider, userMentionMapperProvider);
  }

  /**
   * Constructs the mapper directly from values, for callers that already hold all five
   * dependencies.
   */
  public static MessageMapper newInstance(AccountSource accountSource,
      SingleMapper<ReceiptModel, Receipt> receiptMapper,
      SingleMapper<ReactionModel, Reaction> reactionMapper,
      SingleMapper<AttachmentModel, Attachment> attachmentMapper,
      SingleMapper<UserMentionsModel, UserMentions> userMentionMapper) {
    return new MessageMapper(accountSource, receiptMapper, reactionMapper, attachmentMapper, userMentionMapper);
  }
}
