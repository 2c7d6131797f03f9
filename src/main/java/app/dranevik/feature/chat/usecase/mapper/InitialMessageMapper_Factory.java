/*
 * Builds InitialMessageMapper objects from an account source and three sub-mappers, for reactions,
 * user mentions and attachments, each identified by its model and result types. create stores the
 * four providers. get resolves them and passes the values to newInstance, which calls the
 * constructor.
 */
package app.dranevik.feature.chat.usecase.mapper;

import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.api.network.response.AttachmentModel;
import app.dranevik.feature.chat.api.network.response.ReactionModel;
import app.dranevik.feature.chat.api.network.response.UserMentionsModel;
import app.dranevik.feature.chat.model.Attachment;
import app.dranevik.feature.chat.model.Reaction;
import app.dranevik.feature.chat.model.UserMentions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialMessageMapper_Factory implements Factory<InitialMessageMapper> {
  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Each sub-mapper provider is matched on its full generic type, so a binding for
   * SingleMapper<ReactionModel, Reaction> is what fills this slot.
   */
  private final Provider<SingleMapper<ReactionModel, Reaction>> reactionMapperProvider;

  private final Provider<SingleMapper<UserMentionsModel, UserMentions>> userMentionMapperProvider;

  private final Provider<SingleMapper<AttachmentModel, Attachment>> attachmentsMapperProvider;

  public InitialMessageMapper_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<SingleMapper<ReactionModel, Reaction>> reactionMapperProvider,
      Provider<SingleMapper<UserMentionsModel, UserMentions>> userMentionMapperProvider,
      Provider<SingleMapper<AttachmentModel, Attachment>> attachmentsMapperProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.userMentionMapperProvider = userMentionMapperProvider;
    this.attachmentsMapperProvider = attachmentsMapperProvider;
  }

  @Override
  public InitialMessageMapper get() {
    // On every call the providers are asked in the order account source, reaction, user mention,
    // attachments, and each call returns a new mapper.
    return newInstance(accountSourceProvider.get(), reactionMapperProvider.get(), userMentionMapperProvider.get(), attachmentsMapperProvider.get());
  }

  public static InitialMessageMapper_Factory create(
      Provider<AccountSource> accountSourceProvider,
      Provider<SingleMapper<ReactionModel, Reaction>> reactionMapperProvider,
      Provider<SingleMapper<UserMentionsModel, UserMentions>> userMentionMapperProvider,
      Provider<SingleMapper<AttachmentModel, Attachment>> attachmentsMapperProvider) {
    return new InitialMessageMapper_Factory(accountSourceProvider, reactionMapperProvider, userMentionMapperProvider, attachmentsMapperProvider);
  }

  /**
   * Here user mentions come before attachments, while the message mapper factory takes them the
   * other way round, so a call must follow the parameter order of the constructor it targets.
   */
  public static InitialMessageMapper newInstance(AccountSource accountSource,
      SingleMapper<ReactionModel, Reaction> reactionMapper,
      SingleMapper<UserMentionsModel, UserMentions> userMentionMapper,
      SingleMapper<AttachmentModel, Attachment> attachmentsMapper) {
    return new InitialMessageMapper(accountSource, reactionMapper, userMentionMapper, attachmentsMapper);
  }
}
