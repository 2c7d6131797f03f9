/*
 * Pulls HiltBinder_SingletonComponentModule into the graph by listing it in includes.
 */
package app.dranevik.whitelabel.actiondashboard.impl;

@dagger.Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
