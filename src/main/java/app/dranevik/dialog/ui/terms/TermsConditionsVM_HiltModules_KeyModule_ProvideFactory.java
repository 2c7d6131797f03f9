/*
 * Wraps KeyModule.provide as a Dagger factory for the terms view model's key string. create
 * returns one shared instance, and both get and the static provide return the module's value after
 * a not-null check.
 */
package app.dranevik.dialog.ui.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TermsConditionsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsConditionsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TermsConditionsVM_HiltModules.KeyModule.provide());
  }

  // Holder idiom: class loading creates INSTANCE on the first call to create, with no explicit
  // locking.
  private static final class InstanceHolder {
    private static final TermsConditionsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsConditionsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
