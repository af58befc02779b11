/*
 * Reads attribution experiment switches for the measurement package. The static initializer
 * registers each flag once on a shared FlagFactory with its name and default. Each accessor
 * returns the current value of one stored boolean flag. Three stored flags default to false (ad
 * campaign info, followup1 service and retry disposition), and the other eight default to true.
 */
package unnamed;

import android.net.Uri;

public final class ExperimentFlags implements AttributionFlags {
    public static final Flag AD_CAMPAIGN_INFO;
    public static final Flag CLIENT_BUNDLE_ON_BACKGROUNDED;
    public static final Flag SERVICE_BUNDLE_ON_BACKGROUNDED;
    public static final Flag CLIENT2;
    public static final Flag FOLLOWUP1_SERVICE;
    public static final Flag ENABLE_MAX_TRIGGER_URIS_QUERIED_AT_ONCE;
    public static final Flag RETRY_DISPOSITION;
    public static final Flag SERVICE;
    public static final Flag ENABLE_TRIGGER_REDACTION;
    public static final Flag UUID_GENERATION;
    public static final Flag IMPROVED_RETRY;

    static {
        Uri uri = PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement");
        // One factory, bound to the measurement package URI, creates all the flags, so they share
        // the same source and settings.
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        AD_CAMPAIGN_INFO = factory.booleanFlag("measurement.rb.attribution.ad_campaign_info", false);
        CLIENT_BUNDLE_ON_BACKGROUNDED = factory.booleanFlag("measurement.rb.attribution.client.bundle_on_backgrounded", true);
        SERVICE_BUNDLE_ON_BACKGROUNDED = factory.booleanFlag("measurement.rb.attribution.service.bundle_on_backgrounded", true);
        CLIENT2 = factory.booleanFlag("measurement.rb.attribution.client2", true);
        // Created on the factory but kept in no field, so this class offers no accessor for it;
        // the same holds for the index_out_of_bounds_fix flag and the long retry_disposition id
        // flag.
        factory.booleanFlag("measurement.rb.attribution.dma_fix", true);
        FOLLOWUP1_SERVICE = factory.booleanFlag("measurement.rb.attribution.followup1.service", false);
        factory.booleanFlag("measurement.rb.attribution.index_out_of_bounds_fix", true);
        ENABLE_MAX_TRIGGER_URIS_QUERIED_AT_ONCE = factory.booleanFlag("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true);
        RETRY_DISPOSITION = factory.booleanFlag("measurement.rb.attribution.retry_disposition", false);
        SERVICE = factory.booleanFlag("measurement.rb.attribution.service", true);
        ENABLE_TRIGGER_REDACTION = factory.booleanFlag("measurement.rb.attribution.enable_trigger_redaction", true);
        UUID_GENERATION = factory.booleanFlag("measurement.rb.attribution.uuid_generation", true);
        // The only non-boolean flag, with a default of zero.
        factory.longFlag("measurement.id.rb.attribution.retry_disposition", 0L);
        IMPROVED_RETRY = factory.booleanFlag("measurement.rb.attribution.improved_retry", true);
    }

    @Override
    public final boolean adCampaignInfo() {
        // The Boolean value is unboxed, so a null from get would throw NullPointerException; every
        // accessor below reads its flag the same way.
        return (Boolean) AD_CAMPAIGN_INFO.get();
    }

    @Override
    public final boolean clientBundleOnBackgrounded() {
        return (Boolean) CLIENT_BUNDLE_ON_BACKGROUNDED.get();
    }

    @Override
    public final boolean serviceBundleOnBackgrounded() {
        return (Boolean) SERVICE_BUNDLE_ON_BACKGROUNDED.get();
    }

    @Override
    public final boolean client2() {
        return (Boolean) CLIENT2.get();
    }

    @Override
    public final boolean followup1Service() {
        return (Boolean) FOLLOWUP1_SERVICE.get();
    }

    @Override
    public final boolean retryDisposition() {
        return (Boolean) RETRY_DISPOSITION.get();
    }

    @Override
    public final boolean service() {
        return (Boolean) SERVICE.get();
    }

    @Override
    public final boolean enableTriggerRedaction() {
        return (Boolean) ENABLE_TRIGGER_REDACTION.get();
    }

    @Override
    public final boolean enableMaxTriggerUrisQueriedAtOnce() {
        return (Boolean) ENABLE_MAX_TRIGGER_URIS_QUERIED_AT_ONCE.get();
    }

    @Override
    public final boolean improvedRetry() {
        return (Boolean) IMPROVED_RETRY.get();
    }

    @Override
    public final boolean uuidGeneration() {
        return (Boolean) UUID_GENERATION.get();
    }
}
