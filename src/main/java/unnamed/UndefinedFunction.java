/*
 * Named function whose call ignores the context and arguments and always returns
 * JsValue.UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class UndefinedFunction extends NamedFunction {
    public UndefinedFunction(String name) {
        super(name);
    }

    @Override
    public final JsValue call(ScriptContext context, List<JsValue> args) {
        return JsValue.UNDEFINED;
    }
}
