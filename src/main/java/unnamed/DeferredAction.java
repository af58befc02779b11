/*
 * Callable0 that runs one of three actions on target, chosen by kind: reporting a
 * ComponentActivity as fully drawn, navigating back from DestinationLicenses, or reading the value
 * of the first Resource in an ArrayList.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.daldario.purecloud.wfmandroid.destinations.settings.DestinationLicenses;

import java.util.ArrayList;

public final class DeferredAction implements Callable0 {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = ComponentActivity.P;
                ((ComponentActivity) this.target).reportFullyDrawn();
                return null;
            case 1:
                ((DestinationLicenses) this.target).navigateBack();
                return Unit.a;
            default:
                // An empty list throws IndexOutOfBoundsException here.
                return ((Resource) ((ArrayList) this.target).get(0)).value();
        }
    }
}
