/*
 * Includes HiltBinder_ViewModelComponentModule, so installing this module brings in its bindings.
 */
package app.dranevik.feature.chat.impl;

@dagger.Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
