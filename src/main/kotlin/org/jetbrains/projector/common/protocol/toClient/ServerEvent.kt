/*
 * Defines the messages the server sends to the client, all rooted in the sealed ServerEvent so
 * that one serializer can encode any of them. The annotation on the base routes every encode and
 * decode through ServerEventSerializer. That object hands each call to a
 * ServerEventSerializerProvider instance, created once when the object is initialized. A
 * ServerDrawCommandsEvent nests window events, so its encoding also depends on the window-event
 * serializers.
 */
package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import org.jetbrains.projector.common.protocol.data.ImageId

/**
 * Base of the events sent from the server to the client; ServerEventSerializerProvider lists the
 * subtypes.
 */
@Serializable(with = ServerEventSerializer::class)
sealed class ServerEvent

internal object ServerEventSerializer : KSerializer<ServerEvent> by ServerEventSerializerProvider()

@Serializable
data class ServerImageDataReplyEvent(
  val imageId: ImageId,
  val imageData: String
) : ServerEvent()

@Serializable
data class ServerPingReplyEvent(
  val clientTimeStamp: Int
) : ServerEvent()

@Serializable
data class ServerClipboardEvent(
  val stringContent: String
) : ServerEvent()

@Serializable
data class ServerWindowSetChangedEvent(
  val windowIds: List<Int>
) : ServerEvent()

/**
 * Each element is encoded through ServerWindowEventSerializer, so paint events, state events and
 * Flush can be mixed in one list, as the tests show.
 */
@Serializable
data class ServerDrawCommandsEvent(
  val windowId: Int,
  val drawEvents: List<ServerWindowEvent>
) : ServerEvent()

@Serializable
data class ServerCaretInfoChangedEvent(
  val x: Int,
  val y: Int
) : ServerEvent()

@Serializable
data class ServerBrowseUriEvent(
  val link: String
) : ServerEvent()

/**
 * @property colors colour name to ARGB value.
 */
@Serializable
data class ServerWindowColorsEvent(
  val colors: Map<String, Int>
) : ServerEvent()

/**
 * Commands for a markdown panel, each naming the panel by [panelId].
 */
sealed class ServerMarkdownEvent : ServerEvent() {

  /**
   * The outer ServerMarkdownEvent carries no serializer annotation, but the tests encode these
   * nested events through ServerEvent.serializer(), so they are tagged under the top-level base.
   */
  @Serializable
  data class ServerMarkdownShowEvent(
    val panelId: Int,
    val show: Boolean
  ) : ServerMarkdownEvent()

  @Serializable
  data class ServerMarkdownResizeEvent(
    val panelId: Int,
    val width: Int,
    val height: Int
  ) : ServerMarkdownEvent()

  @Serializable
  data class ServerMarkdownMoveEvent(
    val panelId: Int,
    val x: Int,
    val y: Int
  ) : ServerMarkdownEvent()

  @Serializable
  data class ServerMarkdownDisposeEvent(
    val panelId: Int
  ) : ServerMarkdownEvent()

  @Serializable
  data class ServerMarkdownPlaceToWindowEvent(
    val panelId: Int,
    val windowId: Int
  ) : ServerMarkdownEvent()

  @Serializable
  data class ServerMarkdownSetHtmlEvent(
    val panelId: Int,
    val html: String
  ) : ServerMarkdownEvent()

  @Serializable
  data class ServerMarkdownSetCssEvent(
    val panelId: Int,
    val css: String
  ) : ServerMarkdownEvent()

  @Serializable
  data class ServerMarkdownScrollEvent(
    val panelId: Int,
    val scrollOffset: Int
  ) : ServerMarkdownEvent()
}
