/*
 * A serializable ClientEvent subtype whose only data is an ImageId, naming the image whose data is
 * requested.
 */
package org.jetbrains.projector.common.protocol.toServer

import kotlinx.serialization.Serializable
import org.jetbrains.projector.common.protocol.data.ImageId

@Serializable
data class ClientRequestImageDataEvent(
  val imageId: ImageId
) : ClientEvent()
