/*
 * Builds ActionDashboardStoreImpl instances for Dagger from three injected providers of the Json
 * serializer, a CoroutineScope and the Android Context. The static create() wraps those providers
 * in a factory. Each get() then fetches one value from every provider and hands them to the static
 * newInstance(). The parameter order is json, scope, context in all three entry points, even
 * though the fields are declared in a different order.
 */
package app.dranevik.whitelabel.actiondashboard.impl.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class ActionDashboardStoreImpl_Factory implements Factory<ActionDashboardStoreImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<Json> jsonProvider;

    public ActionDashboardStoreImpl_Factory(Provider<Json> jsonProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
        this.jsonProvider = jsonProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public ActionDashboardStoreImpl get() {
        // Keeps no instance between calls, since newInstance() constructs with new, so every get()
        // yields a separate store.
        return newInstance(this.jsonProvider.get(), this.coroutineScopeProvider.get(), this.contextProvider.get());
    }

    public static ActionDashboardStoreImpl_Factory create(Provider<Json> jsonProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
        return new ActionDashboardStoreImpl_Factory(jsonProvider, coroutineScopeProvider, contextProvider);
    }

    public static ActionDashboardStoreImpl newInstance(Json json, CoroutineScope coroutineScope, Context context) {
        return new ActionDashboardStoreImpl(json, coroutineScope, context);
    }
}
