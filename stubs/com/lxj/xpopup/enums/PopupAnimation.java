// Stand-in for XPopup's PopupAnimation: the name the app sets; popups here show without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation { TranslateFromTop }
