/*
 * Immutable screen state holding an optional preview shift, loading and refreshing flags, and
 * activity codes keyed by their id. Changes are made by building a new instance, usually through
 * copy$default, which keeps each field whose mask bit is clear. equals and hashCode both use all
 * four fields, so two states with the same content compare equal and hash alike.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCodeState {
    public final Map<ActivityCode.ActivityCodeId, ActivityCode> activityCodes;
    public final boolean loading;
    public final PreviewUserShift preview;
    public final boolean refreshing;

    public ActivityCodeState(PreviewUserShift previewUserShift, boolean loading, boolean refreshing, Map<ActivityCode.ActivityCodeId, ActivityCode> activityCodes) {
        Intrinsics.checkNotNullParameter(activityCodes, "activityCodes");
        this.preview = previewUserShift;
        this.loading = loading;
        this.refreshing = refreshing;
        this.activityCodes = activityCodes;
    }

    /**
     * Mask bits choose which arguments are replaced by the current value: 1 preview, 2 loading, 4
     * refreshing, 8 activityCodes. For example, mask 13 (1+4+8) keeps preview, refreshing and the
     * map from activityCodeState, and takes only the passed loading flag.
     */
    public static ActivityCodeState copy$default(ActivityCodeState activityCodeState, PreviewUserShift previewUserShift, boolean loading, boolean refreshing, Map map, int mask) {
        if ((mask & 1) != 0) {
            previewUserShift = activityCodeState.preview;
        }
        if ((mask & 2) != 0) {
            loading = activityCodeState.loading;
        }
        if ((mask & 4) != 0) {
            refreshing = activityCodeState.refreshing;
        }
        if ((mask & 8) != 0) {
            map = activityCodeState.activityCodes;
        }
        Intrinsics.checkNotNullParameter(map, "activityCodes");
        return new ActivityCodeState(previewUserShift, loading, refreshing, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityCodeState)) {
            return false;
        }
        ActivityCodeState activityCodeState = (ActivityCodeState) obj;
        if (!Intrinsics.areEqual(this.preview, activityCodeState.preview) || this.loading != activityCodeState.loading || this.refreshing != activityCodeState.refreshing || !Intrinsics.areEqual(this.activityCodes, activityCodeState.activityCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PreviewUserShift previewUserShift = this.preview;
        // A null preview contributes 0.
        int result = (((previewUserShift == null ? 0 : previewUserShift.hashCode()) * 31 + Boolean.hashCode(this.loading)) * 31 + Boolean.hashCode(this.refreshing)) * 31;
        // The first three fields are folded in with a factor of 31 before the map's hash is added,
        // so maps with equal entries give equal hashes.
        return this.activityCodes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "State(preview=" + this.preview + ", loading=" + this.loading + ", refreshing=" + this.refreshing + ", activityCodes=" + this.activityCodes + ")";
    }

    public ActivityCodeState() {
        this(0);
    }

    /**
     * The flags argument is never read; every instance built this way starts loading, not
     * refreshing, with no preview and an empty map.
     */
    public ActivityCodeState(int flags) {
        this(null, true, false, kotlin.collections.MapsKt.emptyMap());
    }
}
