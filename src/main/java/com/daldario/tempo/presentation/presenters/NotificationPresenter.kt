package com.daldario.tempo.presentation.presenters

/** The push registration and channel upkeep, under the name the screens and view models give it. */
typealias NotificationPresenter = unnamed.NotificationRegistrar
