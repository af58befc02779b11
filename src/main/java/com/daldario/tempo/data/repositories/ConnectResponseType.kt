/*
 * Gives SocketMessage as the type argument of a TypeToken subclass.
 */
package com.daldario.tempo.data.repositories

import unnamed.SocketMessage
import unnamed.TypeToken

class ConnectResponseType : TypeToken<SocketMessage>()
