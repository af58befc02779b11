package com.daldario.tempo.presentation.presenters

import org.kodein.di.DIContext
import unnamed.LoggedInUserContainer
import unnamed.TypeToken

// Carries the generic type of the DI binding at runtime.
class StateFlowTypeToken : TypeToken<DIContext<LoggedInUserContainer>>()
