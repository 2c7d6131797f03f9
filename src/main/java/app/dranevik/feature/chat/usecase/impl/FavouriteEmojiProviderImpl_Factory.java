/*
 * Supplies FavouriteEmojiProviderImpl objects through one shared factory that needs no
 * dependencies; get() and newInstance() build a new provider on each call.
 */
package app.dranevik.feature.chat.usecase.impl;

import dagger.internal.Factory;

public final class FavouriteEmojiProviderImpl_Factory implements Factory<FavouriteEmojiProviderImpl> {
  @Override
  public FavouriteEmojiProviderImpl get() {
    return newInstance();
  }

  public static FavouriteEmojiProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteEmojiProviderImpl newInstance() {
    return new FavouriteEmojiProviderImpl();
  }

  /**
   * The holder delays creating the shared factory until create() first reads INSTANCE, and the JVM
   * initialises the class only once.
   */
  private static final class InstanceHolder {
    private static final FavouriteEmojiProviderImpl_Factory INSTANCE = new FavouriteEmojiProviderImpl_Factory();
  }
}
