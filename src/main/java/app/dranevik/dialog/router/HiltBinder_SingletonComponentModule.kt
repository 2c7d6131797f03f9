/*
 * Binds each router implementation in this package to its contract interface in the singleton
 * component, so injecting DeactivateContract.Router, GuestLoginContract.Router or
 * ShareContract.Router yields the matching class built through its @Inject constructor.
 */
package app.dranevik.dialog.router

import app.dranevik.dialog.ShareContract
import app.dranevik.dialog.ui.deactivate.DeactivateContract
import app.dranevik.dialog.ui.guest.GuestLoginContract
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@dagger.Module
@InstallIn(SingletonComponent::class)
public interface HiltBinder_SingletonComponentModule {
  @Binds
  public fun bind_app_dranevik_dialog_router_DeactivateRouterImpl(binding:
      DeactivateRouterImpl): DeactivateContract.Router

  @Binds
  public fun bind_app_dranevik_dialog_router_GuestLoginRouterImpl(binding: GuestLoginRouterImpl):
      GuestLoginContract.Router

  @Binds
  public fun bind_app_dranevik_dialog_router_ShareRouterImpl(binding: ShareRouterImpl):
      ShareContract.Router
}
