package app.dranevik.activity.wall.router;

import app.dranevik.feature.auth.api.AccountSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityWallRouterImpl_Factory implements Factory<ActivityWallRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public ActivityWallRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public ActivityWallRouterImpl get() {
    return newInstance(routerProvider.get(), accountSourceProvider.get());
  }

  public static ActivityWallRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new ActivityWallRouterImpl_Factory(routerProvider, accountSourceProvider);
  }

  public static ActivityWallRouterImpl newInstance(Router router, AccountSource accountSource) {
    return new ActivityWallRouterImpl(router, accountSource);
  }
}
