/*
 * Editor interface extending EditorBase with operations to show a Shift and to dismiss.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;

public interface ShiftEditor extends EditorBase {

    void showShift(Shift shift);

    void dismiss();
}
