/*
 * Supplies RecordsMapper instances that need no dependencies, through one lazily created factory
 * object.
 */
package app.dranevik.feature.discover.usecase.mapper;

import dagger.internal.Factory;

public final class RecordsMapper_Factory implements Factory<RecordsMapper> {
  @Override
  public RecordsMapper get() {
    // Each call constructs a new RecordsMapper and never reuses an earlier one.
    return newInstance();
  }

  public static RecordsMapper_Factory create() {
    // The holder class is initialized on first access, so every create call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static RecordsMapper newInstance() {
    return new RecordsMapper();
  }

  private static final class InstanceHolder {
    private static final RecordsMapper_Factory INSTANCE = new RecordsMapper_Factory();
  }
}
