/*
 * Formats the stored timestamp as a date, fills it into the dialog's message pattern and sets the
 * result as the error of the dialog's input field, then calls the dialog's a().
 */
package unnamed;

/**
 * {@link Runnable} that shows the formatted date in the date picker's error message.
 */
public final class DatePickerErrorSetter implements Runnable {
    public final com.google.android.material.datepicker.a dialog;
    public final long millis;

    public DatePickerErrorSetter(com.google.android.material.datepicker.a dialogController, long millis) {
        this.dialog = dialogController;
        this.millis = millis;
    }

    @Override
    public final void run() {
        dialog.getClass();
        String dateString = DateRangeFormatter.formatDate(millis);
        // Spaces become char 160, a no-break space, so the date does not wrap across lines.
        String errorMessage = String.format(dialog.C, dateString.replace(' ', (char) 160));
        dialog.y.setError(errorMessage);
        dialog.a();
    }
}
