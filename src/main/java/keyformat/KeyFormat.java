/*
 * Protobuf-lite message with two int fields, key size and version (field numbers 2 and 3), on
 * Tink's shaded protobuf runtime. A single default instance is registered in the static block and
 * serves as the prototype for builders, parsing and the lazily created parser. The runtime calls
 * dynamicMethod, which answers according to the MethodToInvoke ordinal.
 */
package keyformat;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormatBuilder> {
  private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  
  private static volatile Parser<KeyFormat> PARSER;
  
  public static final int VERSION_FIELD_NUMBER = 3;
  
  private int keySize_;
  
  private int version_;
  
  static {
    GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
  }
  
  public static KeyFormatBuilder newBuilder() {
    return (KeyFormatBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static KeyFormat parseFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (KeyFormat)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Writes the field directly with no range check, so any int is accepted.
   */
  public static void setKeySize(KeyFormat key, int value) {
    key.keySize_ = value;
  }
  
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinal 6 gives the parser, 5 the default instance, 4 a builder, 3 a new message, 2 the
    // field layout and 0 a byte of 1. Ordinal 1 returns null and any other ordinal throws.
    switch (method.ordinal()) {
      default:
        throw new UnsupportedOperationException();
      case 6:
        Parser<KeyFormat> parser = PARSER;
        // Double-checked locking on the volatile field, so only one parser is ever published.
        if (parser == null)
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyFormat>(DEFAULT_INSTANCE);
              PARSER = parser;
            } 
          }  
        return parser;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new KeyFormatBuilder(DEFAULT_INSTANCE);
      case 3:
        return new KeyFormat();
      case 2:
        // The name strings must match the private fields, in field order, because the runtime
        // reads them by name.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "keySize_", "version_" });
      case 0:
        return Byte.valueOf((byte)1);
      case 1:
        break;
    } 
    return null;
  }
  
  public final int getKeySize() {
    return this.keySize_;
  }
}
