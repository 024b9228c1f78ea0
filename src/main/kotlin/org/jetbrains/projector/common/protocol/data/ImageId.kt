package org.jetbrains.projector.common.protocol.data

import kotlinx.serialization.Serializable

/**
 * Names an image whose data the client can request and the server can draw.
 */
@Serializable
data class ImageId(
  val id: String
)
