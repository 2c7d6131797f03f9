/*
 * Supplies ReactionInstallMapper objects; the constructor takes no arguments, so the factory has
 * no fields.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class ReactionInstallMapper_Factory implements Factory<ReactionInstallMapper> {
  @Override
  public ReactionInstallMapper get() {
    return newInstance();
  }

  public static ReactionInstallMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactionInstallMapper newInstance() {
    return new ReactionInstallMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens only through create.
     */
    private static final ReactionInstallMapper_Factory INSTANCE = new ReactionInstallMapper_Factory();
  }
}
