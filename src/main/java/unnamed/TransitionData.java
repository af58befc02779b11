/*
 * Value object for a transition's fade, scale, hold flag and effects map, whose equals, hashCode
 * and toString treat the slide and size-change parts as null. The mask constructor supplies
 * defaults for the arguments whose bits are set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Scale2 scale;
    public final Map<Object, Object> effectsMap;
    public final FadeSpec fade;
    public final boolean hold;

    public TransitionData() {
        this((FadeSpec) null, (SizeChangeSpec) null, (Scale2) null, false, (LinkedHashMap) null, 63);
    }

    public TransitionData(FadeSpec fade, SizeChangeSpec changeSize, Scale2 scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Bits 1, 4, 8, 16 and 32 replace fade, changeSize, scale, hold and effectsMap with null,
     * null, null, false and kotlin.collections.e.M(); the no-argument constructor passes 63, which
     * sets all of them.
     */
    public TransitionData(FadeSpec fade, SizeChangeSpec changeSize, Scale2 scale, boolean hold, LinkedHashMap effectsMap, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 16) != 0 ? false : hold, (mask & 32) != 0 ? kotlin.collections.e.M() : effectsMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!wT.a(this.fade, transitionData.fade)) {
            return false;
        }
        if (!wT.a(null, null)) {
            return false;
        }
        if (!wT.a(null, null)) {
            return false;
        }
        if (!wT.a(this.scale, transitionData.scale)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        if (!wT.a(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeSpec fade = this.fade;
        // 961 is 31 squared: fade's hash moves past two slots that contribute 0, the slide and
        // size-change parts, before scale and hold are mixed in.
        int hashCode = ((fade == null ? 0 : fade.hashCode()) * 961 + 0) * 31;
        Scale2 scale = this.scale;
        int withHold = HashMixer.mixBoolean((hashCode + (scale != null ? scale.hashCode() : 0)) * 31, 31, this.hold);
        // effectsMap is called without a null check, so hashCode needs a non-null map.
        return this.effectsMap.hashCode() + withHold;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + ((Object) null) + ", scale=" + this.scale + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
