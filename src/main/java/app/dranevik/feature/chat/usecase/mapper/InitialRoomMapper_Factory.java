/*
 * Supplies InitialRoomMapper objects through a no-argument constructor, so no providers are
 * needed.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class InitialRoomMapper_Factory implements Factory<InitialRoomMapper> {
  @Override
  public InitialRoomMapper get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory; get on it still builds a new mapper each time.
   */
  public static InitialRoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialRoomMapper newInstance() {
    return new InitialRoomMapper();
  }

  private static final class InstanceHolder {
    private static final InitialRoomMapper_Factory INSTANCE = new InitialRoomMapper_Factory();
  }
}
