/*
 * Pairs a Material DrawerState with a ComposeStateHolder so both travel as one value; it has no
 * behaviour.
 */
package unnamed;

import androidx.compose.material.DrawerState;

public final class DrawerParams {

    public final ComposeStateHolder scope;
    public final DrawerState drawerState;

    public DrawerParams(DrawerState drawerState, ComposeStateHolder scope) {
        this.drawerState = drawerState;
        this.scope = scope;
    }

}
