/*
 * Dagger factory for ResponseHandlerImpl. One shared factory instance is handed out by create, and
 * each get call builds a fresh handler with the no-argument constructor.
 */
package app.dranevik.network;

import dagger.internal.Factory;

public final class ResponseHandlerImpl_Factory implements Factory<ResponseHandlerImpl> {
  @Override
  public ResponseHandlerImpl get() {
    return newInstance();
  }

  public static ResponseHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseHandlerImpl newInstance() {
    return new ResponseHandlerImpl();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ResponseHandlerImpl_Factory INSTANCE = new ResponseHandlerImpl_Factory();
  }
}
