/*
 * Hands out DefaultChatMessageMapper objects; with no dependencies, the factory needs no state and
 * is reused through a holder class.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class DefaultChatMessageMapper_Factory implements Factory<DefaultChatMessageMapper> {
  @Override
  public DefaultChatMessageMapper get() {
    return newInstance();
  }

  public static DefaultChatMessageMapper_Factory create() {
    // Returns the same factory object on every call; get() still builds a fresh
    // DefaultChatMessageMapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultChatMessageMapper newInstance() {
    return new DefaultChatMessageMapper();
  }

  private static final class InstanceHolder {
    private static final DefaultChatMessageMapper_Factory INSTANCE = new DefaultChatMessageMapper_Factory();
  }
}
