/*
 * Encodes a MessagingClientEventExtension to protobuf bytes for the data transport Transformer
 * interface, and exposes three shared instances of the same class, which holds no fields.
 */
package app.ui2;

import com.google.android.datatransport.Transformer;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.data.DataItem;
import app.serial.Serializer;

public final class MessagingExtensionSerializer implements Serializer, Transformer {
    public static final MessagingExtensionSerializer protoInstance = new MessagingExtensionSerializer();
    public static final MessagingExtensionSerializer keyInstance = new MessagingExtensionSerializer();
    public static final MessagingExtensionSerializer transformerInstance = new MessagingExtensionSerializer();

    @Override
    public final void accept(Object obj) {
        DataItem item = (DataItem) obj;
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) obj;
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // An IOException from the encoder is ignored, and whatever bytes were written so far,
        // possibly none, are returned.
        try {
            encoder.encode(extension, stream);
        } catch (IOException ignored) {}
        return stream.toByteArray();
    }
}
