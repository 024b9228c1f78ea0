/*
 * Models the server's handshake reply as a sealed type with a success outcome and a failure
 * outcome. Every encode and decode goes through one object that delegates all calls to a
 * serializer built by ToClientHandshakeEventSerializerProvider.
 */
package org.jetbrains.projector.common.protocol.handshake

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The server's answer to the client's handshake: success or failure.
 */
@Serializable(with = ToClientHandshakeEventSerializer::class)
sealed class ToClientHandshakeEvent

internal object ToClientHandshakeEventSerializer : KSerializer<ToClientHandshakeEvent> by ToClientHandshakeEventSerializerProvider()

@Serializable
data class ToClientHandshakeSuccessEvent(
  val protocolVersion: Int
) : ToClientHandshakeEvent()

@Serializable
data class ToClientHandshakeFailureEvent(
  val reason: String
) : ToClientHandshakeEvent()
