/*
 * A grammar made of other grammars, held in insertion order in one flat list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CompositeGrammar extends Grammar implements GrammarHolder {
    public final ArrayList<Grammar> grammars = new ArrayList<>();

    // Nested composite grammars are flattened into this one.
    public CompositeGrammar(List<? extends Grammar> sourceGrammars) {
        Intrinsics.checkNotNullParameter(sourceGrammars, "sourceGrammars");
        // Each composite flattens its own inputs when it is built, so adding a nested composite's
        // list adds its member grammars in order instead of the composite itself.
        for (Grammar grammar : sourceGrammars) {
            if (grammar instanceof CompositeGrammar) {
                ListUtil.addAll(this.grammars, (Iterable) ((GrammarHolder) grammar).getGrammars());
            } else {
                this.grammars.add(grammar);
            }
        }
    }

    @Override
    public final List<Grammar> getGrammars() {
        // Returns the live backing list, so changes made through it change this grammar.
        return this.grammars;
    }
}
