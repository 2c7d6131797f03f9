/*
 * Makes the bindings of HiltBinder_SingletonComponentModule available by including it in this
 * Dagger module.
 */
package app.dranevik.feature.membership.datasource_impl.datasource.remote;

@dagger.Module(
  includes = {
    HiltBinder_SingletonComponentModule.class
  }
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
