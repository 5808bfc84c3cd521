package keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link KeyFormat} (the message's NEW_BUILDER case creates it). */
public final class KeyFormatBuilder extends GeneratedMessageLite.Builder<KeyFormat, KeyFormatBuilder> {

  public KeyFormatBuilder(KeyFormat defaultInstance) {
    super(defaultInstance);
  }
}
