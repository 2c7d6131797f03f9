/*
 * A Dagger module with no bindings of its own that pulls in SocketProvideModule.
 */
package app.dranevik.portal.di;

@dagger.Module(
    includes = {
        SocketProvideModule.class
    }
)
public final class HiltWrapper_SocketProvideModule {
}
