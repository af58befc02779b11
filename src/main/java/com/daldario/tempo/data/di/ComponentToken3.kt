/*
 * Third distinct class carrying the SessionHandle argument, like ComponentToken.
 */
package com.daldario.tempo.data.di

import unnamed.SessionHandle
import unnamed.TypeToken

class ComponentToken3 : TypeToken<SessionHandle>()
