/*
 * Draws a full-screen column that explains why the user is locked out and offers a way to sign
 * out. The lockout reason picks a title, a message and a secondary message from
 * StringResourceHolder, and each is resolved against the current Context when drawn. The presenter
 * supplies the logo, the log-out text and its color, and, through its destination, the sign-out
 * call made on tap.
 */
package com.daldario.purecloud.wfmandroid.destinations.permissionserror

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldario.tempo.presentation.presenters.LockoutReason
import unnamed.PermissionsErrorPresenter
import unnamed.StringResourceHolder

/**
 * The lockout screen: the presenter's logo, a title, a message and a secondary message for the given reason, and
 * at the bottom the presenter's log-out text, which signs the user out.
 */
@Composable
fun PermissionsErrorScaffold(lockoutReason: LockoutReason, presenter: PermissionsErrorPresenter) {
    // resolve needs a Context, and reading LocalContext here gives the one the composition runs
    // in.
    val context = LocalContext.current
    // This when is used as an expression, so it must cover every LockoutReason. A new reason will
    // not compile until it gets its own triple, which is destructured in title, message, secondary
    // order.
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
    // fillMaxSize gives the column the whole screen height, which the weighted spacer below needs
    // to push the log-out text down.
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 72.dp, bottom = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each testTag is the handle by which UI tests can find the node.
        Image(painterResource(presenter.logo), "brandLogo", Modifier.padding(24.dp).testTag("permissionsErrorLogo"))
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
        // Weight 1f gives this spacer all the leftover height, so the log-out text sits at the
        // bottom, above the 48dp padding.
        Spacer(Modifier.weight(1f))
        // Each tap calls the destination's signOut with a fixed reason string.
        Text(
            text = presenter.logOutText.resolve(context),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp)
                .clickable { presenter.destination.signOut("logout_user_initialized_permisson") }.testTag("logOutButton"),
            color = colorResource(presenter.logOutTextColor),
        )
    }
}
