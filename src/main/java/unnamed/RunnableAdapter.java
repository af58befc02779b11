package unnamed;

import android.app.TimePickerDialog;
import kotlin.jvm.functions.Function0;

public final class RunnableAdapter implements Function0<Object> {
    public final Object target;
    public final int kind;

    public RunnableAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        // Kind 0 expects a Function0 target; any other kind expects a TimePickerDialog, or the
        // cast throws.
        switch (kind) {
            case 0:
                ((Function0) target).invoke(); return KotlinUnit.INSTANCE;
            default:
                ((TimePickerDialog) target).show(); return KotlinUnit.INSTANCE;
        }
    }
}
