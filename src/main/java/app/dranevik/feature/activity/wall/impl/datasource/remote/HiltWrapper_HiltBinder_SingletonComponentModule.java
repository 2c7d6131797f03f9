/*
 * This module has no bindings of its own; its includes pull HiltBinder_SingletonComponentModule
 * into the dependency graph.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote;

@dagger.Module(includes = HiltBinder_SingletonComponentModule.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
