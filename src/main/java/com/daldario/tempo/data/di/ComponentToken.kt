/*
 * Fixes TypeToken's argument to SessionHandle, kept in the class's superclass signature.
 */
package com.daldario.tempo.data.di

import unnamed.SessionHandle
import unnamed.TypeToken

class ComponentToken : TypeToken<SessionHandle>()
