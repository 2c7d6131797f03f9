/*
 * Supplies ReceiptMapper objects, which need no dependencies, through one shared factory.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class ReceiptMapper_Factory implements Factory<ReceiptMapper> {
  @Override
  public ReceiptMapper get() {
    return newInstance();
  }

  public static ReceiptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptMapper newInstance() {
    return new ReceiptMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM's class initialisation makes this creation lazy and runs it only once.
     */
    private static final ReceiptMapper_Factory INSTANCE = new ReceiptMapper_Factory();
  }
}
