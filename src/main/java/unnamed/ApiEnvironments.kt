package unnamed

import com.ralrito.purecloud.android.session.R
import com.ralrito.purecloud.android.session.domain.ApiEnvironment
import com.ralrito.purecloud.android.session.domain.ApiEnvironmentType
import com.ralrito.purecloud.android.session.domain.ApiRegion

/**
 * Every environment a user can sign in to: the production host of each region, plus the testing
 * and development hosts of "Americas (US East)".
 */
object ApiEnvironments {
    @JvmField
    val all: List<ApiEnvironment> = ApiRegion.values().flatMap { region ->
        val production = ApiEnvironment(region, needsAccountLabel = false)
        if (region != ApiRegion.AmericasEast) listOf(production) else listOf(
            production,
            ApiEnvironment(region, "https://login.testing.example", R.string.api_environment_testing_label, ApiEnvironmentType.Testing),
            ApiEnvironment(region, "https://login.development.example", R.string.api_environment_development_label, ApiEnvironmentType.Development)
        )
    }

    /**
     * The environment of the region with this label and environment code; the first production
     * environment when none matches.
     */
    @JvmStatic
    fun find(region: String, environment: Int): ApiEnvironment =
        all.firstOrNull { it.region.label == region && it.environmentType.code == environment } ?: all.first()
}
