/*
 * Supplies MediaDashboardFilterMapper objects, which need no dependencies, so one stateless
 * factory is kept in a holder class.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class MediaDashboardFilterMapper_Factory implements Factory<MediaDashboardFilterMapper> {
  @Override
  public MediaDashboardFilterMapper get() {
    return newInstance();
  }

  public static MediaDashboardFilterMapper_Factory create() {
    // create() hands back that single factory; get() and newInstance each construct a separate
    // MediaDashboardFilterMapper.
    return InstanceHolder.INSTANCE;
  }

  public static MediaDashboardFilterMapper newInstance() {
    return new MediaDashboardFilterMapper();
  }

  private static final class InstanceHolder {
    private static final MediaDashboardFilterMapper_Factory INSTANCE = new MediaDashboardFilterMapper_Factory();
  }
}
