/*
 * Combines the paint and state subtypes into one sealed serializer for ServerWindowEvent. The
 * file-level suppression lets this code reach ObjectSerializer, which kotlinx.serialization marks
 * internal. The class list holds the thirteen paint events, then the seven state events, then
 * Flush, in the same order the paint and state providers use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The provider object is itself a function that returns a fresh serializer each time it is
 * invoked.
 */
@Suppress("FunctionName")
internal object ServerWindowEventSerializerProvider : () -> KSerializer<ServerWindowEvent> {
  /**
   * ServerDrawRenderedImageEvent, ServerDrawRenderableImageEvent and Flush are objects, so they
   * use ObjectSerializer with the serial names j, k and u, and decoding them yields the same
   * instance. The names j and k must stay identical across the providers, or one object would
   * travel under two names.
   */
  override operator fun invoke(): KSerializer<ServerWindowEvent> = SealedClassSerializer(
    "org.jetbrains.projector.common.protocol.toClient.ServerWindowEvent",
    ServerWindowEvent::class,
    arrayOf(
      ServerPaintArcEvent::class,
      ServerDrawRenderedImageEvent::class,
      ServerDrawRenderableImageEvent::class,
      ServerPaintOvalEvent::class,
      ServerPaintRoundRectEvent::class,
      ServerPaintRectEvent::class,
      ServerDrawLineEvent::class,
      ServerCopyAreaEvent::class,
      ServerDrawImageEvent::class,
      ServerDrawStringEvent::class,
      ServerPaintPolygonEvent::class,
      ServerDrawPolylineEvent::class,
      ServerPaintPathEvent::class,
      ServerSetUnknownStrokeEvent::class,
      ServerSetFontEvent::class,
      ServerSetClipEvent::class,
      ServerSetStrokeEvent::class,
      ServerSetTransformEvent::class,
      ServerSetCompositeEvent::class,
      ServerSetPaintEvent::class,
      Flush::class
    ),
    arrayOf(
      ServerPaintArcEvent.serializer(),
      ObjectSerializer("j", ServerDrawRenderedImageEvent),
      ObjectSerializer("k", ServerDrawRenderableImageEvent),
      ServerPaintOvalEvent.serializer(),
      ServerPaintRoundRectEvent.serializer(),
      ServerPaintRectEvent.serializer(),
      ServerDrawLineEvent.serializer(),
      ServerCopyAreaEvent.serializer(),
      ServerDrawImageEvent.serializer(),
      ServerDrawStringEvent.serializer(),
      ServerPaintPolygonEvent.serializer(),
      ServerDrawPolylineEvent.serializer(),
      ServerPaintPathEvent.serializer(),
      ServerSetUnknownStrokeEvent.serializer(),
      ServerSetFontEvent.serializer(),
      ServerSetClipEvent.serializer(),
      ServerSetStrokeEvent.serializer(),
      ServerSetTransformEvent.serializer(),
      ServerSetCompositeEvent.serializer(),
      ServerSetPaintEvent.serializer(),
      ObjectSerializer("u", Flush)
    )
  )
}
