/*
 * Wraps a new Android Paint in a Compose AndroidPaint. Also keeps switch lookup tables that map
 * Paint style and join constants to small case numbers.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint;
import android.graphics.Paint;

public final class PaintFactory {
    public static final AndroidPaint createPaint() {
        // Each call makes a fresh Paint, so callers never share paint state.
        return new AndroidPaint(new Paint(7));
    }

    /**
     * Tables are filled once, when this nested class loads. Unmapped ordinals stay 0, which a
     * switch reads as its default case.
     */
    public static final class PaintSwitchMap {
        public static final int[] $SwitchMap$android$graphics$Paint$Style;
        public static final int[] $SwitchMap$android$graphics$Paint$Join;

        static {
            int[] styleMap = new int[Paint.Style.values().length];
            // Each store is wrapped so that a constant missing at run time leaves its slot at 0
            // instead of failing class loading.
            try {
                // Only STROKE gets case 1; FILL and FILL_AND_STROKE keep 0.
                styleMap[Paint.Style.STROKE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            int[] capMap = new int[Paint.Cap.values().length];
            try {
                capMap[Paint.Cap.BUTT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                capMap[Paint.Cap.ROUND.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                capMap[Paint.Cap.SQUARE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$graphics$Paint$Style = styleMap;
            // Example: BEVEL's ordinal slot holds 2, so a switch over this table takes case 2 for
            // a bevel join.
            int[] joinMap = new int[Paint.Join.values().length];
            try {
                joinMap[Paint.Join.MITER.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                joinMap[Paint.Join.BEVEL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                joinMap[Paint.Join.ROUND.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$graphics$Paint$Join = joinMap;
        }
    }
}
