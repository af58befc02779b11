/*
 * Binds a key to an EvalContext, so create(value) assigns the value under that key and returns
 * that same context rather than a new one.
 */
package unnamed;

public final class SetValueOperation implements RequestFactory {

    public final EvalContext context;
    public final String key;
    
    public SetValueOperation(EvalContext context, String str) {
        this.context = context;
        this.key = str;
    }

    @Override
    public final EvalContext create(JsValue value) {
        context.assign(key,value);
        return context;
    }
}
