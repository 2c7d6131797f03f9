/*
 * Supplies dependency-free TagMapper objects for Dagger through a single stateless factory.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class TagMapper_Factory implements Factory<TagMapper> {
  @Override
  public TagMapper get() {
    // Returns a new TagMapper on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static TagMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagMapper newInstance() {
    return new TagMapper();
  }

  private static final class InstanceHolder {
    private static final TagMapper_Factory INSTANCE = new TagMapper_Factory();
  }
}
