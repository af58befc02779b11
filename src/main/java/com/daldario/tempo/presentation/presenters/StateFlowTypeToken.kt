package com.daldario.tempo.presentation.presenters

import unnamed.DiContext
import unnamed.LoggedInUserContainer
import unnamed.TypeToken

// Carries the generic type of the DI binding at runtime.
class StateFlowTypeToken : TypeToken<DiContext<LoggedInUserContainer>>()
