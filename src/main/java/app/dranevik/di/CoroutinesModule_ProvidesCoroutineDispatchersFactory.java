/*
 * Adapts CoroutinesModule.providesCoroutineDispatchers to Dagger's Factory interface. Each get
 * call invokes the module method again, so whether callers share one result is decided by the
 * module and the component, not here. One stateless factory instance is shared through a holder
 * class.
 */
package app.dranevik.di;

import app.dranevik.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  @Override
  public CoroutineDispatchers get() {
    return providesCoroutineDispatchers();
  }

  public static CoroutinesModule_ProvidesCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatchers providesCoroutineDispatchers() {
    // A null return from the module makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesCoroutineDispatchers());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesCoroutineDispatchersFactory INSTANCE = new CoroutinesModule_ProvidesCoroutineDispatchersFactory();
  }
}
