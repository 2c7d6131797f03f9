/*
 * Supplies AttachmentMapper objects through a no-argument constructor, so the factory holds no
 * state.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class AttachmentMapper_Factory implements Factory<AttachmentMapper> {
  @Override
  public AttachmentMapper get() {
    return newInstance();
  }

  public static AttachmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentMapper newInstance() {
    return new AttachmentMapper();
  }

  /**
   * The nested holder class is initialised on first access, so the JVM creates the shared factory
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AttachmentMapper_Factory INSTANCE = new AttachmentMapper_Factory();
  }
}
