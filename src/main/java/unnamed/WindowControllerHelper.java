package unnamed;

import android.view.WindowInsetsController;

public final class WindowControllerHelper {
    // 8 is the light status bars appearance flag
    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Zero under mask 8 clears just that flag; other bits stay unchanged.
        controller.setSystemBarsAppearance(0, 8);
    }
}
