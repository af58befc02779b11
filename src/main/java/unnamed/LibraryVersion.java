/*
 * Holds an immutable library name and version pair with value equality. equals and hashCode use
 * both fields, and toString renders them between braces.
 */
package unnamed;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    /**
     * A null version throws a NullPointerException with the message "Null version". The name is
     * stored without any check.
     */
    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 != null) {
            this.version = str2;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryInfo, not only LibraryVersion, so another implementation with the
        // same name and version counts as equal.
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo info = (LibraryInfo) obj;
        String str = info.getLibraryName();
        if (this.libraryName.equals(str)) {
            if (this.version.equals(info.getVersion())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the name hash and the version hash so that both fields affect the result, matching
        // what equals compares.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderFinisher.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
