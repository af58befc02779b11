/*
 * Day-cell drawing that overrides the base a(...) method. Based on K, d(i, i2, i3) and
 * dialog.q1.e0, it draws up to two circles at column i4, picks a bold or normal typeface and a
 * colour, then draws i3 as text at (i4, i5).
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class CustomDayView extends com.wdullaer.materialdatetimepicker.date.e {

	public CustomDayView(Context context, com.wdullaer.materialdatetimepicker.date.a controller) {
		super(context, controller);
	}

	@Override
	public final void a(Canvas canvas, int i, int i2, int i3, int i4, int i5) {
		if (K == i3) {
			canvas.drawCircle(i4, i5 - com.wdullaer.materialdatetimepicker.date.e.g0 / 3,
					com.wdullaer.materialdatetimepicker.date.e.l0, this.C);
		}
		// Style 1 is Typeface.BOLD and 0 is NORMAL; when K equals i3, the colour step below sets
		// bold again.
		if (d(i, i2, i3) && K != i3) {
			int i6 = com.wdullaer.materialdatetimepicker.date.e.g0;
			canvas.drawCircle(i4, (i5 + i6) - com.wdullaer.materialdatetimepicker.date.e.n0,
					com.wdullaer.materialdatetimepicker.date.e.m0, this.C);
			this.A.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
		} else {
			this.A.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
		}
		DatePickerDialog dialog = (DatePickerDialog) this.y;
		// The colour checks run in order and the first true one wins, so a true dialog.q1.e0
		// overrides every other case.
		if (dialog.q1.e0(i, i2, i3)) {
			this.A.setColor(this.d0);
		} else if (K == i3) {
			this.A.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
			this.A.setColor(this.W);
		} else if (this.J && this.L == i3) {
			this.A.setColor(this.b0);
		} else {
			this.A.setColor(d(i, i2, i3) ? this.c0 : this.V);
		}
		canvas.drawText(String.format(dialog.o1, "%d", Integer.valueOf(i3)), i4, i5, this.A);
	}
}
