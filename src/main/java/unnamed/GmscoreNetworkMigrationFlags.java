/*
 * Exposes one boolean measurement flag, default false, through isEnabled.
 */
package unnamed;

public final class GmscoreNetworkMigrationFlags implements NetworkMigrationFlagSource {
   public static final MeasurementFlag networkMigration;

   static {
      // The flags are built once in the static initializer from one factory bound to the
      // measurement package URI.
      MeasurementFlagFactory factory = new MeasurementFlagFactory(PhenotypeUriCache.buildPhenotypeUri("com.google.android.gms.measurement"), "", "", true, true);
      networkMigration = factory.createBooleanFlag("measurement.gmscore_network_migration", false);
      factory.createLongFlag("measurement.id.gmscore_network_migration", 0L);
   }

   @Override
   public final boolean isEnabled() {
      // Reads through get on each call; this class stores no value of its own.
      return (Boolean)networkMigration.get();
   }
}
