/*
 * Adapts RoomListPagingSource_Factory to the RoomListPagingSource.Factory interface, so callers
 * pass only the two runtime arguments and the delegate's get supplies the injected dependencies.
 */
package app.dranevik.feature.chat.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomListPagingSource_Factory_Impl
implements RoomListPagingSource.Factory {
    private final RoomListPagingSource_Factory delegateFactory;

    RoomListPagingSource_Factory_Impl(RoomListPagingSource_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RoomListPagingSource create(boolean isPersonalRoom, String query) {
        return this.delegateFactory.get(isPersonalRoom, query);
    }

    /**
     * Builds one adapter and wraps it in a Provider that returns that same instance.
     */
    public static Provider<RoomListPagingSource.Factory> create(RoomListPagingSource_Factory delegateFactory) {
        return InstanceFactory.create(new RoomListPagingSource_Factory_Impl(delegateFactory));
    }
}
