package app.dranevik;

/**
 * Only pulls HiltBinder_ViewModelComponentModule into the graph.
 */
@dagger.Module(
    includes = HiltBinder_ViewModelComponentModule.class
)
public final class HiltWrapper_HiltBinder_ViewModelComponentModule {
}
