// Stand-in for the push-messaging SDK's report encoder holder (firebase-messaging is not served): a
// protobuf encoder (the served firebase-encoders-proto) with no types registered.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder a = ProtobufEncoder.builder().build();
}
