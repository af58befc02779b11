/*
 * State action for the time-off request create state. Its only field is always true, so every
 * instance equals every other and all share one hash.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class SetShowLegendHelpButtonAction extends StateAction<TimeOffRequestCreate$State> {
    public final boolean showLegendHelpButton;

    public SetShowLegendHelpButtonAction() {
        // The superclass receives a new StateInitializer(1) for each instance.
        super(new StateInitializer(1));
        this.showLegendHelpButton = true;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetShowLegendHelpButtonAction)) {
            return false;
        }
        SetShowLegendHelpButtonAction that = (SetShowLegendHelpButtonAction) other;
        if (this.showLegendHelpButton != that.showLegendHelpButton) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.showLegendHelpButton);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SetShowLegendHelpButton(showLegendHelpButton=");
        // The prefix is completed by ComponentFactory.appendWithFlag, which receives the builder,
        // the flag and the closing parenthesis.
        return ComponentFactory.appendWithFlag(builder, this.showLegendHelpButton, ")");
    }
}
