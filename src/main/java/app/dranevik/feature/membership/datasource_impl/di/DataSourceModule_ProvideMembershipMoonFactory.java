/*
 * Supplies a MembershipAPI to Dagger. On each get() call it takes a Moon from its provider and
 * passes it to DataSourceModule.INSTANCE.provideMembershipMoon.
 */
package app.dranevik.feature.membership.datasource_impl.di;

import app.dranevik.feature.membership.datasource_impl.datasource.remote.api.MembershipAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideMembershipMoonFactory implements Factory<MembershipAPI> {
  /**
   * This is not read until get() is called, so a Moon is obtained only when an API is requested.
   */
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideMembershipMoonFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public MembershipAPI get() {
    return provideMembershipMoon(moonProvider.get());
  }

  public static DataSourceModule_ProvideMembershipMoonFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideMembershipMoonFactory(moonProvider);
  }

  public static MembershipAPI provideMembershipMoon(Moon moon) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMembershipMoon(moon));
  }
}
