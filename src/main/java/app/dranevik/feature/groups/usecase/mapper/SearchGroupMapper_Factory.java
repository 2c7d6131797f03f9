package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

/**
 * Supplies SearchGroupMapper objects, which need no dependencies; get builds a fresh mapper each
 * time.
 */
public final class SearchGroupMapper_Factory implements Factory<SearchGroupMapper> {
  @Override
  public SearchGroupMapper get() {
    return newInstance();
  }

  public static SearchGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchGroupMapper newInstance() {
    return new SearchGroupMapper();
  }

  /**
   * Holds the one shared factory, initialized lazily on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SearchGroupMapper_Factory INSTANCE = new SearchGroupMapper_Factory();
  }
}
