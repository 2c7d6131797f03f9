/*
 * Dagger Factory for MessageTextValidator; each get call goes through newInstance and yields a
 * new, unshared validator.
 */
package app.dranevik.core.validation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageTextValidator_Factory implements Factory<MessageTextValidator> {
  @Override
  public MessageTextValidator get() {
    return newInstance();
  }

  public static MessageTextValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageTextValidator newInstance() {
    return new MessageTextValidator();
  }

  // Holder idiom: class initialization builds the single INSTANCE lazily, the first time create
  // reads it.
  private static final class InstanceHolder {
    private static final MessageTextValidator_Factory INSTANCE = new MessageTextValidator_Factory();
  }
}
