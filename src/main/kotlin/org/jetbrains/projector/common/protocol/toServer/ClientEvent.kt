package org.jetbrains.projector.common.protocol.toServer

import kotlinx.serialization.Serializable

/**
 * Base of the events sent from the client to the server; the plugin's sealed serializer covers
 * its subclasses.
 */
@Serializable
sealed class ClientEvent

/**
 * A modifier key held down while another key is pressed.
 */
enum class KeyModifier { SHIFT, CTRL, ALT, META }
