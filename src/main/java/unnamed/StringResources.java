/*
 * Turns string resources and StringDesc texts into plain strings inside composable code, resolving
 * them against the Context read from the composition. Every public lookup method ends in one of
 * the two resolve overloads, so the other names are aliases that return identical text. These
 * methods must be called during composition, because the Context comes from the composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.icerock.moko.resources.desc.StringDesc;

/**
 * Reads the app's texts inside composable content, against the Context the composition runs in.
 * Also names the screen titles that are plain string resources.
 */
public final class StringResources {
    public static final StringResource settingsTitle = StringResourceHolder.settingsLabel;
    public static final StringResource previewShiftTitle = StringResourceHolder.previewShiftTitle;

    private StringResources() {
    }

    private static Context context(Composer composer) {
        // consume reads LocalContext at this point in the composition, so the text follows
        // whichever Context the enclosing content provides.
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }

    public static String resolve(StringResource stringRes, Composer composer) {
        return stringRes.resolve(context(composer));
    }

    /** A TitleProvider is a StringDesc too, so both resolve here. */
    public static String resolve(StringDesc desc, Composer composer) {
        return desc.toString(context(composer));
    }

    public static String get(StringResource stringRes, Composer composer) {
        return resolve(stringRes, composer);
    }

    public static String get(StringDesc desc, Composer composer) {
        return resolve(desc, composer);
    }

    public static String a(StringResource stringRes, Composer composer) {
        return resolve(stringRes, composer);
    }

    public static String a(StringDesc desc, Composer composer) {
        return resolve(desc, composer);
    }

    public static String resolveString(StringResource stringRes, Composer composer) {
        return resolve(stringRes, composer);
    }

    public static String stringResource(StringResource stringRes, Composer composer) {
        return resolve(stringRes, composer);
    }
}
