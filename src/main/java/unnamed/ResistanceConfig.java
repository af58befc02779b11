/*
 * Has no fields, so every instance equals every other. equals compares constant zeros that always
 * match, hashCode returns the same number for every instance, and toString always prints basis,
 * factorAtMin and factorAtMax as 0.0.
 */
package unnamed;

public final class ResistanceConfig {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResistanceConfig) {
                if (Float.valueOf(0.0f).equals(Float.valueOf(0.0f))) {
                    return Float.valueOf(0.0f).equals(Float.valueOf(0.0f)) && Float.valueOf(0.0f).equals(Float.valueOf(0.0f));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + (Float.hashCode(0.0f) + Float.hashCode(0.0f) * 31) * 31;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder();
        sb.append("ResistanceConfig(basis=");
        sb.append(0.0f);
        sb.append(", factorAtMin=");
        sb.append(0.0f);
        sb.append(", factorAtMax=");
        return sb.append(0.0f).append(')').toString();
    }
}
