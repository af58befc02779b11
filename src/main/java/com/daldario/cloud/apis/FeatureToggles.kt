package com.daldario.cloud.apis

/** The feature toggles response: one Boolean per toggle name asked for. */
typealias FeatureToggles = Map<String, Boolean>
