/*
 * One class plays several callback roles, each reading the single value field through its own
 * cast. It uses value as a date formatter for calendar days, a DOM node for its name, an
 * AppCompatDelegateImpl for window insets, a CanvasDrawerAdapter for results, and a string for the
 * kind 4 text form. Nothing checks kind before these casts, so calling a role whose type does not
 * match value throws ClassCastException. kind only changes the output of toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.daldario.purecloud.wfmandroid.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.w3c.dom.Node;

public class ValueHolder7 implements CalendarDayFormatter, NodeNameProvider, InsetsListener,
        ResultListener {
    /**
     * Shared instance with kind 0 and a null value; only the roles that do not read value, such as
     * createState and toString, work on it.
     */
    public static final ValueHolder7 DEFAULT = new ValueHolder7();

    public final int kind;

    public final Object value;

    public ValueHolder7(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
/**
 * Rejects a null node up front with Kotlin's parameter check and records kind 3.
 */
public ValueHolder7(Node n) {
          kind = 3;Intrinsics.checkNotNullParameter(n, "n");
            this.value = n;
        }

      public ValueHolder7() {
          kind = (int) 0;
          this.value = null;
      }

    @Override
    public CharSequence format(CalendarDay day) {
        // The date comes from the day's y field and is formatted with value cast to
        // DateTimeFormatter.
        LocalDate date = day.y;
        return ((DateTimeFormatter) value).format(date);
    }

    @Override
    public String nodeName(){
        String name=((Node)value).getNodeName();
        // Throws NullPointerException if the node returns a null name, so callers always get a
        // non-null string.
        Intrinsics.checkNotNullExpressionValue(name, "getNodeName(...)");
        return name;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // oldTop is kept so the end of the method can tell whether newTop changed and the insets
        // must be rebuilt.
        int oldTop = windowInsetsCompat.d();
        AppCompatDelegateImpl impl = ((AppCompatDelegateImpl)value);

        int newTop = windowInsetsCompat.d();
        boolean updateStatusGuard = false;
        boolean showStatusGuard = false;
        // All margin and guard work needs T with margin layout params; otherwise only the guard's
        // visibility update and the final inset pass run.
        if (impl.T != null && (impl.T.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) impl.T.getLayoutParams();
            boolean mlpChanged = false;
            if (impl.T.isShown()) {
                // B0 and C0 are created together, so both exist once B0 does, and they are reused
                // on later passes.
                if (impl.B0 == null) {
                    impl.B0 = new Rect();
                    impl.C0 = new Rect();
                }

                Rect baseRect = impl.B0;
                Rect insetsRect = impl.C0;
                // baseRect is filled from b(), d(), c() and a() in Rect's left, top, right, bottom
                // order, and computeFitSystemWindows on Z then adjusts it. The adjusted left, top
                // and right become T's margins.
                baseRect.set(windowInsetsCompat.b(),
                        windowInsetsCompat.d(),
                        windowInsetsCompat.c(),
                        windowInsetsCompat.a());
                ViewGroup container = impl.Z;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.Api29Impl.computeFitSystemWindows(container, baseRect, insetsRect);
                } else {
                    // Older releases only offer this through reflection; the lookup is done once.
                    if (!ViewUtils.computeFitSystemWindowsLookedUp) {
                        // The flag is set before the lookup, so a missing method is not searched
                        // for again; the method then stays null and baseRect keeps its unadjusted
                        // values.
                        ViewUtils.computeFitSystemWindowsLookedUp = true;
                        try {
                            ViewUtils.computeFitSystemWindowsMethod = View.class.getDeclaredMethod(
                                    "computeFitSystemWindows", Rect.class, Rect.class);
                            if (!ViewUtils.computeFitSystemWindowsMethod.isAccessible()) {
                                ViewUtils.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method fitMethod = ViewUtils.computeFitSystemWindowsMethod;
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(container, baseRect, insetsRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }

                final int newLocalTop = baseRect.top;
                final int newLocalLeft = baseRect.left;
                final int newLocalRight = baseRect.right;
                final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(impl.Z);
                final int newLocalStart = (rootInsets == null) ? 0 : rootInsets.b();
                final int newLocalEnd = (rootInsets == null) ? 0 : rootInsets.c();

                // Margins are written only when one of them differs, so setLayoutParams below runs
                // only on a real change.
                if (mlp.topMargin != newLocalTop
                        || mlp.leftMargin != newLocalLeft
                        || mlp.rightMargin != newLocalRight) {
                    mlpChanged = true;

                    mlp.topMargin = newLocalTop;
                    mlp.leftMargin = newLocalLeft;
                    mlp.rightMargin = newLocalRight;
                }

                Context context = impl.I;
                // The else branch runs whenever a guard already exists, even for a zero top, which
                // sets its height to 0 rather than removing it.
                if (newLocalTop > 0 && impl.b0 == null) {
                    // A non-zero top inset gets a hidden guard view spanning the status bar
                    impl.b0 = new View(context);
                    impl.b0.setVisibility(View.GONE);

                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.TOP | Gravity.LEFT);
                    lp.leftMargin = newLocalStart;
                    lp.rightMargin = newLocalEnd;
                    impl.Z.addView(impl.b0, -1, lp);
                } else if (impl.b0 != null) {
                    // Otherwise keep the existing guard view in line with the new margins
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) impl.b0.getLayoutParams();
                    if (lp.height != mlp.topMargin
                            || lp.leftMargin != newLocalStart
                            || lp.rightMargin != newLocalEnd) {
                        lp.height = mlp.topMargin;
                        lp.leftMargin = newLocalStart;
                        lp.rightMargin = newLocalEnd;
                        impl.b0.setLayoutParams(lp);
                    }
                }

                if (impl.b0 != null) {
                    // While T is shown, any existing guard is made visible, even at zero height.
                    showStatusGuard = true;
                    updateStatusGuard = true;

                    // A guard that is not yet visible gets the color matching a light or dark status bar.
                    if (updateStatusGuard && impl.b0.getVisibility() != View.VISIBLE) {
                        if ((impl.b0 != null)
                                && ((impl.b0.getWindowSystemUiVisibility()
                                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                                != 0)) {
                            impl.b0.setBackgroundColor(
                                    context.getColor(R.color.abc_decor_view_status_guard_light));
                        } else {
                            impl.b0
                                    .setBackgroundColor(
                                            context.getColor(R.color.abc_decor_view_status_guard));
                        }
                    }

                    // Update the inset to be zero since the status guard view will have
                    // consumed it.
                    if (!impl.g0 && updateStatusGuard) {
                        newTop = 0;
                    }
                }
            } else if (mlp.topMargin != 0) {
                // reset top margin
                mlpChanged = true;
                // Only the top margin is cleared here; the left and right margins keep their last
                // values.
                mlp.topMargin = 0;
            }

            if (mlpChanged) {
                impl.T.setLayoutParams(mlp);
            }
        }

        if (impl.b0 != null) {
            // showStatusGuard stays false unless T is shown, so a hidden T, or a T without margin
            // params, hides the guard.
            impl.b0.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }

        // Example: d() is 63, a guard exists and g0 is false, so newTop is 0 and f(b(), 0, c(),
        // a()) replaces the insets before the default handling.
        if (oldTop != newTop) {
            windowInsetsCompat = windowInsetsCompat.f(windowInsetsCompat.b(),
                    newTop, windowInsetsCompat.c(), windowInsetsCompat.a());
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }

    @Override
    public ListenerHolder createState() {
        // value is not read here.
        return new ListenerHolder(this);
    }

    @Override
    public void onResult(Object o) {
        // Void has no normal instances, so the cast passes only for null; nothing is read from the
        // result.
        Void result = (Void) o;
        ((SessionWrapper)((CanvasDrawerAdapter)value).target).delegate.notifySuccess();
    }

    @Override
    public String toString() {
        // Kind 4 passes '<', value as a String and '>' to StringBuilders.appendAndBuild. Every
        // other kind falls back to Object's class-and-hash text.
        return switch (kind) {
            case 4 -> StringBuilders.appendAndBuild(new StringBuilder("<"), (String) value, '>');
            default -> super.toString();
        };
    }
}
