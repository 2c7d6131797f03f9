package app.dranevik;

/**
 * Only pulls HiltBinder_SingletonComponentModule into the graph.
 */
@dagger.Module(
    includes = HiltBinder_SingletonComponentModule.class
)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
