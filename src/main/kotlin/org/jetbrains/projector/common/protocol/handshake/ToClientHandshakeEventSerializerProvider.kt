/*
 * Builds the kotlinx.serialization sealed serializer for ToClientHandshakeEvent by hand, mapping
 * its two listed subclasses, success and failure, to their generated serializers.
 */
package org.jetbrains.projector.common.protocol.handshake

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Hand-built sealed serializer for the handshake result.
 */
@Suppress("FunctionName")
internal object ToClientHandshakeEventSerializerProvider : () -> KSerializer<ToClientHandshakeEvent> {

  /**
   * Each call constructs a new serializer. The two arrays pair by index, so a class and its
   * serializer must share a position.
   */
  override operator fun invoke(): KSerializer<ToClientHandshakeEvent> = SealedClassSerializer(
    "org.jetbrains.projector.common.protocol.handshake.ToClientHandshakeEvent",
    ToClientHandshakeEvent::class,
    arrayOf(
      ToClientHandshakeSuccessEvent::class,
      ToClientHandshakeFailureEvent::class
    ),
    arrayOf(
      ToClientHandshakeSuccessEvent.serializer(),
      ToClientHandshakeFailureEvent.serializer()
    )
  )
}
