package org.jetbrains.projector.common.protocol.toServer

import kotlinx.serialization.Serializable

/**
 * Modifiers form a set, so a repeated modifier is sent once.
 */
@Serializable
data class ClientKeyPressEvent(
  val timeStamp: Int,
  val key: String,
  val modifiers: Set<KeyModifier>
) : ClientEvent()
