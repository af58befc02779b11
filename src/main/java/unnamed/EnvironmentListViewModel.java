/*
 * Android view model that offers a filtered list of API environments and restores a chosen
 * environment from saved arguments. The constructor reads a region name and an environment index
 * from the bundle and looks up the match through ApiEnvironments.find. getEnvironments starts from
 * ApiEnvironments.all and narrows it by the two final flags set at construction.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.domain.ApiEnvironmentType;
import com.ralrito.purecloud.android.session.domain.ApiRegion;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentListViewModel extends AndroidViewModel {
    public final boolean includeNonProduction;
    public final boolean includeFedRamp;

    public ApiEnvironment environment;

    /**
     * Applies the filters in sequence. With includeNonProduction false, only Production entries
     * are kept. Then, with includeFedRamp false, every FedRamp-region entry is dropped. With both
     * flags true, the shared ApiEnvironments.all list itself is returned rather than a copy.
     */
    public final List<ApiEnvironment> getEnvironments() {
        List<ApiEnvironment> environments = ApiEnvironments.all;
        boolean includeNonProduction = this.includeNonProduction;
        if (!includeNonProduction) {
            if (includeNonProduction) {
                throw new NoWhenBranchMatchedException();
            }
            List<ApiEnvironment> production = new ArrayList<>();
            for (ApiEnvironment candidate : environments) {
                if (candidate.getEnvironmentType() == ApiEnvironmentType.Production) {
                    production.add(candidate);
                }
            }
            environments = production;
        }
        if (!includeFedRamp) {
            List<ApiEnvironment> withoutFedRamp = new ArrayList<>();
            for (ApiEnvironment candidate : environments) {
                if (candidate.getRegion() == ApiRegion.FedRamp) {
                    continue;
                }
                withoutFedRamp.add(candidate);
            }
            environments = withoutFedRamp;
        }
        return environments;
    }

    public EnvironmentListViewModel(Bundle bundle, Application application, boolean includeNonProduction) {
        super(application);
        this.includeNonProduction = includeNonProduction;
        // includeFedRamp is fixed to true here, so FedRamp environments stay in the list.
        this.includeFedRamp = true;
        // Without a bundle, environment stays null.
        if (bundle == null) {
            return;
        }
        // Missing keys fall back to the region name "Americas (US East)" and environment index 0.
        String string = bundle.getString("com.daldario.cloud.session.login.OPTION_ACCOUNT_REGION", "Americas (US East)");
        int i = bundle.getInt("com.daldario.cloud.session.login.OPTION_ENVIRONMENT", 0);
        List<ApiEnvironment> environments = ApiEnvironments.all;
        Intrinsics.checkNotNullExpressionValue(string, "region");
        this.environment = ApiEnvironments.find(string, i);
    }
}
