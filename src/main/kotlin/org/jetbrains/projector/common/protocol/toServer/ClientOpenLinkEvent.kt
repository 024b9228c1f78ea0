/*
 * A serializable ClientEvent subtype whose only data is one link string.
 */
package org.jetbrains.projector.common.protocol.toServer

import kotlinx.serialization.Serializable

@Serializable
data class ClientOpenLinkEvent(
  val link: String
) : ClientEvent()
