/*
 * Builds the sealed serializer for ServerWindowToDoPaintEvent from the first three paint subtypes.
 * Two of them are objects, which need the internal ObjectSerializer reached through the file-level
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@Suppress("FunctionName")
internal object ServerWindowToDoPaintEventSerializerProvider : () -> KSerializer<ServerWindowToDoPaintEvent> {
  /**
   * The names j and k here must match the other providers, so that each object is written the same
   * way whichever base serializer encodes it.
   */
  override operator fun invoke(): KSerializer<ServerWindowToDoPaintEvent> = SealedClassSerializer(
    "org.jetbrains.projector.common.protocol.toClient.ServerWindowToDoPaintEvent",
    ServerWindowToDoPaintEvent::class,
    arrayOf(
      ServerPaintArcEvent::class,
      ServerDrawRenderedImageEvent::class,
      ServerDrawRenderableImageEvent::class
    ),
    arrayOf(
      ServerPaintArcEvent.serializer(),
      ObjectSerializer("j", ServerDrawRenderedImageEvent),
      ObjectSerializer("k", ServerDrawRenderableImageEvent)
    )
  )
}
