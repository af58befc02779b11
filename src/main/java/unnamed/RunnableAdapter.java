package unnamed;

import android.app.TimePickerDialog;

public final class RunnableAdapter implements Supplier2 {
    public final Object target;
    public final int kind;

    public RunnableAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object get() {
        // Kind 0 expects a Supplier2 target; any other kind expects a TimePickerDialog, or the
        // cast throws.
        switch (kind) {
            case 0:
                ((Supplier2) target).get(); return KotlinUnit.INSTANCE;
            default:
                ((TimePickerDialog) target).show(); return KotlinUnit.INSTANCE;
        }
    }
}
