/*
 * Picks an activity code's display text: its own name unless that is blank or whitespace-only,
 * otherwise its category's label.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

val ActivityCode.displayName: StringDesc
    get() = when {
        name.isNotBlank() -> name.desc()
        else -> category.description
    }
