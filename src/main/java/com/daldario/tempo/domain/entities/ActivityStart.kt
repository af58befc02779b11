package com.daldario.tempo.domain.entities

/** When an activity starts; the class itself is nested in Activity2. */
typealias ActivityStart = Activity2.ActivityStart
