/*
 * Sets one semantics value on the scope: the key read from TradeCardKt.lazyCache maps to a
 * single-element list that wraps colorValue as a ColorValue.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

public final class ColorSemanticsSetter implements Transformer {
    
    @Override
    public final Object transform(Object obj) {
        SemanticsScope scope = (SemanticsScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        androidx.compose.ui.semantics.b<List<String>> key = SemanticsProperties.a_4;
        // The key is fetched from the cache on every call, and the list always holds exactly one
        // element.
        scope.set((androidx.compose.ui.semantics.b) TradeCardKt.lazyCache.getValue(), Booleans.listOf(new ColorValue(colorValue)));
        return KotlinUnit.INSTANCE;
    }
    
    public final long colorValue;
    
    public ColorSemanticsSetter(long colorValue){
        super();
        this.colorValue=colorValue;
    }
}
