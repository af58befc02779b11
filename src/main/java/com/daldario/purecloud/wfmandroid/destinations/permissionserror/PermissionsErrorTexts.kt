package com.daldario.purecloud.wfmandroid.destinations.permissionserror

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldario.tempo.presentation.presenters.LockoutReason
import unnamed.StringResourceHolder

/**
 * The lockout screen's texts: a title, a message and a secondary message for the given reason.
 */
@Composable
fun PermissionsErrorScaffold(lockoutReason: LockoutReason) {
    val context = LocalContext.current
    val (title, message, secondaryMessage) = when (lockoutReason) {
        LockoutReason.MissingPermission -> Triple(
            StringResourceHolder.permissionsErrorTitle,
            StringResourceHolder.permissionsErrorMessage,
            StringResourceHolder.permissionsErrorSecondaryMessage,
        )
        LockoutReason.MissingManagementUnit -> Triple(
            StringResourceHolder.missingMuErrorTitle,
            StringResourceHolder.missingMuErrorMessage,
            StringResourceHolder.missingMuErrorSecondaryMessage,
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 72.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title.resolve(context),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp).testTag("permissionsErrorTitle"),
            fontSize = 24.sp,
        )
        Text(
            text = message.resolve(context),
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 20.dp).testTag("permissionsErrorMessage"),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            text = secondaryMessage.resolve(context),
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 4.dp).testTag("permissionsErrorSecondaryMessage"),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
