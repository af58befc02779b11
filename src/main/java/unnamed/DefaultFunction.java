/*
 * A named builtin function that ignores both its visitor and its arguments and always evaluates to
 * JsValue.NONE.
 */
package unnamed;

import java.util.List;

public final class DefaultFunction extends BuiltinFunction {
    @Override
    public final JsValue evaluate(ExpressionVisitor visitor, List<JsValue> arguments) {
        return JsValue.NONE;
    }

    public DefaultFunction(String str) {
        super(str);
    }
}
