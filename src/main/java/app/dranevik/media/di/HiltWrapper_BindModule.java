/*
 * Empty Dagger module whose only effect is to include the bindings of BindModule.
 */
package app.dranevik.media.di;

@dagger.Module(
    includes = BindModule.class
)
public final class HiltWrapper_BindModule {
}
