package org.jetbrains.projector.common.protocol.toServer

import kotlinx.serialization.Serializable

/**
 * Sent when a key is pressed on client.
 *
 * @property timeStamp time at which the event was triggered.
 * @property key the pressed key.
 * @property modifiers the set of modifiers active while the key was pressed.
 *   Modifiers form a set, so a repeated modifier is sent once.
 */
@Serializable
data class ClientKeyPressEvent(
  val timeStamp: Int,
  val key: String,
  val modifiers: Set<KeyModifier>
) : ClientEvent()
