/*
 * Callbacks that an ActivityDelegate uses for menu presenters and window-insets dispatch, with
 * behaviour chosen by a mode number fixed at construction. For menus, mode 2 closes the action
 * menu or reports it opened directly. Any other mode closes the panel that owns the menu's root,
 * and reports a menu as opened only when it is a root menu and an action bar is present. For
 * insets, the handler sets the margins of the delegate's action-mode view and creates or updates a
 * status-guard view. It may consume the top inset, and then lets the target view apply what
 * remains.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.rallerel.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class MenuAndInsetsHandler implements MenuPresenterListener, InsetsApplier, MenuOpenListener {
    // Selects which callback behaviour this instance provides
    public final int mode;

    /**
     * The delegate whose panels, views, window and flags this handler reads and updates.
     */
    public final ActivityDelegate owner;

    @Override
    public void c(MenuModel menu, boolean closeAll) {
        switch (this.mode) {
            case 2:
                this.owner.closeActionMenu(menu);
                return;
            default:
                ActivityDelegate delegate = this.owner;
                // The panel search uses the root menu, and isSubMenu records whether the closed
                // menu sits under a different root. Example: closing submenu S of root R finds the
                // panel holding R, with isSubMenu true.
                MenuModel menu2 = menu.getRootMenu();
                boolean isSubMenu = menu2 != menu;
                if (!isSubMenu) {
                    menu2 = menu;
                }
                PanelState[] panels = delegate.panels;
                int i = 0;
                PanelState panel = null;
                // A null panels array is treated as empty, so no panel is found and nothing is
                // closed.
                int length = panels != null ? panels.length : 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    PanelState candidate = panels[i];
                    if (candidate != null) {
                        MenuModel panelMenu = candidate.menu;
                        if (panelMenu == menu2) {
                            panel = candidate;
                            break;
                        }
                    }
                    i++;
                }
                if (panel != null) {
                    // A root menu closes its panel honouring closeAll. A submenu first reports the
                    // panel closed with its root menu, then always closes with true, whatever
                    // closeAll was.
                    if (!isSubMenu) {
                        delegate.closePanel(panel, closeAll);
                        return;
                    } else {
                        delegate.onPanelClosed(panel.featureId, panel, menu2);
                        delegate.closePanel(panel, true);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public InsetsWrapper applyWindowInsets(View v, InsetsWrapper insets) {
        // top keeps the original value while top2 may be zeroed below; comparing the two at the
        // end decides whether new insets must be built.
        int top = insets.topInset();
        ActivityDelegate delegate = this.owner;
        Context context = delegate.context;
        int top2 = insets.topInset();
        View actionModeView = delegate.actionModeView;
        InsetsWrapper result;
        boolean showStatusGuard;
        // Only an action-mode view with margin layout params is adjusted; otherwise the status
        // guard is hidden and the insets keep their top.
        if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean updateLayout = true;
            if (delegate.actionModeView.isShown()) {
                // Both rects are allocated together on first use and then reused, so one null
                // check covers both.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.fitRect = new Rect();
                }
                Rect rect = delegate.insetsRect;
                Rect fitRect = delegate.fitRect;
                // rect starts as the system insets and is passed to the fit computation; the
                // values read back from rect afterwards become the action-mode view's top, left
                // and right margins.
                rect.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset());
                ViewGroup viewGroup = delegate.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean initialized = FitSystemWindowsHelper.initialized;
                    FitSystemWindowsApi29.compute(viewGroup, rect, fitRect);
                } else {
                    // On older versions, View.computeFitSystemWindows is looked up by reflection
                    // only once. The flag is set before the lookup, so a missing method is never
                    // searched for again and fitMethod stays null.
                    if (!FitSystemWindowsHelper.initialized) {
                        FitSystemWindowsHelper.initialized = true;
                        try {
                            Class<View> viewClass = View.class;
                            Method declaredMethod = viewClass.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            FitSystemWindowsHelper.fitMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                FitSystemWindowsHelper.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitSystemWindowsHelper.fitMethod;
                    if (method != null) {
                        try {
                            // Invocation failures are logged and ignored, and the margins are then
                            // taken from whatever rect holds.
                            method.invoke(viewGroup, rect, fitRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int topMargin = rect.top;
                int leftMargin = rect.left;
                int rightMargin = rect.right;
                ViewGroup subDecor = delegate.subDecor;
                WeakHashMap weakHashMap = ViewRegistry.views;
                InsetsWrapper rootInsets = RootInsetsReader.read(subDecor);
                // The root view's left and right insets become the guard's side margins; when the
                // insets cannot be read, 0 is used.
                int rootLeft = rootInsets == null ? 0 : rootInsets.leftInset();
                int rootRight = rootInsets == null ? 0 : rootInsets.rightInset();
                boolean marginsChanged;
                // Margins are written only when one of them differs, and marginsChanged then
                // drives the single setLayoutParams call below, so an unchanged pass triggers no
                // layout update.
                if (marginLayoutParams.topMargin == topMargin && marginLayoutParams.leftMargin == leftMargin
                        && marginLayoutParams.rightMargin == rightMargin) {
                    marginsChanged = false;
                } else {
                    marginLayoutParams.topMargin = topMargin;
                    marginLayoutParams.leftMargin = leftMargin;
                    marginLayoutParams.rightMargin = rightMargin;
                    marginsChanged = true;
                }
                // The guard is created the first time a positive top margin appears. It starts
                // GONE (8), has MATCH_PARENT width (-1) and a height equal to the top margin, and
                // is appended after the sub-decor's existing children.
                if (topMargin > 0 && delegate.statusGuard == null) {
                    View newGuard = new View(context);
                    delegate.statusGuard = newGuard;
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                } else {
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        // An existing guard is resized only when its height or side margins differ
                        // from the new values.
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = delegate.statusGuard;
                boolean hasStatusGuard = guard != null;
                // The guard is recoloured only while it is not VISIBLE (0). Flag 8192 is the
                // light-status-bar system UI flag, and it selects the light guard colour.
                if (hasStatusGuard && guard.getVisibility() != 0) {
                    View guardView = delegate.statusGuard;
                    int color;
                    if ((guardView.getWindowSystemUiVisibility() & 8192) != 0) {
                        color = context.getColor(R.color.abc_decor_view_status_guard_light);
                    } else {
                        color = context.getColor(R.color.abc_decor_view_status_guard);
                    }
                    guardView.setBackgroundColor(color);
                }
                // When a guard exists and the delegate does not keep the top inset, the top is
                // consumed. Example: with insets top 60 and rect.top still 60 after fitting, a
                // 60-high guard is created; keepsTopInset is false, so top2 becomes 0 and the
                // returned insets carry top 0.
                if (!delegate.keepsTopInset && hasStatusGuard) {
                    top2 = 0;
                }
                showStatusGuard = hasStatusGuard;
                updateLayout = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
            } else {
                showStatusGuard = false;
                updateLayout = false;
            }
            if (updateLayout) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            // showStatusGuard is true only on the shown path when a guard exists, so the guard is
            // VISIBLE there and GONE on every other path.
            statusGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        if (top != top2) {
            // The replacement insets keep left, right and bottom and change only the top.
            result = insets.replaceInsets(insets.leftInset(), top2, insets.rightInset(), insets.bottomInset());
        } else {
            result = insets;
        }
        WeakHashMap weakHashMap2 = ViewRegistry.views;
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            // The view applies the platform form of the insets itself. Its result replaces the
            // wrapper only when it differs; otherwise the same wrapper object is returned.
            WindowInsets applied = v.onApplyWindowInsets(platformInsets);
            if (!applied.equals(platformInsets)) {
                result = InsetsWrapper.fromWindowInsets(applied, v);
            }
        }
        return result;
    }

    @Override
    public boolean onOpenMenu(MenuModel menu) {
        switch (this.mode) {
            case 2:
                ActivityDelegate delegate2 = this.owner;
                Window.Callback callback2 = delegate2.window.getCallback();
                if (callback2 != null) {
                    // Mode 2 forwards every opened menu to the window callback when one is set,
                    // with no root-menu or destroyed check.
                    callback2.onMenuOpened(108, menu);
                    return true;
                }
                return true;
            default:
                ActivityDelegate delegate = this.owner;
                // Other modes report only a root menu, and only while an action bar is present and
                // the delegate is not destroyed. Every path returns true.
                if (menu == menu.getRootMenu() && delegate.hasActionBar) {
                    Window.Callback callback = delegate.window.getCallback();
                    if (callback != null && !delegate.destroyed) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
        }
    }

    public MenuAndInsetsHandler(ActivityDelegate owner, int i) {
        this.mode = i;
        this.owner = owner;
    }
}
