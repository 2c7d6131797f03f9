/*
 * Registers Hilt bindings in the singleton component so consumers inject interfaces rather than
 * implementations: ResponseHandlerImpl serves ResponseHandler and
 * ConnectivityManagerNetworkMonitor serves NetworkMonitor, with Dagger generating the method
 * bodies.
 */
package app.dranevik.network

import app.dranevik.network.connectivity.ConnectivityManagerNetworkMonitor
import app.dranevik.network.connectivity.NetworkMonitor
import app.dranevik.network.interceptor.HeaderInterceptor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module()
@InstallIn(value = [SingletonComponent::class])
public interface HiltBinder_SingletonComponentModule {
  @Binds
  public
      fun bind_app_dranevik_network_ResponseHandlerImpl(binding_param: ResponseHandlerImpl):
      ResponseHandler
  @Binds
  public
      fun bind_app_dranevik_network_connectivity_ConnectivityManagerNetworkMonitor(binding_param:
      ConnectivityManagerNetworkMonitor): NetworkMonitor
  @IntoSet
  @Binds
  public fun bind_app_dranevik_network_interceptor_HeaderInterceptor(binding_param:
      HeaderInterceptor): Interceptor
}
