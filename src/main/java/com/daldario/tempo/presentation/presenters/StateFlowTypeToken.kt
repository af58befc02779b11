package com.daldario.tempo.presentation.presenters

import unnamed.DiContext
import unnamed.LoggedInUserContainer
import unnamed.NL0

// Carries the generic type of the DI binding at runtime.
class StateFlowTypeToken : NL0<DiContext<LoggedInUserContainer>>()
