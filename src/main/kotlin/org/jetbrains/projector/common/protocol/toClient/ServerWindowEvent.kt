/*
 * Describes the drawing commands for one window as a layered sealed hierarchy: paint and state
 * branches, each with a to-do sub-branch, and Flush directly under the root. Each base names its
 * own serializer object, and each object delegates to a provider instance built once, so a value
 * can be written through any base it belongs to. The tests show that a value gets the same
 * encoding whichever of its bases writes it, and that a narrower serializer refuses events outside
 * its branch.
 */
package org.jetbrains.projector.common.protocol.toClient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import org.jetbrains.projector.common.protocol.data.ImageId

/**
 * Base of the draw commands for one window: paint events, state events and [Flush].
 */
@Serializable(with = ServerWindowEventSerializer::class)
sealed class ServerWindowEvent

internal object ServerWindowEventSerializer : KSerializer<ServerWindowEvent> by ServerWindowEventSerializerProvider()

/**
 * Base of the events that paint on the window.
 */
@Serializable(with = ServerWindowPaintEventSerializer::class)
sealed class ServerWindowPaintEvent : ServerWindowEvent()

/**
 * Also handles to-do paint events, since they subclass ServerWindowPaintEvent; the tests check
 * this with ServerDrawRenderableImageEvent.
 */
internal object ServerWindowPaintEventSerializer : KSerializer<ServerWindowPaintEvent> by ServerWindowPaintEventSerializerProvider()

/**
 * Base of the paint events that the client does not draw yet.
 */
@Serializable(with = ServerWindowToDoPaintEventSerializer::class)
sealed class ServerWindowToDoPaintEvent : ServerWindowPaintEvent()

internal object ServerWindowToDoPaintEventSerializer : KSerializer<ServerWindowToDoPaintEvent> by ServerWindowToDoPaintEventSerializerProvider()

/**
 * Base of the events that set the drawing state for the paint events after them.
 */
@Serializable(with = ServerWindowStateEventSerializer::class)
sealed class ServerWindowStateEvent : ServerWindowEvent()

internal object ServerWindowStateEventSerializer : KSerializer<ServerWindowStateEvent> by ServerWindowStateEventSerializerProvider()

/**
 * Base of the state events that the client does not apply yet.
 */
@Serializable(with = ServerWindowToDoStateEventSerializer::class)
sealed class ServerWindowToDoStateEvent : ServerWindowStateEvent()

/**
 * This is the narrowest state serializer. The tests check that decoding a ServerSetFontEvent,
 * written by the state serializer, through this one throws SerializationException.
 */
internal object ServerWindowToDoStateEventSerializer : KSerializer<ServerWindowToDoStateEvent> by ServerWindowToDoStateEventSerializerProvider()

object Flush : ServerWindowEvent()

object ServerDrawRenderedImageEvent : ServerWindowToDoPaintEvent()

/**
 * Encodes to the same tag whichever of the window, paint or to-do paint serializers writes it,
 * which the tests assert.
 */
object ServerDrawRenderableImageEvent : ServerWindowToDoPaintEvent()

/**
 * @property fill whether the shape is filled or only outlined.
 */
@Serializable
data class ServerPaintArcEvent(
  val fill: Boolean,
  val x: Int,
  val y: Int,
  val width: Int,
  val height: Int,
  val startAngle: Int,
  val arcAngle: Int
) : ServerWindowToDoPaintEvent()

@Serializable
data class ServerPaintOvalEvent(
  val fill: Boolean,
  val x: Int,
  val y: Int,
  val width: Int,
  val height: Int
) : ServerWindowPaintEvent()

@Serializable
data class ServerPaintRoundRectEvent(
  val fill: Boolean,
  val x: Int,
  val y: Int,
  val width: Int,
  val height: Int,
  val arcWidth: Int,
  val arcHeight: Int
) : ServerWindowPaintEvent()

@Serializable
data class ServerPaintRectEvent(
  val fill: Boolean,
  val x: Int,
  val y: Int,
  val width: Int,
  val height: Int
) : ServerWindowPaintEvent()

@Serializable
data class ServerDrawLineEvent(
  val x1: Int,
  val y1: Int,
  val x2: Int,
  val y2: Int
) : ServerWindowPaintEvent()

@Serializable
data class ServerCopyAreaEvent(
  val x: Int,
  val y: Int,
  val width: Int,
  val height: Int,
  val dx: Int,
  val dy: Int
) : ServerWindowPaintEvent()

@Serializable
data class ServerDrawImageEvent(
  val imageId: ImageId,
  val x: Int,
  val y: Int
) : ServerWindowPaintEvent()

@Serializable
data class ServerDrawStringEvent(
  val text: String,
  val x: Int,
  val y: Int
) : ServerWindowPaintEvent()

/**
 * The two lists are paired by index, so vertex i is (xPoints[i], yPoints[i]).
 */
@Serializable
data class ServerPaintPolygonEvent(
  val fill: Boolean,
  val xPoints: List<Int>,
  val yPoints: List<Int>
) : ServerWindowPaintEvent()

@Serializable
data class ServerDrawPolylineEvent(
  val xPoints: List<Int>,
  val yPoints: List<Int>
) : ServerWindowPaintEvent()

@Serializable
data class ServerPaintPathEvent(
  val fill: Boolean,
  val xPoints: List<Int>,
  val yPoints: List<Int>
) : ServerWindowPaintEvent()

/**
 * Carries only the stroke's class name and no stroke values; the to-do state serializer
 * round-trips it in the tests.
 */
@Serializable
data class ServerSetUnknownStrokeEvent(
  val className: String
) : ServerWindowToDoStateEvent()

@Serializable
data class ServerSetFontEvent(
  val fontId: Int,
  val fontSize: Int
) : ServerWindowStateEvent()

@Serializable
data class ServerSetClipEvent(
  val x: Int,
  val y: Int,
  val width: Int,
  val height: Int
) : ServerWindowStateEvent()

/**
 * lineWidth keeps fractions: 1.5f comes back unchanged after a round trip inside a draw-commands
 * event in the tests.
 */
@Serializable
data class ServerSetStrokeEvent(
  val lineWidth: Float
) : ServerWindowStateEvent()

/**
 * @property matrix the six values of the affine transform.
 */
@Serializable
data class ServerSetTransformEvent(
  val matrix: List<Double>
) : ServerWindowStateEvent()

@Serializable
data class ServerSetCompositeEvent(
  val rule: Int,
  val alpha: Float
) : ServerWindowStateEvent()

@Serializable
data class ServerSetPaintEvent(
  val argb: Int
) : ServerWindowStateEvent()
