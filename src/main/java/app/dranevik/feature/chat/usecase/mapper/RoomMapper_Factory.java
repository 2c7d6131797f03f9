/*
 * Supplies RoomMapper objects without dependencies through one shared factory.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class RoomMapper_Factory implements Factory<RoomMapper> {
  @Override
  public RoomMapper get() {
    // Builds a new RoomMapper on every call; only the factory is shared.
    return newInstance();
  }

  public static RoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomMapper newInstance() {
    return new RoomMapper();
  }

  private static final class InstanceHolder {
    private static final RoomMapper_Factory INSTANCE = new RoomMapper_Factory();
  }
}
