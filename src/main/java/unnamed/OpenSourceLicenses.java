/*
 * Static list of third-party dependencies with their licenses. Each entry gives a dependency name,
 * its license name and a link to the license text, in that order. It holds data only; nothing here
 * loads or checks the linked files.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class OpenSourceLicenses {

    /**
     * Holds sixteen entries, sorted by name ignoring case, from Android Jetpack to okio. Fourteen
     * use Apache 2.0; klock uses Creative Commons Zero v1.0 Universal and kodein-di the MIT
     * License. Arrays.asList returns a fixed-size list backed by the array, so add or remove
     * throws UnsupportedOperationException. set still replaces an entry, and because the field is
     * static, that change is seen by every reader; final only fixes the reference. A new
     * dependency goes inside this array literal, at its place in the name order.
     */
    public static final List<ThirdPartyDependency> LICENSES = Arrays.asList(new ThirdPartyDependency[] {
            new ThirdPartyDependency(
                    "Android Jetpack",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/androidx/androidx/androidx-main/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "compose",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/JetBrains/compose-multiplatform/master/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "firebase-android-sdk",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/firebase/firebase-android-sdk/master/LICENSE"
            ),
            new ThirdPartyDependency(
                    "Kermit",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/touchlab/Kermit/main/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "klock",
                    "Creative Commons Zero v1.0 Universal",
                    "https://raw.githubusercontent.com/korlibs/korge/v4.0.9/klock/LICENSE"
            ),
            new ThirdPartyDependency(
                    "kodein-di",
                    "MIT License",
                    "https://raw.githubusercontent.com/kosi-libs/Kodein/master/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "Kotlin",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/JetBrains/kotlin/master/license/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "kotlinx-datetime",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/Kotlin/kotlinx-datetime/master/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "kotlinx-serialization",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/Kotlin/kotlinx.serialization/master/license/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "kotlinx.coroutines",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/Kotlin/kotlinx.coroutines/master/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "ktor",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/ktorio/ktor/master/LICENSE"
            ),
            new ThirdPartyDependency(
                    "moko-network",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/icerockdev/moko-network/master/LICENSE.md"
            ),
            new ThirdPartyDependency(
                    "moko-resources",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/icerockdev/moko-resources/master/LICENSE.md"
            ),
            new ThirdPartyDependency(
                    "multiplatform-settings",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/russhwolf/multiplatform-settings/master/LICENSE.txt"
            ),
            new ThirdPartyDependency(
                    "mvikotlin",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/arkivanov/MVIKotlin/master/LICENSE"
            ),
            new ThirdPartyDependency(
                    "okio",
                    "Apache 2.0",
                    "https://raw.githubusercontent.com/square/okio/master/LICENSE.txt"
            )
    });
}
