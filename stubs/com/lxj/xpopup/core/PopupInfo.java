// Stand-in for XPopup's PopupInfo: the options a popup reads when shown.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public View atView;
    /**
     * XPopup animates by popupAnimation, but these stubs never read it.
     */
    public PopupAnimation popupAnimation;
    public int maxWidth;
    public int popupWidth;
    public int offsetY;
    public boolean isCenterHorizontal;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss;
    public boolean positionByWindowCenter;
    public boolean isViewMode;
}
