/*
 * Builds the sealed serializer for ServerWindowStateEvent from the seven subtypes listed. All of
 * them have generated serializers and none uses ObjectSerializer, so this file needs no access to
 * internal API.
 */
package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@Suppress("FunctionName")
internal object ServerWindowStateEventSerializerProvider : () -> KSerializer<ServerWindowStateEvent> {
  /**
   * The order matches the state section of the ServerWindowEvent list. When a subtype is added,
   * both arrays must stay aligned by index.
   */
  operator override fun invoke(): KSerializer<ServerWindowStateEvent> = SealedClassSerializer(
    "org.jetbrains.projector.common.protocol.toClient.ServerWindowStateEvent",
    ServerWindowStateEvent::class,
    arrayOf(
      ServerSetUnknownStrokeEvent::class,
      ServerSetFontEvent::class,
      ServerSetClipEvent::class,
      ServerSetStrokeEvent::class,
      ServerSetTransformEvent::class,
      ServerSetCompositeEvent::class,
      ServerSetPaintEvent::class
    ),
    arrayOf(
      ServerSetUnknownStrokeEvent.serializer(),
      ServerSetFontEvent.serializer(),
      ServerSetClipEvent.serializer(),
      ServerSetStrokeEvent.serializer(),
      ServerSetTransformEvent.serializer(),
      ServerSetCompositeEvent.serializer(),
      ServerSetPaintEvent.serializer()
    )
  )
}
