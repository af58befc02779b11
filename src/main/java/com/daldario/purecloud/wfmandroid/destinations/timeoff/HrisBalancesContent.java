/*
 * Compose content lambda that draws the HRIS balances top bar by passing the held label and click
 * callback to DestinationHrisBalances.TopBar.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff;

import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.Supplier2;

public final class HrisBalancesContent implements Function2 {
    public final DestinationHrisBalances destination;
    public final String label;
    public final Supplier2<KotlinUnit> onClick;

    public HrisBalancesContent(DestinationHrisBalances destination, String label, Supplier2<KotlinUnit> onClick) {
        this.destination = destination;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b bVar = (androidx.compose.runtime.b) obj;
        // When the low two mask bits equal 2 and bVar.t() returns true, only bVar.x() runs and
        // TopBar is not called; otherwise the bar is drawn with flag 0.
        if ((((Number) obj2).intValue() & 3) == 2 && bVar.t()) {
            bVar.x();
        } else {
            int i = DestinationHrisBalances.INITIAL_INDEX;
            this.destination.TopBar(this.label, this.onClick, bVar, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
