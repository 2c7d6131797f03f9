/*
 * Supplies ActionDashboardButtonMapper objects for Dagger, building a new one on every get() call
 * because the mapper takes no dependencies.
 */
package app.dranevik.whitelabel.actiondashboard.usecase.mapper;

import dagger.internal.Factory;

public final class ActionDashboardButtonMapper_Factory implements Factory<ActionDashboardButtonMapper> {
  @Override
  public ActionDashboardButtonMapper get() {
    return newInstance();
  }

  public static ActionDashboardButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionDashboardButtonMapper newInstance() {
    return new ActionDashboardButtonMapper();
  }

  /**
   * The holder class creates the single stateless factory lazily, on the first create() call, and
   * JVM class initialization guarantees this happens only once.
   */
  private static final class InstanceHolder {
    private static final ActionDashboardButtonMapper_Factory INSTANCE = new ActionDashboardButtonMapper_Factory();
  }
}
