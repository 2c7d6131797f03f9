/*
 * Supplies the CountryCodeVm key string from KeyModule as a Dagger Factory, sharing one stateless
 * instance through a holder class.
 */
package app.dranevik.device.countrycode.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryCodeVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountryCodeVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(CountryCodeVm_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on first access from create, and does so
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final CountryCodeVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryCodeVm_HiltModules_KeyModule_ProvideFactory();
  }
}
