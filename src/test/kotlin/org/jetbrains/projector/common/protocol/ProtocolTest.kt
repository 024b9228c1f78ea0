/*
 * Checks that protocol events survive a JSON encode and decode through their base serializers.
 * Each test passes values to roundTrip, which encodes them with the default Json instance, asserts
 * that the decoded value equals the input, and returns the text so the encoded form can be
 * inspected. The tests also cover the tag a data-less object gets under several bases, and a
 * narrower serializer refusing an event from a wider family.
 */
package org.jetbrains.projector.common.protocol

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.jetbrains.projector.common.protocol.data.ImageId
import org.jetbrains.projector.common.protocol.handshake.*
import org.jetbrains.projector.common.protocol.toClient.*
import org.jetbrains.projector.common.protocol.toServer.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ProtocolTest {

  /**
   * Equality relies on data class equals and, for the data-less objects, on identity, so decoding
   * those must yield the same singleton for the assertion to pass.
   */
  private fun <T> roundTrip(serializer: KSerializer<T>, value: T): String {
    val json = Json.encodeToString(serializer, value)
    assertEquals(value, Json.decodeFromString(serializer, json))
    return json
  }

  @Test
  fun handshakeResultsTravelThroughTheirBaseSerializer() {
    roundTrip(ToClientHandshakeEvent.serializer(), ToClientHandshakeSuccessEvent(7))
    roundTrip(ToClientHandshakeEvent.serializer(), ToClientHandshakeFailureEvent("old client"))
  }

  @Test
  fun clientEventsTravelThroughTheirBaseSerializer() {
    // Modifiers are a Set, so the decoded value compares equal whatever the order of its elements.
    roundTrip(
      ListSerializer(ClientEvent.serializer()),
      listOf(
        ClientKeyPressEvent(5, "a", setOf(KeyModifier.SHIFT, KeyModifier.CTRL)),
        ClientOpenLinkEvent("https://example.org"),
        ClientRequestImageDataEvent(ImageId("img"))
      )
    )
  }

  @Test
  fun serverEventsTravelThroughTheirBaseSerializer() {
    roundTrip(
      ListSerializer(ServerEvent.serializer()),
      listOf(
        ServerImageDataReplyEvent(ImageId("img"), "data"),
        ServerWindowSetChangedEvent(listOf(1, 2)),
        ServerWindowColorsEvent(mapOf("background" to 0x7f102030)),
        ServerMarkdownEvent.ServerMarkdownSetHtmlEvent(3, "<p>hi</p>")
      )
    )
  }

  @Test
  fun drawCommandsCarryEveryWindowEventFamily() {
    val event = ServerDrawCommandsEvent(
      9,
      listOf(ServerPaintRectEvent(true, 1, 2, 3, 4), ServerSetStrokeEvent(1.5f), ServerDrawRenderedImageEvent, Flush)
    )
    val json = roundTrip(ServerEvent.serializer(), event)
    // Looks for the tag-and-empty-object pairs of the two data-less window objects in the encoded
    // text, without tying either tag to a specific object.
    assertTrue("[\"j\",{}]" in json && "[\"u\",{}]" in json, json)
  }

  @Test
  fun eachWindowSubBaseSerializesItsOwnMembers() {
    roundTrip(ServerWindowPaintEvent.serializer(), ServerDrawStringEvent("text", 1, 2))
    roundTrip(ServerWindowToDoPaintEvent.serializer(), ServerPaintArcEvent(false, 1, 2, 3, 4, 0, 90))
    roundTrip(ServerWindowStateEvent.serializer(), ServerSetTransformEvent(listOf(1.0, 0.0, 0.0, 1.0, 2.0, 3.0)))
    roundTrip(ServerWindowToDoStateEvent.serializer(), ServerSetUnknownStrokeEvent("BasicStroke"))
    val renderable = listOf(
      roundTrip(ServerWindowEvent.serializer(), ServerDrawRenderableImageEvent),
      roundTrip(ServerWindowPaintEvent.serializer(), ServerDrawRenderableImageEvent),
      roundTrip(ServerWindowToDoPaintEvent.serializer(), ServerDrawRenderableImageEvent)
    )
    // distinct() collapses the three outputs to one entry, which shows that each serializer writes
    // the same text for the object.
    assertEquals(listOf("[\"k\",{}]"), renderable.distinct())
  }

  @Test
  fun toDoStateSerializerRejectsOtherStateEvents() {
    val json = Json.encodeToString(ServerWindowStateEvent.serializer(), ServerSetFontEvent(1, 12))
    // The text is valid for the state family, but its tag falls outside the to-do state branch, so
    // decoding must throw.
    assertFailsWith<SerializationException> { Json.decodeFromString(ServerWindowToDoStateEvent.serializer(), json) }
  }
}
