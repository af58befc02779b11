/*
 * Separate class with the same SessionHandle argument as ComponentToken.
 */
package com.daldario.tempo.data.di

import unnamed.SessionHandle
import unnamed.TypeToken

class ComponentToken2 : TypeToken<SessionHandle>()
