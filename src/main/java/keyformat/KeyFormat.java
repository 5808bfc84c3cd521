package keyformat;

import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.Z_2;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.q_2;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

import mapping.IntHashCombiner;

public final class KeyFormat extends y_2 {
  private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  
  private static volatile Z_2 PARSER;
  
  public static final int VERSION_FIELD_NUMBER = 3;
  
  private int keySize_;
  
  private int version_;
  
  static {
    y_2.v(KeyFormat.class, DEFAULT_INSTANCE);
  }
  
  public static KeyFormatBuilder createBuilder() {
    return (KeyFormatBuilder)DEFAULT_INSTANCE.j();
  }
  
  public static KeyFormat parseFromInput(j_2 input, q_2 extensionRegistry) throws E_2 {
    return (KeyFormat)y_2.t(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static void setKeySize(KeyFormat key, int value) {
    key.keySize_ = value;
  }
  
  @Override
  public final Object k(int i) {
    switch (IntHashCombiner.ordinalOf(i)) {
      default:
        throw new UnsupportedOperationException();
      case 6:
        Z_2 parser = PARSER;
        if (parser == null)
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new x_2();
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
        return new d0_2(DEFAULT_INSTANCE, "", new Object[] { "keySize_", "version_" });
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
