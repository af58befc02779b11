/*
 * Value holder for a dependency's project name, license name and license link, with field-wise
 * equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyDependency {

    public final String projectName;
    public final String licenseName;
    public final String licenseLink;

    public ThirdPartyDependency(String projectName, String licenseName, String licenseLink) {
        this.projectName = projectName;
        this.licenseName = licenseName;
        this.licenseLink = licenseLink;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyDependency)) {
            return false;
        }

        ThirdPartyDependency thirdPartyDependency = (ThirdPartyDependency) obj;

        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(this.projectName, thirdPartyDependency.projectName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.licenseName, thirdPartyDependency.licenseName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.licenseLink, thirdPartyDependency.licenseLink)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // projectName and licenseLink have hashCode called on them directly, so a null in either
        // throws here even though equals accepts it. The project hash is scaled by 31 and mixed
        // with licenseName, and the link hash is added last.
        int hashCodeRemeasureFrameworkImpl = this.projectName.hashCode() * 31;

        int hashCode = HashUtils.mix(this.licenseName, hashCodeRemeasureFrameworkImpl, 31);

        return this.licenseLink.hashCode() + hashCode;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("ThirdPartyDependency(projectName=");

        sb.append(this.projectName);

        sb.append(", licenseName=");

        sb.append(this.licenseName);

        sb.append(", licenseLink=");

        // Gives, for example, "ThirdPartyDependency(projectName=a, licenseName=b, licenseLink=c)".
        return sb.append(this.licenseLink).append(")").toString();
    }
}
