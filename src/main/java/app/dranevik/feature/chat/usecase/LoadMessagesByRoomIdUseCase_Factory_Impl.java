/*
 * Adapts LoadMessagesByRoomIdUseCase_Factory to the LoadMessagesByRoomIdUseCase.Factory interface,
 * and create(roomId) forwards directly to the delegate's get(roomId).
 */
package app.dranevik.feature.chat.usecase;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoadMessagesByRoomIdUseCase_Factory_Impl implements LoadMessagesByRoomIdUseCase.Factory {
  private final LoadMessagesByRoomIdUseCase_Factory delegateFactory;

  LoadMessagesByRoomIdUseCase_Factory_Impl(LoadMessagesByRoomIdUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoadMessagesByRoomIdUseCase create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so each get() on the returned Provider returns
   * that same adapter object.
   */
  public static Provider<LoadMessagesByRoomIdUseCase.Factory> create(
      LoadMessagesByRoomIdUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new LoadMessagesByRoomIdUseCase_Factory_Impl(delegateFactory));
  }
}
