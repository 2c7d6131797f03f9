/*
 * Assembles a NotificationViewModel from thirteen dependencies held as providers. create() or the
 * constructor stores the providers. get() resolves eleven of them at once, turns the follow and
 * initiate-chat providers into Lazy handles, and passes all thirteen in constructor order to
 * newInstance, which calls the NotificationViewModel constructor. Every get() builds a new view
 * model, and the only state kept between calls is the set of providers.
 */
package app.dranevik.notification.ui.notification;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.feature.notificationcenter.domain.usecase.LoadNotificationsUseCase;
import app.dranevik.feature.notificationcenter.domain.usecase.UpdateNotificationsUseCase;
import app.dranevik.feature.profile.usecase.ApproveFollowRequestUseCase;
import app.dranevik.feature.profile.usecase.DeclineFollowRequestUseCase;
import app.dranevik.feature.profile.usecase.FollowUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * This field is typed by the NotificationContract.Router interface rather than a concrete class,
   * so whatever binding the component holds for that interface is the one passed on.
   */
  private final Provider<NotificationContract.Router> routerProvider;

  /**
   * The socket.io client Socket is resolved on each get() and passed in as is; this factory
   * neither connects nor configures it.
   */
  private final Provider<Socket> notificationSocketProvider;

  private final Provider<LoadNotificationsUseCase> loadNotificationUseCaseProvider;

  private final Provider<UpdateNotificationsUseCase> updateNotificationUseCaseProvider;

  private final Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<ApproveFollowRequestUseCase> approveFollowRequestUseCaseProvider;

  private final Provider<DeclineFollowRequestUseCase> declineFollowRequestUseCaseProvider;

  /**
   * This provider is never read directly in get(). get() wraps it with DoubleCheck.lazy instead,
   * so the FollowUseCase is only obtained when the view model first asks the Lazy for it.
   */
  private final Provider<FollowUseCase> followUseCaseProvider;

  /**
   * This provider is handled like followUseCaseProvider and goes into its own Lazy. A view model
   * that never calls get() on that Lazy never resolves InitiateChat, and repeated get() calls on
   * the Lazy return the first instance.
   */
  private final Provider<MessageUseCases.InitiateChat> initiateChatUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so the binding
   * decides which handle each get() receives; the factory keeps none of its own.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor only stores the thirteen providers and calls none of them, so no dependency is
   * resolved before get().
   */
  public NotificationViewModel_Factory(Provider<NotificationContract.Router> routerProvider,
      Provider<Socket> notificationSocketProvider,
      Provider<LoadNotificationsUseCase> loadNotificationUseCaseProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<ApproveFollowRequestUseCase> approveFollowRequestUseCaseProvider,
      Provider<DeclineFollowRequestUseCase> declineFollowRequestUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.notificationSocketProvider = notificationSocketProvider;
    this.loadNotificationUseCaseProvider = loadNotificationUseCaseProvider;
    this.updateNotificationUseCaseProvider = updateNotificationUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.approveFollowRequestUseCaseProvider = approveFollowRequestUseCaseProvider;
    this.declineFollowRequestUseCaseProvider = declineFollowRequestUseCaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.initiateChatUseCaseProvider = initiateChatUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Dependencies are resolved in argument order, router first and saved-state handle last. If any
   * provider throws, get() fails before the constructor runs and no view model is produced.
   * DoubleCheck.lazy adapts the follow and chat providers to Lazy handles that resolve at most
   * once, on first use.
   */
  @Override
  public NotificationViewModel get() {
    return newInstance(routerProvider.get(), notificationSocketProvider.get(), loadNotificationUseCaseProvider.get(), updateNotificationUseCaseProvider.get(), createMemberUseCaseProvider.get(), updateMemberUseCaseProvider.get(), approveFollowRequestUseCaseProvider.get(), declineFollowRequestUseCaseProvider.get(), DoubleCheck.lazy(followUseCaseProvider), DoubleCheck.lazy(initiateChatUseCaseProvider), accountSourceProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the thirteen providers unchanged.
   */
  public static NotificationViewModel_Factory create(
      Provider<NotificationContract.Router> routerProvider,
      Provider<Socket> notificationSocketProvider,
      Provider<LoadNotificationsUseCase> loadNotificationUseCaseProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<ApproveFollowRequestUseCase> approveFollowRequestUseCaseProvider,
      Provider<DeclineFollowRequestUseCase> declineFollowRequestUseCaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationViewModel_Factory(routerProvider, notificationSocketProvider, loadNotificationUseCaseProvider, updateNotificationUseCaseProvider, createMemberUseCaseProvider, updateMemberUseCaseProvider, approveFollowRequestUseCaseProvider, declineFollowRequestUseCaseProvider, followUseCaseProvider, initiateChatUseCaseProvider, accountSourceProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved values plus the two Lazy handles and calls the NotificationViewModel
   * constructor directly, so callers that hold the dependencies themselves can use it without
   * providers.
   */
  public static NotificationViewModel newInstance(NotificationContract.Router router,
      Socket notificationSocket, LoadNotificationsUseCase loadNotificationUseCase,
      UpdateNotificationsUseCase updateNotificationUseCase, GroupUseCase.CreateMember createMemberUseCase,
      GroupUseCase.UpdateMember updateMemberUseCase, ApproveFollowRequestUseCase approveFollowRequestUseCase,
      DeclineFollowRequestUseCase declineFollowRequestUseCase,
      Lazy<FollowUseCase> followUseCaseProvider,
      Lazy<MessageUseCases.InitiateChat> initiateChatUseCaseProvider, AccountSource accountSource,
      AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new NotificationViewModel(router, notificationSocket, loadNotificationUseCase, updateNotificationUseCase, createMemberUseCase, updateMemberUseCase, approveFollowRequestUseCase, declineFollowRequestUseCase, followUseCaseProvider, initiateChatUseCaseProvider, accountSource, appInfoSource, savedStateHandle);
  }
}
