/*
 * Toolbar contract covering overflow-menu state, expanded action views, icon and logo presence,
 * navigation mode, and the window callback and title. It has no code or state, so each
 * implementation decides behaviour and call order.
 */
package unnamed;

import android.view.Window;

public interface OverflowToolbar {

    boolean isOverflowMenuShowing();

    void dismissPopupMenus();

    boolean hasExpandedActionView();

    void initMenu(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuPresenter.Callback cb);

    boolean hasIcon();

    boolean hasLogo();

    boolean canShowOverflowMenu();

    void setNavigationMode(int mode);

    void collapseActionView();

    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence windowTitle);
}
