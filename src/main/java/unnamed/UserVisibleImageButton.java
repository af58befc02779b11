/*
 * ImageButton that remembers the last visibility chosen through its public setVisibility, apart
 * from the visibility actually applied. Calling setVisibilityInternal with userSet false changes
 * what is shown without changing the remembered value, so getUserSetVisibility still returns the
 * earlier choice.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class UserVisibleImageButton extends ImageButton {
    public int userSetVisibility;

    public UserVisibleImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserVisibleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read after the superclass constructor has applied the attributes, so it reflects any
        // visibility given in the layout.
        userSetVisibility = getVisibility();
    }

    public final void setVisibilityInternal(int visibility, boolean userSet) {
        super.setVisibility(visibility);
        if (userSet) {
            userSetVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }
}
