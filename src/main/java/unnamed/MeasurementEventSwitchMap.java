/*
 * Table that turns zzjh constants into switch case numbers. Slots 1, 3, 2 and 0 get cases 1, 2, 3
 * and 4. Any other slot stays 0, which a switch treats as its default case. The array is sized
 * from zzjh.values() when the class loads.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjh;

public final class MeasurementEventSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$measurement$internal$zzjh = new int[zzjh.values().length];

    static {
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
