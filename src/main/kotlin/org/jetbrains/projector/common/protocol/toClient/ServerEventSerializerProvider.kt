/*
 * Assembles one polymorphic serializer that encodes and decodes every ServerEvent subtype listed
 * here. The provider is an object that implements a no-argument function type, so callers get the
 * serializer by invoking it. SealedClassSerializer reads the class array and the serializer array
 * in parallel.
 */
package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Silences the function-name inspection for this declaration only.
 */
@Suppress("FunctionName")
internal object ServerEventSerializerProvider : () -> KSerializer<ServerEvent> {
  /**
   * The ServerMarkdownEvent variants are registered as eight separate nested classes, not as one
   * entry. A new markdown variant therefore needs its own class line and serializer line, at the
   * same index in both arrays.
   */
  override operator fun invoke(): KSerializer<ServerEvent> = SealedClassSerializer(
    "org.jetbrains.projector.common.protocol.toClient.ServerEvent",
    ServerEvent::class,
    arrayOf(
      ServerImageDataReplyEvent::class,
      ServerPingReplyEvent::class,
      ServerClipboardEvent::class,
      ServerWindowSetChangedEvent::class,
      ServerDrawCommandsEvent::class,
      ServerCaretInfoChangedEvent::class,
      ServerMarkdownEvent.ServerMarkdownShowEvent::class,
      ServerMarkdownEvent.ServerMarkdownResizeEvent::class,
      ServerMarkdownEvent.ServerMarkdownMoveEvent::class,
      ServerMarkdownEvent.ServerMarkdownDisposeEvent::class,
      ServerMarkdownEvent.ServerMarkdownPlaceToWindowEvent::class,
      ServerMarkdownEvent.ServerMarkdownSetHtmlEvent::class,
      ServerMarkdownEvent.ServerMarkdownSetCssEvent::class,
      ServerMarkdownEvent.ServerMarkdownScrollEvent::class,
      ServerBrowseUriEvent::class,
      ServerWindowColorsEvent::class
    ),
    arrayOf(
      ServerImageDataReplyEvent.serializer(),
      ServerPingReplyEvent.serializer(),
      ServerClipboardEvent.serializer(),
      ServerWindowSetChangedEvent.serializer(),
      ServerDrawCommandsEvent.serializer(),
      ServerCaretInfoChangedEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownShowEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownResizeEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownMoveEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownDisposeEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownPlaceToWindowEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownSetHtmlEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownSetCssEvent.serializer(),
      ServerMarkdownEvent.ServerMarkdownScrollEvent.serializer(),
      ServerBrowseUriEvent.serializer(),
      ServerWindowColorsEvent.serializer()
    )
  )
}
