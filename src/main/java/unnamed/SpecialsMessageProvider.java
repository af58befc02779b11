/*
 * Builds the localized password-validation message about special characters, formatted with the
 * count that the given PasswordRequirements demands.
 */
package unnamed;

import android.content.res.Resources;

import com.daldario.purecloud.wfmandroid.R;

public final class SpecialsMessageProvider implements LabelSpec.Resolver {
    public final PasswordRequirements requirements;

    public SpecialsMessageProvider(PasswordRequirements requirements) {
        this.requirements = requirements;
    }

    @Override
    public final String resolve(Resources resources) {
        // The count is read when resolve runs, not at construction, and is boxed into a
        // one-element array that serves as the format argument.
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(this.requirements.specials.count);
        return resources.getString(
                R.string.change_password_validation_new_password_specials,
                objArr);
    }
}
