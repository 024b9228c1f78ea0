/*
 * Builds the sealed serializer for ServerWindowPaintEvent from thirteen drawing subtypes, the same
 * classes in the same order that open the ServerWindowEvent list. Suppressing the invisibility
 * errors is what allows ObjectSerializer, which is internal to kotlinx.serialization, to be
 * constructed here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Exposes the serializer as a function object, and each invoke call builds a new instance.
 */
@Suppress("FunctionName")
internal object ServerWindowPaintEventSerializerProvider : () -> KSerializer<ServerWindowPaintEvent>{
  /**
   * Only the two image events are singleton objects in this hierarchy, so only they use
   * ObjectSerializer. They keep the serial names j and k that the other providers give them.
   */
  override operator fun invoke(): KSerializer<ServerWindowPaintEvent> = SealedClassSerializer(
    "org.jetbrains.projector.common.protocol.toClient.ServerWindowPaintEvent",
    ServerWindowPaintEvent::class,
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
      ServerPaintPathEvent::class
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
      ServerPaintPathEvent.serializer()
    )
  )
}
