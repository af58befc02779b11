/*
 * Passes the given delegate unchanged to the TextFieldDelegate constructor, adding nothing.
 */
package unnamed;

public final class TextFieldAdapter extends TextFieldDelegate {
    public TextFieldAdapter(com.google.android.material.textfield.a delegate) {
        super(delegate);
    }
}
