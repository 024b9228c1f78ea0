/*
 * Builds the sealed serializer for ServerWindowToDoStateEvent, whose only registered subtype is
 * ServerSetUnknownStrokeEvent.
 */
package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@Suppress("FunctionName")
internal object ServerWindowToDoStateEventSerializerProvider : () -> KSerializer<ServerWindowToDoStateEvent> {
  /**
   * Decoding any other serial name under this base fails, because the single-element arrays list
   * nothing else.
   */
  override operator fun invoke(): KSerializer<ServerWindowToDoStateEvent> = SealedClassSerializer(
    "org.jetbrains.projector.common.protocol.toClient.ServerWindowToDoStateEvent",
    ServerWindowToDoStateEvent::class,
    arrayOf(
      ServerSetUnknownStrokeEvent::class
    ),
    arrayOf(
      ServerSetUnknownStrokeEvent.serializer()
    )
  )
}
