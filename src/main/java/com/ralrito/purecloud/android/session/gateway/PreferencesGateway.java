/*
 * Saves and reads back the moment the staging migration dialog was shown, as a string under one
 * preferences key. The setter writes the instant's string form and the getter reads it back with
 * the ISO date-time parser, so the two must agree on the format.
 */
package com.ralrito.purecloud.android.session.gateway;

import android.content.SharedPreferences;

import com.google.common.base.Strings;

import org.joda.time.Instant;
import org.joda.time.base.BaseDateTime;
import org.joda.time.format.ISODateTimeFormat;

public class PreferencesGateway {

    public static final String PREF_STAGING_MIGRATION_DIALOG_DISPLAYED_TIMESTAMP = "staging migration dialog displayed timestamp";

    public final SharedPreferences sharedPreferences;

    public PreferencesGateway(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * apply() writes asynchronously. A null timestamp fails on toString() before anything is
     * written.
     */
    public void setStagingMigrationDialogDisplayed(Instant timestamp) {
        sharedPreferences.edit().putString(PREF_STAGING_MIGRATION_DIALOG_DISPLAYED_TIMESTAMP, timestamp.toString()).apply();
    }

    /**
     * Returns null when nothing was stored, when the stored text is empty, or when it fails to
     * parse, so callers get one "never shown" value for all three cases.
     */
    public Instant getStagingMigrationDialogDisplayedTimestamp() {
        final String timestamp = sharedPreferences.getString(PREF_STAGING_MIGRATION_DIALOG_DISPLAYED_TIMESTAMP, null);

        if (Strings.isNullOrEmpty(timestamp)) {
            return null;
        }

        try {
            BaseDateTime dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(timestamp);
            return new Instant(dateTime.getMillis());
        } catch (Exception e) {
            return null;
        }
    }
}
