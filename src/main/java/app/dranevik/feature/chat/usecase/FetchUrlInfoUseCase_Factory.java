/*
 * Supplies FetchUrlInfoUseCase objects through one shared, dependency-free factory; get() and
 * newInstance() both build a new use case on each call.
 */
package app.dranevik.feature.chat.usecase;

import dagger.internal.Factory;

public final class FetchUrlInfoUseCase_Factory implements Factory<FetchUrlInfoUseCase> {
  @Override
  public FetchUrlInfoUseCase get() {
    return newInstance();
  }

  public static FetchUrlInfoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchUrlInfoUseCase newInstance() {
    return new FetchUrlInfoUseCase();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, and JVM
   * class initialisation runs it once.
   */
  private static final class InstanceHolder {
    private static final FetchUrlInfoUseCase_Factory INSTANCE = new FetchUrlInfoUseCase_Factory();
  }
}
