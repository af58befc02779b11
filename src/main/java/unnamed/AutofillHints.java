/*
 * Wraps one autofill hint string in a one-element set exposed through the hints field. When the
 * class is first initialized, its static block constructs one instance for each listed hint name,
 * from username through smsOTPCode, and stores none of them. The one-argument constructor is the
 * only path here that sets hints.
 */
package unnamed;

import java.util.Set;

public final class AutofillHints {
    /**
     * Holds exactly the hint given to the one-argument constructor, as a read-only set built by
     * Kotlin's setOf.
     */
    public final Set<String> hints;

    // One instance per supported autofill hint.
    static {
        new AutofillHints("username");
        new AutofillHints("password");
        new AutofillHints("emailAddress");
        new AutofillHints("newUsername");
        new AutofillHints("newPassword");
        new AutofillHints("postalAddress");
        new AutofillHints("postalCode");
        new AutofillHints("creditCardNumber");
        new AutofillHints("creditCardSecurityCode");
        new AutofillHints("creditCardExpirationDate");
        new AutofillHints("creditCardExpirationMonth");
        new AutofillHints("creditCardExpirationYear");
        new AutofillHints("creditCardExpirationDay");
        new AutofillHints("addressCountry");
        new AutofillHints("addressRegion");
        new AutofillHints("addressLocality");
        new AutofillHints("streetAddress");
        new AutofillHints("extendedAddress");
        new AutofillHints("extendedPostalCode");
        new AutofillHints("personName");
        new AutofillHints("personGivenName");
        new AutofillHints("personFamilyName");
        new AutofillHints("personMiddleName");
        new AutofillHints("personMiddleInitial");
        new AutofillHints("personNamePrefix");
        new AutofillHints("personNameSuffix");
        new AutofillHints("phoneNumber");
        new AutofillHints("phoneNumberDevice");
        new AutofillHints("phoneCountryCode");
        new AutofillHints("phoneNational");
        new AutofillHints("gender");
        new AutofillHints("birthDateFull");
        new AutofillHints("birthDateDay");
        new AutofillHints("birthDateMonth");
        new AutofillHints("birthDateYear");
        new AutofillHints("smsOTPCode");
    }

    /**
     * The hint is taken as given, with no null or format check; for example, new
     * AutofillHints("username") yields hints equal to {username}.
     */
    public AutofillHints(String hint) {
        Set set = kotlin.collections.SetsKt.setOf(hint);
        this.hints = set;
    }

    public AutofillHints() {
        throw null;
    }
}
