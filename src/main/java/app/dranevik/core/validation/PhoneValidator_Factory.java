/*
 * Dagger Factory for PhoneValidator; get calls newInstance, so no validator is cached or shared
 * between calls.
 */
package app.dranevik.core.validation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneValidator_Factory implements Factory<PhoneValidator> {
  @Override
  public PhoneValidator get() {
    return newInstance();
  }

  public static PhoneValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneValidator newInstance() {
    return new PhoneValidator();
  }

  // INSTANCE is built once, when create first loads this holder class.
  private static final class InstanceHolder {
    private static final PhoneValidator_Factory INSTANCE = new PhoneValidator_Factory();
  }
}
